/*
 * Exercises the slot machine, its result screen and the prize registration form. Each test starts
 * the backend with a change to its data, such as a fixed win rate. spin runs the machine flow: it
 * waits until spin can be tapped, taps it and returns the intent for the result screen, which the
 * tests then open with the event. The registration tests build the form directly from a parsed
 * win, fill in its fields and read either the error text or the next started screen.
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
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlotPlayTest {

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    /** Opens the slot machine, taps spin once the reels and the draw are in, and waits for the result screen. */
    static Intent spin(SlotEventDetailDataModel event) throws Exception {
        return spin(open(SlotActivity.class, event, new Intent()));
    }

    /**
     * The tap happens inside the wait because the button may get its listener or be enabled only
     * after the reels and the draw have loaded. The loop ends once the button is disabled.
     */
    private static Intent spin(SlotActivity slot) throws Exception {
        View spin = slot.findViewById(R.id.btn_spin);
        Backend.waitFor(() -> {
            if (spin.hasOnClickListeners() && spin.isEnabled()) spin.performClick();
            return !spin.isEnabled();
        });
        // The slot panel must be showing while the spin runs.
        assertEquals(View.VISIBLE, slot.findViewById(R.id.panel_slot).getVisibility());
        // The result screen starts some time after the tap, so the test waits for its intent
        // before replaying it.
        Backend.waitFor(() -> shadowOf(slot).peekNextStartedActivity() != null);
        return next(slot, SlotResultActivity.class);
    }

    @Test
    public void winningSpinShowsThePrizeAndItsRegisterButton() throws Exception {
        // winRate is set to 1 so that the draw is a win, which every check below depends on.
        Backend.start(data -> data.getAsJsonObject("slot").addProperty("winRate", 1));
        SlotEventDetailDataModel event = event(eventJson());

        SlotResultActivity result = open(SlotResultActivity.class, event, spin(event));

        String prize = ((SlotResultDataModel) result.getIntent().getParcelableExtra("slotResultDataModel")).getRewardId();
        // Which prize is won is not fixed, so the expected text follows the reward id the result
        // carries: 1 gives the voucher and any other id gives the bag.
        assertEquals(prize.equals("1") ? "Gift voucher" : "Tote bag",
                ((TextView) result.findViewById(R.id.tv_congrats)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_get_reward).getVisibility());
        result.findViewById(R.id.btn_get_reward).performClick();
        assertEquals(prize, ((SlotResultDataModel) next(result, SlotRegisterActivity.class)
                .getParcelableExtra("slotResultDataModel")).getRewardId());
    }

    @Test
    public void aPrizeWithoutItsNameCanStillBeClaimed() throws Exception {
        Backend.start(data -> data.getAsJsonObject("slot").addProperty("winRate", 1));
        org.json.JSONObject json = eventJson();
        // Removing each reward's name checks that a won prize with no name can still be claimed
        // through the register form.
        for (int i = 0; i < json.getJSONArray("reward").length(); i++) {
            json.getJSONArray("reward").getJSONObject(i).remove("name");
        }
        SlotEventDetailDataModel event = event(json);

        SlotResultActivity result = open(SlotResultActivity.class, event, spin(event));

        result.findViewById(R.id.btn_get_reward).performClick();
        next(result, SlotRegisterActivity.class);
    }

    @Test
    public void aRefusedDrawIsAskedForAgainUntilTheServerAnswers() throws Exception {
        // Without winRate the server refuses the draw, and the screen is expected to keep asking
        // for it.
        Backend.start(data -> data.getAsJsonObject("slot").remove("winRate"));
        SlotActivity slot = open(SlotActivity.class, event(eventJson()), new Intent());
        // settle lets the refused requests run before the backend is restarted with a draw it can
        // answer.
        Backend.settle();

        Backend.start(data -> data.getAsJsonObject("slot").addProperty("winRate", 0));

        // The result carries code 2002 from the restarted backend, which proves that a later retry
        // reached it.
        assertEquals("2002", ((SlotResultDataModel) spin(slot).getParcelableExtra("slotResultDataModel")).getCode());
    }

    @Test
    public void losingSpinShowsTheLossAndTryAgainReturnsToTheMenu() throws Exception {
        Backend.start(data -> data.getAsJsonObject("slot").addProperty("winRate", 0));
        SlotEventDetailDataModel event = event(eventJson());

        SlotResultActivity result = open(SlotResultActivity.class, event, spin(event));

        assertEquals("Sorry, no prize this time.", ((TextView) result.findViewById(R.id.tv_loose)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.panel_sry).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.btn_get_reward).getVisibility());
        result.findViewById(R.id.btn_try_again).performClick();
        next(result, SlotMenuActivity.class);
    }

    @Test
    public void spinAfterTheEventEndedShowsTheServerMessageAndDoesNotSpin() throws Exception {
        // The end date changes only on the server's copy; the device's event stays as in the stub,
        // so the refusal and its date must come from the server's answer.
        Backend.start(data -> data.getAsJsonObject("slotEvent").addProperty("event_end", "2016-12-31"));
        SlotActivity slot = open(SlotActivity.class, event(eventJson()), new Intent());
        View spin = slot.findViewById(R.id.btn_spin);

        Backend.waitFor(() -> {
            if (spin.hasOnClickListeners() && spin.isEnabled()) spin.performClick();
            return "The game ended on 2016-12-31.".equals(ShadowToast.getTextOfLatestToast());
        });
        // Five seconds of looper time are run so that any delayed start of the result screen would
        // have happened before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(slot).getNextStartedActivity());
    }

    private static SlotRegisterActivity register(SlotEventDetailDataModel event, String reward) throws Exception {
        SlotResultDataModel won = new SlotResultDataModel();
        // Builds the result a win would pass on, with code 2000 and the reward id, so the form
        // opens without spinning.
        won.parseToSlotResultDataModel(new org.json.JSONObject().put("data", "win").put("code", "2000").put("reward_id", reward));
        return open(SlotRegisterActivity.class, event, new Intent().putExtra("slotResultDataModel", won));
    }

    private static String fill(SlotRegisterActivity form, String id, String mobile) {
        ((EditText) form.findViewById(R.id.edt_name)).setText("Somchai");
        ((EditText) form.findViewById(R.id.edt_surname)).setText("Jaidee");
        ((EditText) form.findViewById(R.id.edt_id)).setText(id);
        ((EditText) form.findViewById(R.id.edt_mobile)).setText(mobile);
        form.findViewById(R.id.btn_register).performClick();
        // Returns the error line right after the tap. A check on the device fills it at once,
        // while a server refusal needs a wait, as in the already-registered test.
        return ((TextView) form.findViewById(R.id.tv_error)).getText().toString();
    }

    @Test
    public void registrationChecksTheFormThenOpensTheThankYouAndEnablesRedemption() throws Exception {
        Backend.start();
        SlotEventDetailDataModel event = event(eventJson());
        SlotRegisterActivity form = register(event, "1");

        // This number differs from the accepted one below only in its last digit, so the ID check
        // is not on length alone.
        assertEquals("*The ID card number is incorrect.", fill(form, "1101700230709", "0812345678"));
        // With the ID valid, the four-digit mobile number gets its own message.
        assertEquals("*The mobile phone number is incorrect.", fill(form, "1101700230708", "0812"));
        fill(form, "1101700230708", "0812345678");
        Backend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        Intent thanks = next(form, SlotTYActivity.class);
        // The thank-you screen receives the registered card number as the id_card extra.
        assertEquals("1101700230708", thanks.getStringExtra("id_card"));
        // A fresh menu now shows redeem at full alpha, so the registration still counts after the
        // form screen is gone.
        SlotMenuActivity menu = open(SlotMenuActivity.class, event, new Intent());
        assertEquals(1f, menu.findViewById(R.id.btn_redemption).getAlpha(), 0.01f);
        menu.findViewById(R.id.btn_redemption).performClick();
        next(menu, RedemptionActivity.class);
    }

    @Test
    public void aCardRegisteredAlreadyIsRefusedWithTheServerText() throws Exception {
        Backend.start();
        SlotEventDetailDataModel event = event(eventJson());
        SlotRegisterActivity first = register(event, "2");
        fill(first, "3101000123450", "0812345678");
        Backend.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);

        SlotRegisterActivity second = register(event, "1");
        // The same card with another reward and another phone number is refused by the server, and
        // its text is shown with the asterisk prefix.
        fill(second, "3101000123450", "0899999999");
        TextView error = second.findViewById(R.id.tv_error);
        Backend.waitFor(() -> error.getText().toString().equals("*This ID card has already been registered."));
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
