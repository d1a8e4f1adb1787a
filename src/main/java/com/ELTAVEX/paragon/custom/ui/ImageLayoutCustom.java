package com.ELTAVEX.paragon.custom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ELTAVEX.paragon.R;
import com.manuelpeinado.imagelayout.ImageLayout;

public class ImageLayoutCustom extends ImageLayout {

	public ImageLayoutCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Adds a plus icon centred on (x, y), then a text label near it, both in image coordinates.
	 */
	public void addViewMarker(int x, int y, String stMarker) {
		// Usual way to add view
		ImageView imgMarker = new ImageView(getContext());
		imgMarker.setImageResource(R.drawable.icon_plus);

		LayoutParams layoutParams = new LayoutParams();
		layoutParams.centerX = x;
		layoutParams.centerY = y;
		addView(imgMarker, layoutParams);

		TextViewCustomFontGotham txtMarker = new TextViewCustomFontGotham(
				getContext());
		txtMarker.setText(stMarker);
		// Wide side padding keeps the label clear of the background drawable's edges.
		txtMarker.setPadding(50, 5, 50, 5);
		txtMarker.setTextSize(18f);
		txtMarker.setTextColor(getResources().getColor(R.color.black));
		txtMarker.setBackgroundResource(R.drawable.bg_text_marker);

		// Label sits a tenth of the image height above the marker, or below it near the top edge
		LayoutParams layoutParams2 = new LayoutParams();
		layoutParams2.centerX = x;
		// With an image 1000 high the offset is 100: y = 300 puts the label at 200, y = 50 or 100
		// puts it at 150 or 200.
		if (y > getImageHeight() / 10) {
			layoutParams2.centerY = y - getImageHeight() / 10;
		} else {
			layoutParams2.centerY = y + getImageHeight() / 10;
		}
		addView(txtMarker, layoutParams2);
	}

}
