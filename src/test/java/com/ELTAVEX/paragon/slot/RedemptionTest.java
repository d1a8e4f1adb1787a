/*
 * Covers redeeming a slot prize by ID card. Each test starts the backend, registers a card
 * directly over HTTP as setup and then drives the redemption screens. Every screen is built with
 * the event model through SlotMenuTest.open, and each following screen is rebuilt from the intent
 * the previous one started once that intent appears. The cases are a first redemption with its
 * thanks and share step, a second redemption of the same card, a lost connection, and card numbers
 * that are refused.
 */
package com.ELTAVEX.paragon.slot;

import static com.ELTAVEX.paragon.slot.SlotMenuTest.event;
import static com.ELTAVEX.paragon.slot.SlotMenuTest.eventJson;
import static com.ELTAVEX.paragon.MainActivityTest.next;
import static com.ELTAVEX.paragon.slot.SlotMenuTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedemptionTest {

    /**
     * Thirteen digits, the length the redemption screen accepts; the nine-digit number in the
     * short-card test is refused on the device before any request is sent.
     */
    private static final String CARD = "1101700230708";

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    /** The card's registration as the register form posts it (setup, not under test here). */
    private static void registered(String card, String reward) throws Exception {
        // Posts the same form fields the register screen sends, so redemption finds a registered
        // card without driving the form. Reading the body makes the call complete before the
        // method returns.
        new OkHttpClient().newCall(new Request.Builder().url(SlotRegisterDataModel.URL_SLOT_REGISTER)
                .post(new FormEncodingBuilder().add("id_work", "1").add("id_card", card).add("name", "Somchai")
                        .add("last_name", "Jaidee").add("phone", "0812345678").add("reward_id", reward).build())
                .build()).execute().body().string();
    }

    /** Types the card on the redemption screen and taps redeem. */
    private static RedemptionActivity check(SlotEventDetailDataModel event, String card) {
        RedemptionActivity redemption = open(RedemptionActivity.class, event, new Intent());
        ((EditText) redemption.findViewById(R.id.edt_id)).setText(card);
        redemption.findViewById(R.id.btn_redemption).performClick();
        return redemption;
    }

    /**
     * Waits for the redemption screen to start its next screen, which happens only after the
     * server check, then opens the result screen with that intent and the event.
     */
    private static RedemptionResultActivity prize(SlotEventDetailDataModel event, String card) throws Exception {
        RedemptionActivity redemption = check(event, card);
        Backend.waitFor(() -> shadowOf(redemption).peekNextStartedActivity() != null);
        return open(RedemptionResultActivity.class, event, next(redemption, RedemptionResultActivity.class));
    }

    @Test
    public void redeemingShowsThePrizeThenThanksAndSharesTheLink() throws Exception {
        Backend.start();
        // Reward 2 is registered, so the result screen must show that reward's image.
        registered(CARD, "2");
        SlotEventDetailDataModel event = event(eventJson());

        RedemptionResultActivity result = prize(event, CARD);
        ImageView picture = result.findViewById(R.id.iv_redemption);
        // Picasso hands over its pictures after a delay on the looper clock, so the clock has to move.
        Backend.waitFor(() -> Backend.colourShown(picture) == Backend.colourOf("/images/reward-2.png"));
        assertEquals("Congratulations! You win", ((TextView) result.findViewById(R.id.tv_win)).getText().toString());
        // Tapping redeem on the result screen sends the redemption, and the thanks screen starts
        // only after the answer comes back, so the test waits for it.
        result.findViewById(R.id.btn_redemption).performClick();
        Backend.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);

        RedemptionTYActivity thanks = open(RedemptionTYActivity.class, event, next(result, RedemptionTYActivity.class));
        assertEquals("Thank you. Your prize has been redeemed.",
                ((TextView) thanks.findViewById(R.id.tv_redemption)).getText().toString());
        thanks.findViewById(R.id.btn_share_fb).performClick();
        Intent share = shadowOf(thanks).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share is a plain ACTION_SEND whose text is the fixed app link.
        assertEquals("http://www.redeem-server.example/2016/paragonSlot/applink.html",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Back from the thanks screen is expected to start the slot menu rather than return to the
        // result screen.
        thanks.onBackPressed();
        next(thanks, SlotMenuActivity.class);
    }

    @Test
    public void aCardRedeemedAlreadyLeadsToTheSorryScreen() throws Exception {
        Backend.start();
        registered(CARD, "1");
        SlotEventDetailDataModel event = event(eventJson());
        // The first redemption is carried through to the thanks screen so that the card counts as
        // redeemed on the server.
        RedemptionResultActivity first = prize(event, CARD);
        first.findViewById(R.id.btn_redemption).performClick();
        Backend.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        next(first, RedemptionTYActivity.class);

        // The card still passes the check and reaches a result screen; the refusal comes only when
        // redeem is tapped a second time.
        RedemptionResultActivity again = prize(event, CARD);
        again.findViewById(R.id.btn_redemption).performClick();

        RedemptionSRYActivity sorry = open(RedemptionSRYActivity.class, event, next(again, RedemptionSRYActivity.class));
        assertEquals("This ID card has already won a prize.",
                ((TextView) sorry.findViewById(R.id.tv_redemption)).getText().toString());
    }

    @Test
    public void aRedemptionWithoutAConnectionClosesItsDialogAndSaysSo() throws Exception {
        Backend.start();
        registered(CARD, "1");
        SlotEventDetailDataModel event = event(eventJson());
        RedemptionResultActivity result = prize(event, CARD);
        // Stopping the backend after the result screen is up makes the next request fail to
        // connect.
        Backend.stop();
        String error = "Cannot register or redeem right now. Please try again.";

        result.findViewById(R.id.btn_redemption).performClick();
        // Both the toast and the closed progress dialog are required, so a failure that shows the
        // message but leaves the dialog open fails the test.
        Backend.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()) && !Utils.isProgressDialogShowing());

        // Reset so that the next wait cannot be met by the toast left over from the step above.
        ShadowToast.reset();
        // The card check on the redemption screen must handle the same failure in the same way.
        check(event, CARD);
        Backend.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()) && !Utils.isProgressDialogShowing());
    }

    @Test
    public void anUnknownOrShortCardIsRefusedWithAToast() throws Exception {
        Backend.start();
        SlotEventDetailDataModel event = event(eventJson());

        // The nine-digit number is refused on the device, so the toast is already there right
        // after the tap and needs no wait.
        check(event, "110170023");
        assertEquals("Please enter your ID card number.", ShadowToast.getTextOfLatestToast());

        // A full-length card that was never registered in this test reaches the server and is
        // refused by its answer.
        RedemptionActivity unknown = check(event, CARD);
        Backend.waitFor(() -> "This ID card has not been registered.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }
}
