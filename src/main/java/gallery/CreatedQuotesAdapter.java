/*
 * A grid adapter for saved images that sizes each cell from the item's size string. It loads from
 * localPath when set, otherwise from the image path as a URI, and hides the download count. A tap
 * goes to FavoritesActivity or to CreatedQuotesActivity, depending on the activity's type.
 */
package gallery;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvovik.quotes.R;
import com.evvovik.quotes.activities.CreatedQuotesActivity;
import com.evvovik.quotes.activities.FavoritesActivity;

import java.io.File;
import java.util.List;

import app.gallery.FilterableListAdapter;
import app.ui.ThumbViewHolder;
import imagemodel.ImageItem;

/**
 * Grid of saved images (local files, or remote ones for Favorites); a tap opens the viewer of the
 * screen that shows the grid.
 */
public class CreatedQuotesAdapter extends FilterableListAdapter<ImageItem, ThumbViewHolder> {
    public final Activity activity;

    public CreatedQuotesAdapter(Activity activity, Context context, List<ImageItem> list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public ThumbViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(LayoutInflater.from(activity).inflate(R.layout.newest_row, parent, false));
    }

    @Override
    public void bindItem(final ThumbViewHolder holder, int position, List<ImageItem> items) {
        ImageItem item = items.get(position);
        String[] size = item.getSize().split("X");
        // The cell's ratio is height over width, so "720X1280" gives 1280 / 720, about 1.78. A
        // size without a capital X or numbers throws.
        holder.thumbnail.setRatio((float) Integer.parseInt(size[1]) / Integer.parseInt(size[0]));
        // localPath takes priority; otherwise the image path is parsed as a URI.
        holder.thumbnail.setImageURI(item.localPath != null ? Uri.fromFile(new File(item.localPath)) : Uri.parse(item.getImagePath()));
        holder.downloadsText.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any activity other than FavoritesActivity is cast to CreatedQuotesActivity. The
                // position is read at tap time, so it stays current after items are inserted or
                // removed.
                if (activity instanceof FavoritesActivity) {
                    ((FavoritesActivity) activity).openFullScreenImage(holder.getAdapterPosition());
                } else {
                    CreatedQuotesActivity.openFullScreenImage((CreatedQuotesActivity) activity, holder.getAdapterPosition());
                }
            }
        });
    }
}
