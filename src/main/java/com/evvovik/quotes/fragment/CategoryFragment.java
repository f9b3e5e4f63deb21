/*
 * Shows the quote categories as a two-column staggered grid and lets the user open a category or
 * go to the downloads, favorites and created-quotes screens. The first onPageSelected call sends
 * the categories request through ApiClient2, with this fragment as its QuoteCallback. onSuccess
 * parses the JSON into a CategoryResponse, appends its categories to the list that CategoryAdapter
 * reads, and notifies the grid. The no-data view appears when a request fails while the list is
 * empty, and tapping it clears the list and repeats the request. onViewCreated must run before
 * onPageSelected, because the request client and views are created there.
 */
package com.evvovik.quotes.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.evvovik.quotes.R;
import com.evvovik.quotes.activities.CategoriesImagesActivity;
import com.evvovik.quotes.activities.CreatedQuotesActivity;
import com.evvovik.quotes.activities.DownloadedActivity;
import com.evvovik.quotes.activities.FavoritesActivity;
import com.evvovik.quotes.activities.MainActivity;

import app.gallery.FilterableListAdapter;
import categorymodel.CategoryItem;
import categorymodel.CategoryResponse;
import callbacks.AdLoadable;
import quoteapi.ApiClient2;
import quoteapi.QuoteCallback;
import quoteapi.QuoteUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CategoryFragment extends Fragment implements QuoteCallback, View.OnClickListener, AdLoadable {

    public FilterableListAdapter<CategoryItem, CategoryFragment.CategoryViewHolder> adapter;
    public ApiClient2 apiRequest;
    /**
     * Starts as an empty CategoryResponse and is replaced by each parsed reply. CategoryAdapter
     * reads its thumb and main paths on every bind.
     */
    public CategoryResponse response;
    /**
     * Filled only by onSuccess and emptied only by the no-data retry. Whether it is empty decides
     * if the no-data view is shown.
     */
    public final List<CategoryItem> categories;
    /**
     * Gates onPageSelected so that categories are requested only the first time the page is
     * selected. Later loads come only from the no-data retry.
     */
    public boolean firstLoad = true;
    public RecyclerView recyclerView;
    public LinearLayout editLayout, favoritesLayout, downloadsLayout;
    public MainActivity activity;
    public TextView noDataView;

    public CategoryFragment() {
        response = new CategoryResponse();
        categories = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        // The cast means this fragment may only be attached to MainActivity; any other host throws
        // ClassCastException here.
        this.activity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        editLayout = view.findViewById(R.id.ll_edit);
        downloadsLayout = view.findViewById(R.id.ll_downloads);
        favoritesLayout = view.findViewById(R.id.ll_favorite);
        noDataView = view.findViewById(R.id.tv_no_data);
        // The request client is created per view, reports to this fragment's QuoteCallback
        // methods, and carries the header fields set below.
        apiRequest = new ApiClient2((MainActivity) getActivity(), this);
        apiRequest.headerName = "Package-Name:";
        apiRequest.headerValue = "com.evvovik.quotes";
        apiRequest.headerName = "Api-Key";
        apiRequest.headerValue = "YOUR_API_KEY";
        // Two vertical columns. The gap strategy lets items move between spans to fill gaps left
        // by rows of different height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(this, getActivity(), categories);
        recyclerView.setAdapter(adapter);
        // All four views route to onClick, which tells them apart by view id.
        favoritesLayout.setOnClickListener(this);
        downloadsLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        noDataView.setOnClickListener(this);
    }

    @Override
    public void onPageSelected() {
        // The flag is cleared as soon as the request is sent, not on success. A failed first load
        // is therefore retried only by tapping the no-data view.
        if (firstLoad) {
            noDataView.setVisibility(View.GONE);
            HashMap<String, String> params = new HashMap<>();
            // No paging parameters are sent; the categories come from a single request.
            apiRequest.sendRequest(QuoteUrls.categoriesUrl, "all_categories", params, true);
            firstLoad = false;
        }
    }

    @Override
    public void onSuccess(Object backgroundThreadResponse, JSONObject response) {
        // Gson maps the whole JSON reply onto CategoryResponse. Categories are appended rather
        // than replaced, which is why the retry path clears the list before requesting again.
        this.response = new Gson().fromJson(response.toString(), CategoryResponse.class);
        if (this.response != null) {
            if (this.response.getData().getCategories() != null) {
                categories.addAll(this.response.getData().getCategories());
                // The notify call is posted to the RecyclerView so that it runs on the UI thread.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemRangeInserted(adapter.getItemCount(), CategoryFragment.this.response.getData().getCategories().size() - 1);
                    }
                });
            }
        }
    }

    @Override
    public void onError(Object backgroundThreadResponse, Throwable error) {
        // The no-data view is shown only when nothing has loaded yet. A failure after categories
        // exist leaves the grid as it is.
        if (categories.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinished(boolean success) {
        // Repeats the onError check so that the no-data view also appears for failures reported
        // only through onFinished.
        if (!success && categories.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_downloads:
                intent = new Intent(getContext(), DownloadedActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_favorite:
                intent = new Intent(getContext(), FavoritesActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_edit:
                intent = new Intent(getContext(), CreatedQuotesActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_no_data:
                // The grid is emptied and notified first, so the reply to the repeated request is
                // appended to an empty list and not to stale rows.
                categories.clear();
                adapter.notifyDataSetChanged();
                noDataView.setVisibility(View.GONE);
                HashMap<String, String> params = new HashMap<>();
                apiRequest.sendRequest(QuoteUrls.categoriesUrl, "all_categories", params, true);
                break;

        }
    }

    /**
     * Looks up the category at position in the fragment's list and starts CategoriesImagesActivity
     * with that category's id and name as the "id" and "name" extras. Position must be a valid
     * index into categories.
     */
    public static void openCategory(CategoryFragment fragment, String mainPath, String thumbPath, int position) {
        fragment.startActivity(new Intent(fragment.getActivity(), CategoriesImagesActivity.class)
                .putExtra("id", fragment.categories.get(position).getId())
                .putExtra("name", fragment.categories.get(position).getName()));
    }

    /**
     * Caches the title and image views of one category_row. It is created through an existing
     * fragment instance because it is an inner class.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public SimpleDraweeView thumbView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.recent_thumb_image_view);
            titleView = itemView.findViewById(R.id.tv_category);
        }
    }
}
