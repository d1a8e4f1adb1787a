/*
 * Shows a static card screen: it inflates its layout under the header bar and sets the title,
 * loading no data.
 */
package com.ELTAVEX.paragon.privileges;

import android.os.Bundle;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;

public class MCardDetailAcvivity extends BarActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_mcard_detail);
        
        setTextTitle("M CARD");
	}
}
