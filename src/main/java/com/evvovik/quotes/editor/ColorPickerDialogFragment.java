/*
 * Dialog fragment that shows the color strings from the colorList array resource as swatches in a
 * three-column grid. onCreateView inflates the dialog layout, onViewCreated fills the grid through
 * an anonymous FilterableListAdapter, and onStart sizes the window. Tapping a swatch hands its
 * string through ColorSelectListener to colorListener, which the caller sets; the fragment itself
 * never dismisses on a pick.
 */
package com.evvovik.quotes.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

import app.gallery.FilterableListAdapter;
import app.ui.ImageViewHolder;

import java.util.Arrays;
import java.util.List;

public class ColorPickerDialogFragment extends androidx.fragment.app.DialogFragment {
    public RecyclerView colorRecyclerView;
    // Receives the color picked in the dialog
    public ColorListener colorListener;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and the window sizing
        // is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The margins are raw pixels, not dp. On a 1080 x 2280 screen the window becomes 980 x
            // 2130.
            int margin = 100;
            int heightMargin = 150;
            int width = displayMetrics.widthPixels - margin;
            int height = displayMetrics.heightPixels - heightMargin;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        colorRecyclerView = view.findViewById(R.id.recyclerView_color);
        colorRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Each entry must be a string that Color.parseColor accepts, such as #RRGGBB; otherwise
        // binding that swatch throws IllegalArgumentException.
        String[] colorList = getResources().getStringArray(R.array.colorList);
        FilterableListAdapter adapter =
                new FilterableListAdapter(getContext(), Arrays.asList(colorList)) {

                    @Override
                    public void bindItem(RecyclerView.ViewHolder holder, int position, List items) {
                        // The cast relies on createItemHolder below always returning an
                        // ImageViewHolder.
                        ImageViewHolder viewHolder = (ImageViewHolder) holder;
                        String color = (String) items.get(position);
                        // Set view color
                        viewHolder.image.setBackgroundColor(Color.parseColor(color));
                        // Set Click Listener
                        viewHolder.itemView.setOnClickListener(new ColorSelectListener(ColorPickerDialogFragment.this, color));
                    }

                    @Override
                    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int type) {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        // With a null root, the layout's own root layout params are not applied.
                        View view = inflater.inflate(R.layout.color_view, null);

                        return new ImageViewHolder(view);
                    }
                };

        colorRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_color, container, false);
    }

    public interface ColorListener {
        void onColorSelected(String color);
    }
}
