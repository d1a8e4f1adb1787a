/*
 * Walks the shop directory from the home screen through its three entry points (by category, by
 * floor and by brand) against a local backend that is started once for the class and stopped after
 * it. The helpers chain screens by replaying each started intent into a new Robolectric activity,
 * so every test begins at the home screen as the launcher opens it and follows the same taps a
 * user would. Lists are read back from their laid-out row views, so each check first waits until
 * the backend's answer is bound to the list and only then compares texts.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ELTAVEX.paragon.Backend;
import com.ELTAVEX.paragon.MainActivity;
import com.ELTAVEX.paragon.MainActivityTest;
import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.service.ServiceActivityTest;
import com.ELTAVEX.paragon.custom.ui.ImageLayoutCustom;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopDirectoryTest {

    /**
     * Started once before any test so that every screen built in the class has a server to load
     * its lists from.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    /** Starts the screen that from last opened, with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, MainActivityTest.next(from, screen)).setup().get();
    }

    /** Home, as the launcher starts it, then its shop directory button. */
    static ShopAndDirectoryActivity menu() {
        MainActivity home = MainActivityTest.launch();
        home.findViewById(R.id.btn_shop_direc).performClick();
        return next(home, ShopAndDirectoryActivity.class);
    }

    /**
     * Opens the by-floor picker from the directory menu, taps the given floor id and returns the
     * shop search screen that floor opens. Nothing here waits for loading, so callers must wait
     * for the list themselves.
     */
    static SearchShopActivity floor(int button) {
        ShopAndDirectoryActivity menu = menu();
        menu.findViewById(R.id.txtByFloor).performClick();
        SelectFloorAcitvity floors = next(menu, SelectFloorAcitvity.class);
        floors.findViewById(button).performClick();
        return next(floors, SearchShopActivity.class);
    }

    /**
     * Opens the search screen in brand mode and returns only after its loading view is gone, so
     * callers can read rows or type straight away.
     */
    static SearchShopActivity byBrand() throws Exception {
        ShopAndDirectoryActivity menu = menu();
        menu.findViewById(R.id.txtByBrand).performClick();
        SearchShopActivity search = next(menu, SearchShopActivity.class);
        Backend.waitFor(() -> search.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return search;
    }

    /** The texts of view id in each row the list shows. */
    static List<String> rows(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the children currently laid out, so a row scrolled out of view is not
        // counted, and the result is empty until the adapter's rows are bound.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Casts the found view to TextView, so an id that names another kind of view throws
     * ClassCastException here.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row that shows name in the shop search list and starts the shop screen. */
    static ShopActivity tapShop(SearchShopActivity search, String name) throws Exception {
        ListView list = search.findViewById(R.id.list_view);
        // Waits for the row before looking up its index; otherwise indexOf would give -1 and
        // getChildAt(-1) would give no view to click.
        Backend.waitFor(() -> rows(list, R.id.row_title).contains(name));
        int position = rows(list, R.id.row_title).indexOf(name);
        // Uses the child index as the adapter position, which holds only while the list is not
        // scrolled. The row's item click is what starts ShopActivity.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        return next(search, ShopActivity.class);
    }

    @Test
    public void byCategoryListsTheZonesWithTheirFloors() throws Exception {
        ShopAndDirectoryActivity menu = menu();
        assertEquals("SHOP DIRECTORY", text(menu, R.id.txt_title_header));
        menu.findViewById(R.id.txtByCategory).performClick();
        CategoryTypeActivity category = next(menu, CategoryTypeActivity.class);
        ListView list = category.findViewById(R.id.listview_category_type);

        // Three children means the category fetch has been bound; comparing any earlier would see
        // an empty or partial list.
        Backend.waitFor(() -> list.getChildCount() == 3);

        assertEquals(Arrays.asList("Fashion", "Beauty", "Electronics"), rows(list, R.id.txtName));
        // Floor labels come back in the same row order as the names, so index i of both lists
        // belongs to the same zone.
        assertEquals(Arrays.asList("M FLOOR", "G FLOOR", "4 FLOOR"), rows(list, R.id.txtFloor));
    }

    @Test
    public void aFloorListsOnlyItsShopsUnderItsTitleAndAnEmptyFloorSaysSo() throws Exception {
        SearchShopActivity third = floor(R.id.txt3);
        ListView list = third.findViewById(R.id.list_view);
        // A first row arriving does not prove the list is complete, so Backend.settle is called
        // before the exact list of names is compared.
        Backend.waitFor(() -> list.getChildCount() > 0);
        Backend.settle();
        assertEquals("3RD FLOOR", text(third, R.id.txt_title_header));
        assertEquals(Arrays.asList("Apex Sport", "Sport Point"), rows(list, R.id.row_title));
        assertEquals(View.GONE, third.findViewById(R.id.empty_view).getVisibility());

        // The first floor is expected to have no shops, so its screen must show the empty view,
        // hide the loading view and lay out no rows.
        SearchShopActivity first = floor(R.id.txt1);
        Backend.waitFor(() -> first.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("1ST FLOOR", text(first, R.id.txt_title_header));
        assertEquals(View.GONE, first.findViewById(R.id.loading_view).getVisibility());
        assertEquals(0, ((ListView) first.findViewById(R.id.list_view)).getChildCount());
    }

    @Test
    public void byBrandListsAllAndTypingNarrowsThem() throws Exception {
        SearchShopActivity search = byBrand();
        ListView list = search.findViewById(R.id.list_view);
        Backend.waitFor(() -> list.getChildCount() == 5);
        assertEquals("BY BRAND", text(search, R.id.txt_title_header));

        ((EditText) search.findViewById(R.id.search_view)).setText("SPORT");
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Apex Sport", "Sport Point"), rows(list, R.id.row_title));

        ((EditText) search.findViewById(R.id.search_view)).setText("zzz");
        // Text that matches nothing must leave zero rows and bring up the empty view in their
        // place.
        Backend.waitFor(() -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aTappedShopShowsItsDetailDialsAndOpensItsMap() throws Exception {
        SearchShopActivity search = byBrand();
        ((EditText) search.findViewById(R.id.search_view)).setText("sport");
        ShopActivity shop = tapShop(search, "Sport Point");
        ImageView picture = shop.findViewById(R.id.imgShop);
        // Picasso hands its pictures over in batches 200 ms apart on the sandbox clock.
        Backend.waitFor(() -> {
            // Advancing 250 ms on each poll covers one batch interval with room to spare, so each
            // check sees any picture delivered since the previous poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // Compares the colour drawn in the view with the colour of the served image, which
            // proves this shop's own picture loaded rather than some other image.
            return Backend.colourShown(picture) == Backend.colourOf("/images/shop-sportpoint.png");
        });
        assertEquals("Sport Point", text(shop, R.id.txt_title_header));
        assertEquals("Sport Point BRAND DETAIL", text(shop, R.id.txtName));
        // The five leading spaces are part of the text the screen shows, so the expected string
        // must keep them.
        assertEquals("     Bikes and outdoor gear.", text(shop, R.id.txtDescription));
        assertTrue(text(shop, R.id.txtDate).startsWith("Tue Feb 09 00:00:00"));

        // The call button must start a dial intent with the shop's number in tel: form;
        // assertDials checks the intent that was started.
        shop.findViewById(R.id.btn_call_concie).performClick();
        ServiceActivityTest.assertDials(shop, "tel:023334444");

        shop.findViewById(R.id.btn_location).performClick();
        ShopMapActivity map = next(shop, ShopMapActivity.class);
        assertEquals("3 FLOOR", text(map, R.id.txtFloor));
        ImageLayoutCustom layout = map.findViewById(R.id.image_layout);
        Backend.waitFor(() -> layout.getWidth() > 0);
        // Markers sit at their points of the 1000 x 600 map, scaled to the view.
        float scale = layout.getWidth() / 1000f;
        assertEquals(Math.round(600 * scale), layout.getHeight());
        // Index 0 is this shop's marker and index 1 its label; index 3 is the label of another
        // shop on the same map.
        assertEquals(4, layout.getChildCount());
        View plus = layout.getChildAt(0);
        // Centres are compared within one pixel, because integer layout rounds each edge on its
        // own.
        assertEquals(Math.round(480 * scale), (plus.getLeft() + plus.getRight()) / 2, 1);
        assertEquals(Math.round(90 * scale), (plus.getTop() + plus.getBottom()) / 2, 1);
        TextView label = (TextView) layout.getChildAt(1);
        assertEquals("Sport Point", label.getText().toString());
        // The label centres at 30 in map units against the marker's 90, so it sits above the
        // marker's point.
        assertEquals(Math.round(30 * scale), (label.getTop() + label.getBottom()) / 2, 1);
        assertEquals("Cartex", ((TextView) layout.getChildAt(3)).getText().toString());
    }

    @Test
    public void aShopWithoutTelOrDetailDialsNothingAndHidesTheDetail() throws Exception {
        ShopActivity shop = tapShop(byBrand(), "Bloom Beauty");
        // A shop with no description hides the description field rather than showing it empty.
        assertEquals(View.GONE, shop.findViewById(R.id.txtDescription).getVisibility());

        shop.findViewById(R.id.btn_call_concie).performClick();

        // No started activity means a call tap with no number sends no dial intent at all.
        assertNull(shadowOf(shop).getNextStartedActivity());
    }
}
