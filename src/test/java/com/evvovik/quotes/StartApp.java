/*
 * Boots the app under Robolectric against the local QuoteServer and follows it from the launcher
 * activity to the activity it starts next, saving a PNG of each screen and printing the screen's
 * visible texts. start() takes the launch intent from the package manager, advances the main
 * looper until that activity starts another, then builds the next one and waits for its content.
 * waitFor, texts and show are the shared helpers for polling, collecting texts and rendering.
 */
package com.evvovik.quotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quoteserver.QuoteServer;

/**
 * The start (README): `mvn -q test -Dtest=StartApp`. Starts the stand-in quote server, lets
 * Robolectric boot the Application and the launcher intent, follows the app to its first screen with
 * server data, and for each screen shown writes target/screens/NAME.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Stand-in quote server on port " + QuoteServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // The first activity comes from the manifest's launcher entry rather than from code; if
        // the package has none, launch is null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(splash);
        Intent next = null;
        // Runs up to 100 steps of 100 ms of looper time, which is ten seconds of simulated clock;
        // if nothing has started by then, next stays null and building the next activity throws a
        // NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // More than 12 visible texts counts as the screen having filled in; waitFor returns
        // quietly after its rounds run out, so the screenshot is taken either way.
        waitFor(() -> texts(main.getWindow().getDecorView(), new ArrayList<>()).size() > 12);
        waitFor(() -> false); // three seconds for the thumbnails
        show(main);
    }

    /**
     * Each of up to 300 rounds advances the looper clock by 10 ms, checks done, and then sleeps 10
     * ms of real time so background threads can post results. It returns early once done holds and
     * otherwise returns without failing after about three seconds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
    }

    /**
     * Walks the tree depth first and appends, in view order, the text of each TextView that is
     * shown, meaning it and all its ancestors are visible, and whose text is not empty; out is
     * returned so callers can pass a fresh list inline.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /**
     * Draws the decor view at its current size, so a root with zero width or height makes
     * createBitmap throw. The PNG is named after the activity's simple class name.
     */
    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap)); // a first frame starts the images' fade-in
        // The second draw comes after a simulated second, so the saved image shows the state after
        // the fade-in that the first draw started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; the path is relative to the directory the test runs
        // in.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : texts(root, new ArrayList<>())) System.out.println("   " + text);
    }
}
