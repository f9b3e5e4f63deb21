/*
 * A ViewPager listener for the category screen that calls showBanner on each page change.
 */
package gallery;

import androidx.viewpager.widget.ViewPager;

import com.evvovik.quotes.activities.CategoriesImagesActivity;

import app.gallery.GalleryPagerAdapter;

/**
 * Category pager: each page change fills the screen's banner slot.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CategoriesImagesActivity activity;
    public final GalleryPagerAdapter adapter;

    public PageChangeListener(CategoriesImagesActivity activity, GalleryPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // Called on every selection, including a return to a page already seen.
        activity.showBanner();
    }
}
