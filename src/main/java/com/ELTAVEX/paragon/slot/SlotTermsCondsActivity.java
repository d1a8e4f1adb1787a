/*
 * Shows the event's terms text over its background and lets the user continue to SlotActivity,
 * with the same SlotEventDetailDataModel, only after the accept checkbox is ticked.
 */
package com.ELTAVEX.paragon.slot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.picasso.Picasso;

public class SlotTermsCondsActivity extends BarActivity {
	private SlotEventDetailDataModel mModel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewHeaderBar(R.layout.activity_slot_terms_conds);
        setTextTitle(getString(R.string.title_slot_machine));
        
        // Both the extras bundle and the model must be present; if either is absent, the next line
        // throws when the model is dereferenced.
        mModel = (SlotEventDetailDataModel) getIntent().getExtras().getParcelable("slotEventDetailDataModel");
         
        Picasso.with(this).load(mModel.getBackgroundURl()).into((ImageView)findViewById(R.id.image_bg));
        
        ((TextView)findViewById(R.id.tv_terms_cond)).setText(mModel.getTermDetail());
        
        ((CheckBox)findViewById(R.id.chk_accept_terms_conds)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Enabled state and alpha change together: fully opaque and clickable when
				// checked, faded to 0.2 and disabled when not.
				if(isChecked){
					findViewById(R.id.btn_term_condition).setEnabled(true);
					findViewById(R.id.btn_term_condition).setAlpha(1f);
				}else{
					findViewById(R.id.btn_term_condition).setEnabled(false);
					findViewById(R.id.btn_term_condition).setAlpha(0.2f);
				}
			}
		});
        // The listener only fires on a change, so the button's starting state, disabled and faded,
        // has to be set here.
        findViewById(R.id.btn_term_condition).setEnabled(false);
        findViewById(R.id.btn_term_condition).setAlpha(0.2f);
        
        findViewById(R.id.btn_term_condition).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checkbox is checked again at click time; the toast shows only if the button
				// was somehow enabled while the box was unchecked.
				if(((CheckBox)findViewById(R.id.chk_accept_terms_conds)).isChecked()){
					Intent intent = new Intent(SlotTermsCondsActivity.this, SlotActivity.class);
		            intent.putExtra("slotEventDetailDataModel", mModel);
		            startActivity(intent); 
				}else{
					Toast.makeText(SlotTermsCondsActivity.this, getString(R.string.alert_pls_accept_terms_conds), Toast.LENGTH_LONG).show();
				}
			}
		});
        
	}
}
