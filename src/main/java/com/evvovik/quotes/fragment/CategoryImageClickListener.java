/*
 * Opens a category when its grid row is tapped, possibly after an interstitial ad. When the
 * fragment has its activity and ads are enabled, a callback that opens the category is stored in
 * AdManager.dismissCallback, and then showInterstitialIfDue is called. In that case the category
 * opens when the callback reports the ad closed or failed. Otherwise it opens at once.
 */
package com.evvovik.quotes.fragment;

import android.view.View;

import app.ads.AdManager;
import callbacks.AdCallback;
import app.ui.AppSettings;

public class CategoryImageClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final String mainPath, thumbPath;
    public final CategoryFragment.CategoryViewHolder holder;

    public CategoryImageClickListener(CategoryAdapter adapter, String mainPath, String thumbPath, CategoryFragment.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.mainPath = mainPath;
        this.thumbPath = thumbPath;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CategoryFragment fragment = this.adapter.fragment;
        if (null != fragment.activity && AppSettings.showAds) {
            AdManager.dismissCallback = new AdCallback() {
                @Override
                public void onAdClosed() {
                    // The position is read from the holder when the callback runs, not captured at
                    // click time.
                    CategoryFragment.openCategory(adapter.fragment, mainPath, thumbPath, holder.getAdapterPosition());
                }

                @Override
                public void onAdFailed(int errorCode) {
                    CategoryFragment.openCategory(adapter.fragment, mainPath, thumbPath, holder.getAdapterPosition());
                }
            };
            AdManager.showInterstitialIfDue(fragment.activity, 5, AppSettings.gridSpan);
        } else {
            CategoryFragment.openCategory(fragment, mainPath, thumbPath, holder.getAdapterPosition());
        }
    }
}
