/*
 * Holds the Intent extra key for passing a RedeemCheckUserDataModel between activities.
 */
package com.ELTAVEX.paragon.slot;

public class RedeemCheckUserValue {
    public static final String PARAM_NAME_MODEL = "redeemCheckUserDataModel";
}
