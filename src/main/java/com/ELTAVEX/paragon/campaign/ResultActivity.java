/*
 * Drives the result screen after a campaign game and, for a prize, collects the winner's name,
 * surname and phone number. The register button validates the three fields and copies them into
 * the parcelled model. It then starts the asynchronous register_idcard post and at once shows a
 * non-cancelable confirmation dialog with the user ID, date and time. The dialog is kept in
 * dialogConfirm so the network callback can reach it. A normal dismissal returns to MainActivity,
 * while a failed registration removes that listener first, closes the dialog and shows an error.
 */
package com.ELTAVEX.paragon.campaign;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.MainActivity;
import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.KeyboardManager;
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
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the game result from the extra "result" (a CampaignDataModel.RESULT_* code): the prize
 * with a registration form, the next-day image, or the already-rewarded image.
 */
public class ResultActivity extends BarActivity {

    /**
     * Parcelled from the "campaignModel" extra; the register handler writes the entered name,
     * surname and phone into it before connectToRegisData reads them back for the form body.
     */
    private CampaignDataModel campaignDataModel;
    private ImageView imageResultReward;
    private ImageView imageResultNot;
    /**
     * The three form fields are looked up only in the prize case of onCreate, the case that shows
     * the form.
     */
    private EditText edtName;
    private EditText edtSurName;
    private EditText edtTelephone;


