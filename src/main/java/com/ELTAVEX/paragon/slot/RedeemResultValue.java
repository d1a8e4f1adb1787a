/*
 * Holds the Intent extra key name for a RedeemResultDataModel.
 */
package com.ELTAVEX.paragon.slot;

public class RedeemResultValue {
    public static final String PARAM_NAME_MODEL = "redeemResultDataModel";
}
