/*
 * Checks that tapping the store's phone number dials the store, and that the shown text holds the
 * same digits the dial intent uses.
 */
package com.ELTAVEX.paragon.store;

import android.content.Intent;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.service.ServiceActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    @Test
    public void phoneNumberDialsTheStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        TextView button = (TextView) store.findViewById(R.id.txt_phone_number);
        button.performClick();
        ServiceActivityTest.assertDials(store, "tel:02000000");
        // replaceAll removes every non-digit, so spaces or dashes in the shown number do not
        // matter; only the digits must match the dialled ones.
        assertEquals("02000000", button.getText().toString().replaceAll("\\D", ""));
    }
}
