/*
 * Drives the shopping campaign end to end under Robolectric. The home screen's shopping button
 * yields the campaign intent. The helpers then open the introduction, the ID dialog, the choice
 * screen, the result screen and the redemption screens in the order a user would, and build each
 * screen from the intent the previous one started. Each test calls Backend.start, sometimes
 * editing its JSON first, such as the campaign's win_rate, and Backend.stop runs once after the
 * class. Dialogs are tracked through ShadowDialog's shown list and latest dialog, and pictures are
 * checked by waiting for the colour a view shows.
 */
package com.ELTAVEX.paragon.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.MainActivity;
import com.ELTAVEX.paragon.MainActivityTest;
import com.ELTAVEX.paragon.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CampaignTest {
    /**
     * This 13-character ID is accepted by the play dialog, while the same digits less the last one
     * are refused.
     */
    private static final String CARD = "1101700203451";

    /**
     * Runs once after every test in the class, so the tests that call Backend.stop midway are not
     * relied on for the final stop.
     */
    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views exist and can be clicked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app opens, once it has opened one. */
    private static Intent next(Activity from, Class<?> expected) throws Exception {
        // MainActivityTest.next reads the started intent at once, so this first waits, since the
        // start can come later than the click.
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return MainActivityTest.next(from, expected);
    }

    /** Home as the launcher starts it, then its shopping button: the intent that opens the campaign. */
    private static Intent campaign() throws Exception {
        // The returned intent carries the campaignModel extra, and several tests reuse it for more
        // than one play.
        MainActivity home = MainActivityTest.launch();
        home.findViewById(R.id.btn_shoping).performClick();
        return next(home, Introduction.class);
    }

    /** Clicks a button that should open one more dialog and returns that dialog. */
    private static Dialog dialogAfter(View button) {
        // Counting the dialogs before and after the click makes a click that opens nothing fail
        // the assertion, instead of returning an older dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        button.performClick();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        return ShadowDialog.getLatestDialog();
    }

    private static String alertAfter(View button) {
        // Alerts put their message in txt_message, and the connection-error checks read the same
        // view.
        return ((TextView) dialogAfter(button).findViewById(R.id.txt_message)).getText().toString();
    }

    /** Play with card: the choice screen that opens. */
    private static SelectType choose(Intent campaign, String card) throws Exception {
        // Each call starts a fresh Introduction from the given intent, so a second play in one
        // test repeats the whole path.
        Introduction intro = start(Introduction.class, campaign);
        Dialog dialog = dialogAfter(intro.findViewById(R.id.txtPlayGame));
        ((EditText) dialog.findViewById(R.id.edtIdcard)).setText(card);
        dialog.findViewById(R.id.txtConfirm).performClick();
        // Confirming the ID dialog starts SelectType, and the choice screen is then built from
        // that started intent.
        return start(SelectType.class, next(intro, SelectType.class));
    }

    /** Play with card, choose the second picture and confirm: the result screen that opens. */
    private static ResultActivity play(Intent campaign, String card) throws Exception {
        SelectType choose = choose(campaign, card);
        // The second picture is chosen before its own confirm button, txtConfirm2, is clicked.
        choose.findViewById(R.id.rltChoose2).performClick();
        choose.findViewById(R.id.txtConfirm2).performClick();
        return start(ResultActivity.class, next(choose, ResultActivity.class));
    }

    /** Rewards from the campaign screen with card: the intent of the redemption result. */
    private static Intent rewards(Intent campaign, String card) throws Exception {
        Introduction intro = start(Introduction.class, campaign);
        intro.findViewById(R.id.txtRewards).performClick();
        // Rewards opens RedemptionActivity, where the card is typed into edt_id before txt_ok
        // submits it.
        RedemptionActivity redemption = start(RedemptionActivity.class, next(intro, RedemptionActivity.class));
        ((EditText) redemption.findViewById(R.id.edt_id)).setText(card);
        redemption.findViewById(R.id.txt_ok).performClick();
        // The intent is returned without being started, so callers build RedemptionResultActivity
        // from it themselves.
        return next(redemption, RedemptionResultActivity.class);
    }

    private static void waitForPicture(ImageView view, int colour) throws Exception {
        // Polls until the view shows the expected colour, so a picture that arrives after the
        // screen opens still passes.
        Backend.waitFor(() -> Backend.colourShown(view) == colour);
    }

    @Test
    public void shoppingButtonOpensTheCampaignWithItsBackgroundAndLogo() throws Exception {
        Backend.start();
        Introduction intro = start(Introduction.class, campaign());

        // The background and the logo are each compared with the colour Backend gives for their
        // own path.
        waitForPicture(intro.findViewById(R.id.image_bg), Backend.colourOf("/images/campaign-background.png"));
        waitForPicture(intro.findViewById(R.id.image_logo_campaign), Backend.colourOf("/images/campaign-logo.png"));
    }

    @Test
    public void playRefusesAnIdThatIsNot13CharactersAndOpensTheChoiceScreenWithAValidOne() throws Exception {
        Backend.start();
        Introduction intro = start(Introduction.class, campaign());
        Dialog dialog = dialogAfter(intro.findViewById(R.id.txtPlayGame));
        EditText id = dialog.findViewById(R.id.edtIdcard);

        // Twelve characters, one short of CARD, so confirm shows the alert instead of moving on.
        id.setText("110170020345");
        assertEquals("ID CARD NUMBER IS INCORRECT.", alertAfter(dialog.findViewById(R.id.txtConfirm)));

        id.setText(CARD);
        dialog.findViewById(R.id.txtConfirm).performClick();
        Intent choice = next(intro, SelectType.class);
        // The card typed in the dialog reaches the choice screen inside the parcelable
        // campaignModel extra.
        assertEquals(CARD, ((CampaignDataModel) choice.getParcelableExtra("campaignModel")).getUserID());
        SelectType choose = start(SelectType.class, choice);
        waitForPicture(choose.findViewById(R.id.imgChoose3), Backend.colourOf("/images/campaign-choice-3.png"));
    }

    @Test
    public void aWinOpensThePrizeFormWhichChecksItsFieldsThenConfirmsAndGoesHome() throws Exception {
        // Setting win_rate to 1 in the campaign data makes the play a win, so the result screen
        // shows the prize form.
        Backend.start(data -> data.getAsJsonObject("campaign").addProperty("win_rate", 1));
        ResultActivity result = play(campaign(), CARD);

        assertEquals(View.VISIBLE, result.findViewById(R.id.view_prize).getVisibility());
        // Masking with SOFT_INPUT_MASK_ADJUST keeps only the adjust bits of softInputMode, so the
        // state bits cannot affect the comparison.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                result.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        waitForPicture(result.findViewById(R.id.image_result_reward), Backend.colourOf("/images/campaign-reward.png"));
        View register = result.findViewById(R.id.txt_regis);
        ((EditText) result.findViewById(R.id.edt_name)).setText("Somchai");
        // A name alone is not enough, and the register click shows the alert.
        assertEquals("SOME INFORMATION IS INCORRET.", alertAfter(register));
        ((EditText) result.findViewById(R.id.edt_surname)).setText("Jaidee");
        ((EditText) result.findViewById(R.id.edt_telephone)).setText("081234567");
        // A nine-digit telephone still gets the alert, while the ten-digit number below opens the
        // confirmation.
        assertEquals("SOME INFORMATION IS INCORRET.", alertAfter(register));

        ((EditText) result.findViewById(R.id.edt_telephone)).setText("0812345678");
        Dialog confirm = dialogAfter(register);
        assertEquals("ID : " + CARD, ((TextView) confirm.findViewById(R.id.txt_id)).getText().toString());
        // The date must be today's in dd/MM/yyyy form, and the time is checked only as two digits,
        // a colon and two digits.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                ((TextView) confirm.findViewById(R.id.txt_date)).getText().toString());
        assertTrue(((TextView) confirm.findViewById(R.id.txt_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        confirm.findViewById(R.id.imgClose).performClick();
        // Closing the confirmation starts the home screen.
        next(result, MainActivity.class);
    }

    @Test
    public void aRegistrationWithoutAConnectionKeepsTheFormAndShowsTheConnectionError() throws Exception {
        Backend.start(data -> data.getAsJsonObject("campaign").addProperty("win_rate", 1));
        ResultActivity result = play(campaign(), CARD);
        ((EditText) result.findViewById(R.id.edt_name)).setText("Somchai");
        ((EditText) result.findViewById(R.id.edt_surname)).setText("Jaidee");
        ((EditText) result.findViewById(R.id.edt_telephone)).setText("0812345678");
        // Backend is stopped after the form is filled but before register is clicked, so only the
        // submission runs without a connection.
        Backend.stop();
        Dialog confirm = dialogAfter(result.findViewById(R.id.txt_regis));

        // The error dialog becomes the latest one shown, so the wait is for any latest dialog
        // other than confirm.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        assertEquals("Connecttion Error.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        assertFalse(confirm.isShowing());
        // No screen was started and the prize form is still visible, so the entries are kept for
        // another try.
        assertNull(shadowOf(result).getNextStartedActivity());
        assertEquals(View.VISIBLE, result.findViewById(R.id.view_prize).getVisibility());
    }

    @Test
    public void aConfirmedChoiceDisablesEveryConfirmButton() throws Exception {
        Backend.start();
        SelectType choose = choose(campaign(), CARD);
        // The first picture is confirmed and then cancelled, then a different picture is chosen,
        // and after that none of the three confirm buttons is enabled.
        choose.findViewById(R.id.rltChoose1).performClick();
        choose.findViewById(R.id.txtConfirm1).performClick();
        choose.findViewById(R.id.txtCancel1).performClick();
        choose.findViewById(R.id.rltChoose2).performClick();

        for (int confirm : new int[] {R.id.txtConfirm1, R.id.txtConfirm2, R.id.txtConfirm3}) {
            assertFalse(choose.findViewById(confirm).isEnabled());
        }
    }

    @Test
    public void theCampaignPassedOnKeepsItsSecondChoicePictures() throws Exception {
        // This adds obj_img3_2 to the event, so the parcel round trip has a real value to carry.
        Backend.start(data -> data.getAsJsonObject("campaign").getAsJsonObject("event")
                .addProperty("obj_img3_2", "http://www.campaign-api.example/images/campaign-choice-3-2.png"));
        CampaignDataModel model = campaign().getParcelableExtra("campaignModel");
        model.setUserID(CARD);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing left the parcel position at the end, so it is rewound to 0 before
        // createFromParcel reads it back.
        parcel.setDataPosition(0);

        CampaignDataModel passed = CampaignDataModel.CREATOR.createFromParcel(parcel);

        assertEquals("http://www.campaign-api.example/images/campaign-choice-3-2.png", passed.getImageMenuURL3_2());
        assertEquals(CARD, passed.getUserID());
    }

    @Test
    public void theSameCardPlayingAgainIsAlreadyRewarded() throws Exception {
        Backend.start(data -> data.getAsJsonObject("campaign").addProperty("win_rate", 1));
        Intent campaign = campaign();
        // The first win is RESULT_REWARD, and the default of -1 makes a missing result extra fail
        // the assertion.
        assertEquals(CampaignDataModel.RESULT_REWARD, play(campaign, CARD).getIntent().getIntExtra("result", -1));

        ResultActivity again = play(campaign, CARD);

        // The second play with the same card lands on the no-prize view rather than the prize
        // form.
        assertEquals(View.VISIBLE, again.findViewById(R.id.view_no_prize).getVisibility());
        // Both repeat cases use view_no_prize, so the picture colour is what tells this case apart
        // from the lost card's case.
        waitForPicture(again.findViewById(R.id.image_result_not), 0xC0392B);
    }

    @Test
    public void aCardThatLostMustPlayTheNextDayOnItsSecondTry() throws Exception {
        Backend.start(data -> data.getAsJsonObject("campaign").addProperty("win_rate", 0));
        Intent campaign = campaign();
        // With win_rate at 0 the first play ends in RESULT_PLAYNEXT.
        assertEquals(CampaignDataModel.RESULT_PLAYNEXT, play(campaign, CARD).getIntent().getIntExtra("result", -1));
        Backend.settle();

        ResultActivity again = play(campaign, CARD);

        assertEquals(View.VISIBLE, again.findViewById(R.id.view_no_prize).getVisibility());
        // The same no-prize view shows a different colour from the already-rewarded case.
        waitForPicture(again.findViewById(R.id.image_result_not), 0x2E86C1);
    }

    @Test
    public void aWinnerSeesTheRewardRedeemsItOnceAndThenIsAlreadyRedeemed() throws Exception {
        Backend.start(data -> data.getAsJsonObject("campaign").addProperty("win_rate", 1));
        Intent campaign = campaign();
        play(campaign, CARD);
        // The same campaign intent and card are reused, so the win recorded by play is what the
        // redemption finds.
        RedemptionResultActivity reward = start(RedemptionResultActivity.class, rewards(campaign, CARD));
        assertEquals(View.VISIBLE, reward.findViewById(R.id.container_got_reward).getVisibility());
        waitForPicture(reward.findViewById(R.id.image_reward), Backend.colourOf("/images/campaign-reward.png"));

        reward.findViewById(R.id.txt_redeem).performClick();
        // Redeeming completes after the click returns, and the thank-you container becomes visible
        // once it is done.
        Backend.waitFor(() -> reward.findViewById(R.id.container_Thankyou).getVisibility() == View.VISIBLE);

        // A second redemption for the same card shows the already-redeemed container and hides the
        // reward.
        RedemptionResultActivity again = start(RedemptionResultActivity.class, rewards(campaign, CARD));
        assertEquals(View.VISIBLE, again.findViewById(R.id.container_already_redeem).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.container_got_reward).getVisibility());
    }

    @Test
    public void redeemWithoutAConnectionShowsTheConnectionError() throws Exception {
        Backend.start(data -> data.getAsJsonObject("campaign").addProperty("win_rate", 1));
        Intent campaign = campaign();
        play(campaign, CARD);
        RedemptionResultActivity reward = start(RedemptionResultActivity.class, rewards(campaign, CARD));
        // Backend stops only after the reward screen has opened, so only the redeem click lacks a
        // connection.
        Backend.stop();
        int shown = ShadowDialog.getShownDialogs().size();

        reward.findViewById(R.id.txt_redeem).performClick();

        // The wait is on the dialog count because the error dialog appears after the click
        // returns.
        Backend.waitFor(() -> ShadowDialog.getShownDialogs().size() == shown + 1);
        assertEquals("Connecttion Error.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        // After the failure the reward container stays visible.
        assertEquals(View.VISIBLE, reward.findViewById(R.id.container_got_reward).getVisibility());
    }

    @Test
    public void termsShowTheCampaignTerms() throws Exception {
        Backend.start();
        Introduction intro = start(Introduction.class, campaign());

        Dialog terms = dialogAfter(intro.findViewById(R.id.btn_term_condition));

        // Only the opening sentence of the terms text is compared.
        assertTrue(((TextView) terms.findViewById(R.id.txt_term_detail)).getText().toString()
                .startsWith("Play once a day with your ID card and choose one of three."));
        waitForPicture(terms.findViewById(R.id.image_term), Backend.colourOf("/images/campaign-terms.png"));
    }
}
