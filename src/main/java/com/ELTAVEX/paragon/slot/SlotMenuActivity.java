/*
 * Builds an event's menu screen from the event-detail model in the Intent: Picasso loads the
 * background and logo, the play button leads to the terms screen, and a text view opens the term
 * details in a dialog. The redemption button works only if the "SLOT-APP-PREFS" preferences hold
 * is_slot_registered as true, which SlotRegisterActivity writes after a successful sign-up. Every
 * click handler reads the same model and forwards it to the next screen.
 */
package com.ELTAVEX.paragon.slot;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.picasso.Picasso;

public class SlotMenuActivity extends BarActivity {

    private SlotEventDetailDataModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_slot_menu);
        setTextTitle(getString(R.string.title_slot_machine));

        // Expects the model under PARAM_NAME_MODEL; SlotResultActivity.onBackPressed sends it
        // under the same key when returning here.
        mModel = getIntent().getExtras().getParcelable(SlotEventDetailValue.PARAM_NAME_MODEL);

        Picasso.with(this).load(mModel.getBackgroundURl()).into((ImageView)findViewById(R.id.image_bg));

        Picasso.with(this).load(mModel.getLogoURL()).into((ImageView)findViewById(R.id.image_logo));

        findViewById(R.id.btn_play_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A playgame end date of "0" shows a long toast instead of starting play. eventEnd
                // is the single argument to the formatted alert string. Any other value forwards
                // the model to SlotTermsCondsActivity.
                if (mModel.getPlaygameEndDate().equals("0") ){
                    Toast.makeText(SlotMenuActivity.this
                    ,String.format(getString(R.string.alert_slot_expired), mModel.getEventEnd())
                    ,Toast.LENGTH_LONG).show();
                }else{
                    Intent intent = new Intent(SlotMenuActivity.this, SlotTermsCondsActivity.class);
                    intent.putExtra(SlotEventDetailValue.PARAM_NAME_MODEL, mModel);
                    startActivity(intent);
                }
            }
        });

        // The flag is read only once here. A registration made later takes effect the next time
        // this activity is created, for example when SlotResultActivity starts a new one.
        boolean isSlotRegistered = getSharedPreferences("SLOT-APP-PREFS", Context.MODE_PRIVATE)
                .getBoolean("is_slot_registered", false);
        if (isSlotRegistered) {
            findViewById(R.id.btn_redemption).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SlotMenuActivity.this, RedemptionActivity.class);
                    intent.putExtra(SlotEventDetailValue.PARAM_NAME_MODEL, mModel);
                    startActivity(intent);
                }
            });
        }else{
            // No click listener is attached in this branch; the button is only dimmed to 20%
            // opacity.
            findViewById(R.id.btn_redemption).setAlpha(0.2f);
        }

        findViewById(R.id.tv_terms_cond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. setCancelable(true) lets the back key close
                // it as well as the close button.
                final Dialog dialog = new Dialog(SlotMenuActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_slot_term_condition);
                dialog.setCancelable(true);

                TextView txtMessage = (TextView)dialog.findViewById(R.id.txt_term_detail);
                // The typeface is loaded from assets each time the dialog opens.
                txtMessage.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Gotham-Book.otf"));
                txtMessage.setText(mModel.getTermDetail());

                dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }

}
