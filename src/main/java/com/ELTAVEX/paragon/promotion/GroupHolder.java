/*
 * Holds a promotion group row's views, kept as the row's tag for reuse.
 */
package com.ELTAVEX.paragon.promotion;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GroupHolder {
	public ImageView imageBG;
	public TextView txtTitle;
	public RelativeLayout rltItem;
}
