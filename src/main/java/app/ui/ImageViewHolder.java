/*
 * Keeps the item view's ImageView, found by id once at construction, for reuse whenever the holder
 * is rebound.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.imgView);
    }
}
