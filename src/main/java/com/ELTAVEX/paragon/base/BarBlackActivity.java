/*
 * Assembles a screen from the base layout, a caller's content layout and a black-styled header,
 * and adds shared navigation and slide transitions. Subclasses call setContentViewHeaderBar from
 * onCreate; it nests the content and then the header inside contentView, makes the result the
 * content view, and wires the home and back icons to overridable handlers. The title, colour and
 * hide helpers use header ids, so they must run after that setup. Forward starts and back presses
 * each apply a pair of slide animations.
 */
package com.ELTAVEX.paragon.base;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ELTAVEX.paragon.MainActivity;
import com.ELTAVEX.paragon.R;

public abstract class BarBlackActivity extends BaseActivity {

	protected void setContentViewHeaderBar(int idRes) {
		LayoutInflater layoutBase = getLayoutInflater();
		View viewActionBar = layoutBase.inflate(R.layout.activity_base, null);

		LayoutInflater layoutHeader = getLayoutInflater();
		// The black header layout must contain the imgHome, imgBack and txt_title_header ids,
		// because the methods below look them up.
		View viewHeader = layoutHeader.inflate(R.layout.header_bar_black, null);

		RelativeLayout mainContent = (RelativeLayout) viewActionBar.findViewById(R.id.contentView);
		LayoutInflater layoutContent = getLayoutInflater();
		// Inflated against contentView so that the layout keeps its own size there.
		View viewContent = layoutContent.inflate(idRes, mainContent, false);

		mainContent.addView(viewContent);
		// Adding the header last places it above the content in the RelativeLayout's drawing
		// order.
		mainContent.addView(viewHeader);
		// This must come before the findViewById calls below, which search the view set here.
		setContentView(viewActionBar);
		
		findViewById(R.id.imgHome).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				setClickIconHome();

			}
		});
		findViewById(R.id.imgBack).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				setClickIconBack();

			}
		});

	}

	/**
	 * Overridable back action. By default it goes back through onBackPressed, which applies the
	 * reverse slide.
	 */
	protected void setClickIconBack() {
		onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// set the transition when activity is in
		overridePendingTransition(R.anim.put_in_right, R.anim.put_out_left);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);

		// set the transition
		overridePendingTransition(R.anim.put_in_right, R.anim.put_out_left);
	}

	protected void setTextTitle(String text) {
		TextView txtTitle = (TextView) findViewById(R.id.txt_title_header);
		// The typeface is loaded from the app assets on every call.
		txtTitle.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Gotham-Book.otf"));
		txtTitle.setText(text);
	}

	/**
	 * A false argument leaves the header as the layout styled it.
	 */
	protected void setIconColorBlack(boolean isColorBlack) {
		if (isColorBlack) {

			ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
			imgBack.setColorFilter(getResources().getColor(R.color.black));
			ImageView imgHome = (ImageView) findViewById(R.id.imgHome);
			imgHome.setColorFilter(getResources().getColor(R.color.black));
			TextView txtTitle = (TextView) findViewById(R.id.txt_title_header);
			txtTitle.setTextColor(getResources().getColor(R.color.black));

		}
	}

	protected void setClickIconHome() {
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP removes the activities above an existing MainActivity in the task, and
		// finish() closes this one as well.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	protected void setHideBar() {
		// INVISIBLE hides the icons but keeps their space in the header layout.
		findViewById(R.id.imgHome).setVisibility(View.INVISIBLE);
		findViewById(R.id.imgBack).setVisibility(View.INVISIBLE);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// set the transition when activity is back
		overridePendingTransition(R.anim.put_int_left, R.anim.put_out_rigth);
	}

}
