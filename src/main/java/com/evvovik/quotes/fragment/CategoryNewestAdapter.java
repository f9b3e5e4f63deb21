/*
 * Adds only tap behaviour to QuoteGridAdapter: each row's click listener is a
 * CategoryNewestClickListener given this adapter, the two base paths and the row holder.
 */
package com.evvovik.quotes.fragment;

import android.view.View;

import app.ui.ThumbViewHolder;

/**
 * Grid of CategoryNewestFragment; a tap goes through CategoryNewestClickListener.
 */
public class CategoryNewestAdapter extends QuoteGridAdapter {
    public final CategoryNewestFragment fragment;

    public CategoryNewestAdapter(CategoryNewestFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public View.OnClickListener clickListener(String mainPath, String thumbPath, ThumbViewHolder holder) {
        return new CategoryNewestClickListener(this, mainPath, thumbPath, holder);
    }
}
