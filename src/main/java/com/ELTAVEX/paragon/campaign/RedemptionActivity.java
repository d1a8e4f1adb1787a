/*
 * Takes an ID card number, posts it with the campaign id to the redemption endpoint, and opens
 * RedemptionResultActivity with a state derived from the server's code. The OK button is disabled
 * while a request is running. It is enabled again on a network failure, a non-success response or
 * a parse error, and after the result screen has been started. OkHttp calls back on a background
 * thread, so each view change and the navigation run through runOnUiThread.
 */
package com.ELTAVEX.paragon.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RedemptionActivity extends BarActivity {
    private CampaignDataModel campaignDataModel;
    private EditText edtID;
    private TextView btnOK;
    /**
     * Holds the RedemptionResultActivity state (0 reward, 2 already redeemed); an unrecognised
     * code keeps the previous value, which is 0 at first.
     */
    private int flagState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_redemption);
        setTextTitle("PARAGON SHOP-A-THON");
        setIconColorBlack(true);
        campaignDataModel = (CampaignDataModel) getIntent().getExtras().getParcelable("campaignModel");
        edtID = (EditText) findViewById(R.id.edt_id);
        btnOK = (TextView) findViewById(R.id.txt_ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly 13 characters are required, counted before trimming.
                if(edtID.length()==13) {
                    // Disabled before posting so repeated taps cannot send duplicate requests
                    // until a callback re-enables it.
                    btnOK.setEnabled(false);
                    // The ID is kept on the model, which is also handed to the result screen.
                    campaignDataModel.setUserID(edtID.getText().toString().trim());
                    connectToGetReward();
                }else{
                    Utils.openAlertDialog(RedemptionActivity.this, "ID CARD NUMBER IS INCORRECT.");
                }
            }
        });
        this.findViewById(R.id.btn_term_condition).setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick (View v){
                Utils.openTermCondition(RedemptionActivity.this, campaignDataModel.getTermConditionURL(),campaignDataModel.getTermDetail());
            }
        });
    }

    private void connectToGetReward() {
        // A new client is created for each request.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        // Form body: id_work is the campaign id as text (id 12 becomes "12") and id_card is the
        // stored ID.
        RequestBody param = new FormEncodingBuilder().add("id_work", ""+campaignDataModel.getId())
                .add("id_card", campaignDataModel.getUserID())
                .build();
        Request request = builder
                .url(CampaignDataModel.URL_GET_REDEMP)
                .post(param)
                .build();

        // enqueue returns at once, and both callbacks arrive on an OkHttp background thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnOK.setEnabled(true);
                    }
                });
            }

            @Override
            public void onResponse(Response response)throws IOException {

                // A response that is not successful, or a JSON parse error, enables the button
                // again, as a failure does.
                if(response.isSuccessful()){

                    // string() reads the whole body and closes it, so it can be called only once.
                    String result = response.body().string();

                    try {
                        JSONObject jsonData = new JSONObject(result);

                        // map the server code to a RedemptionResultActivity state
                        if(jsonData.has("code") && jsonData.getString("code").equalsIgnoreCase("2000")){
                            flagState = 0;

                        }else if (jsonData.has("code") && jsonData.getString("code").equalsIgnoreCase("2001")){
                            flagState = 2;

                        }else if (jsonData.has("code") && jsonData.getString("code").equalsIgnoreCase("2002")){
                            flagState = 2;
                        }
                        updateData();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Routing through onFailure re-enables the button on the UI thread.
                        onFailure(response.request(), new IOException(e));
                    }

                } else {
                    // The body is closed here because string() is not called on this path.
                    response.body().close();
                    onFailure(response.request(), new IOException(response.message()));
                }
            }
            // flagState is read inside the Runnable on the UI thread, after the background
            // callback has set it.
            private void updateData(){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Intent i = new Intent(RedemptionActivity.this, RedemptionResultActivity.class);
                        i.putExtra("campaignModel",campaignDataModel);
                        // For example, a code of "2001" sets flagState to 2, which is sent here as
                        // the state extra.
                        i.putExtra("state",flagState);
                        startActivity(i);
                        // Re-enabled after navigation so the button works again if the user comes
                        // back to this screen.
                        btnOK.setEnabled(true);



                    }
                });
            }

        });
    }
}
