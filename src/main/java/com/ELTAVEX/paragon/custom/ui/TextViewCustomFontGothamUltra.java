/*
 * A TextView whose two-argument setTypeface always applies the Gotham Ultra face from the app's
 * assets, whatever typeface or style is passed; the constructors only pass through.
 */
package com.ELTAVEX.paragon.custom.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewCustomFontGothamUltra extends TextView {

	public TextViewCustomFontGothamUltra(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public TextViewCustomFontGothamUltra(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextViewCustomFontGothamUltra(Context context) {
		super(context);
	}

	/**
	 * Neither argument is read, so a bold, italic or plain request all give the same face.
	 */
	@Override
	public void setTypeface(Typeface tf, int style) {
		setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Gotham-Ultra.otf"));
	}

}
