/*
 * The popular-images tab of the quote grid. The constructor fixes the list url and request tag for
 * QuoteGridFragment's paging. The adapter it creates hands each thumbnail a PopularClickListener.
 * openFullScreen gives outside code a static way to reach openViewer on a given fragment.
 */
package com.evvovik.quotes.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvovik.quotes.activities.MainActivity;

import java.lang.reflect.Type;

import app.gallery.FilterableListAdapter;
import app.ui.ThumbViewHolder;
import imagemodel.ImageItem;
import quoteapi.QuoteUrls;

/**
 * "Popular" tab: the most downloaded quote images, paged; a tap goes through PopularClickListener.
 */
public class PopularFragment extends QuoteGridFragment<MainActivity> {
    public PopularFragment() {
        // The url is requested page by page by loadQuotes, and the tag is sent with every request.
        super(QuoteUrls.popularQuoteImagesUrl, "popular_quote_images");
    }

    public static void openFullScreen(PopularFragment fragment, String mainPath, String thumbPath, int position) {
        fragment.openViewer(mainPath, thumbPath, position);
    }

    @Override
    public FilterableListAdapter<ImageItem, ThumbViewHolder> createAdapter() {
        return new PopularAdapter(this);
    }

    @Override
    public Type listType(ActivityResultCallback<ActivityResult> callback) {
        // A token is built around the result callback on each call, and only its generic Type is
        // used, to parse the list the viewer returns.
        return new PopularListToken(callback).getType();
    }

    public static class PopularAdapter extends QuoteGridAdapter {
        public final PopularFragment fragment;

        public PopularAdapter(PopularFragment fragment) {
            super(fragment);
            // Keeps the fragment typed as PopularFragment, while the superclass holds it as a
            // generic grid.
            this.fragment = fragment;
        }

        @Override
        public View.OnClickListener clickListener(String mainPath, String thumbPath, ThumbViewHolder holder) {
            // A new listener is made on every bind, holding this adapter, both base paths and the
            // holder.
            return new PopularClickListener(this, mainPath, thumbPath, holder);
        }
    }
}
