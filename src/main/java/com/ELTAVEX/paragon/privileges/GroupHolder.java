/*
 * Caches the title, background image and container views of one group row, so recycled rows skip
 * view lookups.
 */
package com.ELTAVEX.paragon.privileges;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GroupHolder {
	public TextView txtTitle;
	public ImageView imageBG;
	public RelativeLayout rltItem;
	
}
