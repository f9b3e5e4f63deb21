/*
 * A base fragment for paged grids of quote images, sharing one list with its adapter. Requests go
 * through ApiClient2 with this fragment as QuoteCallback. onSuccess appends the parsed page to
 * images, advances page and keeps the latest response, whose base paths the adapter uses to build
 * image urls. onFinished decides whether the no-data text shows. openViewer sends the list as JSON
 * to FullScreenImageActivity, and the launcher registered in onCreate merges what comes back.
 * Views, adapter and API client exist only after onViewCreated, so loading before then would hit
 * null fields.
 */
package com.evvovik.quotes.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvovik.quotes.R;
import com.evvovik.quotes.activities.FullScreenImageActivity;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.FilterableListAdapter;
import app.ui.EndlessScrollListener;
import app.ui.ThumbViewHolder;
import callbacks.AdLoadable;
import imagemodel.ImageItem;
import imagemodel.QuoteResponse;
import quoteapi.ApiClient2;
import quoteapi.QuoteCallback;

/**
 * A paged grid of one list of the quote API, in the shape of RandomFragment: onPageSelected loads
 * page 0 once, scrolling near the end loads the next page, pull to refresh and a tap on the no-data
 * text start again from page 0, and the full-screen viewer hands back the list, page and position
 * it reached. An "id" argument is sent as category_id.
 */
public abstract class QuoteGridFragment<A extends Activity> extends Fragment
        implements QuoteCallback, SwipeRefreshLayout.OnRefreshListener, AdLoadable {
    /**
     * Never reassigned, so the adapter keeps the same list object; restart clears it in place.
     */
    public final List<ImageItem> images = new ArrayList<>();
    /**
     * Starts with null data and is replaced on each success; bindItem reads the thumb and main
     * paths from it.
     */
    public QuoteResponse response = new QuoteResponse();
    public FilterableListAdapter<ImageItem, ThumbViewHolder> adapter;
    public ApiClient2 apiRequest;
    /**
     * The next page to request: 0 at first and after restart, plus one per success, or the value
     * the viewer hands back.
     */
    public int page = 0;
    /**
     * Makes onPageSelected load only on the first selection.
     */
    public boolean firstLoad = true;
    public EndlessScrollListener scrollListener;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView noDataView;
    public A activity;
    public ActivityResultLauncher<Intent> launcher;
    public final String url, tag;

    protected QuoteGridFragment(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    public abstract FilterableListAdapter<ImageItem, ThumbViewHolder> createAdapter();

    /** This grid's list token, for the list that the viewer hands back. */
    public abstract Type listType(ActivityResultCallback<ActivityResult> callback);

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        // A is erased to Activity at run time, so this cast only checks that the host is an
        // Activity.
        activity = (A) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the fragment starts, as the Activity Result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Ignores a cancelled result, a result without data, and one that arrives before
                // the view and adapter exist.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || adapter == null) return;
                // Without a "page" extra the current page is kept.
                page = result.getData().getIntExtra("page", page);
                // Passes this callback to listType; the returned Type gives Gson the element type
                // of the JSON list.
                List<ImageItem> list = new Gson().fromJson(result.getData().getStringExtra("list"), listType(this));
                if (list != null) {
                    images.addAll(list);
                    scrollListener.increaseThreshold(list.size());
                    // The inserted range starts at the old size, so with 20 items and 10 returned,
                    // positions 20 to 29 are announced.
                    adapter.notifyItemRangeInserted(images.size() - list.size(), list.size());
                    // Without a "pos" extra the grid scrolls to the top.
                    recyclerView.scrollToPosition(result.getData().getIntExtra("pos", 0));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataView = view.findViewById(R.id.tv_no_data);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout_newest);
        apiRequest = new ApiClient2(getActivity(), this);
        apiRequest.headerName = "Api-Key";
        apiRequest.headerValue = "YOUR_API_KEY";
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets cells move between the two columns to close gaps left by their different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's own page and count are ignored; the fragment's page field chooses
                // what is requested.
                loadQuotes(true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter binds from images and reads response at bind time, so it sees every later
        // change to both.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        noDataView.setOnClickListener(v -> restart(true));
    }

    @Override
    public void onRefresh() {
        // A swipe passes false, while a tap on the no-data text passes true; the flag only goes on
        // to sendRequest.
        restart(false);
    }

    public void restart(boolean anim) {
        page = 0;
        images.clear();
        recyclerView.getRecycledViewPool().clear();
        // The list, the cached cells and the scroll listener are reset before the adapter is
        // notified, so the grid is empty while the page 0 request runs.
        scrollListener.reset();
        adapter.notifyDataSetChanged();
        loadQuotes(anim);
    }

    public void loadQuotes(boolean anim) {
        noDataView.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (getArguments() != null) {
            // With arguments but no "id", null is put as category_id.
            params.put("category_id", getArguments().getString("id"));
        }
        apiRequest.sendRequest(url, tag, params, anim);
    }

    @Override
    public void onPageSelected() {
        if (firstLoad) {
            firstLoad = false;
            loadQuotes(true);
        }
    }

    @Override
    public void onSuccess(Object tag, JSONObject json) {
        swipeRefreshLayout.setRefreshing(false);
        // Advances even when the response holds no images.
        page++;
        response = new Gson().fromJson(json.toString(), QuoteResponse.class);
        if (response != null && response.getData() != null && response.getData().getImages() != null) {
            images.addAll(response.getData().getImages());
            // With 30 items after adding 10, the range 20 to 29 is announced.
            adapter.notifyItemRangeInserted(images.size() - response.getData().getImages().size(), response.getData().getImages().size());
        }
    }

    @Override
    public void onError(Object tag, Throwable error) {
        // onFinished(false) follows and shows the no-data text
    }

    @Override
    public void onFinished(boolean success) {
        swipeRefreshLayout.setRefreshing(false);
        // A failure with items already shown leaves the grid as it is.
        if (!success && images.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /** Opens the viewer on the list at position, with the next page to request and this list's url. */
    public void openViewer(String mainPath, String thumbPath, int position) {
        Intent intent = new Intent(getActivity(), FullScreenImageActivity.class);
        intent.putExtra("newestposition", position);
        // The next page to request, so the viewer can keep paging from where the grid stopped.
        intent.putExtra("newestpage", page);
        intent.putExtra("url", url);
        intent.putExtra("mainPath", mainPath);
        intent.putExtra("thumPath", thumbPath);
        // The whole list goes into the intent as JSON.
        intent.putExtra("list", new Gson().toJson(images));
        if (getArguments() != null) {
            intent.putExtra("category_id", getArguments().getString("id"));
        }
        // The result comes back in the callback registered in onCreate.
        launcher.launch(intent);
    }
}
