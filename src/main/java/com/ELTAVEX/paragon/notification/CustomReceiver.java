/*
 * Handles the opening of a push notification by parsing its JSON payload with Gson and launching
 * MainActivity in a new task. For the view ids "promotion", "privileges" and "new_arrival", it
 * adds a notification flag and the matching activity class as extras; any other id launches
 * MainActivity with no extras.
 */
package com.ELTAVEX.paragon.notification;

import android.content.Context;
import android.content.Intent;

import com.ELTAVEX.paragon.MainActivity;
import com.ELTAVEX.paragon.newarrive.NewArrivalActivity;
import com.ELTAVEX.paragon.privileges.PrivilegesActivity;
import com.ELTAVEX.paragon.promotion.PromotionActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.parse.ParsePushBroadcastReceiver;

public class CustomReceiver extends ParsePushBroadcastReceiver {
	
	
	@Override
	protected void onPushOpen(Context context, Intent intent) {
		
		// If the payload extra is absent, fromJson returns null and the getViewID call below
		// throws.
		String jsonData = intent.getExtras().getString("com.parse.Data");
		Gson gson = new GsonBuilder().create();
		ReceiveModel receiveModel = gson.fromJson(jsonData, ReceiveModel.class);
		// Calling equals on the literal means a null view id does not throw; it falls through to
		// the plain launch.
		if("promotion".equals(receiveModel.getViewID())) {
			
			// FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
			Intent i = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("intentFromNotification", true);
			i.putExtra("classIntent", PromotionActivity.class);
			context.startActivity(i);
		} else if("privileges".equals(receiveModel.getViewID())) {
			
			Intent i = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("intentFromNotification", true);
			i.putExtra("classIntent", PrivilegesActivity.class);
			context.startActivity(i);
		} else if("new_arrival".equals(receiveModel.getViewID())) {
			
			Intent i = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("intentFromNotification", true);
			i.putExtra("classIntent", NewArrivalActivity.class);
			context.startActivity(i);
		} else {
			Intent i = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}
 
 

}
