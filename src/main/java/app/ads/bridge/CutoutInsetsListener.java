/*
 * Window-insets listener that, while y() on the runtime settings returns null, joins the display
 * cutout's bounding rectangles into one string and passes it to h() on those settings. On every
 * call it then invokes a_2.s(false, activity) and hands the insets back to the view's default
 * handling. When there is no cutout, h() receives an empty string.
 */
package app.ads.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import adsruntime.AdRuntime;

import java.util.List;
import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public CutoutInsetsListener(com.google.android.gms.ads.internal.util.a_2 helper, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        AdRuntime runtime = AdRuntime.instance;
        // The cutout string is built and stored only while y() returns null; otherwise only the
        // a_2.s call and the default inset handling run.
        if (((com.google.android.gms.ads.internal.util.f_2) runtime.state.getSettings()).y() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            // Stays empty when getDisplayCutout returns null or the cutout has no rectangles.
            String cutoutRects = "";
            SettingsStore settings;
            if (displayCutout != null) {
                settings = runtime.state.getSettings();
                List<Rect> boundingRects = displayCutout.getBoundingRects();
                int size = boundingRects.size();
                int index = 0;
                while (index < size) {
                    Rect rect = boundingRects.get(index);
                    // Formats each rectangle as left,top,right,bottom with Locale.US so the digits
                    // stay ASCII; for example a notch at left 400, top 0, right 680, bottom 90
                    // gives "400,0,680,90".
                    String bounds = String.format(Locale.US, "%d,%d,%d,%d", Integer.valueOf(rect.left), Integer.valueOf(rect.top), Integer.valueOf(rect.right), Integer.valueOf(rect.bottom));
                    // A bar is added only once the string is non-empty, so rectangles are
                    // separated without a leading or trailing bar, e.g.
                    // "0,0,100,80|980,0,1080,80".
                    if (!TextUtils.isEmpty(cutoutRects)) {
                        String current = String.valueOf(cutoutRects);
                        cutoutRects = current.length() != 0 ? current.concat("|") : new String(current);
                    }
                    String prefix = String.valueOf(cutoutRects);
                    String suffix = String.valueOf(bounds);
                    cutoutRects = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
                    index++;
                }
            } else {
                settings = runtime.state.getSettings();
            }
            ((com.google.android.gms.ads.internal.util.f_2) settings).h(cutoutRects);
        }
        com.google.android.gms.ads.internal.util.a_2.s(false, activity);
        // Returns the view's own result, so the listener adds side effects without altering the
        // insets.
        return view.onApplyWindowInsets(windowInsets);
    }
}
