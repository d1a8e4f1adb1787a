/*
 * Holds the intent extra key under which the list screen passes a model to the detail screen.
 */
package com.ELTAVEX.paragon.newarrive;

public class NewArrivalValue {
	public static final String PARAM_NAME_NEW_ARRIVAL_MODEL = "new_arrival";
}
