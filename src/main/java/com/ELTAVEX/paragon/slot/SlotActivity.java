/*
 * Runs a three-reel slot machine screen whose outcome is fixed ahead of time by a server result.
 * onCreate makes three item orders from the event's image list, shows a progress dialog and starts
 * two jobs at the same time: loading every reel bitmap, and asking the server for the result. The
 * bitmaps load one at a time, column 1 then 2 then 3, and only after the last one does the spin
 * button get its click listener. A tap turns the result into a step count per reel in calcSlot,
 * spinSlot animates the reels through that many rows, and goToResult opens the result screen once
 * all three have stopped.
 */
package com.ELTAVEX.paragon.slot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.ListViewAutoScrollHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.squareup.picasso.Target;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlotActivity extends BarActivity implements View.OnClickListener {

    /**
     * Decoded reel images, kept in the same order as the matching slotImg array, so a list
     * position and a JSON index refer to the same item.
     */
    private Vector<Bitmap> vBmSlot1, vBmSlot2, vBmSlot3;
    /**
     * The item order of each reel. Each array comes from shuffling the one before it, so at every
     * index column 2 holds a different object from column 1, and column 3 a different object from
     * column 2.
     */
    private JSONArray slotImg1, slotImg2, slotImg3;
    /**
     * mSlotResultModel is the server's answer, filled in by the network callback.
     * mSlotResultModelPrev is a copy taken on each tap and handed to the result screen.
     */
    private SlotResultDataModel mSlotResultModel, mSlotResultModelPrev;
    private SlotEventDetailDataModel mSlotEventModel;
    /**
     * The one Picasso target in use, kept in a field so it stays reachable while its load is
     * running. Each loadBmSlotCol method replaces it.
     */
    private Target mTarget;
    /**
     * Each adapter reports MAX_VALUE times the item count as its row count. For example, 5 items
     * give 500000 rows and a starting selection of 499995, which leaves almost the whole list
     * above for upward scrolling.
     */
    private final int MAX_VALUE = 100000;
    /**
     * How many times each reel must pass its target reward before it stops. The middle reel needs
     * twice as many, so it travels furthest.
     */
    private final int ROUND_SPIN1 = 20, ROUND_SPIN2 = 40, ROUND_SPIN3 = 20;
    /**
     * Current scroll step in pixels for each reel. It grows while the reel speeds up and shrinks
     * while it slows down, and it can go below zero, so only its absolute value is used.
     */
    private int py1 = 0, py2 = 0, py3 = 0;
    /**
     * The item index each reel rests on. calcSlot moves it and keeps it between spins, so the next
     * spin is counted from where the reel stopped.
     */
    private int circularIndexItem1 = 1, circularIndexItem2 = 1, circularIndexItem3 = 1;
    private int spinNextItem1 = 0, spinNextItem2 = 0, spinNextItem3 = 0;
    /**
     * Distinct random values drawn by recursiveRandomNum, shared across all calls and never
     * cleared.
     */
    private Vector<Integer> vRepeatRandNum;
    /**
     * Pixels each reel still has to scroll in the running spin. All three reaching zero or less is
     * what lets goToResult go ahead.
     */
    private int distance1, distance2, distance3;
    private boolean isGoneToResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_slot);
        setTextTitle(getString(R.string.title_slot_machine));

        vBmSlot1 = new Vector<Bitmap>();
        vBmSlot2 = new Vector<Bitmap>();
        vBmSlot3 = new Vector<Bitmap>();
        vRepeatRandNum = new Vector<Integer>();

        // The event model must arrive as a parcelable extra. The background, logo, image list and
        // event id all come from it.
        mSlotEventModel = getIntent().getExtras().getParcelable("slotEventDetailDataModel");

        Picasso.with(this)
                .load(mSlotEventModel.getBackgroundURl())
                .into((ImageView) findViewById(R.id.image_bg));

        Picasso.with(this)
                .load(mSlotEventModel.getLogoURL())
                .into((ImageView) findViewById(R.id.image_logo));

        // If shuffling throws, the slotImg arrays stay null and the loaders below fail on them.
        try {
            slotImg1 = shuffle(mSlotEventModel.getImg());
            slotImg2 = shuffle(slotImg1);
            slotImg3 = shuffle(slotImg2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.showProgressDialog(this, getString(R.string.alert_pls_wait),
                getString(R.string.alert_loading));

        // Starts the loading chain, which ends in loadBmSlotCol3 enabling the spin button.
        loadBmSlotCol1();

        // Runs at the same time as the image loading. Until its answer arrives, a tap only shows a
        // wait message.
        connectToGetSlotResult();

    }

    private void loadBmSlotCol1() {
        mTarget = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                // The vector's size doubles as the index of the next image to load, so images are
                // added strictly in array order.
                vBmSlot1.add(bitmap);
                if (vBmSlot1.size() < slotImg1.length()) {
                    // Column 1 waits 100 ms before each next load. Columns 2 and 3 load the next
                    // image at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Picasso.with(SlotActivity.this)
                                        .load(slotImg1.getJSONObject(vBmSlot1.size()).getString("image"))
                                        .into(mTarget);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 100);
                } else {
                    ((ListView) findViewById(R.id.lv_slot1)).setAdapter(
                            new SlotImageAdapter(SlotActivity.this, R.layout.imageview_slot,
                                    vBmSlot1, MAX_VALUE * slotImg1.length()));

                    ((ListView) findViewById(R.id.lv_slot1)).setSelection(
                            (MAX_VALUE * slotImg1.length()) - slotImg1.length());

                    // Column 2 starts only after column 1 is complete, so only one download is
                    // running at any time.
                    loadBmSlotCol2();
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // The size has not changed on failure, so this loads the same image again, into
                // the same target.
                try {
                    Picasso.with(SlotActivity.this)
                            .load(slotImg1.getJSONObject(vBmSlot1.size()).getString("image"))
                            .into(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        try {
            // Starts with index 0, because the vector is empty at this point.
            Picasso.with(this).load(slotImg1.getJSONObject(vBmSlot1.size()).getString("image"))
                    .into(mTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBmSlotCol2() {
        mTarget = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                vBmSlot2.add(bitmap);
                if (vBmSlot2.size() < slotImg2.length()) {
                    try {
                        Picasso.with(SlotActivity.this)
                                .load(slotImg2.getJSONObject(vBmSlot2.size()).getString("image"))
                                .into(mTarget);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ((ListView) findViewById(R.id.lv_slot2)).setAdapter(
                            new SlotImageAdapter(SlotActivity.this, R.layout.imageview_slot,
                                    vBmSlot2, MAX_VALUE * slotImg2.length()));

                    ((ListView) findViewById(R.id.lv_slot2)).setSelection(
                            (MAX_VALUE * slotImg2.length()) - slotImg2.length());

                    // Hands over to column 3 in the same way column 1 hands over to column 2.
                    loadBmSlotCol3();
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                try {
                    Picasso.with(SlotActivity.this)
                            .load(slotImg2.getJSONObject(vBmSlot2.size()).getString("image"))
                            .into(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        try {
            Picasso.with(this).load(slotImg2.getJSONObject(vBmSlot2.size()).getString("image"))
                    .into(mTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBmSlotCol3() {
        mTarget = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                vBmSlot3.add(bitmap);
                if (vBmSlot3.size() < slotImg3.length()) {
                    try {
                        Picasso.with(SlotActivity.this)
                                .load(slotImg3.getJSONObject(vBmSlot3.size()).getString("image"))
                                .into(mTarget);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Three rows tall, each row being one slot height plus padding above and
                    // below. That is the same row pitch spinSlot uses as maxPy.
                    findViewById(R.id.panel_slot).setLayoutParams(
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) getResources().getDimension(R.dimen.slot_wh) * 3
                                            + (int) getResources().getDimension(R.dimen.button_padding) * 6));

                    findViewById(R.id.panel_slot).setVisibility(View.VISIBLE);
                    findViewById(R.id.panel_reflect).setVisibility(View.VISIBLE);
                    findViewById(R.id.prog_loading).setVisibility(View.GONE);

                    ((ListView) findViewById(R.id.lv_slot3)).setAdapter(
                            new SlotImageAdapter(SlotActivity.this, R.layout.imageview_slot,
                                    vBmSlot3, MAX_VALUE * slotImg3.length()));

                    ((ListView) findViewById(R.id.lv_slot3)).setSelection(
                            (MAX_VALUE * slotImg3.length()) - slotImg3.length());

                    // Block manual scrolling of the reels
                    findViewById(R.id.lv_slot1).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Returning true only for ACTION_MOVE consumes drags, while taps and
                            // other events still reach the list.
                            return event.getAction() == MotionEvent.ACTION_MOVE;
                        }
                    });

                    findViewById(R.id.lv_slot2).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return event.getAction() == MotionEvent.ACTION_MOVE;
                        }
                    });

                    findViewById(R.id.lv_slot3).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return event.getAction() == MotionEvent.ACTION_MOVE;
                        }
                    });

                    Utils.dismissProgressDialog();
                    // Registered only now, so taps before every reel is loaded do nothing.
                    findViewById(R.id.btn_spin).setOnClickListener(SlotActivity.this);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                try {
                    Picasso.with(SlotActivity.this)
                            .load(slotImg3.getJSONObject(vBmSlot3.size()).getString("image"))
                            .into(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        try {
            Picasso.with(this).load(slotImg3.getJSONObject(vBmSlot3.size()).getString("image"))
                    .into(mTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_spin:
                // The button stays disabled for the whole spin and is re-enabled in goToResult, or
                // at once while no result has arrived. On code 2001 the switch breaks without
                // re-enabling it.
                findViewById(R.id.btn_spin).setEnabled(false);

                if (mSlotResultModel == null) {
                    Toast.makeText(this, getString(R.string.alert_pls_wait), Toast.LENGTH_LONG).show();
                    findViewById(R.id.btn_spin).setEnabled(true);
                    break;
                }

                // The snapshot is parsed from the model's raw object. This is the copy that
                // goToResult sends, not the live field.
                mSlotResultModelPrev = new SlotResultDataModel();
                try {
                    mSlotResultModelPrev.parseToSlotResultDataModel(mSlotResultModel.getObj());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Code 2000 stops all three reels on the server's reward, lining up one id across
                // the row.
                if (mSlotResultModel.getCode().equals("2000")) {
                    String result = mSlotResultModel.getRewardId();
                    calcSlot(result, result, result);
                } else if (mSlotResultModel.getCode().equals("2002")) {
                    // Code 2002 picks one random index, used the same in all three columns.
                    // Because each shuffle moved every item, the chosen row holds different
                    // objects in neighbouring columns.
                    int min = 0, max = slotImg1.length() - 1;
                    int[] randNums = recursiveRandomNum(min, max, 1);

                    try {
                        String rewardId1 = slotImg1.getJSONObject(randNums[randNums.length - 1]).getString("reward_id");
                        String rewardId2 = slotImg2.getJSONObject(randNums[randNums.length - 1]).getString("reward_id");
                        String rewardId3 = slotImg3.getJSONObject(randNums[randNums.length - 1]).getString("reward_id");

                        calcSlot(rewardId1, rewardId2, rewardId3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (mSlotResultModel.getCode().equals("2001")) {
                    Toast.makeText(this, mSlotResultModel.getData(), Toast.LENGTH_LONG).show();
                    break;
                }

                // Also reached by codes other than 2000, 2001 and 2002. In that case the step
                // counts from the previous calcSlot are used.
                spinSlot();
                break;
        }
    }

    /**
     * Builds a new array from the same JSONObject instances in random order. It picks a random
     * remaining entry, moves it to the output, and repeats until none are left.
     */
    private JSONArray shuffle(JSONArray jsonArrayPrev) throws Exception {

        Vector<JSONObject> vJsonArrayPrevTmp = new Vector<JSONObject>();
        for (int i = 0; i < jsonArrayPrev.length(); i++)
            vJsonArrayPrevTmp.add(jsonArrayPrev.getJSONObject(i));

        int max = vJsonArrayPrevTmp.size() - 1, min = 0, index;
        Vector<JSONObject> vJsonShuffle = new Vector<JSONObject>();

        while (vJsonArrayPrevTmp.size() > 0) {
            // The range shrinks after each move, so every pick falls inside the remaining entries
            // and the contains check always succeeds.
            Random r = new Random();
            index = r.nextInt((max - min) + 1) + min;

            if (!vJsonShuffle.contains(vJsonArrayPrevTmp.get(index))) {
                vJsonShuffle.add(vJsonArrayPrevTmp.get(index));
                vJsonArrayPrevTmp.remove(index);
                max = vJsonArrayPrevTmp.size() - 1;
            }
        }

        JSONArray jsonArrayShuffle = new JSONArray();
        for (int i = 0; i < vJsonShuffle.size(); i++)
            jsonArrayShuffle.put(vJsonShuffle.get(i));

        // Reshuffle while any item stays at its original position
        for (int i = 0; i < jsonArrayShuffle.length(); i++)
            if (jsonArrayShuffle.get(i).equals(jsonArrayPrev.get(i))) {
                // Comparison is by object identity, because these are the same instances. The
                // recursive call starts again from the original array, not from this attempt.
                jsonArrayShuffle = shuffle(jsonArrayPrev);
                break;
            }

        return jsonArrayShuffle;
    }

    /**
     * Needs three reward ids, one per reel. For each reel it steps the circular index backwards,
     * wrapping from 0 to the last index, and counts the steps until the target id has been met
     * ROUND_SPIN times. For example, with 4 items, a start index of 1 and the target at index 3,
     * the steps are 0 then 3 (the first match), and every 4 steps after that is another match. The
     * 20th match comes at step 2 + 19 × 4 = 78.
     */
    private void calcSlot(String... result) {

        try {

            // The step count restarts for every spin, but the circular index carries over from the
            // last stop.
            spinNextItem1 = 0;
            for (int i = 0; i < ROUND_SPIN1; ) {

                if (--circularIndexItem1 < 0) circularIndexItem1 = slotImg1.length() - 1;
                spinNextItem1++;

                if (slotImg1.getJSONObject(circularIndexItem1).getString("reward_id").equals(result[0]))
                    i++;
            }

            spinNextItem2 = 0;
            for (int i = 0; i < ROUND_SPIN2; ) {

                if (--circularIndexItem2 < 0) circularIndexItem2 = slotImg2.length() - 1;
                spinNextItem2++;

                if (slotImg2.getJSONObject(circularIndexItem2).getString("reward_id").equals(result[1]))
                    i++;
            }

            spinNextItem3 = 0;
            for (int i = 0; i < ROUND_SPIN3; ) {

                if (--circularIndexItem3 < 0) circularIndexItem3 = slotImg3.length() - 1;
                spinNextItem3++;

                if (slotImg3.getJSONObject(circularIndexItem3).getString("reward_id").equals(result[2]))
                    i++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws size values in the closed range from min to max, and records each new value in
     * vRepeatRandNum. It returns the values drawn in this call.
     */
    private int[] recursiveRandomNum(int min, int max, int size) {

        int[] randNum = new int[size];
        Random r = new Random();

        for (int i = 0; i < size; i++) {
            randNum[i] = r.nextInt((max - min) + 1) + min;
            if (!vRepeatRandNum.contains(randNum[i]))
                vRepeatRandNum.add(randNum[i]);
        }

        if (vRepeatRandNum.size() == 1)
            recursiveRandomNum(min, max, size);

        return randNum;
    }

    private void connectToGetSlotResult() {

        RequestBody formBody = new FormEncodingBuilder()
                .add("id_work", String.valueOf(mSlotEventModel.getId()))
                .build();

        // The request is made once, from onCreate. Later taps reuse the same stored result.
        final OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url("https://slot-server.example/2016/paragonSlot/get_result")
                .post(formBody)
                .build();

        // OkHttp runs these callbacks on a background thread, so mSlotResultModel is written off
        // the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A failed call is sent again with no delay and no limit on attempts.
                okHttpClient.newCall(request).enqueue(this);
            }

            @Override
            public void onResponse(Response response) throws IOException {

                // A non-success status or an incomplete answer is a failure too, and asked again.
                if (response.isSuccessful()) {
                    try {
                        String jsonText = response.body().string();
                        JSONObject jsonData = new JSONObject(jsonText);

                        // Assigned only once parsed whole, so a tap never sees a half-filled result.
                        SlotResultDataModel slotResultModel = new SlotResultDataModel();
                        slotResultModel.parseToSlotResultDataModel(jsonData);
                        mSlotResultModel = slotResultModel;

                    } catch (JSONException e) {
                        e.printStackTrace();
                        onFailure(response.request(), new IOException(e));
                    }
                } else {
                    response.body().close();
                    onFailure(response.request(), new IOException(response.message()));
                }

            }
        });
    }

    /**
     * Turns each reel's step count into pixels and scrolls the three lists upward on 5 ms timer
     * ticks. Upward scrolling goes to lower positions, the same direction calcSlot counts in.
     */
    private void spinSlot() {

        ListView lvSlot1 = ((ListView) findViewById(R.id.lv_slot1));
        ListView lvSlot2 = ((ListView) findViewById(R.id.lv_slot2));
        ListView lvSlot3 = ((ListView) findViewById(R.id.lv_slot3));

        // Resource dimensions are fractional pixels. The row pitch is split into a whole part and
        // a leftover fraction, so the fractions can be added up over many rows.
        double extSlotWh = getResources().getDimension(R.dimen.slot_wh);
        int roughSlotWh = (int) getResources().getDimension(R.dimen.slot_wh);
        double fractionalSlotWh = extSlotWh - roughSlotWh;

        double extSlotPadding = getResources().getDimension(R.dimen.button_padding) * 2f;
        int roughSlotPadding = (int) getResources().getDimension(R.dimen.button_padding) * 2;
        double fractionalSlotPadding = extSlotPadding - roughSlotPadding;

        // For example, with a slot of 90.75 px and a padding of 6.5 px: maxPy is 90 + 12 = 102,
        // the height fraction is 0.75 and the padding fraction is 1.0.
        int maxPy = (int) getResources().getDimension(R.dimen.slot_wh)
                + ((int) getResources().getDimension(R.dimen.button_padding) * 2);

        final ListViewAutoScrollHelper scrollHelper1 = new ListViewAutoScrollHelper(lvSlot1);
        final ListViewAutoScrollHelper scrollHelper2 = new ListViewAutoScrollHelper(lvSlot2);
        final ListViewAutoScrollHelper scrollHelper3 = new ListViewAutoScrollHelper(lvSlot3);

        // Continuing the example, 78 steps give 102 × 78 + (int) 58.5 + 78 = 8092 px, which is
        // close to the exact 103.75 × 78 = 8092.5. Leaving the fractions out would lose about 1.75
        // px per row.
        final int fDistance1 = (maxPy * spinNextItem1) + (int) (spinNextItem1 * fractionalSlotWh)
                + (int) (spinNextItem1 * fractionalSlotPadding);
        final int fDistance2 = (maxPy * spinNextItem2) + (int) (spinNextItem2 * fractionalSlotWh)
                + (int) (spinNextItem2 * fractionalSlotPadding);
        final int fDistance3 = (maxPy * spinNextItem3) + (int) (spinNextItem3 * fractionalSlotWh)
                + (int) (spinNextItem3 * fractionalSlotPadding);

        py1 = 0;
        py2 = 0;
        py3 = 0;

        distance1 = fDistance1;
        distance2 = fDistance2;
        distance3 = fDistance3;
        // Reset here so the goToResult guard works again for this spin.
        isGoneToResult = false;

        final Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Scrolls by the step from the previous tick. The step is 0 on the first tick.
                scrollHelper1.scrollTargetBy(0, -Math.abs(py1));

                // The reel speeds up by 1 px per tick during the first half of its distance, for
                // example while more than 4046 of 8092 px remain, and slows by 1 px per tick after
                // that.
                if (distance1 >= fDistance1 / 2)
                    py1++;
                else if (distance1 <= 0) {
                    // Every reel calls goToResult when it stops. Only the first call that finds
                    // all three distances at or below zero moves on.
                    goToResult();
                    return;
                } else
                    py1--;

                // Stops the last step from going past the target, by shrinking it to two thirds of
                // what is left.
                if (distance1 - Math.abs(py1) < 0)
                    py1 = (int) Math.floor(distance1 / 1.5);

                distance1 = distance1 - Math.abs(py1);
                handler1.postDelayed(this, 5);
            }
        }, 5);

        final Handler handler2 = new Handler();
        // Works the same way as reel 1, over its own distance and step.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {

                scrollHelper2.scrollTargetBy(0, -Math.abs(py2));

                if (distance2 >= fDistance2 / 2)
                    py2++;
                else if (distance2 <= 0) {
                    goToResult();
                    return;
                } else
                    py2--;

                if (distance2 - Math.abs(py2) < 0)
                    py2 = (int) Math.floor(distance2 / 1.5);

                distance2 = distance2 - Math.abs(py2);
                handler2.postDelayed(this, 5);
            }
        }, 300);

        final Handler handler3 = new Handler();
        // Works the same way as reel 1, over its own distance and step.
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {

                scrollHelper3.scrollTargetBy(0, -Math.abs(py3));

                if (distance3 >= fDistance3 / 2)
                    py3++;
                else if (distance3 <= 0) {
                    goToResult();
                    return;
                } else
                    py3--;

                if (distance3 - Math.abs(py3) < 0)
                    py3 = (int) Math.floor(distance3 / 1.5);

                distance3 = distance3 - Math.abs(py3);
                handler3.postDelayed(this, 5);
            }
        }, 150);
    }

    private void goToResult() {
        // This fires only once all three reels have finished, and once a spin even when two reels
        // stop in the same tick. The 500 ms delay leaves the final position visible before the
        // result screen opens.
        if (distance1 <= 0 && distance2 <= 0 && distance3 <= 0 && !isGoneToResult) {
            isGoneToResult = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Sends the snapshot taken when the spin was tapped, together with the event
                    // model, to the result screen.
                    Intent intent = new Intent(SlotActivity.this, SlotResultActivity.class);
                    intent.putExtra("slotResultDataModel", mSlotResultModelPrev);
                    intent.putExtra("slotEventDetailDataModel", mSlotEventModel);
                    startActivity(intent);

                    // The button comes back 1500 ms after the result screen is started, so it is
                    // not ready again in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.btn_spin).setEnabled(true);
                        }
                    }, 1500);

                }
            }, 500);
        }
    }

}
