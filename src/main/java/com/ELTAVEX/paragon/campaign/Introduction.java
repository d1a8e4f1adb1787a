/*
 * Shows a campaign's background and logo and offers two paths: playing, which first asks for an ID
 * card number in a dialog, and redemption. The CampaignDataModel arrives as the campaignModel
 * extra and is passed on to the next screen with the user ID filled in. txtId carries typed text
 * from one dialog to the next: the dismiss listener saves it and a new dialog restores it. A terms
 * button opens the campaign's terms image and detail.
 */
package com.ELTAVEX.paragon.campaign;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.picasso.Picasso;

public class Introduction extends BarActivity {
    private CampaignDataModel campaignDataModel;
    private ImageView logoCampaign;
    private TextView txtPlay;
    private TextView txtReward;
    private ImageView bg;
    /**
     * Starts empty so the first dialog opens blank, and a confirmed entry resets it.
     */
    private String txtId= "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_introduction);
        // getExtras() is null when the intent has no extras, so this screen must be started with a
        // campaignModel extra.
        campaignDataModel = (CampaignDataModel) getIntent().getExtras().getParcelable("campaignModel");
        this.bg = (ImageView) findViewById(R.id.image_bg);
        this.logoCampaign = (ImageView) findViewById(R.id.image_logo_campaign);
        this.txtPlay = (TextView) findViewById(R.id.txtPlayGame);
        this.txtReward = (TextView) findViewById(R.id.txtRewards);
        txtPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and only txtId links one dialog to the next.
                final Dialog dialog = new Dialog(Introduction.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_play_game);
                dialog.setCancelable(true);
                ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                final EditText edtIDCard = (EditText) dialog.findViewById(R.id.edtIdcard);
                if(txtId.length()!=0){
                    edtIDCard.setText(txtId);
                }
                TextView txtConfirm = (TextView) dialog.findViewById(R.id.txtConfirm);
                txtConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // length() counts the untrimmed characters, so exactly 13 typed characters
                        // pass the check even if trimming shortens the stored ID.
                        if(edtIDCard.length()==13){
                            if(campaignDataModel!=null){
                                campaignDataModel.setUserID(edtIDCard.getText().toString().trim());
                                // The field is cleared before dismiss() so that the dismiss
                                // listener, which skips an empty field, leaves txtId empty. If the
                                // model is null, the field is not cleared and the typed ID is
                                // kept.
                                txtId = "";
                                edtIDCard.setText("");
                            }
                            dialog.dismiss();
                            sendEventToGoogleAnalytic(getApplicationContext(), "Paragon","click", "Play_Game", null);
                            // This is BarActivity's startActivity override, so the forward slide
                            // plays.
                            Intent i = new Intent(getApplicationContext(), SelectType.class);
                            i.putExtra("campaignModel",campaignDataModel);
                            startActivity(i);


                        }else{
                            Utils.openAlertDialog(Introduction.this,"ID CARD NUMBER IS INCORRECT.");
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // keep the typed ID so it is shown again when the dialog reopens
                        if(edtIDCard.length()!=0){
                            txtId = edtIDCard.getText().toString().trim();
                        }
                    }
                });
                dialog.show();
            }
        });
        txtReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEventToGoogleAnalytic(getApplicationContext(), "Paragon","click", "Redemption", null);
                Intent i = new Intent(getApplicationContext(), RedemptionActivity.class);
                i.putExtra("campaignModel",campaignDataModel);
                startActivity(i);
            }
        });
        // Picasso loads both images asynchronously, and a null URL from the model leaves the view
        // unchanged.
        Picasso.with(this).load(campaignDataModel.getBackgroundURl()).into(bg);
        Picasso.with(this).load(campaignDataModel.getLogoURL()).into(logoCampaign);
        this.findViewById(R.id.btn_term_condition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openTermCondition(Introduction.this,campaignDataModel.getTermConditionURL(),campaignDataModel.getTermDetail());
            }
        });
    }

}
