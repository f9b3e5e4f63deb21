/*
 * Newest tab of MainActivity: the constructor gives QuoteGridFragment the newest-images URL and
 * the "newest_quote_images" tag, and this class adds only the adapter and the list Type. Loading
 * is started by MainActivity's page listener calling onPageSelected.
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
 * "Newest" tab: the newest quote images, paged; a tap opens the viewer.
 */
public class NewestFragment extends QuoteGridFragment<MainActivity> {
    public NewestFragment() {
        super(QuoteUrls.newestQuoteImagesUrl, "newest_quote_images");
    }

    @Override
    public FilterableListAdapter<ImageItem, ThumbViewHolder> createAdapter() {
        // An anonymous QuoteGridAdapter is enough here, as only the click listener differs.
        return new QuoteGridAdapter(this) {
            @Override
            public View.OnClickListener clickListener(String mainPath, String thumbPath, ThumbViewHolder holder) {
                // getAdapterPosition is read at tap time, so it matches the row's current place;
                // it is -1 if the row has just been removed.
                return v -> openViewer(mainPath, thumbPath, holder.getAdapterPosition());
            }
        };
    }

    @Override
    public Type listType(ActivityResultCallback<ActivityResult> callback) {
        return new NewestListToken(callback).getType();
    }
}
