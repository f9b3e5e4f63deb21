/*
 * Captures the generic type List<ImageItem> as a Gson TypeToken subclass, so JSON can be parsed
 * into that list.
 */
package com.evvovik.quotes.fragment;

import java.util.List;

import imagemodel.ImageItem;

public class PopularListToken extends com.google.gson.reflect.TypeToken<List<ImageItem>> {
    public PopularListToken(androidx.activity.result.ActivityResultCallback owner) {
    }
}
