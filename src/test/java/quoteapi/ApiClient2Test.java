/*
 * Robolectric tests of ApiClient2.sendRequest, reading its callbacks from a shared results list.
 * With the local QuoteServer running, a request for page 0 of category 3 should return only images
 * of that category, ordered by downloads from high to low. The server must also have received the
 * API key header and a no-cache header. With no active network, the error callback should get a
 * NoInternetException and finishing should report false.
 */
package quoteapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quoteserver.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClient2Test {
    /**
     * The callbacks append in order: the tag, then the response or Throwable, then the success
     * flag. So indexes 0, 1 and 2 are read by the tests.
     */
    final List<Object> results = new ArrayList<>();

    List<Object> send(Activity activity, String url, String... keyValues) throws Exception {
        ApiClient2 client = new ApiClient2(activity, new QuoteCallback() {
            @Override public void onSuccess(Object tag, JSONObject response) { results.add(tag); results.add(response); }
            @Override public void onError(Object tag, Throwable t) { results.add(tag); results.add(t); }
            @Override public void onFinished(boolean success) { results.add(success); }
        });
        client.headerName = "Api-Key";
        client.headerValue = "key-1";
        HashMap<String, String> params = new HashMap<>();
        // The varargs alternate key and value, so ("page","0","category_id","3") gives {page=0,
        // category_id=3}. An odd count would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        client.sendRequest(url, "the-tag", params, true);
        // Polls up to 500 times with 10 ms sleeps (about 5 seconds), idling the main looper so
        // callbacks posted there run. It stops as soon as three entries have arrived.
        for (int i = 0; i < 500 && results.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If nothing arrived in time, get(0) throws instead of failing the assertion.
        assertEquals("the-tag", results.get(0));
        return results;
    }

    @Test
    public void postsTheFormAndGetsThatPageOfTheCategoryInOrderWithTheHeader() throws Exception {
        QuoteServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        send(activity, QuoteUrls.popularQuoteImagesByCategoryUrl, "page", "0", "category_id", "3");
        JSONArray images = ((JSONObject) results.get(1)).getJSONObject("data").getJSONArray("images");
        assertEquals(11, images.length());
        for (int i = 0; i < images.length(); i++) {
            assertEquals(3, images.getJSONObject(i).getInt("category_id"));
            // Each image must have no more downloads than the one before it. The first image is
            // skipped by i == 0.
            assertTrue(i == 0 || images.getJSONObject(i - 1).getInt("downloads") >= images.getJSONObject(i).getInt("downloads"));
        }
        assertEquals(true, results.get(2));
        // The header keys are looked up as "Api-key" and "Cache-control". "no-cache" was not set
        // by this test, so it must come from the client.
        assertEquals("key-1", QuoteServer.lastHeaders.get("Api-key"));
        assertEquals("no-cache", QuoteServer.lastHeaders.get("Cache-control"));
    }

    @Test
    public void withoutNetworkReportsNoInternetAndFinishesUnsuccessfully() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With a null active network the client should report NoInternetException rather than
        // attempt the request.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        send(activity, QuoteUrls.categoriesUrl);
        assertTrue(results.get(1) instanceof NoInternetException);
        assertEquals(false, results.get(2));
    }
}
