/*
 * Shows one category's images as tabbed pages. The category name and numeric id arrive as intent
 * extras; the id is turned into a string and handed to a GalleryPagerAdapter, and the tabs mirror
 * the pager's pages. The activity also acts as the ad host through showBanner, and page changes go
 * to a PageChangeListener that gets both this activity and the adapter.
 */
package com.evvovik.quotes.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvovik.quotes.R;

import app.gallery.GalleryPagerAdapter;
import app.ads.AdManager;
import callbacks.AdLoadable;
import gallery.PageChangeListener;

public class CategoriesImagesActivity extends AppCompatActivity implements AdLoadable {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public TextView appNameText;
    public LinearLayout bannerView;

    /**
     * Stays empty only when there is no intent; otherwise a missing id extra gives "0".
     */
    public String categoryId = "";

    @Override
    public void onBackPressed() {
        // The dispatcher does the default back handling. The left slide is set afterwards so that
        // the closing screen uses it instead of the default animation.
        getOnBackPressedDispatcher().onBackPressed();
        this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_image);
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        toolbar = findViewById(R.id.toolBar);
        appNameText = findViewById(R.id.text_app_name);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        bannerView = findViewById(R.id.banner_view);

        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (getIntent() != null) {
            appNameText.setText(getIntent().getStringExtra("name"));
            // The id extra is read as an int, so an id of 12 becomes the string "12" before it
            // reaches the adapter.
            categoryId = String.valueOf(getIntent().getIntExtra("id", 0));
        }
        GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager(), 1, categoryId);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps two pages on each side of the current one alive, so a swipe to a neighbour does
        // not rebuild it.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new PageChangeListener(this,pagerAdapter));
    }

    @Override
    public void showBanner() {
        // Skips the ad when the layout has no banner container or onCreate has not yet found it.
        if (bannerView != null) {
            AdManager.showBanner(this, bannerView);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back key, slide animation included, and
                // the item is still passed on to the superclass.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
