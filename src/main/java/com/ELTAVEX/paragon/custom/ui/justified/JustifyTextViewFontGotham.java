/*
 * Extends JustifiedTextView so that its two-argument setTypeface loads Gotham faces from the app's
 * assets by style instead of using the typeface passed in; each constructor passes through and
 * also stores the context.
 */
package com.ELTAVEX.paragon.custom.ui.justified;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class JustifyTextViewFontGotham extends JustifiedTextView {
	private Typeface face;
	private Context mContext;

	public JustifyTextViewFontGotham(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
	}

	public JustifyTextViewFontGotham(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	public JustifyTextViewFontGotham(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * Bold and bold italic each map to their own font file; any other style falls back to the
	 * light face, and the tf argument is never read.
	 */
	@Override
	public void setTypeface(Typeface tf, int style) {
		if (style == Typeface.BOLD) {
			setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Gotham-Bold.otf"));
		}else if(style == Typeface.BOLD_ITALIC) {
			setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Gotham-BoldItalic.otf"));
		} else {
			setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Gotham-Light.otf"));
		}
	}

}
