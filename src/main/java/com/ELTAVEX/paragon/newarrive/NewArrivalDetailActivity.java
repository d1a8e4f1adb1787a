/*
 * Displays one new-arrival entry passed in the launching intent: its name, its description in a
 * light font, and its photo loaded by Picasso.
 */
package com.ELTAVEX.paragon.newarrive;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.picasso.Picasso;

public class NewArrivalDetailActivity extends BarActivity {
	
	ImageView imgNewArrival;
	TextView txtName,txtPrice,txtDate;
	TextView txtDescription;
	NewArrivalModel mModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_new_arrival_detail);
        setIconColorBlack(true);
        setTextTitle("NEW ARRIVAL");
        
        // The intent must carry extras with this key; with no extras, getExtras() returns null and
        // this line throws.
        mModel = getIntent().getExtras().getParcelable(NewArrivalValue.PARAM_NAME_NEW_ARRIVAL_MODEL);
        
        imgNewArrival = (ImageView) findViewById(R.id.imgNewArrival);
        txtName = (TextView) findViewById(R.id.txtName);
        txtDescription = (TextView) findViewById(R.id.txtDescription);
        txtDescription.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Gotham-Light.otf"));
        
        // Set new arrival value
        txtName.setText(mModel.getName());
        // Four leading spaces indent the first line of the description.
        txtDescription.setText("    " + mModel.getDescription());
        // Picasso fetches the photo asynchronously and sets it on the view once it has loaded.
        Picasso.with(this).load(mModel.getPhoto()).into(imgNewArrival);
        
	}

}
