/*
 * A TextView whose two-argument setTypeface ignores the typeface argument and applies a Gotham
 * face loaded from the app's assets, picked by the style flag; the constructors only pass through
 * to TextView.
 */
package com.ELTAVEX.paragon.custom.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewCustomFontGotham extends TextView {

	public TextViewCustomFontGotham(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public TextViewCustomFontGotham(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextViewCustomFontGotham(Context context) {
		super(context);
	}

	/**
	 * Bold and bold italic load their own files; any other style, including plain italic, gets the
	 * light face.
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
