package com.evvovik.quotes.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvovik.quotes.R;

import java.util.List;

import app.gallery.FilterableListAdapter;
import app.ui.ThumbViewHolder;
import imagemodel.ImageItem;

/**
 * Binds a grid's quote thumbnails as RandomAdapter does: each cell takes its height from the item's
 * "WxH" size and shows the download count; a tap goes to the listener that clickListener makes.
 */
public abstract class QuoteGridAdapter extends FilterableListAdapter<ImageItem, ThumbViewHolder> {
    public final QuoteGridFragment<?> grid;

    public QuoteGridAdapter(QuoteGridFragment<?> grid) {
        super(grid.getActivity(), grid.images);
        this.grid = grid;
    }

    public abstract View.OnClickListener clickListener(String mainPath, String thumbPath, ThumbViewHolder holder);

    @Override
    public ThumbViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.newest_row, parent, false));
    }

    @Override
    public void bindItem(ThumbViewHolder holder, int position, List<ImageItem> items) {
        ImageItem item = items.get(position);
        String[] size = item.getSize().split("X");
        holder.thumbnail.setRatio((float) Integer.parseInt(size[1]) / Integer.parseInt(size[0]));
        String thumbPath = grid.response.getData().getThumbPath();
        holder.thumbnail.setImageURI(thumbPath + item.getImagePath());
        holder.downloadsText.setText(String.valueOf(item.getDownloads()));
        holder.itemView.setOnClickListener(clickListener(grid.response.getData().getMainPath(), thumbPath, holder));
    }
}
