/*
 * Shows the already-won message for a slot event over the event's background image, with a back
 * button that closes the screen. It is opened from RedemptionResultActivity when the checked code
 * is not 2000, and it reads only the event model from the Intent.
 */
package com.ELTAVEX.paragon.slot;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.picasso.Picasso;

public class RedemptionSRYActivity extends BarActivity {

    private SlotEventDetailDataModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_slot_redemption_sry);
        setTextTitle(getString(R.string.title_activity_slot_redemption));

        mModel = getIntent().getExtras().getParcelable("slotEventDetailDataModel");

        Picasso.with(this)
                .load(mModel.getBackgroundURl())
                .into((ImageView) findViewById(R.id.image_bg));

        ((TextView) findViewById(R.id.tv_redemption)).setText(mModel.getAlreadywin());

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to the previous screen on the back stack.
                finish();
            }
        });
    }
}
