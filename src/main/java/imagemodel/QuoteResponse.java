/*
 * A Gson model of one quote API page: the image list plus the base paths that an image's relative
 * path is appended to.
 */
package imagemodel;

import java.util.List;

/**
 * A page of quote images from the quote API: {"data":{"images":[...],"thumbPath":..,"mainPath":..,"baseUrl":..}}.
 */
public class QuoteResponse {
    /**
     * Gson leaves this null when the JSON has no "data" object, which is why callers check it
     * before use.
     */
    public Data data;

    public Data getData() { return data; }

    public static class Data {
        public List<ImageItem> images;
        /**
         * The thumbnail base path; the grid puts it in front of each item's image path.
         */
        public String thumbPath;
        public String mainPath;
        public String baseUrl;

        public List<ImageItem> getImages() { return images; }
        public String getThumbPath() { return thumbPath; }
        public String getMainPath() { return mainPath; }
        public String getBaseUrl() { return baseUrl; }
    }
}
