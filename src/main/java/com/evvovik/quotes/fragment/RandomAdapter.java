/*
 * Binds random quote images into a staggered grid and sizes each thumbnail to the image's aspect
 * ratio. Each row uses a ThumbViewHolder. bindItem reads the image and the path prefixes from the
 * fragment's latest QuoteResponse and attaches a RandomClickListener that carries the main and
 * thumbnail paths.
 */
package com.evvovik.quotes.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

import app.gallery.FilterableListAdapter;
import imagemodel.ImageItem;
import app.ui.ThumbViewHolder;

import java.util.List;

public class RandomAdapter extends FilterableListAdapter {

    public final RandomFragment fragment;

    public RandomAdapter(RandomFragment fragment, Context context, List<ImageItem> list) {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(LayoutInflater.from(fragment.getActivity()).inflate(R.layout.newest_row, parent, false));
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder holder, int position, final List mData) {
        final ThumbViewHolder random = (ThumbViewHolder) holder;
        final ImageItem item = (ImageItem) mData.get(random.getAdapterPosition());
        final String thumbPath = fragment.response.getData().getThumbPath();
        final String mainPath = fragment.response.getData().getMainPath();
        // Size is a "WIDTHXHEIGHT" string split on capital X. For example, "600X900" gives a ratio
        // of 900/600 = 1.5. A value without an X, or with a non-numeric part, throws while
        // binding.
        String[] size = item.getSize().split("X");
        int w = Integer.parseInt(size[0]);
        int h = Integer.parseInt(size[1]);
        float ratio = (float) h / w;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) random.thumbnail.getLayoutParams();
        // Height follows from the current layout width: width 300 and ratio 1.5 give 450. The same
        // ratio is also passed to the view itself.
        params.height = (int) (params.width * ratio);
        random.thumbnail.setLayoutParams(params);
        random.thumbnail.setRatio(ratio);
        random.thumbnail.setImageURI(new StringBuilder().append(thumbPath)
                .append(item.getImagePath()).toString());
        // Shows the item's download count as text.
        random.downloadsText.setText(String.valueOf(item.getDownloads()));
        random.itemView.setOnClickListener(new RandomClickListener(this, mainPath, thumbPath, random));
    }
}