    /**
     * Result code from the "result" extra; onBackPressed reads it again to decide whether back is
     * allowed.
     */
    private int flagResult;
    /**
     * Confirmation dialog shared between the register click handler and the network failure
     * callback.
     */
    private Dialog dialogConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_result);
        setTextTitle("PARAGON SHOP-A-THON");
        setIconColorBlack(true);

        imageResultReward = (ImageView) findViewById(R.id.image_result_reward);
        imageResultNot = (ImageView) findViewById(R.id.image_result_not);

        Bundle dataBundle = this.getIntent().getExtras();
        campaignDataModel = dataBundle.getParcelable("campaignModel");
        // getInt returns 0 when the "result" key is absent.
        flagResult = dataBundle.getInt("result");


        switch (flagResult) {
            case CampaignDataModel.RESULT_REWARD:
                // setHideBar is called only for a prize, not in the two no-prize cases.
                setHideBar();
                findViewById(R.id.view_prize).setVisibility(View.VISIBLE);
                Picasso.with(this).load(campaignDataModel.getRewardURL()).into(imageResultReward);
                edtName = (EditText) findViewById(R.id.edt_name);
                edtSurName = (EditText) findViewById(R.id.edt_surname);
                edtTelephone = (EditText) findViewById(R.id.edt_telephone);
                // Keyboard handling is enabled only for the form, which is shown only for a prize.
                KeyboardManager.on(this);

                break;
            case CampaignDataModel.RESULT_PLAYNEXT:
                findViewById(R.id.view_no_prize).setVisibility(View.VISIBLE);
                // Both no-prize cases share view_no_prize and differ only in the drawable loaded
                // into imageResultNot.
                Picasso.with(this).load(R.drawable.image_play_next_day).into(imageResultNot);
                break;
            case CampaignDataModel.RESULT_NOT:
                findViewById(R.id.view_no_prize).setVisibility(View.VISIBLE);
                Picasso.with(this).load(R.drawable.image_already_get_reward).into(imageResultNot);
                break;
            default:
                break;
        }

        findViewById(R.id.txt_back_to_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentMainActivity = new Intent(ResultActivity.this, MainActivity.class);
                // CLEAR_TOP reuses an existing MainActivity and closes the screens above it, and
                // finish() drops this one.
                intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMainActivity);
                finish();
            }
        });

        findViewById(R.id.txt_regis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The first failing check shows the alert and stops. A field counts as empty when
                // it is blank after trimming, and the phone must also be exactly 10 characters of
                // raw field text: "0812345678" passes and "081234567" fails.
                if (edtName.getText().toString().trim().equalsIgnoreCase("")) {
                    Utils.openAlertDialog(ResultActivity.this, "SOME INFORMATION IS INCORRET.");

                } else if (edtSurName.getText().toString().trim().equalsIgnoreCase("")) {

                    Utils.openAlertDialog(ResultActivity.this, "SOME INFORMATION IS INCORRET.");

                } else if (edtTelephone.getText().toString().trim().equalsIgnoreCase("") || edtTelephone.length() != 10) {

                    Utils.openAlertDialog(ResultActivity.this, "SOME INFORMATION IS INCORRET.");

                } else {

                    BaseActivity.sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","Register",null);

                    // Trimmed values go into the model because connectToRegisData builds its form
                    // body from the model, not from the fields.
                    campaignDataModel.setUserName(edtName.getText().toString().trim());
                    campaignDataModel.setUserSurName(edtSurName.getText().toString().trim());
                    campaignDataModel.setUserTelephone(edtTelephone.getText().toString().trim());

                    // The request is asynchronous, so the confirmation dialog below is shown at
                    // once; a failed registration takes it back and shows the error.
                    connectToRegisData();

                    final Dialog dialog = new Dialog(ResultActivity.this);
                    // Assigned after the request is enqueued. This still works because the failure
                    // callback reaches dialogConfirm only through runOnUiThread, and this handler
                    // already runs on the main thread, so that runnable cannot run before the
                    // assignment.
                    dialogConfirm = dialog;
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_register_confirm);
                    // Not cancelable, so only imgClose or the failure callback dismisses it, and
                    // each path decides where the user goes next.
                    dialog.setCancelable(false);

                    //Add Text
                    final TextView txttTitle = (TextView) dialog.findViewById(R.id.txt_title);
                    txttTitle.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),
                            "fonts/Gotham-Book.otf"));

                    final TextView txtId = (TextView) dialog.findViewById(R.id.txt_id);
                    txtId.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),
                            "fonts/Gotham-Book.otf"));
                    // The ID shown is the same model value sent as id_card.
                    txtId.setText("ID : " + campaignDataModel.getUserID());


                    final TextView txtDate = (TextView) dialog.findViewById(R.id.txt_date);
                    txtDate.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),
                            "fonts/Gotham-Book.otf"));
                    txtDate.setText(getCurrentDate());

                    final TextView txtTime = (TextView) dialog.findViewById(R.id.txt_time);
                    txtTime.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),
                            "fonts/Gotham-Book.otf"));
                    txtTime.setText(getCurrentTime());

                    final ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissing fires the dismiss listener below, which navigates home.
                            dialog.dismiss();

                        }
                    });

                    // Any dismissal that keeps this listener returns to MainActivity; the failure
                    // callback clears it first.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Intent intentMainActivity = new Intent(ResultActivity.this, MainActivity.class);
                            intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intentMainActivity);
                            finish();
                        }
                    });

                    dialog.show();

                }
            }
        });

        findViewById(R.id.btn_term_condition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openTermCondition(ResultActivity.this,campaignDataModel.getTermConditionURL(),campaignDataModel.getTermDetail());
            }
        });


    }

    /**
     * Hides the soft keyboard for the window that holds the given view; only the view's window
     * token is used, so any view in this activity works.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private String getCurrentDate() {
        // Current local date as two-digit day, two-digit month and four-digit year, separated by
        // slashes.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    private String getCurrentTime() {
        // Current local time as 24-hour hours and minutes; for example, 2:05 in the afternoon
        // gives "14:05".
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    @Override
    public void onBackPressed() {
        // For a prize, back is ignored, so leaving the form goes through registration or
        // txt_back_to_menu.
        if (flagResult == CampaignDataModel.RESULT_REWARD) {
            // back is blocked while the prize registration form is shown
        } else {
            super.onBackPressed();
        }
    }

    private void connectToRegisData() {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();

        // Sends the model's id as decimal text, the user ID and the three registered fields. The
        // register handler must have stored those fields first, as it does just before calling
        // this method.
        RequestBody body = new FormEncodingBuilder()
                .add("id_work", "" + campaignDataModel.getId())
                .add("id_card", campaignDataModel.getUserID())
                .add("name", campaignDataModel.getUserName())
                .add("last_name", campaignDataModel.getUserSurName())
                .add("phone", campaignDataModel.getUserTelephone())
                .build();

        String url = "https://www.campaign-api.example/2015/paragonAPI/production/register_idcard";

        Request request = builder.url(url).post(body).build();

        // A failure, a non-success status or an unreadable answer closes the confirmation without
        // going home and shows the error, so the user can register again.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the dialog work when the activity is already finishing, for
                        // example after the user closed the confirmation and went home.
                        if (!isFinishing()) {
                            // Removing the dismiss listener before dismissing keeps this dismissal
                            // from starting MainActivity.
                            dialogConfirm.setOnDismissListener(null);
                            dialogConfirm.dismiss();
                            Utils.openAlertDialog(ResultActivity.this, "Connecttion Error.");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (response.isSuccessful()) {

                    // string() reads and closes the body.
                    String data = response.body().string();

                    JSONObject resultJson = null;
                    try {
                        resultJson = new JSONObject(data);

                        // getString throws JSONException when "data" is missing, which sends the
                        // answer to the failure path just as a parse error does.
                        Log.e("Campaign", resultJson.getString("data"));

                        if (resultJson.getString("data").equalsIgnoreCase("success")){
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Called from the worker thread; onFailure posts its work to the main
                        // thread, so this call is allowed here.
                        onFailure(response.request(), new IOException(e));
                    }


                } else {
                    response.body().close();
                    // The body is closed here because this branch never reads it; the status
                    // message becomes the exception text.
                    onFailure(response.request(), new IOException(response.message()));
                }
            }
        });
    }


}
