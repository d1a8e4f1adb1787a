/*
 * Carries the reply of the redemption check as five strings: ID card, creation time, status, code
 * and reward id. An instance is filled from the server's JSON by parseToRedeemCheckUserDataModel,
 * then passed between activities as a Parcelable. writeToParcel and the Parcel constructor handle
 * the fields in one fixed order.
 */
package com.ELTAVEX.paragon.slot;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemCheckUserDataModel implements Parcelable {
    private static final String version = "production";

    // Server
    public final static String URL_CHECK_USER = "https://redeem-server.example/2016/paragonSlot/get_redemp";

    private String idCard;
    private String createdAt;
    private String status;
    private String code;
    private String reward_id;

    public RedeemCheckUserDataModel() {
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getRewardId() {
        return reward_id;
    }

    /**
     * Each key is read with getString, which throws JSONException when a key is absent. The fields
     * are assigned in turn, so a failure partway leaves the earlier fields already set.
     */
    public void parseToRedeemCheckUserDataModel(JSONObject rootModel) throws JSONException {
        this.idCard = rootModel.getString("id_card");
        this.createdAt = rootModel.getString("created_at");
        this.status = rootModel.getString("status");
        this.code = rootModel.getString("code");
        this.reward_id = rootModel.getString("reward_id");
    }

    /**
     * Reads in the same order writeToParcel writes: id card, created at, status, code, reward id.
     * Reordering either side would put values into the wrong fields.
     */
    protected RedeemCheckUserDataModel(Parcel in) {
        idCard = in.readString();
        createdAt = in.readString();
        status = in.readString();
        code = in.readString();
        reward_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idCard);
        dest.writeString(createdAt);
        dest.writeString(status);
        dest.writeString(code);
        dest.writeString(reward_id);
    }

    public static final Creator<RedeemCheckUserDataModel> CREATOR = new Creator<RedeemCheckUserDataModel>() {
        @Override
        public RedeemCheckUserDataModel createFromParcel(Parcel in) {
            return new RedeemCheckUserDataModel(in);
        }

        @Override
        public RedeemCheckUserDataModel[] newArray(int size) {
            return new RedeemCheckUserDataModel[size];
        }
    };
}
