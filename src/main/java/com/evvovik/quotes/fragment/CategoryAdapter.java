/*
 * Binds category rows into the category grid. Each row's holder is CategoryFragment's inner
 * CategoryViewHolder, and its image and click paths come from the fragment's latest
 * CategoryResponse. Each bind attaches a new CategoryImageClickListener that carries those paths.
 */
package com.evvovik.quotes.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

import app.gallery.FilterableListAdapter;
import categorymodel.CategoryItem;

import java.util.List;

public class CategoryAdapter extends FilterableListAdapter {

    public final CategoryFragment fragment;

    public CategoryAdapter(CategoryFragment fragment, Context context, List<CategoryItem> list) {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The holder is a non-static inner class, so it is created through the fragment instance
        // with a qualified new. The row is inflated with attachToRoot false so that RecyclerView
        // can add it itself.
        return fragment.new CategoryViewHolder(LayoutInflater.from(fragment.getActivity()).inflate(R.layout.category_row, parent, false));
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder holder, int position, final List mData) {
        final CategoryFragment.CategoryViewHolder category = (CategoryFragment.CategoryViewHolder) holder;
        final CategoryItem item = (CategoryItem) mData.get(category.getAdapterPosition());
        final String thumbPath = fragment.response.getData().getThumbPath();
        final String mainPath = fragment.response.getData().getMainPath();
        // The thumbnail URI is the response's thumb path prefix followed by the item's image name.
        // For example, prefix "p/" and image "a.jpg" give "p/a.jpg".
        category.thumbView.setImageURI(new StringBuilder().append(thumbPath)
                .append(item.getImage()).toString());
        category.titleView.setText(String.valueOf(item.getName()));
        category.itemView.setOnClickListener(new CategoryImageClickListener(this, mainPath, thumbPath, category));
    }
}
