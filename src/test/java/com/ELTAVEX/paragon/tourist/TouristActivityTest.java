/*
 * Opens the tourist screen before each test and taps groups of its expandable list through helpers
 * shared with the service tests. The tall h1200dp configuration gives the screen room to lay out
 * the groups used here, so their content views can be found and checked as shown.
 */
package com.ELTAVEX.paragon.tourist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.service.ServiceActivityTest;
import com.idunnololz.widgets.AnimatedExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TouristActivityTest {

    private TouristActivity activity;
    private AnimatedExpandableListView list;

    @Before
    public void openTourist() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristActivity.class);
        activity = Robolectric.buildActivity(TouristActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.listView);
    }

    @Test
    public void vatRefundOpensAndItsCallButtonDials() {
        ServiceActivityTest.tapGroup(list, 2);
        assertTrue(list.isGroupExpanded(2));
        View content = ServiceActivityTest.contentOf(list, 2);
        assertTrue(content.isShown());
        content.findViewById(R.id.btn_call_concie).performClick();
        ServiceActivityTest.assertDials(activity, "tel:02\u2013000-0000,0000");
    }

    @Test
    public void wifiGroupOpensButTheBlankLastGroupDoesNot() {
        ServiceActivityTest.tapGroup(list, 4);
        assertTrue(list.isGroupExpanded(4));
        assertTrue(ServiceActivityTest.contentOf(list, 4).isShown());

        // Group 5 has no content and stays closed when tapped, while group 4 stays open, so
        // opening one group does not collapse another.
        ServiceActivityTest.tapGroup(list, 5);
        assertFalse(list.isGroupExpanded(5));
        assertTrue(list.isGroupExpanded(4));
    }
}
