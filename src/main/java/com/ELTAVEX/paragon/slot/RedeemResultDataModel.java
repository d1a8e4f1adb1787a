/*
 * Holds the status and code from the redeem reply and passes them between activities as a
 * Parcelable. RedemptionResultActivity posts to its URL_REDEM. The JSON parse method and the
 * Parcel pair fill the same two fields.
 */
package com.ELTAVEX.paragon.slot;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResultDataModel implements Parcelable {
    private static final String version = "production";

    // Server
    public final static String URL_REDEM = "https://redeem-server.example/2016/paragonSlot/set_redemp";

    private String status;
    private String code;

    /**
     * The no-argument constructor leaves both fields null until parseToRedeemResultDataModel is
     * called.
     */
    public RedeemResultDataModel() {
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Both keys are required or JSONException is thrown.
     */
    public void parseToRedeemResultDataModel(JSONObject rootModel) throws JSONException {
        this.status = rootModel.getString("status");
        this.code = rootModel.getString("code");
    }

    protected RedeemResultDataModel(Parcel in) {
        status = in.readString();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: status, then code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(code);
    }

    /**
     * Android's Parcelable machinery uses this creator to rebuild single instances and arrays when
     * the model is read back from an Intent or Bundle.
     */
    public static final Creator<RedeemResultDataModel> CREATOR = new Creator<RedeemResultDataModel>() {
        @Override
        public RedeemResultDataModel createFromParcel(Parcel in) {
            return new RedeemResultDataModel(in);
        }

        @Override
        public RedeemResultDataModel[] newArray(int size) {
            return new RedeemResultDataModel[size];
        }
    };
}
