/*
 * Shared Intent extra key under which every slot activity passes the event-detail Parcelable.
 */
package com.ELTAVEX.paragon.slot;

public class SlotEventDetailValue {

    public static final String PARAM_NAME_MODEL = "slotEventDetailDataModel";
}
