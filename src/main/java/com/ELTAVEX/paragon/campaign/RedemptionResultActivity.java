/*
 * Shows one of three outcomes of a campaign redemption and lets the user redeem the reward with a
 * single form post. onCreate reads the parcelled campaign model and an integer state from the
 * launching intent, and switchDisplay picks the panel: 0 for the reward, 1 for thank-you, 2 for
 * already redeemed. The redeem button logs an analytics event and posts the model's id and user
 * ID. A JSON answer moves the screen to state 1 on the main thread, and anything else shows a
 * connection alert.
 */
package com.ELTAVEX.paragon.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ELTAVEX.paragon.MainActivity;
import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.base.BaseActivity;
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

public class RedemptionResultActivity extends BarActivity {

    private ImageView imgReward;
    /**
     * Display state from the "state" extra, used once by switchDisplay in onCreate; the network
     * callback switches panels directly and does not update this field.
     */
    private int flagState;
    private CampaignDataModel campaignDataModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentViewHeaderBar(R.layout.activity_redemption_result);
        this.setTextTitle("PARAGON SHOP-A-THON");
        this.setIconColorBlack(true);

        Bundle dataBundle = getIntent().getExtras();
        // The model is read before any view setup because switchDisplay and every click handler
        // read it; getExtras() must be non-null, so the activity has to be started with these
        // extras.
        campaignDataModel = dataBundle.getParcelable("campaignModel");
        flagState = dataBundle.getInt("state");

        this.imgReward = (ImageView) findViewById(R.id.image_reward);

        switchDisplay(flagState);

        findViewById(R.id.txt_redeem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","Redeem",null);
                connectToRedeemReward();

            }
        });

        findViewById(R.id.txt_back_to_menu_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentMainActivity = new Intent(RedemptionResultActivity.this, MainActivity.class);
                // CLEAR_TOP returns to an existing MainActivity in the task and closes the
                // activities above it instead of stacking a new one; finish() also removes this
                // screen.
                intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMainActivity);
                finish();
            }
        });
        // Same navigation as the handler above, for the second back-to-menu button.
        findViewById(R.id.txt_back_to_menu_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentMainActivity = new Intent(RedemptionResultActivity.this, MainActivity.class);
                intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMainActivity);
                finish();
            }
        });

        findViewById(R.id.btn_term_condition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the model's terms URL and detail text to the shared helper.
                Utils.openTermCondition(RedemptionResultActivity.this,campaignDataModel.getTermConditionURL(),campaignDataModel.getTermDetail());
            }
        });



    }

    /**
     * States 1 and 2 hide the reward container before showing their own, so calling this with 1
     * after 0, as the redeem callback does, swaps the panels. Unknown codes change no visibility.
     */
    private void switchDisplay(int flagState) {
        switch (flagState) {
            case 0:
                findViewById(R.id.container_got_reward).setVisibility(View.VISIBLE);
                if ( campaignDataModel != null ) {
                   // Picasso loads the reward image asynchronously into imgReward; the null check
                   // skips the load when no model was passed.
                   Picasso.with(this).load(campaignDataModel.getRewardURL()).into(imgReward);
                }
                break;
            case 1:
                findViewById(R.id.container_got_reward).setVisibility(View.GONE);
                findViewById(R.id.container_Thankyou).setVisibility(View.VISIBLE);
                break;
            case 2:
                findViewById(R.id.container_got_reward).setVisibility(View.GONE);
                findViewById(R.id.container_already_redeem).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    private void connectToRedeemReward() {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();

        // id_work is the decimal text of the model's id (an id of 42 becomes "42"), and id_card
        // carries the user ID string.
        RequestBody body = new FormEncodingBuilder()
                .add("id_work", "" + campaignDataModel.getId())
                .add("id_card", campaignDataModel.getUserID())
                .build();

        String url = "https://www.campaign-api.example/2015/paragonAPI/production/set_redemp";

        Request request = builder.url(url).post(body).build();

        // enqueue runs the call on OkHttp's worker thread and returns at once, so the click
        // handler does not block.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // This is called off the main thread, the same as onResponse, so the alert is
                // shown through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.openAlertDialog(RedemptionResultActivity.this, "Connecttion Error.");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Any body that parses as a JSON object switches to the thank-you panel; its
                // fields are not read. Non-2xx responses and unparsable bodies show the error, as a
                // failure does.
                if (response.isSuccessful()) {

                    // string() reads the whole body and closes it, so only the error branch needs
                    // an explicit close.
                    String data = response.body().string();

                    try {
                        // The parsed object is discarded; the constructor only rejects bodies that
                        // are not a JSON object, which throw JSONException.
                        new JSONObject(data);
                        updateView(1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Calling onFailure directly reuses its runOnUiThread alert path from this
                        // worker thread.
                        onFailure(response.request(), new IOException(e));
                    }


                } else {
                    response.body().close();
                    // The HTTP status message is wrapped so the same alert path reports it.
                    onFailure(response.request(), new IOException(response.message()));
                }
            }

            // Called from the worker thread; switchDisplay touches views, so it must run on the
            // main thread.
            private void updateView(final int flag) {

                // post to the main thread
                RedemptionResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switchDisplay(flag);
                    }
                });


            }


        });
    }


}
