/*
 * Shows a spin's outcome from the event and result models in the Intent. For a winning code it
 * finds the prize in the event's reward array by reward_id, shows its image and name, and lets the
 * user continue to SlotRegisterActivity with both models. For a losing code it hides the prize
 * views and shows the event's loose text and a try-again button. Any other code runs neither
 * branch and leaves the layout as inflated. Back and try again both open SlotMenuActivity with the
 * event model.
 */
package com.ELTAVEX.paragon.slot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;

public class SlotResultActivity extends BarActivity {


    private SlotEventDetailDataModel mSlotEventModel;
    private SlotResultDataModel mSlotResultModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_slot_result);
        setTextTitle(getString(R.string.title_slot_machine));

        Bundle data = getIntent().getExtras();
        mSlotEventModel = data.getParcelable(SlotEventDetailValue.PARAM_NAME_MODEL);
        mSlotResultModel = data.getParcelable(SlotResultDataValue.PARAM_NAME_MODEL);

        Picasso.with(this).load(mSlotEventModel.getBackgroundURl()).into((ImageView) findViewById(R.id.image_bg));

        // "2000" is a win, "2002" a loss
        if (mSlotResultModel.getCode().equals("2000")){

            try {
                JSONArray rewards = mSlotEventModel.getReward();

                // This is a linear search that stops at the first match. The comparison is exact
                // string equality, so "3" and "03" differ. If no entry matches, the congrats views
                // keep their layout defaults.
                for (int i = 0 ; i < rewards.length() ; i++){
                    if (rewards.getJSONObject(i).getString("reward_id").equals(mSlotResultModel.getRewardId())){
                        Picasso.with(this).load(rewards.getJSONObject(i).getString("reward_image")).into( (ImageView)findViewById(R.id.iv_congrats));
                        ((TextView)findViewById(R.id.tv_congrats)).setText(rewards.getJSONObject(i).getString("name"));
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Wired even when the reward's entry lacks a field, so the prize can still be claimed.
            findViewById(R.id.btn_get_reward).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SlotResultActivity.this, SlotRegisterActivity.class);
                    intent.putExtra(SlotResultDataValue.PARAM_NAME_MODEL, mSlotResultModel);
                    intent.putExtra(SlotEventDetailValue.PARAM_NAME_MODEL, mSlotEventModel);
                    startActivity(intent);
                }
            });

        }else if (mSlotResultModel.getCode().equals("2002")){
            ((TextView) findViewById(R.id.tv_loose)).setText(mSlotEventModel.getLoose());
            findViewById(R.id.tv_congrats_title).setVisibility(View.GONE);
            findViewById(R.id.tv_congrats).setVisibility(View.GONE);
            findViewById(R.id.iv_congrats).setVisibility(View.GONE);
            findViewById(R.id.btn_get_reward).setVisibility(View.GONE);
            findViewById(R.id.panel_sry).setVisibility(View.VISIBLE);

            findViewById(R.id.btn_try_again).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_try_again).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the overridden onBackPressed, so it returns to a new menu
                    // screen rather than finishing.
                    onBackPressed();
                }
            });
        }

    }

    /**
     * This does not call super.onBackPressed(), so the back key does not finish this activity.
     * Instead it starts a new SlotMenuActivity with the event model on top of it.
     */
    @Override
    public void onBackPressed() {
        setClickIconHome();
        Intent intent = new Intent(SlotResultActivity.this, SlotMenuActivity.class);
        intent.putExtra(SlotEventDetailValue.PARAM_NAME_MODEL, mSlotEventModel);
        startActivity(intent);
    }
}
