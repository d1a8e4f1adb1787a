package com.ELTAVEX.paragon;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Starts the stand-in backend (stubs/standin) as its own process for a test class, on
 * stubs/data.json or on a changed copy of it, and waits on the main looper for the app's answers.
 */
public final class Backend {
    private static Process process;

    public static void start() throws Exception {
        start(data -> { });
    }

    /** Starts the server on stubs/data.json as changed by edit; a running one is stopped first. */
    public static void start(Consumer<JsonObject> edit) throws Exception {
        // Stops any earlier server first, so the port check below cannot succeed against the old
        // process still running.
        stop();
        JsonObject data;
        try (FileReader in = new FileReader("stubs/data.json")) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        edit.accept(data);
        // Each start writes its own data file under target, deleted when the JVM exits.
        File file = File.createTempFile("standin", ".json", new File("target"));
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            new Gson().toJson(data, out);
        }
        // The server runs as a separate JVM on the test classpath; its output goes to
        // target/standin.log.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "standin.StandIn", file.getPath(),
                System.getProperty("standin.keystore"), System.getProperty("standin.password"))
                .redirectErrorStream(true).redirectOutput(new File("target/standin.log")).start();
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", 443), 200);
                return;
            } catch (Exception e) {
                // Stops waiting early once the process has died.
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    throw new IllegalStateException("stand-in backend did not start, see target/standin.log");
                }
                Thread.sleep(100);
            }
        }
    }

    public static void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    /** The colour of the solid PNG that the stand-in serves for an image path. */
    public static int colourOf(String imagePath) {
        // Takes the low 24 bits of the path's hash as RGB with no alpha, so it compares equal to
        // colourShown's masked pixel.
        return imagePath.hashCode() & 0xffffff;
    }

    /** The colour in the middle of the picture an ImageView shows, or -1 when it shows none. */
    public static int colourShown(android.widget.ImageView view) {
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return -1;
        }
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        // The alpha is masked off, so results lie between 0 and 0xffffff and can never equal -1.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xffffff;
    }

    /**
     * Runs the main looper, and the clock with it (Picasso's dispatcher batches its answers on a
     * delay, the slot reels are timed), until condition holds; fails after 30 seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Each pass advances the looper's clock by 50 ms, so delayed and timed tasks become
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            Thread.sleep(10);
        }
    }

    /** Lets requests in flight finish and their answers reach the screen. */
    public static void settle() throws InterruptedException {
        // Runs for 1.5 seconds of wall time, whatever the app is doing.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
