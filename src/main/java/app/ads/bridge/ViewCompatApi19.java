/*
 * Supplies view helpers for API 19 and later: attachment comes from View.isAttachedToWindow, and
 * the default layout params fill the parent in both directions.
 */
package app.ads.bridge;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ViewCompatApi19 extends h1_2 {
    @Override
    public final boolean g(View view) {
        return view.isAttachedToWindow();
    }

    @Override
    public final ViewGroup.LayoutParams j() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
