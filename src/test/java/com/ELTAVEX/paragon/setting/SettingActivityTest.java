/*
 * Drives the settings screen under Robolectric: tapping the language button must start the
 * language screen, and picking a language there must finish it. The intent the settings screen
 * sent is replayed to build the language screen, so the test follows the app's own navigation
 * instead of starting that screen on its own.
 */
package com.ELTAVEX.paragon.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ELTAVEX.paragon.MainActivityTest;
import com.ELTAVEX.paragon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void languageButtonOpensLanguageAndATappedLanguageClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        setting.findViewById(R.id.btn_language).performClick();

        Intent next = MainActivityTest.next(setting, LanguageActivity.class);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        // Checked before the tap so that the later isFinishing result can only come from picking a
        // language.
        assertFalse(language.isFinishing());
        language.findViewById(R.id.btn_language_japanese).performClick();
        assertTrue(language.isFinishing());
    }
}
