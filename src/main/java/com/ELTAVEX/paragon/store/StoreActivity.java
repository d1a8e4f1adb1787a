/*
 * Shows the store screen under the header bar and dials a fixed number when the phone text is
 * tapped.
 */
package com.ELTAVEX.paragon.store;

import android.os.Bundle;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BarActivity;

public class StoreActivity extends BarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewHeaderBar(R.layout.activity_store);
        setTextTitle("STORE");
        findViewById(R.id.txt_phone_number).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The number passed is a fixed string, not the text shown in the tapped view.
				Utils.INTENT_ACTION_DIAL(StoreActivity.this, "02000000");
			}
		});
	}

}
