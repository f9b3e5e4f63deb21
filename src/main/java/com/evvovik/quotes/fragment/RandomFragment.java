/*
 * Shows random quote images in a two-column staggered grid that loads page after page as the user
 * scrolls. loadQuotes sends the current page number through ApiClient2. onSuccess increments the
 * page, parses the reply into a QuoteResponse, and appends its images to the list used by
 * RandomAdapter. Pull-to-refresh and the no-data view both reset paging and clear the list before
 * loading again. Tapping an image opens FullScreenImageActivity with the whole list as JSON,
 * through a launcher registered by MyLifecycleObserver, and any images and page it returns are
 * merged back into the grid.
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

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.evvovik.quotes.R;
import com.evvovik.quotes.activities.FullScreenImageActivity;
import com.evvovik.quotes.activities.MainActivity;

import app.gallery.FilterableListAdapter;
import imagemodel.ImageItem;
import imagemodel.QuoteResponse;
import callbacks.AdLoadable;
import app.ui.EndlessScrollListener;
import app.ui.ThumbViewHolder;
import quoteapi.ApiClient2;
import quoteapi.QuoteCallback;
import quoteapi.QuoteUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RandomFragment extends Fragment implements QuoteCallback, SwipeRefreshLayout.OnRefreshListener, AdLoadable {

    public FilterableListAdapter<ImageItem, ThumbViewHolder> adapter;
    public ApiClient2 apiRequest;
    public QuoteResponse response;
    public final List<ImageItem> images;
    /**
     * Next page to request. It starts at INITIAL_PAGE, rises only on a successful reply, and is
     * overwritten with the page returned by the full-screen activity.
     */
    public int page = 0;
    /**
     * Gates onPageSelected so that only the first selection triggers a load. This code never sets
     * it back to true.
     */
    public boolean hasMorePages = true;
    /**
     * Created in onViewCreated. It is reset whenever the list is cleared and is told through
     * increaseThreshold about images added from the full-screen result.
     */
    public EndlessScrollListener scrollListener;
    public static final int INITIAL_PAGE = 0;
    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView noDataView;
    public MainActivity activity;
    /**
     * Owns the launcher used by openFullScreen. The launcher stays null until the observer has
     * received onCreate.
     */
    public MyLifecycleObserver myLifecycleObserver;

    public RandomFragment() {
        response = new QuoteResponse();
        images = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        this.activity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment is already created at this point, so addObserver delivers onCreate at once
        // and the launcher is registered there. register needs its owner to be before STARTED,
        // which holds here.
        myLifecycleObserver = new MyLifecycleObserver(getActivity().getActivityResultRegistry());
        getLifecycle().addObserver(myLifecycleObserver);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataView = view.findViewById(R.id.tv_no_data);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout_newest);
        // The request client reports to this fragment's QuoteCallback methods and carries the
        // header fields set below.
        apiRequest = new ApiClient2((MainActivity) getActivity(), this);
        apiRequest.headerName = "Package-Name:";
        apiRequest.headerValue = "com.evvovik.quotes";
        apiRequest.headerName = "Api-Key";
        apiRequest.headerValue = "YOUR_API_KEY";
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        // Each load-more event requests the fragment's page field, the page after the last
        // successful reply, and not the page count passed to the listener.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadQuotes(true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new RandomAdapter(this, getActivity(), images);
        recyclerView.setAdapter(adapter);
        // Retry after a failed load. It resets state the same way as onRefresh and differs only in
        // passing anim as true.
        noDataView.setOnClickListener(v -> {
            page = INITIAL_PAGE;
            images.clear();
            // Clearing the recycled view pool stops previously recycled row views from being
            // reused for the new list.
            recyclerView.getRecycledViewPool().clear();
            scrollListener.reset();
            adapter.notifyDataSetChanged();
            loadQuotes(true);
        });
    }

    @Override
    public void onRefresh() {
        // Order matters: page is reset before loadQuotes puts it into the request, and the list is
        // emptied before new replies are appended.
        page = INITIAL_PAGE;
        images.clear();
        recyclerView.getRecycledViewPool().clear();
        scrollListener.reset();
        adapter.notifyDataSetChanged();
        loadQuotes(false);
    }

    public final void loadQuotes(boolean anim) {
        // Hides the no-data view before each request. Only onError or onFinished show it again,
        // and only while the list is empty.
        noDataView.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        // The page number is sent as a string parameter, for example "0" for the first request
        // after a reset.
        params.put("page", String.valueOf(page));
        apiRequest.sendRequest(QuoteUrls.randomQuoteImagesUrl, "random_quote_images", params, anim);
    }

    @Override
    public void onSuccess(Object backgroundThreadResponse, JSONObject response) {
        // Stops the swipe spinner on every outcome; onError and onFinished do the same.
        swipeRefreshLayout.setRefreshing(false);
        // The page advances before parsing, so even a reply without images moves on to the next
        // page.
        page++;
        this.response = new Gson().fromJson(response.toString(), QuoteResponse.class);
        if (this.response != null) {
            if (this.response.getData().getImages() != null) {
                images.addAll(this.response.getData().getImages());
                // The notify call is posted so that it runs on the UI thread.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemRangeInserted(adapter.getItemCount(), RandomFragment.this.response.getData().getImages().size() - 1);
                    }
                });
            }
        }
    }

    @Override
    public void onError(Object backgroundThreadResponse, Throwable error) {
        swipeRefreshLayout.setRefreshing(false);
        // The no-data view is shown only when no images have loaded. A failure on a later page
        // keeps the existing grid.
        if (images.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinished(boolean success) {
        swipeRefreshLayout.setRefreshing(false);
        if (!success && images.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected() {
        // Only the first selection loads. Later pages come from scrolling, refresh, or retry.
        if (hasMorePages) {
            loadQuotes(true);
            hasMorePages = false;
        }
    }

    /**
     * Passes the tapped position, the next page, the endpoint and both path prefixes so the
     * full-screen activity can keep paging on its own. The whole loaded list goes as one JSON
     * string in the "list" extra.
     */
    public static void openFullScreen(RandomFragment fragment, String mainPath, String thumbPath, int position) {
        Gson gson = new Gson();
        Intent intent = new Intent(fragment.getActivity(), FullScreenImageActivity.class);
        intent.putExtra("newestposition", position);
        intent.putExtra("newestpage", fragment.page);
        intent.putExtra("url", QuoteUrls.randomQuoteImagesUrl);
        intent.putExtra("mainPath", mainPath);
        intent.putExtra("thumPath", thumbPath);
        intent.putExtra("list", gson.toJson(fragment.images));
        // The launcher exists only after MyLifecycleObserver.onCreate has run, so this must not be
        // called before onViewCreated.
        fragment.myLifecycleObserver.launcher.launch(intent, null);
    }

    /**
     * Registers the activity-result launcher under the key "Random" and merges each OK result back
     * into the fragment. Its other lifecycle overrides only call the defaults.
     */
    public class MyLifecycleObserver implements DefaultLifecycleObserver {
        public final ActivityResultRegistry registry;
        public ActivityResultLauncher<Intent> launcher;

        public MyLifecycleObserver(ActivityResultRegistry registry) {
            this.registry = registry;
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            // The result callback appends images the full-screen activity loaded beyond the
            // fragment's list, adopts that activity's page counter, and scrolls to the position it
            // reports.
            launcher = registry.register(
                    "Random", owner, new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback() {
                        @Override
                        public void onActivityResult(Object o) {
                            ActivityResult result = (ActivityResult) o;
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                // Extras read: "list" holds the extra images as JSON, "page" falls
                                // back to the current page, and "pos" falls back to 0.
                                String listJson = data.getStringExtra("list");
                                page = data.getIntExtra("page", page);
                                int pos = data.getIntExtra("pos", 0);
                                Gson gson = new Gson();
                                List<ImageItem> list = gson.fromJson(listJson, new RandomListToken(this).getType());
                                if (list != null) {
                                    // The merge is skipped when the scroll listener or adapter has
                                    // not been created yet. In that case the returned images are
                                    // dropped.
                                    if (scrollListener != null && adapter != null) {
                                        images.addAll(list);
                                        // The threshold is raised by the number of images added;
                                        // for example, 10 returned images pass 10.
                                        scrollListener.increaseThreshold(list.size());
                                        adapter.notifyItemRangeInserted(adapter.getItemCount(), list.size() - 1);
                                        recyclerView.scrollToPosition(pos);
                                    }
                                }
                            }
                        }
                    }
            );
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
        }
    }
}
