package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import adnetwork.AdNetwork;
import app.ui.AppSettings;
import callbacks.AdCallback;

/**
 * Banner slots and the interstitial that shows every few taps. The callback set before a tap runs
 * once the interstitial is dismissed, or at once when none is due or none could be loaded.
 */
public class AdManager {
    /**
     * Holds at most one pending callback; setting it again before it runs replaces the earlier
     * one.
     */
    public static AdCallback dismissCallback;
    public static int tapCount;

    public static void showBanner(Activity activity, final LinearLayout container) {
        AdNetwork.load(activity, AppSettings.testBannerAdUnitId, new AdNetwork.LoadListener() {
            @Override
            public void onLoaded(View ad) {
                // Clears the slot first, so a repeated load replaces the old banner instead of
                // stacking a second one.
                container.removeAllViews();
                container.addView(ad);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed load hides the slot, so no empty space is left below the content.
                container.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Counts the tap; after the first span taps, every n-th one asks for an interstitial.
     */
    public static void showInterstitialIfDue(final Activity activity, int n, int span) {
        tapCount++;
        // For example, with span 3 and n 2, taps 1 to 4 skip, and taps 5, 7 and 9 ask for an ad.
        if (tapCount <= span || (tapCount - span) % n != 0) {
            // Error code 0 means no ad was due; the caller's flow goes on at once.
            failed(0);
            return;
        }
        AdNetwork.load(activity, AppSettings.testInterstitialAdUnitId, new AdNetwork.LoadListener() {
            @Override
            public void onLoaded(View ad) {
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(ad);
                // Any dismissal, back press included, runs the pending callback.
                dialog.setOnDismissListener(d -> dismissed());
                dialog.show();
            }

            @Override
            public void onFailed(int errorCode) {
                failed(errorCode);
            }
        });
    }

    // Each caller's callback overrides one of the dismiss methods and one of the failure methods.
    static void dismissed() {
        AdCallback callback = take();
        if (callback != null) {
            callback.onAdClosed();
            callback.onAdDismissed();
            callback.onDismissed();
        }
    }

    static void failed(int errorCode) {
        AdCallback callback = take();
        if (callback != null) {
            callback.onAdFailed(errorCode);
            callback.onFailed(errorCode);
        }
    }

    /**
     * Clears the field before returning, so a callback runs at most once even if both dismiss and
     * failure fire.
     */
    static AdCallback take() {
        AdCallback callback = dismissCallback;
        dismissCallback = null;
        return callback;
    }
}
