/*
 * Shows a promotion for one customer type fetched from a remote service, filling an image, a title
 * and a description, and opens PlatinumMCardDetailActivity from a button. The request starts in
 * onCreate, and its handler writes into the views when the response arrives.
 */
package com.ELTAVEX.paragon.privileges;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.custom.ui.TextViewCustomFontGotham;
import com.ELTAVEX.paragon.custom.ui.justified.JustifyTextViewFontGotham;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatinumMCardActivity extends BarActivity {
	
	private ImageView  imageView;
	private TextViewCustomFontGotham  txtTitle;
	private JustifyTextViewFontGotham  txtDescription;
	private  TextViewCustomFontGotham txtDate;
	/**
	 * The query already filters by branch and customer type; the request body repeats the branch.
	 */
	private String url = "http://api.store.example/api/api.php/request/promotions?branch=PRG&filters[customerTypesId]=1";
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_platinum_mcard);
        setTextTitle("PLATINUM M CARD");
       
        connectToServiceSearch();
        
        findViewById(R.id.btn_mcard_detail).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PlatinumMCardActivity.this , PlatinumMCardDetailActivity.class));
			}
		});
	}
	 
	private void connectToServiceSearch() {
 
		RequestParams params = new RequestParams();
		params.put("branch", "PRG");
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(getApplicationContext(), url, params, new JsonHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				
				try {
					JSONArray resArr = response.getJSONArray("rows");
					 
					// Each row writes into the same three views, so the last row is what stays
					// shown; with three rows, the third row's image and text remain.
					for (int i = 0; i < resArr.length(); i++) {
						JSONObject rowObj = resArr.getJSONObject(i);
						imageView = (ImageView) findViewById(R.id.img_content);
						txtTitle  = (TextViewCustomFontGotham) findViewById(R.id.txt_title);
						txtDescription = (JustifyTextViewFontGotham) findViewById(R.id.txt_description);
						// Uses the first entry of the "images" array; an empty array or a missing
						// key throws JSONException, which ends the loop after the earlier rows
						// have already been written.
						Picasso.with(PlatinumMCardActivity.this).load(rowObj.getJSONArray("images").getJSONObject(0).getString("image")).into(imageView);
						txtTitle.setText(rowObj.getString("title"));
						txtDescription.setText(Utils.textLowerToUpper(rowObj.getString("description")));
						
					}
					 
				} catch (JSONException e) {
					// On a parse error nothing else is shown, and the views keep whatever was
					// written before it.
					e.printStackTrace();
				}
 
			}
			
		});
 
	}
}
