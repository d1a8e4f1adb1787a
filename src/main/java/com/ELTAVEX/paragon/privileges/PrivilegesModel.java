/*
 * Parcelable record of one privilege entry, held as nineteen string fields. It is filled either
 * from a JSON object by parseToPrivilegesModel or from a Parcel by the protected constructor, and
 * read through getters. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, so adding a field means changing both. CREATOR lets Android rebuild instances, for
 * example from intent extras.
 */
package com.ELTAVEX.paragon.privileges;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegesModel implements Parcelable {
	private String id;
	private String branchId;
	private String poster;
	private String startDate;
	private String endDate;
	private String pdf;
	private String pdfSize;
	private String displayForWeb;
	private String displayForMobile;
	private String published;
	private String publishedDate;
	private String auditFlag;
	private String createdById;
	private String createdAt;
	private String updatedById;
	private String updatedAt;
	private String title;
	private String description;
	private String detail;

	/**
	 * Leaves every field null until parseToPrivilegesModel fills it.
	 */
	public PrivilegesModel() {

	}

	/**
	 * Every key is required: a missing one throws JSONException after the earlier fields have been
	 * assigned, leaving a partly filled model. getString coerces non-string values, so a number 5
	 * becomes "5" and a JSON null becomes "null".
	 */
	public void parseToPrivilegesModel(JSONObject in) throws JSONException {

		this.id = in.getString("id");
		this.branchId = in.getString("branchId");
		this.poster = in.getString("poster");
		this.startDate = in.getString("startDate");
		this.endDate = in.getString("endDate");
		this.pdf = in.getString("pdf");
		this.pdfSize = in.getString("pdfSize");
		this.displayForWeb = in.getString("displayForWeb");
		this.displayForMobile = in.getString("displayForMobile");
		this.published = in.getString("published");
		this.publishedDate = in.getString("publishedDate");
		this.auditFlag = in.getString("auditFlag");
		this.createdById = in.getString("createdById");
		this.createdAt = in.getString("createdAt");
		this.updatedById = in.getString("updatedById");
		this.updatedAt = in.getString("updatedAt");
		this.title = in.getString("title");
		this.description = in.getString("description");
		this.detail = in.getString("detail");

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; swapping two reads would put,
	 * say, the poster url into branchId.
	 */
	protected PrivilegesModel(Parcel in) {
		id = in.readString();
		branchId = in.readString();
		poster = in.readString();
		startDate = in.readString();
		endDate = in.readString();
		pdf = in.readString();
		pdfSize = in.readString();
		displayForWeb = in.readString();
		displayForMobile = in.readString();
		published = in.readString();
		publishedDate = in.readString();
		auditFlag = in.readString();
		createdById = in.readString();
		createdAt = in.readString();
		updatedById = in.readString();
		updatedAt = in.readString();
		title = in.readString();
		description = in.readString();
		detail = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero because the parcel holds only strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null and readString returns it as null, so unparsed fields survive
		// the round trip.
		dest.writeString(id);
		dest.writeString(branchId);
		dest.writeString(poster);
		dest.writeString(startDate);
		dest.writeString(endDate);
		dest.writeString(pdf);
		dest.writeString(pdfSize);
		dest.writeString(displayForWeb);
		dest.writeString(displayForMobile);
		dest.writeString(published);
		dest.writeString(publishedDate);
		dest.writeString(auditFlag);
		dest.writeString(createdById);
		dest.writeString(createdAt);
		dest.writeString(updatedById);
		dest.writeString(updatedAt);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(detail);
	}

	/**
	 * Android looks up this static field to recreate the model when reading it from a parcel, as
	 * getParcelable does.
	 */
	public static final Parcelable.Creator<PrivilegesModel> CREATOR = new Parcelable.Creator<PrivilegesModel>() {
		@Override
		public PrivilegesModel createFromParcel(Parcel in) {
			return new PrivilegesModel(in);
		}

		@Override
		public PrivilegesModel[] newArray(int size) {
			return new PrivilegesModel[size];
		}
	};

	public String getId() {
		return id;
	}

	public String getBranchId() {
		return branchId;
	}

	public String getPoster() {
		return poster;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPdf() {
		return pdf;
	}

	public String getPdfSize() {
		return pdfSize;
	}

	public String getDisplayForWeb() {
		return displayForWeb;
	}

	public String getDisplayForMobile() {
		return displayForMobile;
	}

	public String getPublished() {
		return published;
	}

	public String getPublishedDate() {
		return publishedDate;
	}

	public String getAuditFlag() {
		return auditFlag;
	}

	public String getCreatedById() {
		return createdById;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getUpdatedById() {
		return updatedById;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	/**
	 * May be the string "null" when the JSON title was null, which the adapter compares against.
	 */
	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * May be empty, in which case the adapter hides the detail text.
	 */
	public String getDetail() {
		return detail;
	}

}
