/*
 * Drives EndlessScrollListener with a two-span staggered grid whose last visible positions the
 * test sets, and records the total item count passed to each onLoadMore call.
 */
package app.ui;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessScrollListenerTest {
    private int lastVisible;
    private final List<Integer> loads = new ArrayList<>();

    private void scrollTo(EndlessScrollListener listener, int position) {
        lastVisible = position;
        // A dy of 1 marks a downward scroll; the RecyclerView argument is left null.
        listener.onScrolled(null, 0, 1);
    }

    @Test
    public void loadsOnceEachThresholdWithALookAheadOfThreeRowsOfSpans() {
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public int[] findLastVisibleItemPositions(int[] into) {
                return new int[]{lastVisible, lastVisible - 1};
            }
        };
        EndlessScrollListener listener = new EndlessScrollListener(grid) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loads.add(totalItemsCount);
            }
        };
        scrollTo(listener, 14); // 14 + 6 is not past 20
        // Loads fire at 15, since 15 + 6 = 21 passes 20, and at 35, since 35 + 6 = 41 passes 40.
        // At 16 the threshold for 20 has already loaded, and at 34, 34 + 6 = 40 does not pass 40.
        scrollTo(listener, 15);
        scrollTo(listener, 16);
        scrollTo(listener, 34);
        scrollTo(listener, 35);
        assertEquals(Arrays.asList(20, 40), loads);

        // reset is expected to restart the thresholds, so scrolling to 15 loads with 20 again.
        listener.reset();
        scrollTo(listener, 15);
        assertEquals(Arrays.asList(20, 40, 20), loads);
    }
}
