package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad network (banner and interstitial ads), which can't run here: no request ever
 * fills. Each load reports "no fill" to its listener on the main thread, so the app's failure paths run.
 */
public final class AdNetwork {
    public static final int ERROR_NO_FILL = 3;

    public interface LoadListener {
        /** An ad to place (a banner) or to show full screen (an interstitial). */
        void onLoaded(View ad);

        void onFailed(int errorCode);
    }

    public static void load(Context context, String adUnitId, LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(ERROR_NO_FILL));
    }
}
