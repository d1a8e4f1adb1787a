/*
 * Builds each screen from three layouts and gives subclasses shared header navigation and slide
 * transitions. A subclass calls setContentViewHeaderBar from onCreate with its own layout. The
 * base layout's contentView then holds that layout with the header bar added after it, and the
 * home and back icons are wired to overridable handlers. setTextTitle, setIconColorBlack and
 * setHideBar look up views in that header, so they work only after setContentViewHeaderBar has
 * run.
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

public abstract class BarActivity extends BaseActivity {
	
	protected void setContentViewHeaderBar(int idRes) {
		LayoutInflater layoutBase = getLayoutInflater();
		// Inflated with no parent because this view becomes the activity's root at setContentView.
		View viewActionBar = layoutBase.inflate(R.layout.activity_base, null);
		LayoutInflater layoutHeader = getLayoutInflater();
		View viewHeader = layoutHeader.inflate(R.layout.header_bar, null);
		RelativeLayout mainContent = (RelativeLayout) viewActionBar.findViewById(R.id.contentView);
		LayoutInflater layoutContent = getLayoutInflater();
		// Inflated against contentView so that the layout keeps its own size there.
		View viewContent = layoutContent.inflate(idRes, mainContent, false);
		mainContent.addView(viewContent);
		// The header is added after the content, so it comes later in the RelativeLayout's child
		// order and is drawn over the content where the two overlap.
		mainContent.addView(viewHeader);
		// The header views can be found through findViewById only after this call, so the listener
		// setup below must come after it.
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
				
				// The tapped view is passed on so a subclass can act on it; the default handler
				// just goes back.
				setClickIconBack(v);
				
			}
		});
		
	}
	/**
	 * Going through onBackPressed means the reverse slide animation below is applied.
	 */
	protected void setClickIconBack(View v){onBackPressed();}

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
    protected void setTextTitle(String text){
      	TextView txtTitle = (TextView)findViewById(R.id.txt_title_header);
      	// The typeface is loaded from the app assets again on each call, before the text is set.
      	txtTitle.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/Gotham-Book.otf"));
      	txtTitle.setText(text);
      }
    
    /**
     * Passing false leaves the header colours as the layout defines them. Passing true tints both
     * icons and the title black.
     */
    protected void setIconColorBlack(boolean isColorBlack){
    	if(isColorBlack){
    		
    		ImageView imgBack = (ImageView)findViewById(R.id.imgBack);
    		imgBack.setColorFilter(getResources().getColor(R.color.black));
    		ImageView imgHome = (ImageView)findViewById(R.id.imgHome);
    		imgHome.setColorFilter(getResources().getColor(R.color.black));
    		TextView txtTitle = (TextView)findViewById(R.id.txt_title_header);
    		txtTitle.setTextColor(getResources().getColor(R.color.black));
    		
    	}
    }
	protected void setClickIconHome() {
		Intent i = new Intent(this, MainActivity.class);
		// CLEAR_TOP closes any activities above an existing MainActivity in the task so that it
		// comes to the front. finish() also closes this screen, and the overridden startActivity
		// adds the forward slide.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}
	protected void setHideBar(){
		// INVISIBLE, unlike GONE, keeps the icons' space in the header layout while hiding them.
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
