package com.ELTAVEX.paragon.shopAndDirectory;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shop parsed from a brandsForPRG row and passed between the shop screens as a Parcelable;
 * parcel order must match between writeToParcel and the Parcel constructor.
 */
public class ShopModel implements Parcelable {

    private String name;
    private String floor;
    private String tel;
    private String detail;
    /**
     * cover_image and updatedAt keep the JSON key names they are read from.
     */
    private String cover_image;
    private String updatedAt;

    public ShopModel() {

    }

    /**
     * Every key is required; getString turns JSON null into the text "null", which the detail
     * screen reads as "none".
     */
    public void parseToShopModel(JSONObject obj) throws JSONException {
        name = obj.getString("name");
        floor = obj.getString("floor");
        tel = obj.getString("tel");
        detail = obj.getString("detail");
        cover_image = obj.getString("cover_image");
        updatedAt = obj.getString("updatedAt");
    }

    /**
     * Reads six strings in the same order as writeToParcel: name, floor, tel, detail, cover_image,
     * updatedAt.
     */
    protected ShopModel(Parcel in) {
        name = in.readString();
        floor = in.readString();
        tel = in.readString();
        detail = in.readString();
        cover_image = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel in) {
            return new ShopModel(in);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel carries only strings, so there is no file descriptor to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(floor);
        dest.writeString(tel);
        dest.writeString(detail);
        dest.writeString(cover_image);
        dest.writeString(updatedAt);
    }

    public String getName() {
        return name;
    }

    public String getFloor() {
        return floor;
    }

    public String getTel() {
        return tel;
    }

    public String getDetail() {
        return detail;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
