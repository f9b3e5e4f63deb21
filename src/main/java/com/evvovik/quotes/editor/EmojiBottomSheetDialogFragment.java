/*
 * Bottom sheet that lists emoji in a five-column grid and, on a tap, places the chosen emoji on
 * the photo editor as a movable sticker. setupDialog inflates the content view and replaces the
 * sheet behaviour's callbacks with bottomSheetCallback. It also clears the sheet's background and
 * attaches EmojiAdapter. The adapter turns the photo_editor_emoji string array into emoji strings
 * once, at construction. Each tap builds the sticker through listener, which must be the
 * EditImageActivity, and then dismisses the sheet whether or not a sticker was added.
 */
package com.evvovik.quotes.editor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evvovik.quotes.R;
import com.evvovik.quotes.editor.photoeditor.EditorTool;

import java.util.ArrayList;

import editing.EmojiGestureControl;
import editing.MultiTouchListener;
import editing.PhotoEditor;

public class EmojiBottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * A tap casts this to EditImageActivity, so only that activity may be assigned here. When it
     * is null, a tap only dismisses the sheet.
     */
    public EmojiListener listener;

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);

        // The casts require the content view's parent to be the sheet container laid out by a
        // CoordinatorLayout, which holds once setContentView has run.
        CoordinatorLayout.Behavior parentBehavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (parentBehavior != null && parentBehavior instanceof BottomSheetBehavior) {
            // Set bottom sheet callback, replacing all existing callbacks
            BottomSheetBehavior behavior = (BottomSheetBehavior) parentBehavior;
            BottomSheetBehavior.BottomSheetCallback callback = this.bottomSheetCallback;
            Log.w("BottomSheetBehavior",
                    "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            // Passing null clears every registered callback, so after the add below this
            // fragment's callback is the only one left.
            behavior.setBottomSheetCallback(null);
            if (callback != null) {
                behavior.addBottomSheetCallback(callback);
            }
        }

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // Five emoji per row.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvEmoji.setAdapter(new EmojiAdapter());
    }

    /**
     * A field initializer runs at construction, so the callback is non-null by the time setupDialog reads
     * it.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // React to state change
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // The other callbacks were cleared in setupDialog, so this is what turns a swipe
                // to hidden into dismissing the fragment.
                EmojiBottomSheetDialogFragment.this.dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // React to dragging events
        }
    };

    /**
     *
     * Class to show list of emoji's
     */
    public class EmojiAdapter extends RecyclerView.Adapter {
        /**
         * Holds one string per array entry, at the same index as in the resource.
         */
        public ArrayList<String> emojis;

        public EmojiAdapter() {
            // getActivity must be non-null here, which holds because the adapter is created inside
            // setupDialog.
            Context context = EmojiBottomSheetDialogFragment.this.getActivity();
            String[] emojiUniCodes = context.getResources().getStringArray(R.array.photo_editor_emoji);
            ArrayList<String> emojis = new ArrayList<>();

            for (String emojiUniCode : emojiUniCodes) {
                // A malformed entry stays an empty string, so the list keeps exactly one item per
                // resource entry.
                String emoji = "";
                try {
                    // The first two characters are dropped and the rest is read as hexadecimal.
                    // For example, a remainder of 1F600 gives 128512, which toChars turns into a
                    // two-char surrogate pair.
                    int codePoint = Integer.parseInt(emojiUniCode.substring(2), 16);
                    emoji = new String(Character.toChars(codePoint));
                } catch (NumberFormatException e) {
                }
                emojis.add(emoji);
            }
            this.emojis = emojis;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((EmojiViewHolder) holder).emojiText.setText(emojis.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_emoji, parent, false);
            return new EmojiViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            public TextView emojiText;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                emojiText = itemView.findViewById(R.id.txtEmoji);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EmojiAdapter adapter = getAdapter();
                        EmojiListener listener = adapter.getFragment().listener;

                        if (listener != null) {
                            // Add the emoji to the photo editor
                            String emoji = adapter.emojis.get(getLayoutPosition());
                            // The sticker is built the same way as a text sticker, but with a
                            // fixed 56 sp size and no color or font changes.
                            PhotoEditor photoEditor = ((EditImageActivity) listener).photoEditor;
                            photoEditor.brushDrawingView.setBrushDrawingMode(false);
                            View emojiRootView = photoEditor.getLayout(EditorTool.EMOJI);
                            TextView emojiTextView = emojiRootView.findViewById(R.id.tvPhotoEditorText);
                            FrameLayout frmBorder = emojiRootView.findViewById(R.id.frmBorder);
                            ImageView imgClose = emojiRootView.findViewById(R.id.imgPhotoEditorClose);
                            emojiTextView.setTextSize(56.0F);
                            emojiTextView.setText(emoji);
                            MultiTouchListener multiTouchListener = new MultiTouchListener(
                                    null,
                                    photoEditor.parentView,
                                    photoEditor.imageView,
                                    photoEditor.textPinchZoomable,
                                    photoEditor.editorListener
                            );
                            // Unlike a text sticker, the gesture control gets only the border and
                            // close views.
                            multiTouchListener.gestureControl = new EmojiGestureControl(photoEditor, frmBorder, imgClose);
                            emojiRootView.setOnTouchListener(multiTouchListener);
                            // The activity's selectedView is not updated for emoji stickers.
                            photoEditor.addViewToParent(emojiRootView, EditorTool.EMOJI);
                        }
                        // Dismiss Fragment
                        EmojiBottomSheetDialogFragment.this.dismiss();
                    }
                });
            }

            /**
             * Lets the anonymous click listener reach the enclosing adapter.
             */
            final EmojiAdapter getAdapter() {
                return EmojiAdapter.this;
            }
        }

        final EmojiBottomSheetDialogFragment getFragment() {
            return EmojiBottomSheetDialogFragment.this;
        }
    }

    /**
     * Has no methods; it only marks the listener, which the click handler casts to
     * EditImageActivity.
     */
    public interface EmojiListener {
    }
}
