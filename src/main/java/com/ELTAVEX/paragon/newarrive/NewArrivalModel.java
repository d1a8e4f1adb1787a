package com.ELTAVEX.paragon.newarrive;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product read from a row of the products service and passed to the detail screen as a
 * Parcelable.
 */
public class NewArrivalModel implements Parcelable {
	private String name;
	private String description;
	private String photo;

	public NewArrivalModel() {

	}

	/**
	 * Every key is required; getString throws when a key is missing.
	 */
	public void parseToNewArrivalModel(JSONObject in) throws JSONException {
		this.name = in.getString("name");
		this.description = in.getString("description");
		this.photo = in.getString("photo");
	}

	/**
	 * Fields are read in the order writeToParcel writes them.
	 */
	protected NewArrivalModel(Parcel in) {
		name = in.readString();
		description = in.readString();
		photo = in.readString();
	}

	@Override
	public int describeContents() {
		// The parcel holds only strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(photo);
	}

	/**
	 * Parcelable requires this static CREATOR so the detail screen can rebuild the product from
	 * the intent.
	 */
	public static final Parcelable.Creator<NewArrivalModel> CREATOR = new Parcelable.Creator<NewArrivalModel>() {
		@Override
		public NewArrivalModel createFromParcel(Parcel in) {
			return new NewArrivalModel(in);
		}

		@Override
		public NewArrivalModel[] newArray(int size) {
			return new NewArrivalModel[size];
		}
	};

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getPhoto() {
		return photo;
	}
}
