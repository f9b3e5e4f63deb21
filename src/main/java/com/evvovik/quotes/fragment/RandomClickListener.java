/*
 * Handles a tap on a thumbnail in the random grid by opening the full-screen view for that item's
 * position. When the fragment's activity exists and ads are enabled, it stores a callback in
 * AdManager's static dismissCallback and then requests an interstitial. Both callback outcomes
 * open the same full-screen view. Otherwise the view opens at once. The adapter position is read
 * from the view holder at the moment of opening.
 */
package com.evvovik.quotes.fragment;

import android.view.View;

import com.evvovik.quotes.activities.MainActivity;

import app.ads.AdManager;
import app.ui.AppSettings;
import app.ui.ThumbViewHolder;
import callbacks.AdCallback;

public class RandomClickListener implements View.OnClickListener {
    /**
     * The adapter that created this listener, used to reach RandomFragment and its activity when a
     * click arrives.
     */
    public final RandomAdapter holder;
    public final String title;
    public final String type;
    public final ThumbViewHolder item;

    public RandomClickListener(RandomAdapter holder, String title, String type, ThumbViewHolder item) {
        this.holder = holder;
        this.title = title;
        this.type = type;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        RandomFragment fragment = this.holder.fragment;
        MainActivity activity = fragment.activity;
        if (activity != null && AppSettings.showAds) {
            // open the full screen view once the ad is done, either way
            AdManager.dismissCallback = new AdCallback() {
                @Override
                public void onDismissed() {
                    RandomFragment.openFullScreen(holder.fragment, title, type, item.getAdapterPosition());
                }

                @Override
                public void onFailed(int code) {
                    RandomFragment.openFullScreen(holder.fragment, title, type, item.getAdapterPosition());
                }
            };
            // The values 5 and AppSettings.gridSpan go to AdManager, which decides whether an
            // interstitial is shown.
            AdManager.showInterstitialIfDue(activity, 5, AppSettings.gridSpan);
        } else {
            // Without an activity, or with ads turned off, the view opens straight away.
            RandomFragment.openFullScreen(fragment, title, type, item.getAdapterPosition());
        }
    }
}
