package editing;

import android.content.Context;
import android.view.View;

/**
 * Drawing layer over the editor's picture; shown only while brush mode is on, so that otherwise
 * touches reach the text and emoji views.
 */
public class BrushDrawingView extends View {
    public BrushDrawingView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        setVisibility(brushDrawingMode ? VISIBLE : GONE);
    }
}
