/*
 * RecyclerView adapter over a fixed palette of twelve color resources, resolved to color ints once
 * in the constructor. Each holder paints its view with the color at its position. On a click, a
 * holder passes that color int to listener if one has been set, and does nothing otherwise.
 */
package com.evvovik.quotes.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * The order of the adds in the constructor is the display order, and its size of 12 is the
     * item count.
     */
    public List<Integer> colors;
    public OnColorSelectedListener listener;


    public ColorPickerAdapter(Context context) {
        // ContextCompat.getColor resolves each resource against the given context now; later theme
        // changes do not affect these values.
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.green_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.red_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.black));
        colors.add(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.violet_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.white));
        colors.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker));
        inflater = LayoutInflater.from(context);
        this.colors = colors;
        inflater = LayoutInflater.from(context);
    }


    /**
     * position is bounded by getItemCount(), which is the list size.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ColorViewHolder) viewHolder).colorView.setBackgroundColor(colors.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing the
        // parent still gives the item its layout params.
        View view = inflater.inflate(R.layout.color_picker_item_list, viewGroup, false);
        return new ColorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }


    public interface OnColorSelectedListener {
        void onColorSelected(int colorCode);
    }

    /**
     * Being an inner class, the holder reads the adapter's colors and listener at click time, so a
     * listener assigned after the holders exist still receives clicks.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onColorSelected(colors.get(getAdapterPosition()));
                    }
                }
            });
        }
    }


}
