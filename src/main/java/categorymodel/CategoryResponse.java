/*
 * Holds the category reply as plain public fields named after its JSON keys; each getter returns
 * its field unchanged, so any null check falls to the caller.
 */
package categorymodel;

import java.util.List;

/**
 * The category list from the quote API: {"data":{"categories":[...],"thumbPath":..,"mainPath":..}}.
 */
public class CategoryResponse {
    public Data data;

    public Data getData() { return data; }

    public static class Data {
        public List<CategoryItem> categories;
        public String thumbPath;
        public String mainPath;

        public List<CategoryItem> getCategories() { return categories; }
        public String getThumbPath() { return thumbPath; }
        public String getMainPath() { return mainPath; }
    }
}
