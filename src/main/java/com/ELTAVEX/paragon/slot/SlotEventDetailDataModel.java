/*
 * Holds one slot-machine event's details, filled from a server JSON object by
 * parseToSlotEventDataModel and then passed between activities as a Parcelable under the key in
 * SlotEventDetailValue. writeToParcel and the Parcel constructor are a matched pair: they write
 * and read the same fields in the same order. The reward and img arrays travel as their JSON text
 * and are parsed again on read. Most fields are fixed after parsing, and a few have setters.
 */
package com.ELTAVEX.paragon.slot;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlotEventDetailDataModel implements Parcelable{

    private static final String version = "production";
    /**
     * Address of the event-detail request; this class only stores it and parses whatever reply
     * object it is handed.
     */
    public static final String URL_GET_SLOT = "https://slot-api.example/2016/eventSlot/get_event_detail";

    private int id;
    private String eventStart;
    private String eventEnd;
    private String name;
    private String bannerURL;
    private String logoURL;
    private String backgroundURl;
    /**
     * Each entry is a JSON object; SlotResultActivity reads its reward_id, reward_image and name
     * keys to show the prize that was won.
     */
    private JSONArray reward;
    private JSONArray img;
    private String sryImgURl;
    private String tyImgURl;
    private String termImg;
    private String termDetail;
    private String defaultBanner;
    private int active;
    /**
     * SlotMenuActivity treats the exact string "0" here as an expired event and refuses to start
     * play.
     */
    private String playgameEndDate;

    private String afterRegisterTY;
    private String redeemPrize;
    private String alreadywin;
    private String afterRedeemTY;
    private String loose;
    private String win;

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

    public JSONArray getReward() {
        return reward;
    }

    public JSONArray getImg() {
        return img;
    }

    public void setImg(JSONArray img) {
        this.img = img;
    }

    public String getSryImgUrl() {
        return sryImgURl;
    }

    public void setSryImgURl(String sryImgURl) {
        this.sryImgURl = sryImgURl;
    }

    public String getTyImgURl() {
        return tyImgURl;
    }

    public void setTyImgURl(String tyImgURl) {
        this.tyImgURl = tyImgURl;
    }

    public String getTermImg() {
        return termImg;
    }

    public void setTermImg(String termImg) {
        this.termImg = termImg;
    }

    public String getTermDetail() {
        return termDetail;
    }

    public void setTermDetail(String termDetail) {
        this.termDetail = termDetail;
    }

    public String getDefaultBanner() {
        return defaultBanner;
    }

    public void setDefaultBanner(String defaultBanner) {
        this.defaultBanner = defaultBanner;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getPlaygameEndDate() {
        return playgameEndDate;
    }

    public void setPlaygameEndDate(String playgameEndDate) {
        this.playgameEndDate = playgameEndDate;
    }

    public String getLoose() {
        return loose;
    }

    public void setLoose(String loose) {
        this.loose = loose;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getAfterRegisterTY() {
        return afterRegisterTY;
    }

    public String getRedeemPrize() {
        return redeemPrize;
    }

    public String getAlreadywin() {
        return alreadywin;
    }

    public String getAfterRedeemTY() {
        return afterRedeemTY;
    }

    public SlotEventDetailDataModel() {
    }

    /**
     * Every key is required: org.json's getInt, getString and getJSONArray throw JSONException
     * when a key is absent, so a reply missing "win" fails after every earlier field is already
     * assigned. getString turns non-string values into text, so a number 5 becomes "5", and getInt
     * accepts numeric text such as "3". Keys must match exactly, including "Redeem Prize" with its
     * space and capital letters.
     */
    public void parseToSlotEventDataModel(JSONObject obj) throws JSONException {
        id = obj.getInt("id");
        eventStart = obj.getString("event_start");
        eventEnd = obj.getString("event_end");
        name = obj.getString("name");
        bannerURL = obj.getString("banner");
        logoURL = obj.getString("logo");
        backgroundURl = obj.getString("background");
        reward = obj.getJSONArray("reward");
        img = obj.getJSONArray("img");
        sryImgURl = obj.getString("sorry_img");
        tyImgURl = obj.getString("thankyou_img");
        termImg = obj.getString("term_img");
        termDetail = obj.getString("term_detail");
        defaultBanner = obj.getString("default_banner");
        active = obj.getInt("active");
        playgameEndDate = obj.getString("playgame_end_date");
        afterRegisterTY = obj.getString("after_register_thankyou");
        redeemPrize = obj.getString("Redeem Prize");
        alreadywin = obj.getString("alreadywin");
        afterRedeemTY = obj.getString("after_redeem_thankyou");
        loose = obj.getString("loose");
        win = obj.getString("win");
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int id, six strings, the two array
     * texts, five strings, the int active, then seven strings. Any field added to one method must
     * go in the same position in the other, or every later value lands in the wrong field.
     */
    protected SlotEventDetailDataModel(Parcel in) {
        id = in.readInt();
        eventStart = in.readString();
        eventEnd = in.readString();
        name = in.readString();
        bannerURL = in.readString();
        logoURL = in.readString();
        backgroundURl = in.readString();
        // If either array string fails to parse, the exception is only printed, so reward or img
        // can stay null; a failed reward also leaves img's string unread, shifting later reads.
        try {
            reward = new JSONArray(in.readString());
            img = new JSONArray(in.readString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sryImgURl = in.readString();
        tyImgURl = in.readString();
        termImg = in.readString();
        termDetail = in.readString();
        defaultBanner = in.readString();
        active = in.readInt();
        playgameEndDate = in.readString();
        afterRegisterTY = in.readString();
        redeemPrize = in.readString();
        alreadywin = in.readString();
        afterRedeemTY = in.readString();
        loose = in.readString();
        win = in.readString();
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(eventStart);
        dest.writeString(eventEnd);
        dest.writeString(name);
        dest.writeString(bannerURL);
        dest.writeString(logoURL);
        dest.writeString(backgroundURl);
        // Arrays are stored as their JSON text, for example [{"reward_id":"3"}], because a Parcel
        // has no JSONArray type; the reader rebuilds them with new JSONArray.
        dest.writeString(reward.toString());
        dest.writeString(img.toString());
        dest.writeString(sryImgURl);
        dest.writeString(tyImgURl);
        dest.writeString(termImg);
        dest.writeString(termDetail);
        dest.writeString(defaultBanner);
        dest.writeInt(active);
        dest.writeString(playgameEndDate);
        dest.writeString(afterRegisterTY);
        dest.writeString(redeemPrize);
        dest.writeString(alreadywin);
        dest.writeString(afterRedeemTY);
        dest.writeString(loose);
        dest.writeString(win);
    }

    @SuppressWarnings("unused")
    public static final Creator<SlotEventDetailDataModel> CREATOR = new Creator<SlotEventDetailDataModel>() {
        @Override
        public SlotEventDetailDataModel createFromParcel(Parcel in) {
            return new SlotEventDetailDataModel(in);
        }

        @Override
        public SlotEventDetailDataModel[] newArray(int size) {
            return new SlotEventDetailDataModel[size];
        }
    };
}
