/*
 * Robolectric tests of the home screen against the backend that Backend runs as a separate
 * process. Each test starts the backend on its own data and launches MainActivity as the launcher
 * would. It then runs the main looper until the pictures arrive, checks by their colours which
 * banner and background the screen shows, and checks what a tap opens. The backend is stopped
 * once, after the whole class.
 */
package com.ELTAVEX.paragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.newarrive.NewArrivalActivity;
import com.ELTAVEX.paragon.privileges.PrivilegesActivity;
import com.ELTAVEX.paragon.promotion.PromotionActivity;
import com.ELTAVEX.paragon.service.ServiceActivity;
import com.ELTAVEX.paragon.setting.SettingActivity;
import com.ELTAVEX.paragon.slot.SlotEventDetailDataModel;
import com.ELTAVEX.paragon.slot.SlotMenuActivity;
import com.ELTAVEX.paragon.store.StoreActivity;
import com.ELTAVEX.paragon.tourist.TouristActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode lets the tests read real pixel colours from the decoded bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** MainActivity started as the launcher starts it. */
    public static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ELTAVEX.paragon", MainActivity.class.getName());
        // setup drives the activity through create, start and resume, so its requests are under
        // way before launch returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** The intent of the screen that from opened last, checked to be the expected screen. */
    public static Intent next(android.app.Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // screen in order. If nothing opened, it returns null and the line below throws, which
        // fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        // Backend.start stops any earlier server itself, so a single stop after the last test is
        // enough.
        Backend.stop();
    }

    @Test
    public void activeEventShowsItsBannerAndArOpensTheSlotMenuWithTheEvent() throws Exception {
        Backend.start();
        MainActivity home = launch();
        ImageView background = home.findViewById(R.id.bg_home);
        ImageView ar = home.findViewById(R.id.btn_ar);
        // Both pictures must arrive. The backend derives each image's colour from its path, so a
        // matching colour proves which path was loaded.
        Backend.waitFor(() -> Backend.colourShown(background) == Backend.colourOf("/images/home-background.png")
                && Backend.colourShown(ar) == Backend.colourOf("/images/slot-banner.png"));

        ar.performClick();

        Intent next = next(home, SlotMenuActivity.class);
        // The slot menu must receive the event parsed from the backend's data.
        SlotEventDetailDataModel event = next.getParcelableExtra("slotEventDetailDataModel");
        assertEquals("Slot Machine", event.getName());
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        Backend.start();
        MainActivity home = launch();
        Object[][] screens = {
                {R.id.btn_promotion, PromotionActivity.class}, {R.id.btn_new, NewArrivalActivity.class},
                {R.id.btn_privileges, PrivilegesActivity.class}, {R.id.btn_service, ServiceActivity.class},
                {R.id.btn_tourist, TouristActivity.class}, {R.id.btn_store, StoreActivity.class},
                {R.id.btn_setting, SettingActivity.class}};
        // The clicks run one after another on the same home screen, and next pops each started
        // intent, so every button is checked against its own screen.
        for (Object[] screen : screens) {
            home.findViewById((Integer) screen[0]).performClick();
            next(home, (Class<?>) screen[1]);
        }
    }

    @Test
    public void theLoadingDialogClosesWhenTheSlotEventFailsOrIsRefused() throws Exception {
        // First case: no server is running, so the request fails, and the dialog must still close.
        Backend.stop();
        launch();
        Backend.waitFor(() -> !Utils.isProgressDialogShowing());

        // Second case: the server runs, but its data has no slotEvent.
        Backend.start(data -> data.remove("slotEvent"));
        launch();
        Backend.waitFor(() -> !Utils.isProgressDialogShowing());
    }

    @Test
    public void inactiveEventShowsTheDefaultBannerAndArOpensNothing() throws Exception {
        // Setting active to 0 marks the event as inactive.
        Backend.start(data -> data.getAsJsonObject("slotEvent").addProperty("active", 0));
        MainActivity home = launch();
        ImageView ar = home.findViewById(R.id.btn_ar);
        Backend.waitFor(() -> Backend.colourShown(ar) == Backend.colourOf("/images/default-banner.png"));

        ar.performClick();

        // A disabled AR button starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
