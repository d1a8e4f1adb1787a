package com.ELTAVEX.paragon.base;

import android.app.Application;

import com.ELTAVEX.paragon.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the one Google Analytics tracker that every screen sends its events to.
 */
public class BaseApplication extends Application {
	private Tracker mTracker;

	/**
	 * Made on first use from res/xml/global_tracker.xml, then the same tracker every time.
	 */
	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			// The tracker's settings come from the XML resource, not from code.
			mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
		}
		return mTracker;
	}
}
