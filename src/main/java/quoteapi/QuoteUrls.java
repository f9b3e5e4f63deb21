/*
 * Absolute endpoint URLs for the quote and image API. Passed as a Retrofit @Url, an absolute URL
 * overrides the base URL, so these need not match ApiClient's base. The fields are public and
 * non-final, so any code can repoint an endpoint at runtime.
 */
package quoteapi;

public class QuoteUrls {

    public static String categoriesUrl = "http://api.example/restapi/get_categories";

    public static String quoteImagesByCategoryUrl = "http://api.example/restapi/get_quote_image_by_category_id";

    public static String popularQuoteImagesByCategoryUrl = "http://api.example/restapi/get_popular_quote_image_by_category_id";

    public static String newestQuoteImagesUrl = "http://api.example/restapi/get_newest_quote_images";

    public static String createQuoteImagesUrl = "http://api.example/restapi/get_create_quote_images";

    public static String randomQuoteImagesUrl = "http://api.example/restapi/get_random_quote_images";

    public static String popularQuoteImagesUrl = "http://api.example/restapi/get_popular_quote_images";

    public static String likeDeletedImageIdsUrl = "http://api.example/restapi/get_like_deleted_image_ids";

    public static String incrementDownloadCounterUrl = "http://api.example/restapi/increment_image_download_counter";

    /**
     * A static JSON file outside the restapi path; it works because the absolute URL ignores the
     * base path.
     */
    public static String settingsUrl = "http://api.example/settings_data/settings_quotes_new.json";

}
