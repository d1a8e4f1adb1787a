/*
 * Holds the register endpoint's reply: data, which SlotRegisterActivity checks for the substring
 * "error", and text, the message shown when it does. Both strings are written to and read from a
 * Parcel in the same order.
 */
package com.ELTAVEX.paragon.slot;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SlotRegisterDataModel implements Parcelable {

    private static final String version = "production";
    public static final String URL_SLOT_REGISTER = "https://slot-api.example/2016/eventSlot/register_idcard";

    private String data;
    private String text;

    public SlotRegisterDataModel() {
    }

    /**
     * Both keys are required. A reply without "text" throws JSONException after data has already
     * been assigned.
     */
    public void parseToSlotRegisterDataModel(JSONObject obj) throws JSONException {
        data = obj.getString("data");
        text = obj.getString("text");
    }

    /**
     * Reads data then text, matching writeToParcel.
     */
    protected SlotRegisterDataModel(Parcel in) {
        data = in.readString();
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(text);
    }

    @SuppressWarnings("unused")
    public static final Creator<SlotRegisterDataModel> CREATOR = new Creator<SlotRegisterDataModel>() {
        @Override
        public SlotRegisterDataModel createFromParcel(Parcel in) {
            return new SlotRegisterDataModel(in);
        }

        @Override
        public SlotRegisterDataModel[] newArray(int size) {
            return new SlotRegisterDataModel[size];
        }
    };
}
