package com.evvovik.quotes.fragment;

import imagemodel.ImageItem;

import java.util.List;

// Carries the generic list type for Gson deserialization of image lists.
public class NewestQuoteListToken extends com.google.gson.reflect.TypeToken<List<ImageItem>> {
    /**
     * The callback argument is not used.
     */
    public NewestQuoteListToken(androidx.activity.result.ActivityResultCallback callback) {
    }
}
