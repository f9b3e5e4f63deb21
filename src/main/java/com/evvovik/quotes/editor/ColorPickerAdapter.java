package com.evvovik.quotes.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over twelve colors resolved once in the constructor. The add order is the display order
 * and the index used on click.
 */
public class ColorPickerAdapter extends RecyclerView.e_2 {

    public LayoutInflater inflater;
    public List<Integer> colors;
    /**
     * Null until set; clicks are ignored while it is null.
     */
    public OnColorSelectedListener listener;


    public ColorPickerAdapter(Context context) {
        List<Integer> colors = new ArrayList<>();
        colors.add(d0.a_2.b(context, R.color.blue_color_picker));
        colors.add(d0.a_2.b(context, R.color.brown_color_picker));
        colors.add(d0.a_2.b(context, R.color.green_color_picker));
        colors.add(d0.a_2.b(context, R.color.orange_color_picker));
        colors.add(d0.a_2.b(context, R.color.red_color_picker));
        colors.add(d0.a_2.b(context, R.color.black));
        colors.add(d0.a_2.b(context, R.color.red_orange_color_picker));
        colors.add(d0.a_2.b(context, R.color.sky_blue_color_picker));
        colors.add(d0.a_2.b(context, R.color.violet_color_picker));
        colors.add(d0.a_2.b(context, R.color.white));
        colors.add(d0.a_2.b(context, R.color.yellow_color_picker));
        colors.add(d0.a_2.b(context, R.color.yellow_green_color_picker));
        inflater = LayoutInflater.from(context);
        this.colors = colors;
        inflater = LayoutInflater.from(context);
    }


    /**
     * position is bounded by a(), which is the list size.
     */
    @Override
    public void d(RecyclerView.a0_2 viewHolder, int position) {
        ((ColorViewHolder) viewHolder).colorView.setBackgroundColor(colors.get(position));
    }

    @Override
    public RecyclerView.a0_2 e(ViewGroup viewGroup, int position) {
        View view = inflater.inflate(R.layout.color_picker_item_list, viewGroup, false);
        return new ColorViewHolder(view);
    }

    @Override
    public int a() {
        return colors.size();
    }


    public interface OnColorSelectedListener {
        void onColorSelected(int colorCode);
    }

    public class ColorViewHolder extends RecyclerView.a0_2 {
        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener is read at click time, so one set after the holders were
                        // created still receives clicks.
                        listener.onColorSelected(colors.get(e()));
                    }
                }
            });
        }
    }


}
