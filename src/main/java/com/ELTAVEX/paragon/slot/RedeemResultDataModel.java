package com.ELTAVEX.paragon.slot;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the server's reply to a redemption request.
 */
public class RedeemResultDataModel implements Parcelable {
    private static final String version = "production";

    // Server
    public final static String URL_REDEM = "https://redeem-server.example/2016/paragonSlot/set_redemp";

    private String data;
    private String code;

    public RedeemResultDataModel() {
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    /**
     * The "status" key is stored in data; both keys are required or JSONException is thrown.
     */
    public void parseToRedeemResultDataModel(JSONObject rootModel) throws JSONException {
        this.data = rootModel.getString("status");
        this.code = rootModel.getString("code");
    }

    protected RedeemResultDataModel(Parcel in) {
        data = in.readString();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: data, then code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(code);
    }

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
