/*
 * Intent extra key under which the slot-result Parcelable passes from the result screen to
 * registration and on to SlotTYActivity.
 */
package com.ELTAVEX.paragon.slot;

public class SlotResultDataValue {

    public static final String PARAM_NAME_MODEL = "slotResultDataModel";
}
