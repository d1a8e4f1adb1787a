/*
 * Presents three overlapping image panels for a campaign, lets the user select one, and on confirm
 * asks a server for the outcome before opening the result screen. onCreate reads the campaign
 * model from the intent, loads the three images with Picasso, sizes and places the panels from the
 * screen height, and wires every listener. Tapping a panel slides the other panels with
 * translation animations, shows that panel's select bar and shades the others, and the matching
 * cancel button reverses this. A confirm tap disables all confirm buttons and calls
 * connectToGetReward. Its success path records the play with connectToSavePlayRecord and passes a
 * result code to intentToResult, which opens the next screen.
 */
package com.ELTAVEX.paragon.campaign;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ELTAVEX.paragon.MainActivity;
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

public class SelectType extends BarActivity implements View.OnClickListener {

    /**
     * Panels 1 to 3 hold the choice images, and onCreate lays out the two text containers y/20
     * pixels higher than panels 2 and 3, at the same height.
     */
    RelativeLayout rltChoose1, rltChoose2, rltChoose3, rltTextChoose1, rltTextChoose2;
    TextView txtChoose1, txtChoose2, txtChoose3;
    TextView txtConfirm1, txtConfirm2, txtConfirm3;
    TextView txtCancel1, txtCancel2, txtCancel3;
    /**
     * Shade views: a panel tap shows the two that belong to the other panels and hides the tapped
     * panel's own, and any cancel hides all three.
     */
    View viewTrans1, viewTrans2, viewTrans3;
    /**
     * Per-panel bars holding the confirm and cancel buttons. A visible bar marks the selected
     * panel, and each tap handler hides all three before showing its own, so only that one stays
     * visible.
     */
    View lnlSelect1, lnlSelect2, lnlSelect3;
    ImageView imgChoose1, imgChoose2, imgChoose3;
    int heightTextView;
    static final String TEXT_HEADER = "PARAGON SHOP-A-THON";
    /**
     * Set from the intent extras in onCreate. It supplies the three image URLs and the id_work and
     * id_card fields of both requests, and is passed on to the result screen.
     */
    private CampaignDataModel campaignDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);
        // Must run after setContentView, because the override looks up the back, home and title
        // views in the inflated layout.
        setIconColorBlack(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle.getParcelable("campaignModel") != null) {
            campaignDataModel = bundle.getParcelable("campaignModel");
        }

        TextView txtHeader = (TextView) findViewById(R.id.txt_title_header);
        txtHeader.setText(TEXT_HEADER);

        ImageView imgHome = (ImageView) findViewById(R.id.imgHome);
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP returns to an existing MainActivity in the task by removing the
                // activities above it, and finish() also closes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the override below, so the custom slide transition also plays for
                // this button.
                onBackPressed();
            }
        });

        imgChoose1 = (ImageView) findViewById(R.id.imgChoose1);
        imgChoose2 = (ImageView) findViewById(R.id.imgChoose2);
        imgChoose3 = (ImageView) findViewById(R.id.imgChoose3);

        rltChoose1 = (RelativeLayout) findViewById(R.id.rltChoose1);
        rltChoose2 = (RelativeLayout) findViewById(R.id.rltChoose2);
        rltChoose3 = (RelativeLayout) findViewById(R.id.rltChoose3);

        rltTextChoose1 = (RelativeLayout) findViewById(R.id.rltTextChoose1);
        rltTextChoose2 = (RelativeLayout) findViewById(R.id.rltTextChoose2);


        txtChoose1 = (TextView) findViewById(R.id.txtChoose1);
        txtChoose2 = (TextView) findViewById(R.id.txtChoose2);
        txtChoose3 = (TextView) findViewById(R.id.txtChoose3);

        viewTrans1 = findViewById(R.id.viewTrans1);
        viewTrans2 = findViewById(R.id.viewTrans2);
        viewTrans3 = findViewById(R.id.viewTrans3);

        lnlSelect1 = findViewById(R.id.lnlSelect1);
        lnlSelect2 = findViewById(R.id.lnlSelect2);
        lnlSelect3 = findViewById(R.id.lnlSelect3);

        txtConfirm1 = (TextView) findViewById(R.id.txtConfirm1);
        txtConfirm2 = (TextView) findViewById(R.id.txtConfirm2);
        txtConfirm3 = (TextView) findViewById(R.id.txtConfirm3);

        txtCancel1 = (TextView) findViewById(R.id.txtCancel1);
        txtCancel2 = (TextView) findViewById(R.id.txtCancel2);
        txtCancel3 = (TextView) findViewById(R.id.txtCancel3);

        // Picasso loads each image asynchronously and sets it on its ImageView once it arrives.
        Picasso.with(this).load(campaignDataModel.getImageMenuURL1()).into(imgChoose1);
        Picasso.with(this).load(campaignDataModel.getImageMenuURL2()).into(imgChoose2);
        Picasso.with(this).load(campaignDataModel.getImageMenuURL3()).into(imgChoose3);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize gives the full display, including areas used by system bars. The status bar
        // height is subtracted next, but the navigation bar is not.
        display.getRealSize(size);

        int x = size.x;
        int y = size.y - getStatusBarHeight();
        // Worked example: a 1920-pixel display with a 72-pixel status bar gives y = 1848, panels
        // 924 tall, and heightAnimate = (int) 142.9 = 142 pixels.
        int heighImage = (int) (y * 0.5);
        final int heightAnimate = (int) (y * 0.07733);

        // Each choice is half the screen tall and starts a third further down, so they overlap
        FrameLayout.LayoutParams relativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heighImage);
        rltChoose1.setLayoutParams(relativeParams);

        relativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heighImage);
        // With y = 1848, 1848 * 0.3333333 is just under 616, so the cast yields 615. Panel 3 below
        // gets 1231 the same way.
        relativeParams.setMargins(0, (int) (y * 0.3333333), 0, 0);
        rltChoose2.setLayoutParams(relativeParams);

        relativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heighImage);
        relativeParams.setMargins(0, (int) (y * 0.6666666), 0, 0);
        rltChoose3.setLayoutParams(relativeParams);

        relativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heighImage);
        // Each text container sits y/20 above its panel: in the example 615 - 92 = 523, and below
        // it 1231 - 92 = 1139.
        relativeParams.setMargins(0, (int) (y * 0.3333333) - (y / 20), 0, 0);
        rltTextChoose1.setLayoutParams(relativeParams);

        relativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heighImage);
        relativeParams.setMargins(0, (int) (y * 0.6666666) - (y / 20), 0, 0);
        rltTextChoose2.setLayoutParams(relativeParams);


        txtConfirm1.setOnClickListener(this);
        txtConfirm2.setOnClickListener(this);
        txtConfirm3.setOnClickListener(this);

        txtCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undoes a panel-1 selection. Only panels 2 and 3 were translated, so only they
                // are animated back to offset 0.
                setInvisibleAllViewTrans();
                lnlSelect1.setVisibility(View.INVISIBLE);
                animateY(rltChoose2, 0);
                animateY(rltChoose3, 0);
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        setVisibleAllTextChoose();
                    }
                };
                // The 300 ms delay matches animateY's duration, so the labels reappear after the
                // panels settle. The Handler is created on the UI thread here, so the runnable
                // also runs there.
                handler.postDelayed(r, 300);
            }
        });

        txtCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as cancel 1, resetting both panel 2's upward shift and panel 3's
                // downward shift to 0.
                setInvisibleAllViewTrans();
                lnlSelect2.setVisibility(View.INVISIBLE);
                animateY(rltChoose2, 0);
                animateY(rltChoose3, 0);
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        setVisibleAllTextChoose();
                    }
                };
                handler.postDelayed(r, 300);
            }
        });

        txtCancel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setInvisibleAllViewTrans();
                lnlSelect3.setVisibility(View.INVISIBLE);
                // Resets all three panels. The tap handlers never translate panel 1, so its
                // animation to 0 leaves it where it is.
                animateY(rltChoose1, 0);
                animateY(rltChoose2, 0);
                animateY(rltChoose3, 0);
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        setVisibleAllTextChoose();
                    }
                };
                handler.postDelayed(r, 300);
            }
        });

        rltChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the panel that is already selected is ignored, so its animations do not
                // replay. A tap while another panel is selected moves straight to this layout,
                // because animateY sets absolute offsets.
                if (lnlSelect1.getVisibility() != View.VISIBLE) {
                    setInvisibleAllTextChoose();
                    // With heightAnimate 142, panel 2 moves down 284 pixels and panel 3 down 142.
                    animateY(rltChoose2, 2 * heightAnimate);
                    animateY(rltChoose3, heightAnimate);

                    viewTrans1.setVisibility(View.INVISIBLE);
                    viewTrans2.setVisibility(View.VISIBLE);
                    viewTrans3.setVisibility(View.VISIBLE);

                    setInvisibleAllSelect();
                    lnlSelect1.setVisibility(View.VISIBLE);
                }
            }
        });
        rltChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnlSelect2.getVisibility() != View.VISIBLE) {
                    setInvisibleAllTextChoose();
                    // In the example panel 2 rises 142 and panel 3 drops 142, which widens the gap
                    // between them.
                    animateY(rltChoose2, -heightAnimate);
                    animateY(rltChoose3, heightAnimate);

                    viewTrans1.setVisibility(View.VISIBLE);
                    viewTrans2.setVisibility(View.INVISIBLE);
                    viewTrans3.setVisibility(View.VISIBLE);

                    setInvisibleAllSelect();
                    lnlSelect2.setVisibility(View.VISIBLE);
                }
            }
        });
        rltChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnlSelect3.getVisibility() != View.VISIBLE) {
                    setInvisibleAllTextChoose();
                    // In the example panel 2 rises 142 and panel 3 rises 284, so panel 3's top
                    // ends at 1231 - 284 = 947.
                    animateY(rltChoose2, -heightAnimate);
                    animateY(rltChoose3, -2 * heightAnimate);

                    viewTrans1.setVisibility(View.VISIBLE);
                    viewTrans2.setVisibility(View.VISIBLE);
                    viewTrans3.setVisibility(View.INVISIBLE);

                    setInvisibleAllSelect();
                    lnlSelect3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * An ObjectAnimator given a single value animates translationY from its current value to y
     * over 300 ms. y is an absolute offset from the layout position, not an increment, so 0
     * restores the laid-out place. The AnimatorSet holds only this one animator.
     */
    public void animateY(final View v, int y) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, y);
        animSet.playTogether(anim1);
        animSet.setDuration(300);
        animSet.start();
    }

    /**
     * Hidden while a panel is selected, and shown again by the delayed runnable after a cancel.
     */
    private void setInvisibleAllTextChoose() {
        txtChoose1.setVisibility(View.INVISIBLE);
        txtChoose2.setVisibility(View.INVISIBLE);
        txtChoose3.setVisibility(View.INVISIBLE);
    }

    private void setVisibleAllTextChoose() {
        txtChoose1.setVisibility(View.VISIBLE);
        txtChoose2.setVisibility(View.VISIBLE);
        txtChoose3.setVisibility(View.VISIBLE);
    }

    private void setInvisibleAllSelect() {
        lnlSelect1.setVisibility(View.INVISIBLE);
        lnlSelect2.setVisibility(View.INVISIBLE);
        lnlSelect3.setVisibility(View.INVISIBLE);
    }

    private void setInvisibleAllViewTrans() {
        viewTrans1.setVisibility(View.INVISIBLE);
        viewTrans2.setVisibility(View.INVISIBLE);
        viewTrans3.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after super so the slide pair replaces the default animation for the exit
        // the back press triggers.
        overridePendingTransition(R.anim.put_int_left, R.anim.put_out_rigth);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    protected void setIconColorBlack(boolean isColorBlack) {
        // Tints the back and home icons black, loads the title font from the app assets and colors
        // the title black. Passing false leaves these views untouched.
        if (isColorBlack) {
            ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
            imgBack.setColorFilter(getResources().getColor(R.color.black));

            ImageView imgHome = (ImageView) findViewById(R.id.imgHome);
            imgHome.setColorFilter(getResources().getColor(R.color.black));

            TextView txtTitle = (TextView) findViewById(R.id.txt_title_header);
            txtTitle.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Gotham-Book.otf"));
            txtTitle.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onClick(View view) {
        // Every confirm button is disabled before the request, so repeated taps, on this choice or
        // another, cannot send more than one reward request. A failed request enables them again.
        setEnabledAllConfirm(false);
        connectToGetReward();
    }

    /**
     * Used by onClick to disable the buttons and by the reward failure callback to enable them
     * again.
     */
    private void setEnabledAllConfirm(boolean isEnabled) {
        txtConfirm1.setEnabled(isEnabled);
        txtConfirm2.setEnabled(isEnabled);
        txtConfirm3.setEnabled(isEnabled);
    }

    /**
     * Posts the same two form fields to the play-record endpoint. connectToGetReward starts it on
     * every successful reward response, and enqueue keeps the call off the calling thread.
     */
    private void connectToSavePlayRecord() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();

        RequestBody param = new FormEncodingBuilder()
                .add("id_work", "" + campaignDataModel.getId())
                .add("id_card", campaignDataModel.getUserID())
                .build();

        Request request = builder
                .url("https://www.shop-server.example/2015/paragonAPI/production/play_record")
                .post(param)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException throwable) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A successful body is read to the end and parsed, and a parse error is only
                // printed. An error body is closed so its connection is released.
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    try {
                        new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.body().close();
                }
            }
        });
    }

    /**
     * Builds id_work from the numeric id and id_card from the user id as a form body. enqueue runs
     * the call in the background, so this method returns at once.
     */
    private void connectToGetReward() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();

        RequestBody param = new FormEncodingBuilder()
                .add("id_work", "" + campaignDataModel.getId())
                .add("id_card", campaignDataModel.getUserID())
                .build();

        Request request = builder
                .url("https://www.shop-server.example/2015/paragonAPI/production/get_result")
                .post(param)
                .build();

        // These callbacks run on an OkHttp worker thread, not the UI thread. A failed call or a
        // non-success status shows the error and enables the confirm buttons again, so the user
        // can retry.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setEnabledAllConfirm(true);
                        Utils.openAlertDialog(SelectType.this, "Connecttion Error.");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The play record is sent before the body is parsed, so it goes out even when
                    // the code is missing or unknown.
                    connectToSavePlayRecord();
                    String resultString = response.body().string();
                    try {
                        JSONObject resultData = new JSONObject(resultString);
                        // Code "2000" maps to RESULT_REWARD and "2001" to RESULT_NOT. Any other
                        // code maps to RESULT_PLAYNEXT. A body without "code" throws
                        // JSONException, and no screen opens.
                        if (resultData.getString("code").equalsIgnoreCase("2000")) {
                            intentToResult(CampaignDataModel.RESULT_REWARD);
                        } else if (resultData.getString("code").equalsIgnoreCase("2001")) {
                            intentToResult(CampaignDataModel.RESULT_NOT);
                        } else {
                            intentToResult(CampaignDataModel.RESULT_PLAYNEXT);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.body().close();
                    // Reuses onFailure, so a non-success status takes the same path as a network
                    // error. The body is closed first because it is never read.
                    onFailure(response.request(), new IOException(response.message()));
                }
            }
        });
    }

    /**
     * Starts ResultActivity with the model under "campaignModel" and the outcome code under
     * "result". finish() removes this screen from the back stack, so Back from the result screen
     * does not return here.
     */
    private void intentToResult(int state) {
        Intent i = new Intent(getApplicationContext(), ResultActivity.class);
        i.putExtra("campaignModel", campaignDataModel);
        i.putExtra("result", state);
        startActivity(i);
        finish();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform dimension is not found, so the height falls
        // back to 0 and y in onCreate then spans the whole real display.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale factor, so 16 dp at 480 dpi gives 16 * 3 = 48 pixels.
        return dp * (metrics.densityDpi / 160f);
    }

    public int getNavigatorBarHeight() {
        // Uses the same lookup as getStatusBarHeight, for the navigation bar, and also returns 0
        // when the dimension does not exist.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
