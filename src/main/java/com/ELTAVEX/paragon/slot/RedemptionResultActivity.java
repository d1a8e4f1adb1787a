/*
 * Shows the prize tied to a checked ID card and lets the user redeem it or share a link. The check
 * model and the event model come from RedemptionActivity's Intent. The reward image is found by
 * matching the check model's reward id against the event's reward array. The redeem button sends
 * id_work and the checked id_card to URL_REDEM when the check code is 2000, and opens
 * RedemptionSRYActivity otherwise. A redeem reply with code 2000 opens RedemptionTYActivity, and
 * network replies are moved to the UI thread before views, toasts or the progress dialog are used.
 */
package com.ELTAVEX.paragon.slot;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedemptionResultActivity extends BarActivity {

    private SlotEventDetailDataModel mModelSlotEvent;
    /**
     * The parsed check reply: its code decides the redeem button's path, and its id card is sent
     * with the redeem request.
     */
    private RedeemCheckUserDataModel mModelRedeem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_slot_redemption_result);
        setTextTitle(getString(R.string.title_activity_slot_redemption));

        Bundle data = getIntent().getExtras();
        // These keys must match the ones RedemptionActivity puts into the Intent.
        mModelRedeem = data.getParcelable(RedeemCheckUserValue.PARAM_NAME_MODEL);
        mModelSlotEvent = data.getParcelable("slotEventDetailDataModel");

        Picasso.with(this)
                .load(mModelSlotEvent.getBackgroundURl())
                .into((ImageView) findViewById(R.id.image_bg));

        ((TextView) findViewById(R.id.tv_win)).setText(mModelSlotEvent.getWin());

        //อัพเดท รูปภาพ ของรางวัล
        try {
            JSONArray rewards = mModelSlotEvent.getReward();
            // Linear search for the first reward whose reward_id equals the checked one. For
            // rewards with ids "1" and "3" and a checked id "3", the second entry's reward_image
            // is loaded. With no match, the image view keeps whatever the layout set.
            for (int i = 0; i < rewards.length(); i++) {
                if (rewards.getJSONObject(i).getString("reward_id").equals(mModelRedeem.getRewardId())) {
                    Picasso.with(this)
                            .load(rewards.getJSONObject(i).getString("reward_image"))
                            .into((ImageView) findViewById(R.id.iv_redemption));
                    break;
                }
            }
        } catch (Exception e) {
            // Any JSON or lookup error is only logged, leaving the screen without the reward image
            // but otherwise usable.
            e.printStackTrace();
        }


        findViewById(R.id.btn_redemption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If status redeeem is 2000 that mean can redeee prize
                if (mModelRedeem.getCode().equals("2000")) {
                    connectToSetRedemption();
                } else {
                    // Code 2001, which RedemptionActivity also lets through, lands here along with
                    // any other code that is not 2000.
                    Intent intent = new Intent(RedemptionResultActivity.this, RedemptionSRYActivity.class);
                    intent.putExtra("slotEventDetailDataModel", mModelSlotEvent);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.btn_share_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same link is passed as the shareurl extra after a successful redemption.
                String urlToShare = "http://www.redeem-server.example/2016/paragonSlot/applink.html";

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, urlToShare);

                boolean facebookAppFound = false;
                // Lists every activity that can take a plain-text ACTION_SEND.
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent, 0);
                for (ResolveInfo info : matches) {
                    // The package name is lowercased and compared by prefix. The first match is
                    // pinned with setPackage so the chooser is skipped.
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                        intent.setPackage(info.activityInfo.packageName);
                        facebookAppFound = true;
                        break;
                    }
                }


                // As fallback, launch sharer.php in a browser
                if (!facebookAppFound) {
                    String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + urlToShare;
                    // The send intent is dropped, and the link is passed only as the u query
                    // parameter of the sharer URL.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
                }

                // Launches either the pinned share intent or the browser view.
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the event id and the id card stored in the check model, not the text typed earlier.
     * The progress dialog opened here is closed by onFailure or by updateView.
     */
    private void connectToSetRedemption() {
        Utils.showProgressDialog(this, getString(R.string.alert_pls_wait), getString(R.string.alert_redeem_prize));
        RequestBody formBody = new FormEncodingBuilder()
                .add("id_work", String.valueOf(mModelSlotEvent.getId()))
                .add("id_card", mModelRedeem.getIdCard())
                .build();

        // A new client is built for each redeem request, as in RedemptionActivity.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(RedeemResultDataModel.URL_REDEM)
                .post(formBody)
                .build();

        // Callbacks run on an OkHttp worker thread, so each path below posts to the UI thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The dialog closes and the user is told, so redeem can be tapped again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.dismissProgressDialog();
                        Toast.makeText(RedemptionResultActivity.this, getString(R.string.alert_cant_register_redeem), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A non-2xx reply or a body that is not JSON is handled as a failure.
                if (response.isSuccessful()) {
                    try {
                        String jsonText = response.body().string();
                        JSONObject jsonData = new JSONObject(jsonText);
                        updateView(jsonData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Routing to onFailure gives a body that is not JSON the same toast and
                        // dialog dismissal as a network error.
                        onFailure(response.request(), new IOException(e));
                    }
                } else {
                    // Closing the unread body releases the connection.
                    response.body().close();
                    onFailure(response.request(), new IOException(response.message()));
                }
            }

            // Moves to the UI thread; only code 2000 counts as a successful redemption.
            public void updateView(final JSONObject jsonData) {
                RedemptionResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (jsonData.getString("code").equals("2000")) {
                                Intent intent = new Intent(RedemptionResultActivity.this, RedemptionTYActivity.class);
                                intent.putExtra("slotEventDetailDataModel", mModelSlotEvent);
                                // RedemptionTYActivity receives both the event model and the link
                                // to share.
                                intent.putExtra("shareurl", "http://www.redeem-server.example/2016/paragonSlot/applink.html");
                                startActivity(intent);
                            } else {
                                Toast.makeText(RedemptionResultActivity.this, getString(R.string.alert_cant_redeem_prize), Toast.LENGTH_LONG).show();
                            }
                            // Runs after either branch, so the dialog closes whether the next
                            // screen opens or the toast is shown.
                            Utils.dismissProgressDialog();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
