/*
 * Menu screen with two buttons; each logs an analytics click event and then starts a screen,
 * PrivilegesPromotionActivity for the platinum button and MCardDetailAcvivity for the card button.
 */
package com.ELTAVEX.paragon.privileges;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.base.BaseActivity;

public class PrivilegesActivity extends BarActivity {
	
	/**
	 * Shared by both click handlers and overwritten on each click, so it holds only the last
	 * intent started.
	 */
	Intent i;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	
	        setContentViewHeaderBar(R.layout.activity_privileges);
	        setTextTitle("M PRIVILEGE");
	        
	        // The handlers stay attached for the activity's life, so repeated taps each log an
	        // event and start a new screen.
	        findViewById(R.id.btn_platinum_m_card).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					BaseActivity.sendEventToGoogleAnalytic(getApplicationContext(), "StoreApp", "click", "platinum_card", null);
					i = new Intent(PrivilegesActivity.this,PrivilegesPromotionActivity.class);
					startActivity(i);
				}
			});
	        findViewById(R.id.btn_m_card).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					BaseActivity.sendEventToGoogleAnalytic(getApplicationContext(), "StoreApp", "click", "m_card", null);
					i = new Intent(PrivilegesActivity.this,MCardDetailAcvivity.class);
					startActivity(i);
				}
			});
	}
	
}
