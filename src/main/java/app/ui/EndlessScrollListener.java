package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible position nears itemThreshold, then waits for the list to
 * grow past it before firing again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int visibleThreshold = 3;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    public RecyclerView.LayoutManager layoutManager;
    public int itemThreshold = 20;

    public EndlessScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
        // A staggered grid shows several items per row, so the look-ahead is scaled by its span
        // count.
        visibleThreshold = visibleThreshold * staggeredGridLayoutManager.getSpanCount();
    }
    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this branch must come before the
            // linear one.
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the item threshold dropped below the previous count, assume the
        // list is invalidated and should be reset back to initial state
        if (itemThreshold < previousTotalItemCount) {
            this.currentPage = 0;
            this.previousTotalItemCount = itemThreshold;
            if (itemThreshold == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading && (itemThreshold > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = itemThreshold;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > itemThreshold) {
            // currentPage is passed but never advanced here, so callers see the same page number
            // unless they change it.
            onLoadMore(currentPage, itemThreshold, view);
            itemThreshold = itemThreshold + 20;
            loading = true;
        }
    }

    /**
     * Call when the list is replaced so paging starts over from the first page.
     */
    public void reset() {
        currentPage = 0;
        previousTotalItemCount = 0;
        itemThreshold = 20;
        loading = true;
    }

    public void increaseThreshold(int increment) {
        itemThreshold += increment;
    }
    // staggered grid layout reports one position per span; take the largest
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        // Stays 0 for an empty array.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }
}
