/*
 * Builds the home screen: a grid of buttons that open the app's sections, an AR button and a
 * background image, both filled in from the network. onCreate wires every button to onClick, then
 * starts three asynchronous requests whose completion order is not fixed: the app version check,
 * the background image and the slot event. The slot event response sets slotEventDetailDataModel
 * and isEnableMainBtn, which together decide whether the AR button opens SlotMenuActivity. OkHttp
 * callbacks run off the UI thread, so every view change or activity start they cause is posted
 * back through runOnUiThread.
 */
package com.ELTAVEX.paragon;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BaseActivity;
import com.ELTAVEX.paragon.campaign.CampaignDataModel;
import com.ELTAVEX.paragon.campaign.Introduction;
import com.ELTAVEX.paragon.newarrive.NewArrivalActivity;
import com.ELTAVEX.paragon.privileges.PrivilegesActivity;
import com.ELTAVEX.paragon.promotion.PromotionActivity;
import com.ELTAVEX.paragon.service.ServiceActivity;
import com.ELTAVEX.paragon.setting.SettingActivity;
import com.ELTAVEX.paragon.shopAndDirectory.ShopAndDirectoryActivity;
import com.ELTAVEX.paragon.slot.SlotEventDetailDataModel;
import com.ELTAVEX.paragon.slot.SlotMenuActivity;
import com.ELTAVEX.paragon.store.StoreActivity;
import com.ELTAVEX.paragon.tourist.TouristActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays false until a slot event with a non-zero active value has been parsed. While false,
     * taps on the AR button are ignored.
     */
    private boolean isEnableMainBtn = false;
    /**
     * Set to true only by connectTogetVersionApp, when the server's Android version string matches
     * this package's versionName, ignoring case.
     */
    private boolean isCorrectVersionApp = false;
    private ImageView btnMain,imageBg;
    /**
     * One Intent field shared by every click branch and by the campaign callback. Each use builds
     * a fresh Intent before starting it.
     */
    private Intent i;
    /**
     * Null until the slot event response is parsed. It is passed as an extra to SlotMenuActivity,
     * which is reachable only after the model has been assigned.
     */
    private SlotEventDetailDataModel slotEventDetailDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the enter transition for this screen before the layout is set.
        overridePendingTransition(R.anim.put_in_right, R.anim.fade_out);
        setContentView(R.layout.activity_main);
        imageBg= (ImageView) findViewById(R.id.bg_home);
        // Kept as a field because updateView later loads the event or default banner into this
        // same view.
        btnMain = (ImageView) findViewById(R.id.btn_ar);
        btnMain.setOnClickListener(this);
        findViewById(R.id.btn_promotion).setOnClickListener(this);
        findViewById(R.id.btn_new).setOnClickListener(this);
        findViewById(R.id.btn_privileges).setOnClickListener(this);
        findViewById(R.id.btn_shop_direc).setOnClickListener(this);
        findViewById(R.id.btn_service).setOnClickListener(this);
        findViewById(R.id.btn_tourist).setOnClickListener(this);
        findViewById(R.id.btn_store).setOnClickListener(this);
        findViewById(R.id.btn_shoping).setOnClickListener(this);
        findViewById(R.id.btn_setting).setOnClickListener(this);
        // The three requests are queued one after another and finish in any order. Only the slot
        // event request shows a progress dialog.
        connectTogetVersionApp();
        connectToService();
        connectToGetSlotEvent();
        // When launched from a notification, the home screen still loads and starts its requests,
        // then immediately opens the activity named in the extras on top of itself.
        if(getIntent().getBooleanExtra("intentFromNotification",false)) {
            intentFromNotification();
        }
    }

    private void intentFromNotification() {
        // Expects a "classIntent" extra holding a Class object as a Serializable. The target
        // activity is started from the application context.
        Class clazz = (Class) getIntent().getExtras().getSerializable("classIntent");
        startActivity(new Intent(getApplicationContext(),clazz));
    }

    @Override
    public void onClick(View v) {
            // Each branch except the AR button first logs a click event named after its section,
            // then opens that section. The AR branch logs nothing.
            switch (v.getId()) {
                case R.id.btn_ar:
                    // A tap that arrives before the slot event loads, or while the event is
                    // inactive, does nothing.
                    if (isEnableMainBtn) {
                        i = new Intent(this, SlotMenuActivity.class);
                        i.putExtra("slotEventDetailDataModel",slotEventDetailDataModel);
                        startActivity(i);
                    }
                    break;
                case R.id.btn_promotion:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","promotion_event", null);
                    i = new Intent(this, PromotionActivity.class);
                    startActivity(i);
                    break;
                case R.id.btn_new:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","new_arrival", null);
                    i = new Intent(this, NewArrivalActivity.class);
                    startActivity(i);
                    break;
                case R.id.btn_privileges:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","privileges", null);
                    i = new Intent(this, PrivilegesActivity.class);
                    startActivity(i);
                    break;
                case R.id.btn_shop_direc:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","shop_directory", null);
                    i = new Intent(this, ShopAndDirectoryActivity.class);
                    startActivity(i);
                    break;
                case R.id.btn_service:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","service", null);
                    i = new Intent(this, ServiceActivity.class);
                    startActivity(i);
                    break;
                case R.id.btn_tourist:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","tourist", null);
                    i = new Intent(this, TouristActivity.class);
                    startActivity(i);
                    break;
                case R.id.btn_store:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","about_us", null);
                    i = new Intent(this, StoreActivity.class);
                    startActivity(i);
                    break;
                case R.id.btn_shoping:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","shop_a_thon", null);
                    // The campaign is loaded first and opened with its model once it arrives.
                    new OkHttpClient().newCall(new Request.Builder().url(CampaignDataModel.URL_CAMPAING_DETAIL).build()).enqueue(new Callback() {
                        // A failed campaign request is dropped without any message, so the tap
                        // appears to do nothing.
                        @Override public void onFailure(Request request, IOException e) {
                        }
                        // This runs on an OkHttp worker thread. The body is read and parsed here,
                        // and only the activity start is posted to the UI thread.
                        @Override public void onResponse(Response response) throws IOException {
                            if (response.isSuccessful()) {
                                try {
                                    final CampaignDataModel campaignDataModel = new CampaignDataModel();
                                    campaignDataModel.parseToCampaignDataModel(new JSONObject(response.body().string()));
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            i = new Intent(MainActivity.this, Introduction.class);
                                            i.putExtra("campaignModel", campaignDataModel);
                                            startActivity(i);
                                        }
                                    });
                                } catch (JSONException e) {
                                    // Malformed campaign JSON is only logged, and Introduction is
                                    // not opened.
                                    e.printStackTrace();
                                }
                            } else {
                                // An unsuccessful response's body is closed explicitly. On
                                // success, string() reads it to the end instead.
                                response.body().close();
                            }
                        }
                    });
                    break;
                case R.id.btn_setting:
                    sendEventToGoogleAnalytic(getApplicationContext(),"Paragon","click","setting", null);
                    i = new Intent(this, SettingActivity.class);
                    startActivity(i);
                    break;
                default:
                    break;
            }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a fade, after the superclass has handled the
        // back press.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Posts with empty parameters and uses the "image" URL of the first element of "rows" as the
     * home background. If "rows" is empty, the layout's own background stays.
     */
    private void connectToService() {

        RequestParams params = new RequestParams();
        AsyncHttpClient client = new AsyncHttpClient();

        client.post(this, "http://store-api.example/api/api.php/request/background?branch=PRG", params, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                JSONArray dataArray;
                JSONObject data;
                try {
                    // getJSONArray throws when "rows" is missing. That case lands in the catch
                    // below and leaves the background unchanged.
                    dataArray = response.getJSONArray("rows");
                    if(dataArray.length()!=0) {
                        data = (JSONObject) dataArray.get(0);
                        Picasso.with(MainActivity.this).load(data.getString("image")).into(imageBg);
                    }
                } catch (JSONException e) {

                    e.printStackTrace();

                }
            }

        });

    }

    private void connectToGetSlotEvent() {
        // The dialog stays up until updateView runs. A network failure, a non-2xx status or bad
        // JSON skip updateView and close it through dismissDialog.
        Utils.showProgressDialog(this, getString(R.string.alert_pls_wait), getString(R.string.alert_loading));
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("http://backend.example/2016/paragonSlot/get_event_detail")
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            // On failure the AR button keeps its layout image and stays disabled.
            @Override public void onFailure(Request request, IOException e) {
                dismissDialog();
            }
            // The model is parsed and assigned on the worker thread before updateView posts any UI
            // work, so the posted code always sees a non-null model.
            @Override public void onResponse(Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonData = new JSONObject(response.body().string());
                        slotEventDetailDataModel = new SlotEventDetailDataModel();
                        slotEventDetailDataModel.parseToSlotEventDataModel(jsonData);
                        updateView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissDialog();
                    }
                } else {
                    // Closes the unread body of an unsuccessful response before the dialog is
                    // dismissed.
                    response.body().close();
                    dismissDialog();
                }
            }

            // Utils holds the dialog in a static field and it must be dismissed on the UI thread,
            // so this helper posts the dismissal.
            public void dismissDialog() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.dismissProgressDialog();
                    }
                });
            }

            public void updateView() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An active value of 0 shows the default banner and keeps the AR button
                        // disabled. Any other value shows the event banner and enables it.
                        if(slotEventDetailDataModel.getActive() == 0) {
                            Picasso.with(MainActivity.this).load(slotEventDetailDataModel.getDefaultBanner()).into(btnMain);
                            isEnableMainBtn = false;
                        }
                        else {
                            Picasso.with(MainActivity.this).load(slotEventDetailDataModel.getBannerURL()).into(btnMain);
                            isEnableMainBtn = true;
                        }
                        // Closes the dialog as soon as the banner load has been handed to Picasso,
                        // without waiting for the image to finish downloading.
                        Utils.dismissProgressDialog();
                    }
                });

            }
        });
    }

    /**
     * Expects a JSON object whose "android" member holds a "version" string, and compares it with
     * this package's versionName.
     */
    private void connectTogetVersionApp() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("http://www.backend.example/2015/paragonAPI/production/get_version")
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        JSONObject jsonData = new JSONObject(response.body().string());
                        jsonData = jsonData.getJSONObject("android");
                        // Stays empty if the package lookup fails, so only an empty server version
                        // would then match.
                        String version = "";
                        try {
                            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                            version = pInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (jsonData.getString("version").equalsIgnoreCase(version)) {
                            isCorrectVersionApp = true;
                        }
                    } else {
                        // Closes the body of an unsuccessful response. isCorrectVersionApp then
                        // keeps its false value.
                        response.body().close();
                    }

                } catch (JSONException e1) {
                    // Covers a response without an "android" object or "version" string. The flag
                    // stays false.
                    e1.printStackTrace();
                }

            }
        });
    }


}
