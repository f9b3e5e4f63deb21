/*
 * Keeps a grid item's thumbnail view and downloads label, each found by id once in the
 * constructor.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;
import com.evvovik.quotes.helper.DynamicHeightImageView;

public class ThumbViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both fields are public and not final, so callers may replace them after construction.
     */
    public DynamicHeightImageView thumbnail;
    public TextView downloadsText;
    public ThumbViewHolder(View itemView) {
        super(itemView);
        thumbnail = (DynamicHeightImageView) itemView.findViewById(R.id.recent_thumb_image_view);
        RelativeLayout overlay = (RelativeLayout) itemView.findViewById(R.id.image_relative);
        downloadsText = (TextView) itemView.findViewById(R.id.tv_downloads);
    }
}
