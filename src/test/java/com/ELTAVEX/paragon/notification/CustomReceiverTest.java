/*
 * Feeds a Parse push-opened broadcast straight into CustomReceiver.onReceive and checks that it
 * starts MainActivity as a new task. Building MainActivity from that intent then shows whether it
 * forwards to the screen named by the payload's viewID. Backend starts once before the class and
 * stops once after it.
 */
package com.ELTAVEX.paragon.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.MainActivity;
import com.ELTAVEX.paragon.newarrive.NewArrivalActivity;
import com.ELTAVEX.paragon.privileges.PrivilegesActivity;
import com.ELTAVEX.paragon.promotion.PromotionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomReceiverTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    /** Delivers Parse's "push opened" broadcast to the receiver and returns the home screen it starts. */
    static Intent openPush(String data) {
        Application app = RuntimeEnvironment.getApplication();
        // The payload goes in the com.parse.Data extra as a JSON string, and its viewID picks the
        // screen.
        Intent push = new Intent("com.parse.push.intent.OPEN").setPackage(app.getPackageName())
                .putExtra("com.parse.Data", data);
        new CustomReceiver().onReceive(app, push);
        // getNextStartedActivity removes the intent it returns, so each openPush call sees only
        // its own start.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, and the
        // mask checks that bit alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return home;
    }

    @Test
    public void pushForAScreenOpensHomeThenThatScreen() {
        String[][] cases = {
                {"promotion", PromotionActivity.class.getName()},
                {"privileges", PrivilegesActivity.class.getName()},
                {"new_arrival", NewArrivalActivity.class.getName()}};
        for (String[] c : cases) {
            Intent home = openPush("{\"alert\":\"New!\",\"viewID\":\"" + c[0] + "\"}");
            // Home handles the push from its own intent during setup and starts the mapped screen
            // as its next activity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            assertEquals(c[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pushForAnyOtherScreenOpensHomeAlone() {
        Intent home = openPush("{\"alert\":\"Hello\",\"viewID\":\"shop\"}");
        // shop is not one of the mapped screens, so home gets no intentFromNotification flag and
        // starts nothing.
        assertFalse(home.getBooleanExtra("intentFromNotification", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
