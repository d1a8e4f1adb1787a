/*
 * Pairs a call button's view id with the number string it dials; the activity sets both and the
 * adapter reads them.
 */
package com.ELTAVEX.paragon.service;

public class TelephoneModel {
	
	private int idResourceCall;
	
	private String numberCall;

	public int getIdResourceCall() {
		return idResourceCall;
	}

	public void setIdResourceCall(int idResourceCall) {
		this.idResourceCall = idResourceCall;
	}

	public String getNumberCall() {
		return numberCall;
	}

	public void setNumberCall(String numberCall) {
		this.numberCall = numberCall;
	}

}
