/*
 * Holds one spin result from the result endpoint: data, a code, and reward_id. SlotResultActivity
 * treats a code of "2000" as a win and "2002" as a loss, and matches reward_id against the event's
 * reward entries. Only the three strings are written to a Parcel, not the JSON object kept by
 * parsing, so a copy rebuilt from a Parcel returns null from getObj.
 */
package com.ELTAVEX.paragon.slot;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SlotResultDataModel implements Parcelable {

    private static final String version = "production";
    public static final String URL_SLOT_RESULT = "https://slot-api.example/2016/eventSlot/get_result";

    private String data;
    private String code;
    private String rewardId;

    /**
     * Set only by parseToSlotResultDataModel, and never written to or read from a Parcel.
     */
    private JSONObject obj;

    public SlotResultDataModel() {
    }

    /**
     * All three keys are required; a missing key throws JSONException. obj is kept only if every
     * read succeeds.
     */
    public void parseToSlotResultDataModel(JSONObject obj) throws JSONException {
        data = obj.getString("data");
        code = obj.getString("code");
        rewardId = obj.getString("reward_id");
        this.obj = obj;
    }

    /**
     * Reads data, code, then rewardId, the order writeToParcel uses. obj stays null here.
     */
    protected SlotResultDataModel(Parcel in) {
        data = in.readString();
        code = in.readString();
        rewardId = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getRewardId() {
        return rewardId;
    }

    public JSONObject getObj() {
        return obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(code);
        dest.writeString(rewardId);
    }

    @SuppressWarnings("unused")
    public static final Creator<SlotResultDataModel> CREATOR = new Creator<SlotResultDataModel>() {
        @Override
        public SlotResultDataModel createFromParcel(Parcel in) {
            return new SlotResultDataModel(in);
        }

        @Override
        public SlotResultDataModel[] newArray(int size) {
            return new SlotResultDataModel[size];
        }
    };
}
