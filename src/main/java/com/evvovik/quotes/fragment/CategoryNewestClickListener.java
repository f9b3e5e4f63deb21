/*
 * Starts the full-screen view for a tapped item in the newest-by-category grid, possibly after an
 * interstitial ad. With an attached activity and ads enabled,
 * CategoryNewestFragment.startFullScreenActivity is deferred into an AdCallback that handles both
 * the closed and failed outcomes. Otherwise it is called directly with the holder's current
 * position.
 */
package com.evvovik.quotes.fragment;

import android.view.View;

import app.ads.AdManager;
import callbacks.AdCallback;
import app.ui.AppSettings;
import app.ui.ThumbViewHolder;

public class CategoryNewestClickListener implements View.OnClickListener {

    public final CategoryNewestAdapter adapter;
    public final String mainPath, thumbPath;
    public final ThumbViewHolder holder;

    public CategoryNewestClickListener(CategoryNewestAdapter adapter, String mainPath, String thumbPath, ThumbViewHolder holder) {
        this.adapter = adapter;
        this.mainPath = mainPath;
        this.thumbPath = thumbPath;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CategoryNewestFragment fragment = this.adapter.fragment;
        if (null != fragment.activity && AppSettings.showAds) {
            // dismissCallback is a single static slot. It must be set before showInterstitialIfDue
            // is called, and each later click overwrites it.
            AdManager.dismissCallback = new AdCallback() {
                @Override
                public void onAdClosed() {
                    CategoryNewestFragment.startFullScreenActivity(adapter.fragment, mainPath, thumbPath, holder.getAdapterPosition());
                }

                @Override
                public void onAdFailed(int errorCode) {
                    CategoryNewestFragment.startFullScreenActivity(adapter.fragment, mainPath, thumbPath, holder.getAdapterPosition());
                }
            };
            AdManager.showInterstitialIfDue(fragment.activity, 5, AppSettings.gridSpan);
        } else {
            CategoryNewestFragment.startFullScreenActivity(fragment, mainPath, thumbPath, holder.getAdapterPosition());
        }
    }
}
