/*
 * Supplies the two tabs for one category, Newest and Popular, to a ViewPager. Each tab is a fresh
 * fragment that gets the category id under the "id" argument key.
 */
package app.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvovik.quotes.fragment.CategoryNewestFragment;
import com.evvovik.quotes.fragment.CategoryPopularFragment;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Passed unchanged to every fragment the adapter creates.
     */
    public String categoryId;

    // Constructor
    public GalleryPagerAdapter(FragmentManager fm,int behavior, String categoryId) {
        // behavior is handed straight to FragmentStatePagerAdapter and controls how it manages
        // page lifecycles.
        super(fm, behavior);
        this.categoryId=categoryId;
    }

    // This determines the fragment for each tab
    @Override
    public Fragment getItem(int position) {
        // Position 0, and any position outside 0 and 1, yields a Newest fragment; only position 1
        // yields Popular.
        switch (position) {
            case 0: {
                Bundle args = new Bundle();
                args.putString("id", categoryId);
                Fragment fragment = new CategoryNewestFragment();
                fragment.setArguments(args);
                return fragment;
            }
            case 1: {
                Bundle args = new Bundle();
                args.putString("id", categoryId);
                Fragment fragment = new CategoryPopularFragment();
                fragment.setArguments(args);
                return fragment;
            }
            default: {
                Bundle args = new Bundle();
                args.putString("id", categoryId);
                Fragment fragment = new CategoryNewestFragment();
                fragment.setArguments(args);
                return fragment;
            }
        }
    }

    // This determines the number of tabs
    @Override
    public int getCount() {
        // Fixed at two, so the pager never requests the default branch in getItem or getPageTitle.
        return 2;
    }

    // This determines the title for each tab
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same order as getItem. Any other position gets an empty title.
        switch (position) {
            case 0:
                return "Newest";
            case 1:
                return "Popular";
            default:
                return "";
        }
    }

}
