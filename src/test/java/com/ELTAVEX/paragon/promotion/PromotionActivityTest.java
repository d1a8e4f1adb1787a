/*
 * Tests the promotion list, an ExpandableListView filled from Backend in which one group opens at
 * a time with its HTML detail and a close button, and the empty case, which shows the no-promotion
 * text. The h1200dp qualifier gives a tall screen. The row helper scrolls a flat position into
 * view before reading it, because a ListView only has children for visible rows. tapGroup clicks a
 * group through the list and then advances the main looper so the activity's delayed expand and
 * scroll run.
 */
package com.ELTAVEX.paragon.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.R;
import com.google.gson.JsonArray;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
public class PromotionActivityTest {

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    /** Waits until the view shows the stand-in's picture for the path. */
    public static void waitForPicture(ImageView view, String path) throws InterruptedException {
        // Both colours are compared as plain ints.
        Backend.waitFor(() -> Backend.colourShown(view) == Backend.colourOf(path));
    }

    static PromotionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class);
        return Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
    }

    /** The row the list shows for a flat position, laid out first. */
    static View row(ExpandableListView list, int flat) {
        // Idling before setSelection finishes pending layout, and idling after it lays out the
        // rows at the new position.
        shadowOf(Looper.getMainLooper()).idle();
        list.setSelection(flat);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible row, so the flat position is shifted by
        // getFirstVisiblePosition.
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    /** Taps a group's row as the list does, then lets the delayed expand and scroll run. */
    static void tapGroup(ExpandableListView list, int group) {
        // Groups and children share one flat numbering, so a group's flat index moves once an
        // earlier group is expanded.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // performItemClick goes through the list's own click handling, as a real tap would, rather
        // than calling expandGroup.
        list.performItemClick(row(list, flat), flat, list.getItemIdAtPosition(flat));
        // One second of looper time is enough for the delayed expand and scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static View childOf(ExpandableListView list, int group) {
        // This is the group's first child, and its row exists only while the group is expanded.
        return row(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)));
    }

    @Test
    public void promotionsLoadAndOneOpensAtATimeWithItsHtmlDetailUntilClosed() throws Exception {
        Backend.start();
        PromotionActivity activity = open();
        ExpandableListView list = activity.findViewById(R.id.listview_promotion);
        // No row is read until the adapter reports four groups.
        Backend.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 4);
        ImageView picture = row(list, 0).findViewById(R.id.img_bg);
        waitForPicture(picture, "/images/promo-1.png");
        assertEquals("Summer Sale", ((TextView) row(list, 0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_promotion).getVisibility());

        tapGroup(list, 0);
        assertTrue(list.isGroupExpanded(0));
        TextView detail = childOf(list, 0).findViewById(R.id.txtDescription);
        // The text is trimmed because text rendered from HTML can carry surrounding whitespace.
        assertEquals("Up to 50% off fashion & shoes - all floors.", detail.getText().toString().trim());
        assertEquals("Summer Sale", ((TextView) childOf(list, 0).findViewById(R.id.txtTitle)).getText().toString());

        tapGroup(list, 1);
        // Opening group 1 closes group 0, so only one group is open at a time.
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(1));
        assertEquals("Platinum Lounge", ((TextView) childOf(list, 1).findViewById(R.id.txtTitle)).getText().toString());

        childOf(list, 1).findViewById(R.id.btn_close).performClick();
        assertFalse(list.isGroupExpanded(1));
        // Once the close button shuts the open group, positionExpand[0] is back at -1.
        assertEquals(-1, activity.positionExpand[0]);
    }

    @Test
    public void noPromotionTextShowsWhenTheServiceHasNone() throws Exception {
        // An empty promotions array makes the service return no promotions.
        Backend.start(data -> data.getAsJsonObject("lists").add("promotions", new JsonArray()));
        PromotionActivity activity = open();
        Backend.waitFor(() -> activity.findViewById(R.id.txt_no_promotion).getVisibility() == View.VISIBLE);
        // Only the trailing empty entry, which shows nothing.
        ExpandableListView list = activity.findViewById(R.id.listview_promotion);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // The trailing row exists, but its rltItem is GONE.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rltItem).getVisibility());
    }
}
