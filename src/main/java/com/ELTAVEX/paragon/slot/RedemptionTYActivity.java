/*
 * Thank-you screen shown after a redemption. It reads the event model and the "shareurl" link from
 * the intent extras, loads the event's background picture with Picasso and shows the event's
 * after-redeem text. The share button hands the link as plain text to an app that accepts
 * ACTION_SEND.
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

/**
 * Shown after a successful redemption: the event's after-redeem text and a button that shares the
 * "shareurl" link; back returns to the slot menu.
 */
public class RedemptionTYActivity extends BarActivity {

    private SlotEventDetailDataModel mModel;
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_slot_redemption_ty);
        setTextTitle(getString(R.string.title_activity_slot_redemption));

        Bundle data = getIntent().getExtras();
        // Both extras are required: without the model, the calls below throw.
        mModel = data.getParcelable(SlotEventDetailValue.PARAM_NAME_MODEL);
        shareUrl = data.getString("shareurl");

        Picasso.with(this)
                .load(mModel.getBackgroundURl())
                .into((ImageView) findViewById(R.id.image_bg));

        ((TextView) findViewById(R.id.tv_redemption)).setText(mModel.getAfterRedeemTY());

        findViewById(R.id.btn_share_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a plain ACTION_SEND with text/plain, so any app that takes shared text
                // can receive the link, and the system picks or asks which one.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        setClickIconHome();
        // Back does not close this screen the usual way; it starts the slot menu and passes it the
        // same event model.
        Intent intent = new Intent(RedemptionTYActivity.this, SlotMenuActivity.class);
        intent.putExtra(SlotEventDetailValue.PARAM_NAME_MODEL, mModel);
        startActivity(intent);
    }
}
