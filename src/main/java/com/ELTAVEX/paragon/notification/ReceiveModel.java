package com.ELTAVEX.paragon.notification;

/**
 * Payload of a push, read by Gson from the push's JSON data; viewID names the screen to open.
 */
public class ReceiveModel {
	/**
	 * Gson fills this by field name, so renaming the field changes the JSON key it reads.
	 */
	private String viewID;

	public String getViewID() {
		return viewID;
	}
}
