/*
 * Collects name, surname, ID card number and mobile number to claim a won prize, then posts them
 * with the event id and the reward id to the register endpoint through OkHttp. It receives both
 * Parcelables in the Intent: the event detail and the slot result. Checks run on the UI thread,
 * and the request runs in the background; its callback uses runOnUiThread for view changes. On
 * success it sets is_slot_registered in "SLOT-APP-PREFS", which SlotMenuActivity reads to enable
 * redemption, and opens SlotTYActivity with both models.
 */
package com.ELTAVEX.paragon.slot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SlotRegisterActivity extends Activity {

    /**
     * Supplies the id_work form value and is forwarded to the thank-you screen.
     */
    private SlotEventDetailDataModel mSlotEventModel;
    /**
     * Supplies the reward_id form value and is forwarded to the thank-you screen.
     */
    private SlotResultDataModel mSlotResultModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_slot_register);

        Bundle data = getIntent().getExtras();
        mSlotEventModel = data.getParcelable(SlotEventDetailValue.PARAM_NAME_MODEL);
        mSlotResultModel = data.getParcelable(SlotResultDataValue.PARAM_NAME_MODEL);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides any earlier message first, so only the result of this attempt is shown.
                findViewById(R.id.tv_error).setVisibility(View.GONE);

                // The text is not trimmed, so a field holding only a space counts as filled.
                if (!((EditText)findViewById(R.id.edt_name)).getText().toString().equals("")
                        && !((EditText)findViewById(R.id.edt_surname)).getText().toString().equals("")
                        && !((EditText)findViewById(R.id.edt_id)).getText().toString().equals("")
                        && !((EditText)findViewById(R.id.edt_mobile)).getText().toString().equals("") ){

                    // The checks run in order, first the ID and then the mobile number, so only
                    // the first failing message appears. Whether the ID is valid is decided
                    // entirely by Utils.checkPID.
                    if (!Utils.checkPID(((EditText)findViewById(R.id.edt_id)).getText().toString())){
                        findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
                        ((TextView)findViewById(R.id.tv_error)).setText("*" + getString(R.string.alert_idcard_number_is_incorrect));
                    }

                    else if (((EditText)findViewById(R.id.edt_mobile)).getText().toString().length() < 5){
                        // Reached when the mobile text is shorter than five characters, for
                        // example "1234"; "12345" passes. Only the length is checked here, not
                        // whether the characters are digits.
                        findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
                        ((TextView)findViewById(R.id.tv_error)).setText("*" + getString(R.string.alert_mobile_phone_number_is_incorrect));
                    }

                    else {
                        // The dialog stays up until a callback path calls
                        // Utils.dismissProgressDialog, which happens after both failure and
                        // response.
                        Utils.showProgressDialog(SlotRegisterActivity.this, getString(R.string.alert_pls_wait) , getString(R.string.alert_loading), getResources().getColor(R.color.black));
                        connectToRegisterSlot();
                    }

                }
                else{
                    findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.tv_error)).setText("*" + getString(R.string.alert_pls_fill_in_every_field));
                }

            }
        });
    }

    /**
     * Reads the field texts again when sending. Form keys: id_work is the event id, id_card, name,
     * last_name and phone come from the inputs, and reward_id comes from the slot result.
     */
    private void connectToRegisterSlot() {

        RequestBody formBody = new FormEncodingBuilder()
                .add("id_work", String.valueOf(mSlotEventModel.getId()))
                .add("id_card", ((EditText)findViewById(R.id.edt_id)).getText().toString())
                .add("name", ((EditText)findViewById(R.id.edt_name)).getText().toString())
                .add("last_name", ((EditText)findViewById(R.id.edt_surname)).getText().toString())
                .add("phone", ((EditText)findViewById(R.id.edt_mobile)).getText().toString())
                .add("reward_id", String.valueOf(mSlotResultModel.getRewardId()))
                .build();

        final OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(SlotRegisterDataModel.URL_SLOT_REGISTER)
                .post(formBody)
                .build();

        // enqueue runs the callback on an OkHttp background thread. That is why every view change
        // below goes through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // This creates a Call but never enqueues or executes it, so no retry takes place;
                // the error is shown and the user can register again.
                okHttpClient.newCall(request);
                showError();
                Utils.dismissProgressDialog();
            }

            // Shows that the registration did not go through.
            private void showError() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
                        ((TextView)findViewById(R.id.tv_error)).setText("*" + getString(R.string.alert_cant_register_redeem));
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // isSuccessful means an HTTP 2xx status. Only then is the body parsed as JSON into
                // SlotRegisterDataModel.
                if (response.isSuccessful()){
                    try {
                        String jsonText = response.body().string();
                        JSONObject jsonData = new JSONObject(jsonText);
                        final SlotRegisterDataModel model = new SlotRegisterDataModel();
                        model.parseToSlotRegisterDataModel(jsonData);

                        // A data value containing the substring "error" means the server refused;
                        // its text field is shown as the message and the user stays on this
                        // screen.
                        if (model.getData().contains("error")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
                                    ((TextView)findViewById(R.id.tv_error)).setText("*" + model.getText());
                                }
                            });
                        }
                        else{

                            // commit writes synchronously, so the flag is stored before the next
                            // screen opens.
                            SharedPreferences preference = getSharedPreferences("SLOT-APP-PREFS", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preference.edit();
                            editor.putBoolean("is_slot_registered", true);
                            editor.commit();

                            Intent intent = new Intent(SlotRegisterActivity.this, SlotTYActivity.class);
                            // The ID card number travels as its own extra alongside the two
                            // models.
                            intent.putExtra("id_card", ((EditText)findViewById(R.id.edt_id)).getText().toString());
                            intent.putExtra(SlotResultDataValue.PARAM_NAME_MODEL, mSlotResultModel);
                            intent.putExtra(SlotEventDetailValue.PARAM_NAME_MODEL, mSlotEventModel);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON, or lacks data or text, ends up here and
                        // shows the generic error.
                        e.printStackTrace();
                        showError();
                    }
                } else {
                    // Closing the body of a non-2xx reply releases the connection, since it is
                    // never read.
                    response.body().close();
                    showError();
                }
                // Reached after every branch of onResponse, including the JSONException case, so
                // the progress dialog always closes.
                Utils.dismissProgressDialog();
            }
        });

    }
}
