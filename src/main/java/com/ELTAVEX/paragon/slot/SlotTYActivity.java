/*
 * Shows a slot event screen: the event background and its after-register text come from the
 * SlotEventDetailDataModel in the launching intent, and buttons open RedemptionActivity or return
 * to SlotMenuActivity. connectToGetRedemption posts the event id and the intent's id card as a
 * form. It then routes on the UI thread by the response's "code" field to
 * RedemptionResultActivity, RedemptionSRYActivity or a toast. The same model object is passed on
 * to every screen started here.
 */
package com.ELTAVEX.paragon.slot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SlotTYActivity extends BarActivity {
	/**
	 * Read once in onCreate and forwarded unchanged under the "slotEventDetailDataModel" key to
	 * each activity this screen starts.
	 */
	private SlotEventDetailDataModel mModel;
	/**
	 * Only used as the "id_card" form field in connectToGetRedemption.
	 */
	private String idCard;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewHeaderBar(R.layout.activity_slot_ty);
        setTextTitle(getString(R.string.title_slot_machine));
        
        Bundle data = getIntent().getExtras();
        // Neither extra is checked: without "slotEventDetailDataModel" onCreate throws, and without
        // "id_card" idCard stays null.
        idCard = data.getString("id_card");
        mModel = data.getParcelable("slotEventDetailDataModel");
        
        // Picasso loads the background asynchronously, so the image may appear after the rest of
        // the screen is shown.
        Picasso.with(this).load(mModel.getBackgroundURl()).into((ImageView)findViewById(R.id.image_bg));
        
        findViewById(R.id.btn_redemption).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SlotTYActivity.this, RedemptionActivity.class);
	            intent.putExtra("slotEventDetailDataModel", mModel);
	            startActivity(intent); 
			}
		});
        
        ((TextView)findViewById(R.id.tv_ty)).setText(mModel.getAfterRegisterTY());
        
        findViewById(R.id.btn_redemption_later).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
        
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	private void connectToGetRedemption(){
		// The dialog opened here is closed in onResponse once any response arrives, and again in
		// updateView after routing.
		Utils.showProgressDialog(this, getString(R.string.alert_pls_wait), getString(R.string.alert_checking_idcard));
		RequestBody formBody = new FormEncodingBuilder()
	            .add("id_work", String.valueOf(mModel.getId()))
	            .add("id_card", idCard)
	            .build();
		OkHttpClient okHttpClient = new OkHttpClient();
		Request request = new Request.Builder()
	                .url("https://api.example/2016/paragonSlot/get_redemp")
	                .post(formBody)
	                .build();
		// enqueue runs the call off the main thread, so its callbacks cannot touch views directly;
		// updateView hops back with runOnUiThread.
		okHttpClient.newCall(request).enqueue(new Callback() {
			
			@Override
			public void onResponse(Response response) throws IOException {
				// A non-2xx response skips parsing, and a body that is not valid JSON only prints
				// the exception; in both cases the dialog is still dismissed below.
				if(response.isSuccessful()){
					String jsonText;
					JSONObject jsonData;
					try {
						jsonText = response.body().string();
						jsonData = new JSONObject(jsonText);
						updateView(jsonData);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				Utils.dismissProgressDialog();
			}
			
			@Override
			public void onFailure(Request request, IOException e) {
				
			}
			
			public void updateView(final JSONObject jsonData) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// "2000" parses the user data into RedeemCheckUserDataModel and opens
							// the result screen, "2001" opens RedemptionSRYActivity, and any other
							// code shows the not-registered toast. A missing "code" key throws
							// JSONException, which skips the dismiss at the end of this block.
							if(jsonData.getString("code").equals("2000")){
								RedeemCheckUserDataModel redeemUserDataModel = new RedeemCheckUserDataModel();
								redeemUserDataModel.parseToRedeemCheckUserDataModel(jsonData);
								Intent intent = new Intent(SlotTYActivity.this, RedemptionResultActivity.class);
				                intent.putExtra("slotEventDetailDataModel", mModel);
				                intent.putExtra("redeemCheckUserDataModel", redeemUserDataModel);
				                startActivity(intent); 
							}else if(jsonData.getString("code").equals("2001")){
								Intent intent = new Intent(SlotTYActivity.this, RedemptionSRYActivity.class);
				                intent.putExtra("slotEventDetailDataModel", mModel);
				                startActivity(intent); 
							}else{
								Toast.makeText(SlotTYActivity.this, getString(R.string.alert_idcard_havenot_register), Toast.LENGTH_LONG).show();
							}
							Utils.dismissProgressDialog();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
		    }
			
		});
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so back does not close this screen; setClickIconHome runs, then
		// SlotMenuActivity starts with the model, as from both buttons that call this method.
		setClickIconHome();
		Intent intent = new Intent(SlotTYActivity.this, SlotMenuActivity.class);
        intent.putExtra("slotEventDetailDataModel", mModel);
        startActivity(intent); 
	}
	
}
