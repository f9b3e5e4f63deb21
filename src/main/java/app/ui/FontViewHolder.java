/*
 * Keeps one font row's TextView and RelativeLayout, looked up by id once when the holder is built,
 * so binding can reuse them.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

public class FontViewHolder  extends RecyclerView.ViewHolder {

    public final TextView fontText;
    public final RelativeLayout fontLayout;

    public FontViewHolder(View itemView) {
        super(itemView);
        fontText = (TextView) itemView.findViewById(R.id.tv_font);
        fontLayout = (RelativeLayout) itemView.findViewById(R.id.ll_font);
    }
}
