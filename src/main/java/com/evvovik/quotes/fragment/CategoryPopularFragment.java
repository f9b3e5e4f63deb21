/*
 * Category grid of the most downloaded images built on QuoteGridFragment: the constructor fixes
 * the request URL and tag, createAdapter supplies CategoryPopularImageAdapter, and listType gives
 * the Type for the image list. onResume calls onPageSelected itself, as this fragment is not among
 * MainActivity's tabs whose pager listener does that.
 */
package com.evvovik.quotes.fragment;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.lang.reflect.Type;

import app.gallery.FilterableListAdapter;
import app.ui.ThumbViewHolder;
import imagemodel.ImageItem;
import quoteapi.QuoteUrls;

/**
 * Most downloaded images of the category in the "id" argument; loads when first shown.
 */
public class CategoryPopularFragment extends QuoteGridFragment<Activity> {
    public CategoryPopularFragment() {
        super(QuoteUrls.popularQuoteImagesByCategoryUrl, "category_popular_images");
    }

    /**
     * Static entry point for click listeners that hold only the fragment; it passes straight on to
     * openViewer.
     */
    public static void openFullScreen(CategoryPopularFragment fragment, String mainPath, String thumbPath, int position) {
        fragment.openViewer(mainPath, thumbPath, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls onPageSelected, as no pager listener calls it for this fragment.
        onPageSelected();
    }

    @Override
    public FilterableListAdapter<ImageItem, ThumbViewHolder> createAdapter() {
        return new CategoryPopularImageAdapter(this);
    }

    @Override
    public Type listType(ActivityResultCallback<ActivityResult> callback) {
        return new PopularQuoteListToken(callback).getType();
    }
}
