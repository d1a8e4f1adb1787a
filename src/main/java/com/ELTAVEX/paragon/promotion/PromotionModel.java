package com.ELTAVEX.paragon.promotion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One promotion read from a row of the promotions service; a model made with the empty
 * constructor keeps every field null.
 */
public class PromotionModel {
	private String title;
	private String detail;
	private String image;

	public PromotionModel() {

	}

	/**
	 * getString turns JSON null into the text "null"; the image is the first entry of "images",
	 * and a row without one throws.
	 */
	public void parseToPromotionModel(JSONObject in) throws JSONException {
		this.title = in.getString("title");
		this.detail = in.getString("detail");
		// Only the first entry of images is kept; any later images are ignored.
		this.image = in.getJSONArray("images").getJSONObject(0).getString("image");
	}

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return detail;
	}

	public String getImage() {
		return image;
	}
}
