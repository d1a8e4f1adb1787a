/*
 * Holds one category zone row (id, name, floor), filled either from a JSON object or from a
 * Parcel, and writes itself to a Parcel so it can travel between screens. The Parcel constructor
 * reads the three strings in exactly the order writeToParcel writes them.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryTypeModel implements Parcelable{

    private String id ;
    private String categoryTypeName ;
    private String floor ;

    public CategoryTypeModel(){

    }

    public String getId() {
        return id;
    }

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public String getFloor() {
        return floor;
    }

    /**
     * Each key must be present or getString throws JSONException; getString turns non-string
     * values such as numbers into their text, so a JSON null becomes the text "null".
     */
    public void parseToCategoryTypeModel(JSONObject obj) throws JSONException{

        id = obj.getString("id");
        categoryTypeName = obj.getString("name");
        floor = obj.getString("floor");

    }

    /**
     * Read order must match writeToParcel; reordering either side swaps the values without any
     * error.
     */
    protected CategoryTypeModel(Parcel in) {
        id = in.readString();
        categoryTypeName = in.readString();
        floor = in.readString();

    }

    public static final Creator<CategoryTypeModel> CREATOR = new Creator<CategoryTypeModel>() {
        @Override
        public CategoryTypeModel createFromParcel(Parcel in) {
            return new CategoryTypeModel(in);
        }

        @Override
        public CategoryTypeModel[] newArray(int size) {
            return new CategoryTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryTypeName);
        dest.writeString(floor);

    }


}
