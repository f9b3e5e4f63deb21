package com.evvovik.quotes.fragment;

import java.util.List;

import imagemodel.ImageItem;

/**
 * Type token for a list of ImageItem; the owner argument is unused.
 */
public class NewestListToken extends v9.a_2<List<ImageItem>> {
    public NewestListToken(NewestFragment.MyLifecycleObserver.ListCallback owner) {

    }
}
