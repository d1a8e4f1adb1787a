/*
 * Starts the backend and launches MainActivity as the launcher does, then waits for the home
 * screen's pictures. It prints what the background and the AR button show and whether tapping AR
 * opens a screen, and it writes the drawn window to target/home.png. The banner colours it looks
 * for come from the same data file the backend serves, and the backend is stopped even when a step
 * throws.
 */
package com.ELTAVEX.paragon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the stand-in backend, launches
 * MainActivity as the launcher does, lets its requests finish, prints what the home screen shows
 * and saves a picture of it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        JsonObject event;
        try (FileReader in = new FileReader("stubs/data.json")) {
            event = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("slotEvent");
        }
        Backend.start();
        try {
            MainActivity home = MainActivityTest.launch();
            ImageView background = home.findViewById(R.id.bg_home);
            ImageView ar = home.findViewById(R.id.btn_ar);
            // The backend's colour depends only on the path, so only the URL's path part is
            // hashed.
            int eventBanner = Backend.colourOf(new URL(event.get("banner").getAsString()).getPath());
            int defaultBanner = Backend.colourOf(new URL(event.get("default_banner").getAsString()).getPath());
            long end = System.currentTimeMillis() + 15000;
            // Because && binds tighter than ||, the loop runs while the background is still
            // unloaded or the AR button shows neither banner, for up to 15 seconds.
            while (System.currentTimeMillis() < end && (Backend.colourShown(background) == -1
                    || Backend.colourShown(ar) != eventBanner && Backend.colourShown(ar) != defaultBanner)) {
                Backend.settle();
            }
            int banner = Backend.colourShown(ar);
            ar.performClick();
            // A null intent means the tap started nothing, which is reported as a disabled button.
            Intent opened = shadowOf(home).getNextStartedActivity();
            System.out.println("Home screen:");
            // A colourShown of -1 means the view holds no bitmap, so the layout's own drawable is
            // still in place.
            System.out.println("  background: " + (Backend.colourShown(background) != -1 ? "loaded from the store API" : "the layout's default"));
            System.out.println("  AR banner:  " + (banner == eventBanner ? "the slot event's banner"
                    : banner == defaultBanner ? "the default banner" : "the layout's icon (event not loaded)"));
            System.out.println("  AR button:  " + (opened != null ? "enabled (opens " + opened.getComponent().getShortClassName() + ")" : "disabled"));

            View screen = home.getWindow().getDecorView();
            // The picture takes the size of the decor view as laid out in the test; ARGB_8888
            // keeps full colour and alpha.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture:    target/home.png (" + screen.getWidth() + "x" + screen.getHeight() + ")");
        } finally {
            // Runs even on failure, so no backend process outlives the run.
            Backend.stop();
        }
    }
}
