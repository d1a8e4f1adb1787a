/*
 * Tests the slot menu and the terms step that leads to the slot machine, and provides the helpers
 * the other slot tests import. eventJson reads the event from the stub data file, and event parses
 * it into the model the screens receive. open builds any slot screen with that model under the
 * extra key the screens read, plus whatever extras the previous screen sent. A test can change the
 * JSON before parsing to set up its case, such as a play period that is already over.
 */
package com.ELTAVEX.paragon.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ELTAVEX.paragon.MainActivityTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SlotMenuTest {

    /** The event of stubs/data.json, as the home screen parses it from get_event_detail. */
    static JSONObject eventJson() throws Exception {
        // The path is relative to the working directory, so the tests must run from the folder
        // that holds stubs.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")))).getJSONObject("slotEvent");
    }

    static SlotEventDetailDataModel event(JSONObject json) throws Exception {
        SlotEventDetailDataModel model = new SlotEventDetailDataModel();
        model.parseToSlotEventDataModel(json);
        return model;
    }

    /** Starts a slot screen with the event (and extras) as the screen before it does. */
    static <T extends Activity> T open(Class<T> screen, SlotEventDetailDataModel event, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("slotEventDetailDataModel", event).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void termsDialogShowsTheEventTermsAndCloses() throws Exception {
        SlotMenuActivity menu = open(SlotMenuActivity.class, event(eventJson()), new Intent());

        menu.findViewById(R.id.tv_terms_cond).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Play once a day with your ID card. One prize per ID card.",
                ((TextView) dialog.findViewById(R.id.txt_term_detail)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playIsRefusedWithTheExpiryToastWhenPlayIsOver() throws Exception {
        // Only playgame_end_date is overridden with "0", which puts play in the past while the
        // rest of the event stays as in the stub.
        SlotMenuActivity menu = open(SlotMenuActivity.class,
                event(eventJson().put("playgame_end_date", "0")), new Intent());

        menu.findViewById(R.id.btn_play_game).performClick();

        assertEquals("The game ended on 2030-12-31.", ShadowToast.getTextOfLatestToast());
        // No started activity confirms that the refusal stops navigation and does more than show a
        // message.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void playOpensTheTermsWhoseButtonWaitsForTheBox() throws Exception {
        SlotEventDetailDataModel event = event(eventJson());
        SlotMenuActivity menu = open(SlotMenuActivity.class, event, new Intent());
        // Before any registration the redeem button is dimmed to 0.2 alpha and has no click
        // listener, so taps on it do nothing.
        assertEquals(0.2f, menu.findViewById(R.id.btn_redemption).getAlpha(), 0.01f);
        assertFalse(menu.findViewById(R.id.btn_redemption).hasOnClickListeners());

        menu.findViewById(R.id.btn_play_game).performClick();
        SlotTermsCondsActivity terms = open(SlotTermsCondsActivity.class, event,
                next(menu, SlotTermsCondsActivity.class));

        CheckBox accept = terms.findViewById(R.id.chk_accept_terms_conds);
        assertEquals(event.getTermDetail(), ((TextView) terms.findViewById(R.id.tv_terms_cond)).getText().toString());
        assertFalse(terms.findViewById(R.id.btn_term_condition).isEnabled());
        // The box is ticked, unticked and ticked again to show that the button follows every
        // change and not just the first tick.
        accept.performClick();
        assertTrue(terms.findViewById(R.id.btn_term_condition).isEnabled());
        accept.performClick();
        assertFalse(terms.findViewById(R.id.btn_term_condition).isEnabled());
        accept.performClick();
        terms.findViewById(R.id.btn_term_condition).performClick();
        next(terms, SlotActivity.class);
    }
}
