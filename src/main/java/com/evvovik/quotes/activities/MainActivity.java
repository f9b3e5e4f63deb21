/*
 * Builds the tab screen: a ViewPager fed from the tabs array, a TabLayout tied to it, and a banner
 * slot. The array is both the pager's source and the lookup the page listener uses to tell the
 * shown fragment it was selected, so instantiateItem writes back whichever fragment the pager
 * really attaches. Every element must implement AdLoadable, or the cast in onPageSelected throws
 * ClassCastException.
 */
package com.evvovik.quotes.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvovik.quotes.R;
import com.evvovik.quotes.fragment.CategoryFragment;
import com.evvovik.quotes.fragment.NewestFragment;
import com.evvovik.quotes.fragment.PopularFragment;
import com.evvovik.quotes.fragment.RandomFragment;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import callbacks.AdLoadable;

/**
 * Tab host: Categories, Newest, Popular and Random. A tab's fragment loads when its tab is
 * selected (onPageSelected); the first tab is selected at start. A banner slot sits below.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order here must match R.array.tab_titles, since getPageTitle indexes both arrays by the
     * same position.
     */
    public final Fragment[] tabs = {new CategoryFragment(), new NewestFragment(), new PopularFragment(), new RandomFragment()};
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout bannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolBar));
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        bannerView = findViewById(R.id.banner_view);
        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        // With this behaviour only the current page's fragment reaches resumed; the other pages
        // stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a recreation the pager hands back the restored fragment, not getItem's.
                return tabs[position] = (Fragment) super.instantiateItem(container, position);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Keeps every other tab alive: with four tabs the limit is 3, so no fragment view is torn
        // down when switching tabs.
        viewPager.setOffscreenPageLimit(tabs.length - 1);
        tabLayout.setupWithViewPager(viewPager);
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((AdLoadable) tabs[position]).onPageSelected();
            }
        };
        viewPager.addOnPageChangeListener(listener);
        // The listener is not called for the page shown at start, so the first selection is sent
        // by hand once the pager has run its layout pass and attached its fragments; with no saved
        // state getCurrentItem is 0.
        viewPager.post(() -> listener.onPageSelected(viewPager.getCurrentItem()));
        // The banner loads on its own; AdManager hides the slot if loading fails.
        AdManager.showBanner(this, bannerView);
    }
}
