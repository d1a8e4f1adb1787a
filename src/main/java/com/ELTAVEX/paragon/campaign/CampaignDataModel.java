/*
 * Holds one campaign's settings, parsed from a server JSON object, together with user details
 * entered on screen, and carries them between activities as a Parcelable. parseToCampaignDataModel
 * fills the campaign fields. The user fields change only through their setters, and rewardRate is
 * assigned here only when the model is read from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR rebuilds the model from Intent extras.
 * The static URL constants are the server endpoints the screens post to, all on one shared base
 * path.
 */
package com.ELTAVEX.paragon.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CampaignDataModel implements Parcelable {
    /**
     * Inserted as a path segment in every endpoint below, so changing it switches all of them at
     * once.
     */
    private static final String version = "production";
    public static final String URL_CAMPAING_DETAIL ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/get_event_detail";
    public static final String URL_REGISTER_REWARD ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/register_idcard";
    public static final String URL_VERSION_APP ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/get_version";
    public static final String URL_CHECK_REWARD ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/thankyou";
    public static final String URL_SAVE_PLAY ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/play_record";
    public static final String URL_GET_RESULT ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/get_result";
    /**
     * RedemptionActivity posts id_work and id_card to this endpoint.
     */
    public static final String URL_GET_REDEMP ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/get_redemp";
    public static final String URL_SET_REDEMP ="https://www.campaign-api.example/2015/paragonAPI/"+ version +"/set_redemp";
    /**
     * Taken from the JSON id and sent to the server as the id_work form value.
     */
    private int id;
    private String eventStart;
    private String eventEnd;
    private String name;
    private String bannerURL;
    private String logoURL;
    private String backgroundURl;
    private String rewardURL;
    private String rewardRate;
    private String imageMenuURL1;
    private String imageMenuURL2;
    private String imageMenuURL3;
    /**
     * Optional second set of menu images. These stay null when the JSON lacks their keys, and a
     * null string survives a Parcel round trip as null.
     */
    private String imageMenuURL1_2;
    private String imageMenuURL2_2;
    private String imageMenuURL3_2;
    private String termConditionURL;
    private String termDetail;
    private String bannerDefaultURL;
    private String activeCampaing;
    /**
     * These four are not in the campaign JSON; the screens fill them in, for example userID from
     * the ID card entry.
     */
    private String userID;
    private String userName;
    private String userSurName;
    private String userTelephone;
    /**
     * These result codes are passed to ResultActivity as the "result" extra.
     */
    public static final int RESULT_REWARD = 0;
    public static final int RESULT_PLAYNEXT = 1;
    public static final int RESULT_NOT = 2;
    public int getId() {
        return id;
    }

    public String getEventStart() {
        return eventStart;
    }

    public String getEventEnd() {
        return eventEnd;
    }

    public String getName() {
        return name;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getBackgroundURl() {
        return backgroundURl;
    }

    public String getRewardURL() {
        return rewardURL;
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public String getImageMenuURL1() {
        return imageMenuURL1;
    }

    public String getImageMenuURL2() {
        return imageMenuURL2;
    }

    public String getImageMenuURL3() {
        return imageMenuURL3;
    }

    public String getTermConditionURL() {
        return termConditionURL;
    }

    public String getTermDetail() {
        return termDetail;
    }

    public String getBannerDefaultURL() {
        return bannerDefaultURL;
    }

    public String getActiveCampaing() {
        return activeCampaing;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Introduction and RedemptionActivity store the trimmed ID card text here before the model is
     * passed on or posted.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSurName() {
        return userSurName;
    }

    public void setUserSurName(String userSurName) {
        this.userSurName = userSurName;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }
    public String getImageMenuURL1_2() {
        return imageMenuURL1_2;
    }

    public String getImageMenuURL2_2() {
        return imageMenuURL2_2;
    }

    public String getImageMenuURL3_2() {
        return imageMenuURL3_2;
    }

    /**
     * getInt and getString throw JSONException when a required key is missing, and fields assigned
     * before that key keep their new values. Only the three *_2 image keys are checked with has()
     * first.
     */
    public void parseToCampaignDataModel(JSONObject obj) throws JSONException {
        id = obj.getInt("id");
        eventStart = obj.getString("event_start");
        eventEnd = obj.getString("event_end");
        name = obj.getString("name");
        bannerURL = obj.getString("banner");
        logoURL = obj.getString("logo");
        backgroundURl = obj.getString("background");
        rewardURL = obj.getString("reward_img");
        imageMenuURL1 = obj.getString("obj_img1");
        imageMenuURL2 = obj.getString("obj_img2");
        imageMenuURL3 = obj.getString("obj_img3");
        // A missing optional key leaves the field as it was: null on a new object, or the value
        // from an earlier parse.
        if(obj.has("obj_img1_2")) {
            imageMenuURL1_2 = obj.getString("obj_img1_2");
        }
        if(obj.has("obj_img2_2")) {
            imageMenuURL2_2 = obj.getString("obj_img2_2");
        }
        if(obj.has("obj_img3_2")) {
            imageMenuURL3_2 = obj.getString("obj_img3_2");
        }
        termConditionURL = obj.getString("term_img");
        termDetail = obj.getString("term_detail");
        bannerDefaultURL = obj.getString("default_banner");
        activeCampaing = obj.getString("active");
    }



    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be written in exactly the order the Parcel constructor reads them.
        dest.writeInt(this.id);
        dest.writeString(this.eventStart);
        dest.writeString(this.eventEnd);
        dest.writeString(this.name);
        dest.writeString(this.bannerURL);
        dest.writeString(this.logoURL);
        dest.writeString(this.backgroundURl);
        dest.writeString(this.rewardURL);
        dest.writeString(this.rewardRate);
        dest.writeString(this.imageMenuURL1);
        dest.writeString(this.imageMenuURL2);
        dest.writeString(this.imageMenuURL3);
        dest.writeString(this.imageMenuURL1_2);
        dest.writeString(this.imageMenuURL2_2);
        dest.writeString(this.imageMenuURL3_2);
        dest.writeString(this.termConditionURL);
        dest.writeString(this.termDetail);
        dest.writeString(this.bannerDefaultURL);
        dest.writeString(this.activeCampaing);
        dest.writeString(this.userID);
        dest.writeString(this.userName);
        dest.writeString(this.userSurName);
        dest.writeString(this.userTelephone);
    }
    /**
     * Used for JSON input: construct the model, then call parseToCampaignDataModel.
     */
    public CampaignDataModel() {
    }

    /**
     * Reads the int id first, then 22 strings. Any change in order or count here shifts every
     * later field.
     */
    protected CampaignDataModel(Parcel in) {
        this.id = in.readInt();
        this.eventStart = in.readString();
        this.eventEnd = in.readString();
        this.name = in.readString();
        this.bannerURL = in.readString();
        this.logoURL = in.readString();
        this.backgroundURl = in.readString();
        this.rewardURL = in.readString();
        this.rewardRate = in.readString();
        this.imageMenuURL1 = in.readString();
        this.imageMenuURL2 = in.readString();
        this.imageMenuURL3 = in.readString();
        this.imageMenuURL1_2 = in.readString();
        this.imageMenuURL2_2 = in.readString();
        this.imageMenuURL3_2 = in.readString();
        this.termConditionURL = in.readString();
        this.termDetail = in.readString();
        this.bannerDefaultURL = in.readString();
        this.activeCampaing = in.readString();
        this.userID = in.readString();
        this.userName = in.readString();
        this.userSurName = in.readString();
        this.userTelephone = in.readString();
    }

    /**
     * getParcelable on the receiving screen uses this to rebuild the model through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CampaignDataModel> CREATOR = new Parcelable.Creator<CampaignDataModel>() {
        @Override
        public CampaignDataModel createFromParcel(Parcel source) {
            return new CampaignDataModel(source);
        }

        @Override
        public CampaignDataModel[] newArray(int size) {
            // The array slots start as null, as Parcelable arrays require.
            return new CampaignDataModel[size];
        }
    };
}
