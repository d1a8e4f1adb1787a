/*
 * Gives each screen a shared Google Analytics tracker. Every onStart copies the application's
 * default tracker into a static field, and the static sendEventToGoogleAnalytic builds an event
 * hit from the category, action and label and sends it through that tracker.
 */
package com.ELTAVEX.paragon.base;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public abstract class BaseActivity extends Activity {
	private static Tracker mTracker;
	
	
	@Override
    protected void onStart() {
        super.onStart();
        
      
		BaseApplication application = (BaseApplication) getApplication();
		mTracker = application.getDefaultTracker();

    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    
    public static void sendEventToGoogleAnalytic(Context act,String category, String action,String label, Long value) {
    	mTracker.send(new HitBuilders.EventBuilder()
    			.setCategory(category)
       			.setAction(action)
       			.setLabel(label)
        		.build());
    	
    }
}
