/*
 * Opens the new-arrivals screen, waits for its MultiColumnListView to lay out three products, and
 * checks the staggered two-column placement. It then taps the second product and checks the detail
 * screen built from the intent that tap starts. Pictures are matched with
 * PromotionActivityTest.waitForPicture, and Backend stops after the class.
 */
package com.ELTAVEX.paragon.newarrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static com.ELTAVEX.paragon.promotion.PromotionActivityTest.waitForPicture;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.MainActivityTest;
import com.ELTAVEX.paragon.R;
import com.huewu.pla.lib.MultiColumnListView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewArrivalActivityTest {

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    static String nameIn(View cell) {
        // Reads a grid cell's txt_name label.
        return ((TextView) cell.findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void productsFillTwoColumnsAndATappedOneOpensItsDetail() throws Exception {
        Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewArrivalActivity.class);
        NewArrivalActivity activity = Robolectric.buildActivity(NewArrivalActivity.class, intent).setup().get();
        MultiColumnListView grid = activity.findViewById(R.id.stgv);
        // The wait needs three children, no pending layout and a third cell placed below the top
        // edge, because cells can exist before layout has placed them.
        Backend.waitFor(() -> grid.getChildCount() == 3 && !grid.isLayoutRequested() && grid.getChildAt(2).getTop() > 0);
        assertEquals("Leather Tote", nameIn(grid.getChildAt(0)));
        assertEquals("Silk Scarf", nameIn(grid.getChildAt(1)));
        // Side by side, then the third under the shorter of the two.
        View first = grid.getChildAt(0), second = grid.getChildAt(1);
        assertEquals(first.getTop(), second.getTop());
        assertNotEquals(first.getLeft(), second.getLeft());
        // When the two bottoms are equal the first cell counts as the shorter, so the third cell
        // is expected under the first.
        View shorter = first.getBottom() <= second.getBottom() ? first : second;
        assertEquals(shorter.getLeft(), grid.getChildAt(2).getLeft());
        assertEquals(shorter.getBottom(), grid.getChildAt(2).getTop());

        // The second cell is Silk Scarf, so the detail screen must show that product.
        grid.getChildAt(1).performClick();

        Intent next = MainActivityTest.next(activity, NewArrivalDetailActivity.class);
        NewArrivalDetailActivity detail = Robolectric.buildActivity(NewArrivalDetailActivity.class, next).setup().get();
        assertEquals("Silk Scarf", ((TextView) detail.findViewById(R.id.txtName)).getText().toString());
        // The description keeps its four leading spaces, and the comparison includes them.
        assertEquals("    Printed silk scarf, 90 x 90 cm.",
                ((TextView) detail.findViewById(R.id.txtDescription)).getText().toString());
        ImageView photo = detail.findViewById(R.id.imgNewArrival);
        waitForPicture(photo, "/images/product-2.png");
    }
}
