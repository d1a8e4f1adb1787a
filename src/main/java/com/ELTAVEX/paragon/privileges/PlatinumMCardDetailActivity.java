/*
 * Shows a static detail screen: it inflates its layout under the header bar and sets the title,
 * with no data loading.
 */
package com.ELTAVEX.paragon.privileges;

import android.os.Bundle;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;

public class PlatinumMCardDetailActivity extends BarActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_platinum_mcard_detail);
        setTextTitle("PLATINUM M CARD");
	}
}
