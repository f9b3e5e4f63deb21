/*
 * Shows a list of images in a two-column staggered grid and opens the tapped one in
 * FullScreenImageActivity. onCreate builds the toolbar and grid once; onResume fetches the list
 * through loadImages, which a subclass may override, and rebuilds the adapter. The url and title
 * fields are read at those points, so a subclass sets them before onCreate. openFullScreenImage
 * sends the current list as JSON together with the tapped position.
 */
package com.evvovik.quotes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvovik.quotes.R;
import com.google.gson.Gson;

import java.util.List;

import database.DatabaseHelper;
import gallery.CreatedQuotesAdapter;
import imagemodel.ImageItem;

/**
 * Grid of the liked images; a tap opens them in the full-screen viewer with url "Favorite".
 * DownloadedActivity shows the downloaded files the same way.
 */
public class FavoritesActivity extends AppCompatActivity {
    /**
     * Passed to the viewer as its url extra; the value "Download" also marks the images as local
     * files.
     */
    public String url = "Favorite";
    public int title = R.string.favorites;
    public List<ImageItem> images;
    public RecyclerView recyclerView;

    public List<ImageItem> loadImages() {
        // try-with-resources closes the helper as soon as the liked list has been read.
        try (DatabaseHelper db = new DatabaseHelper(this)) {
            return db.getLikedImages();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        Toolbar toolbar = findViewById(R.id.favorite_toolbar);
        ((TextView) findViewById(R.id.favorite_toolbar_title)).setText(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        recyclerView = findViewById(R.id.recyclerview_favorite);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    /** Reloads on each return, so an image unliked in the viewer leaves the grid. */
    @Override
    public void onResume() {
        super.onResume();
        images = loadImages();
        recyclerView.setAdapter(new CreatedQuotesAdapter(this, this, images));
        // The empty-state text and image show only when the list has no items, and hide again once
        // it has any.
        int empty = images.isEmpty() ? View.VISIBLE : View.GONE;
        findViewById(R.id.tv_no_favorites).setVisibility(empty);
        findViewById(R.id.iv_no_favourite).setVisibility(empty);
    }

    public void openFullScreenImage(int position) {
        Intent intent = new Intent(this, FullScreenImageActivity.class);
        intent.putExtra("newestposition", position);
        intent.putExtra("url", url);
        intent.putExtra("isLocal", url.equals("Download"));
        intent.putExtra("mainPath", "");
        intent.putExtra("thumPath", "");
        // Serialises the list as loaded at the last onResume, so the position indexes into that
        // same list.
        intent.putExtra("list", new Gson().toJson(images));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes this screen; the item still goes on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
