package com.ELTAVEX.paragon.service;

import android.view.View;
import android.widget.TextView;

/**
 * The Class GroupHolder is holder all widget in list view group.
 */
class GroupHolder {
	
	/** The title. */
	TextView title;
	
	/**
	 * Separator drawn between group rows; hidden on the first and last group.
	 */
	View line;

}
