/*
 * Checks the daily play record kept by Utils: with no record play is allowed, writePlay blocks it,
 * and deleteFile allows it again.
 */
package com.ELTAVEX.paragon.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void aPlayRecordedTodayStopsPlayUntilTheRecordIsDeleted() throws Exception {
        // The assertions depend on this order, so the first check needs no record to exist yet for
        // the test application.
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Utils.getPlay(context));

        Utils.writePlay(context);
        assertFalse(Utils.getPlay(context));

        Utils.deleteFile(context);
        assertTrue(Utils.getPlay(context));
    }
}
