/*
 * Tests the service list, an AnimatedExpandableListView whose groups open one at a time and whose
 * contents hold call buttons. openService builds a fresh ServiceActivity and its list before each
 * test. tapGroup scrolls a group into view, clicks it through the list and runs the looper for the
 * delayed expand. contentOf takes the child view from the adapter's model, assertDials reads the
 * dial intent a tap started, and touch sends a raw down and up pair instead of performClick.
 */
package com.ELTAVEX.paragon.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.idunnololz.widgets.AnimatedExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ServiceActivityTest {

    /**
     * openService replaces the activity and the list before each test.
     */
    private ServiceActivity activity;
    private AnimatedExpandableListView list;

    @Before
    public void openService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class);
        activity = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.listView);
    }

    /** Taps the group's row as the list does, then lets the delayed expand and scroll run. */
    public static void tapGroup(ExpandableListView list, int group) {
        // Pending layout must finish before flat positions and visible children are used.
        shadowOf(Looper.getMainLooper()).idle();
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        list.setSelection(flat);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The group's content view, as the list shows it when the group is open. */
    public static View contentOf(ExpandableListView list, int group) {
        // This reads the view held by the group's first child model rather than a row taken from
        // the list.
        return ((ServiceExpandableModel) list.getExpandableListAdapter().getChild(group, 0)).getmChildView();
    }

    public static void assertDials(android.app.Activity activity, String uri) {
        // getNextStartedActivity removes the intent it returns, so consecutive checks each see the
        // next dial.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getData().toString());
    }

    @Test
    public void tappedGroupOpensWithItsContentAndAnotherTapClosesIt() {
        tapGroup(list, 0);
        assertTrue(list.isGroupExpanded(0));
        View content = contentOf(list, 0);
        // The content view's parent is the list itself, and it is shown on screen.
        assertSame(list, content.getParent());
        assertTrue(content.isShown());
        TextView title = list.getChildAt(list.getFlatListPosition(
                ExpandableListView.getPackedPositionForGroup(0)) - list.getFirstVisiblePosition())
                .findViewById(R.id.txtTitle);
        assertEquals("HAND FREE SHOPPING", title.getText().toString());
        // An open group's title turns gold.
        assertEquals(activity.getResources().getColor(R.color.gold), title.getCurrentTextColor());

        tapGroup(list, 1);
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(1));

        // A second tap on the open group closes it.
        tapGroup(list, 1);
        assertFalse(list.isGroupExpanded(1));
    }

    @Test
    public void callButtonsInAGroupDialTheirOwnNumbers() {
        tapGroup(list, 7);
        View content = contentOf(list, 7);
        // Each assertDials consumes one intent, so the checks must follow the order of the clicks,
        // second button first.
        content.findViewById(R.id.btn_call_concie2).performClick();
        // The URI keeps the en dash and the comma part exactly as written.
        assertDials(activity, "tel:02\u2013555-0100,1234");
        content.findViewById(R.id.btn_call_concie1).performClick();
        assertDials(activity, "tel:02-555-0199");
    }

    @Test
    public void tapOnOpenContentClosesItsGroup() {
        tapGroup(list, 8);
        View content = contentOf(list, 8);
        // A touch on the content away from its buttons closes the group, and the idle lets that
        // close run.
        touch(content);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isGroupExpanded(8));
    }

    @Test
    public void headerCallButtonDialsTheStoreLine() {
        // The header button sits outside the list, so no group needs to be opened first.
        touch(activity.findViewById(R.id.btn_call_concie));
        assertDials(activity, "tel:02-555-0100");
    }

    @Test
    public void blankLastGroupNeverOpens() {
        // Group 10 is blank, so tapping it leaves it closed.
        tapGroup(list, 10);
        assertFalse(list.isGroupExpanded(10));
    }

    /** A finger down and up at the view's top left corner (off any button inside it). */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // The coordinates are local to the view, because dispatchTouchEvent is called on the view
        // directly.
        float x = 2, y = 2;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event comes 50 ms after the down, well under the long-press timeout, so the pair
        // counts as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // The down event must come first, or the view would not treat the up event as ending a
        // tap.
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }
}
