/*
 * Covers the privileges screens: the monthly privilege and its empty case, the M CARD screen, and
 * the platinum card with its detail. The helpers open a screen by class, read a TextView's text,
 * and tap a button to build whichever screen it starts. Tests that need data call Backend.start,
 * sometimes editing the lists first, and Backend stops after the class.
 */
package com.ELTAVEX.paragon.privileges;

import static org.junit.Assert.assertEquals;
import static com.ELTAVEX.paragon.promotion.PromotionActivityTest.waitForPicture;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.MainActivityTest;
import com.ELTAVEX.paragon.R;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivilegesTest {

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // Builds and sets up the screen from an explicit intent that carries no extras.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button, checks which screen it starts and starts that screen with the intent. */
    static <T extends Activity> T tap(Activity activity, int button, Class<T> expected) {
        activity.findViewById(button).performClick();
        // MainActivityTest.next checks the started class before its intent is used, so a button
        // that opens the wrong screen fails here.
        return Robolectric.buildActivity(expected, MainActivityTest.next(activity, expected)).setup().get();
    }

    @Test
    public void monthlyPrivilegeShowsTheFirstRow() throws Exception {
        Backend.start();
        PrivilegesPromotionActivity monthly = tap(open(PrivilegesActivity.class), R.id.btn_platinum_m_card,
                PrivilegesPromotionActivity.class);
        ImageView poster = monthly.findViewById(R.id.img_bg);
        // The first monthlyPrivilege row fills the poster, the title and the description.
        waitForPicture(poster, "/images/privilege-1.png");
        assertEquals("Double Points Month", text(monthly, R.id.txtTitle));
        assertEquals("EARN DOUBLE M CARD POINTS ON EVERY PURCHASE THIS MONTH.", text(monthly, R.id.txtDescription));
        assertEquals(View.GONE, monthly.findViewById(R.id.txt_no_promotion).getVisibility());
    }

    @Test
    public void noMonthlyPrivilegeShowsNoPromotion() throws Exception {
        // Replacing monthlyPrivilege with an empty array leaves nothing to show, so
        // txt_no_promotion appears and the title stays empty.
        Backend.start(data -> data.getAsJsonObject("lists").add("monthlyPrivilege", new JsonArray()));
        PrivilegesPromotionActivity monthly = open(PrivilegesPromotionActivity.class);
        Backend.waitFor(() -> monthly.findViewById(R.id.txt_no_promotion).getVisibility() == View.VISIBLE);
        assertEquals("", text(monthly, R.id.txtTitle));
    }

    @Test
    public void mCardButtonOpensTheMCardScreen() {
        // This test calls no Backend.start and checks only the header title.
        MCardDetailAcvivity card = tap(open(PrivilegesActivity.class), R.id.btn_m_card, MCardDetailAcvivity.class);
        assertEquals("M CARD", text(card, R.id.txt_title_header));
    }

    @Test
    public void platinumCardShowsTheCustomerTypeRowAndOpensItsDetail() throws Exception {
        Backend.start();
        PlatinumMCardActivity platinum = open(PlatinumMCardActivity.class);
        ImageView picture = platinum.findViewById(R.id.img_content);
        // The picture, title and description come from the platinum data row.
        waitForPicture(picture, "/images/platinum-1.png");
        assertEquals("Platinum Lounge", text(platinum, R.id.txt_title));
        assertEquals("FREE DRINKS AND PARKING FOR PLATINUM M CARD MEMBERS.", text(platinum, R.id.txt_description));

        PlatinumMCardDetailActivity detail = tap(platinum, R.id.btn_mcard_detail, PlatinumMCardDetailActivity.class);
        // The detail screen is reached only through btn_mcard_detail on the platinum screen.
        assertEquals("PLATINUM M CARD", text(detail, R.id.txt_title_header));
    }
}
