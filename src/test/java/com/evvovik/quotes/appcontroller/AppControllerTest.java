/*
 * Checks that the Application Robolectric creates is an AppController that sets its static
 * instance and Prefs, and that Fresco, which the test never initialises itself, can decode a local
 * PNG into a view. The test writes a 6x4 blue PNG, points a SimpleDraweeView at it and polls the
 * main looper until the controller listener reports the final image.
 */
package com.evvovik.quotes.appcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Looper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {
    /**
     * Fresco keeps static state, and shutting it down lets the next test's application set it up
     * again.
     */
    @After
    public void shutDown() {
        Fresco.shutDown();
    }

    @Test
    public void startsAndShowsLocalImage() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertSame(app, AppController.instance);
        // Reading with a default of 0 passes whether TEXTFONT is absent or stored as 0.
        assertEquals(0, Prefs.preferences.getInt("TEXTFONT", 0));

        File file = new File(app.getFilesDir(), "quote.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleDraweeView view = new SimpleDraweeView(activity);
        AtomicReference<ImageInfo> image = new AtomicReference<>();
        view.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(file))
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override public void onFinalImageSet(String id, ImageInfo info, Animatable anim) { image.set(info); }
                }).build());
        // Attaching the view to the activity's window lets the drawee start its request.
        activity.setContentView(view);
        // Each round runs the queued main-looper tasks and sleeps 10 ms so that Fresco's
        // background decode can post its result. If it never does, image stays null and the
        // assertion fails.
        for (int i = 0; i < 500 && image.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(image.get());
        // The 6x4 size matches the bitmap written above, which shows that the file itself was
        // decoded.
        assertEquals(6, image.get().getWidth());
        assertEquals(4, image.get().getHeight());
    }
}
