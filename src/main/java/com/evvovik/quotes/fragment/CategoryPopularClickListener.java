/*
 * Starts the full-screen view for a tapped item in the popular-by-category grid, possibly after an
 * interstitial ad. With an attached activity and ads enabled, the call to
 * CategoryPopularFragment.openFullScreen goes into an AdCallback that handles both the closed and
 * failed outcomes.
 */
package com.evvovik.quotes.fragment;

import android.view.View;

import app.ads.AdManager;
import callbacks.AdCallback;
import app.ui.AppSettings;
import app.ui.ThumbViewHolder;

public class CategoryPopularClickListener implements View.OnClickListener {

    public final CategoryPopularImageAdapter adapter;
    public final String mainPath, thumbPath;
    public final ThumbViewHolder holder;

    public CategoryPopularClickListener(CategoryPopularImageAdapter adapter, String mainPath, String thumbPath, ThumbViewHolder holder) {
        this.adapter = adapter;
        this.mainPath = mainPath;
        this.thumbPath = thumbPath;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CategoryPopularFragment fragment = this.adapter.fragment;
        if (null != fragment.activity && AppSettings.showAds) {
            AdManager.dismissCallback = new AdCallback() {
                @Override
                public void onAdClosed() {
                    CategoryPopularFragment.openFullScreen(adapter.fragment, mainPath, thumbPath, holder.getAdapterPosition());
                }

                @Override
                public void onAdFailed(int errorCode) {
                    CategoryPopularFragment.openFullScreen(adapter.fragment, mainPath, thumbPath, holder.getAdapterPosition());
                }
            };
            AdManager.showInterstitialIfDue(fragment.activity, 5, AppSettings.gridSpan);
        } else {
            // Without an activity, or with ads turned off, the full-screen view opens immediately
            // with the holder's current position.
            CategoryPopularFragment.openFullScreen(fragment, mainPath, thumbPath, holder.getAdapterPosition());
        }
    }
}
