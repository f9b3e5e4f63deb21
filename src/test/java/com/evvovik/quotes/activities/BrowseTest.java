/*
 * Robolectric tests of browsing: the splash hand-off to MainActivity, the category list, a
 * category's screen, paging and refresh in a grid, a tab after recreation, the no-data view with
 * the server stopped, and opening the viewer around interstitials. The tests drive the real
 * MainActivity and its fragments against the local QuoteServer. They read the fragments' fields
 * directly and check the request fields the server last received through QuoteServer.lastForm.
 */
package com.evvovik.quotes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.evvovik.quotes.R;
import com.evvovik.quotes.fragment.CategoryFragment;
import com.evvovik.quotes.fragment.CategoryNewestFragment;
import com.evvovik.quotes.fragment.NewestFragment;
import com.evvovik.quotes.fragment.PopularFragment;
import com.evvovik.quotes.fragment.RandomFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import app.ads.AdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quoteserver.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Polls up to 500 rounds of 10 ms of looper time plus a 10 ms real sleep and stops as soon as
     * done holds. It then asserts done, so a condition not met within about five seconds fails the
     * test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Starts the server before building the activity so the first fetches reach it, then selects
     * the tab; tabs[tab] is the fragment the tests cast to.
     */
    static MainActivity main(int tab) throws Exception {
        QuoteServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getTabAt(tab).select();
        return main;
    }

    @Test
    public void splashOpensMainActivityShowingTheServersCategories() throws Exception {
        QuoteServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing exactly SplashActivity.DELAY_MS lets the splash's delayed start run, after
        // which the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        CategoryFragment categories = (CategoryFragment) main.tabs[0];
        // The server's category list yields four rows, with Love first.
        waitFor(() -> categories.recyclerView.getChildCount() == 4);
        assertEquals("Love", ((TextView) categories.recyclerView.getChildAt(0).findViewById(R.id.tv_category)).getText().toString());
    }

    @Test
    public void aTappedCategoryOpensItsScreenWithItsNewestImages() throws Exception {
        MainActivity main = main(0);
        CategoryFragment categories = (CategoryFragment) main.tabs[0];
        waitFor(() -> categories.recyclerView.getChildCount() == 4);
        // Child 1 is the second category, Life, which reaches the server as category_id 2.
        categories.recyclerView.getChildAt(1).performClick();
        // The started intent is read only once AdManager.dismissCallback is null, because the tap
        // may pass through the ad code first.
        waitFor(() -> AdManager.dismissCallback == null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("Life", intent.getStringExtra("name"));
        CategoriesImagesActivity screen = Robolectric.buildActivity(CategoriesImagesActivity.class, intent).setup().get();
        CategoryNewestFragment newest = (CategoryNewestFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The server returns 11 images for this category, and the first has image id 6.
        waitFor(() -> newest.images.size() == 11);
        assertEquals("2", QuoteServer.lastForm.get("category_id"));
        assertEquals(6, newest.images.get(0).getImageId());
    }

    @Test
    public void theGridAsksForTheNextPageAtItsEndAndPullToRefreshStartsOver() throws Exception {
        MainActivity main = main(3);
        RandomFragment random = (RandomFragment) main.tabs[3];
        // A page holds 20 images. Waiting for child views as well means the grid is laid out, so
        // the scroll can reach its end.
        waitFor(() -> random.images.size() == 20 && random.recyclerView.getChildCount() > 0);
        // Scrolling far past the end asks for the next page. Pages count from 0, so this request
        // sends page 1 and the list grows to 40.
        random.recyclerView.scrollBy(0, 100000);
        waitFor(() -> random.images.size() == 40);
        assertEquals("1", QuoteServer.lastForm.get("page"));
        // A refresh asks for page 0 again; the list drops back to one page of 20, and the
        // fragment's page field reads 1.
        random.onRefresh();
        waitFor(() -> random.images.size() == 20 && random.page == 1);
        assertEquals("0", QuoteServer.lastForm.get("page"));
    }

    @Test
    public void afterARecreationASelectedTabStillLoads() throws Exception {
        QuoteServer.start();
        // recreate() destroys and rebuilds the activity before a tab is chosen, so the selected
        // tab must still reach a working fragment in the new instance.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        main.tabLayout.getTabAt(1).select();
        NewestFragment newest = (NewestFragment) main.tabs[1];
        waitFor(() -> newest.images.size() == 20);
    }

    @Test
    public void withTheServerDownTheNoDataTextShowsAndATapLoads() throws Exception {
        // With the server stopped, the first load fails and noDataView appears; the server is
        // started again before the tap retries.
        QuoteServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getTabAt(1).select();
        NewestFragment newest = (NewestFragment) main.tabs[1];
        waitFor(() -> newest.noDataView.getVisibility() == View.VISIBLE);
        QuoteServer.start();
        newest.noDataView.performClick();
        waitFor(() -> newest.images.size() == 20);
        assertEquals(View.GONE, newest.noDataView.getVisibility());
    }

    @Test
    public void everyTapOpensTheViewerAlsoWhenTheInterstitialIsDue() throws Exception {
        MainActivity main = main(2);
        PopularFragment popular = (PopularFragment) main.tabs[2];
        waitFor(() -> popular.recyclerView.getChildCount() > 0);
        AdManager.tapCount = 0;
        // tapCount is reset so the interstitial schedule starts from a known value, and each of
        // the 12 taps must still start FullScreenImageActivity.
        for (int tap = 1; tap <= 12; tap++) { // due at taps 7 and 12 (every 5th after the grid span of 2)
            popular.recyclerView.getChildAt(0).performClick();
            // getNextStartedActivity also removes the intent, so each round reads the intent its
            // own tap started.
            waitFor(() -> AdManager.dismissCallback == null);
            Intent viewer = shadowOf(main).getNextStartedActivity();
            assertEquals(FullScreenImageActivity.class.getName(), viewer.getComponent().getClassName());
        }
    }
}
