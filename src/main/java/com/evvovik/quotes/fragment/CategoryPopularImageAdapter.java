/*
 * Adds only tap behaviour to QuoteGridAdapter: each row's click listener is a
 * CategoryPopularClickListener given this adapter, the two base paths and the row holder.
 */
package com.evvovik.quotes.fragment;

import android.view.View;

import app.ui.ThumbViewHolder;

/**
 * Grid of CategoryPopularFragment; a tap goes through CategoryPopularClickListener.
 */
public class CategoryPopularImageAdapter extends QuoteGridAdapter {
    public final CategoryPopularFragment fragment;

    public CategoryPopularImageAdapter(CategoryPopularFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public View.OnClickListener clickListener(String mainPath, String thumbPath, ThumbViewHolder holder) {
        return new CategoryPopularClickListener(this, mainPath, thumbPath, holder);
    }
}
