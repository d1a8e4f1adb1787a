/*
 * Takes an ID card number for a slot event and checks it with the server before the redeem step.
 * The event model arrives under the extra "slotEventDetailDataModel" and supplies the background
 * image, the prize text and the id_work sent with the check. Tapping the button validates the
 * input, then connectToGetRedemption posts it through OkHttp. The reply is handled on a worker
 * thread and moved to the UI thread before any view or dialog is touched. Reply codes 2000 and
 * 2001 open RedemptionResultActivity with the event and the parsed check model.
 */
package com.ELTAVEX.paragon.slot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class RedemptionActivity extends BarActivity {

    /**
     * Set once in onCreate and read again when the check request is built.
     */
    private SlotEventDetailDataModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_slot_redemption);
        setTextTitle(getString(R.string.title_activity_slot_redemption));

        mModel = getIntent().getExtras().getParcelable("slotEventDetailDataModel");

        Picasso.with(this)
                .load(mModel.getBackgroundURl())
                .into((ImageView) findViewById(R.id.image_bg));

        ((TextView) findViewById(R.id.tv_redemption)).setText(mModel.getRedeemPrize());

        findViewById(R.id.btn_redemption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accepts text of 13 or more characters: "1234567890123" passes, while a
                // 12-character entry shows the toast. Spaces count toward the length, and longer
                // text is sent as typed.
                if (!((EditText) findViewById(R.id.edt_id)).getText().toString().equals("") &&
                        ((EditText) findViewById(R.id.edt_id)).getText().toString().length() >= 13) {
                    connectToGetRedemption();
                } else {
                    Toast.makeText(RedemptionActivity.this, getString(R.string.alert_pls_input_idcard), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Posts id_work and id_card to the check endpoint; the progress dialog shown here is dismissed
     * when a parsable reply reaches updateView, or with an error when the check fails.
     */
    private void connectToGetRedemption() {
        Utils.showProgressDialog(this, getString(R.string.alert_pls_wait), getString(R.string.alert_checking_idcard));
        RequestBody formBody = new FormEncodingBuilder()
                .add("id_work", String.valueOf(mModel.getId()))
                .add("id_card", ((EditText) findViewById(R.id.edt_id)).getText().toString())
                .build();

        // A new client is built for each check.
        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url(RedeemCheckUserDataModel.URL_CHECK_USER)
                .post(formBody)
                .build();

        // enqueue returns at once, and the callback methods below run on an OkHttp worker thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The dialog closes and the user is told, so the card can be sent again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.dismissProgressDialog();
                        Toast.makeText(RedemptionActivity.this, getString(R.string.alert_cant_register_redeem), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A non-2xx reply or a body that is not JSON is handled as a failure.
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body and closes it.
                        String jsonText = response.body().string();
                        JSONObject jsonData = new JSONObject(jsonText);
                        updateView(jsonData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Calling onFailure directly reuses its UI-thread toast and dialog
                        // dismissal for a body that is not JSON.
                        onFailure(response.request(), new IOException(e));
                    }
                } else {
                    // The body is closed here because it is never read on this path.
                    response.body().close();
                    onFailure(response.request(), new IOException(response.message()));
                }
            }

            public void updateView(final JSONObject jsonData) {
                RedemptionActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Both 2000 and 2001 lead to the result screen, which itself only
                            // allows redeeming on 2000. Any other code means the card is not
                            // registered.
                            if (jsonData.getString("code").equals("2000") || jsonData.getString("code").equals("2001")) {
                                RedeemCheckUserDataModel redeemUserDataModel = new RedeemCheckUserDataModel();
                                // Requires all five keys of the check model in this same reply
                                // object.
                                redeemUserDataModel.parseToRedeemCheckUserDataModel(jsonData);
                                Intent intent = new Intent(RedemptionActivity.this, RedemptionResultActivity.class);
                                // The next screen reads the event model back under the same key.
                                intent.putExtra("slotEventDetailDataModel", mModel);
                                intent.putExtra(RedeemCheckUserValue.PARAM_NAME_MODEL, redeemUserDataModel);
                                RedemptionActivity.this.startActivity(intent);
                            } else {
                                Toast.makeText(RedemptionActivity.this, getString(R.string.alert_idcard_havenot_register), Toast.LENGTH_LONG).show();
                            }
                            // Reached in both branches, so the dialog closes whether the screen
                            // changes or a toast is shown.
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
