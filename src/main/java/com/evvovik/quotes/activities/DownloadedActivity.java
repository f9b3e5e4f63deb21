/*
 * Reuses the favourites grid for files on disk: the instance initializer swaps the url and title
 * that FavoritesActivity reads, and loadImages lists the Quotes folder instead of the database.
 * Each file becomes an ImageItem with its absolute path and pixel size, which the inherited
 * onResume puts into the grid.
 */
package com.evvovik.quotes.activities;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import com.evvovik.quotes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import imagemodel.ImageItem;
import util.FileSorter;

/**
 * Grid of the images downloaded into the Quotes folder; a tap opens them in the full-screen viewer
 * with url "Download" as local files.
 */
public class DownloadedActivity extends FavoritesActivity {
    {
        // Instance initializers run inside the constructor, so these values are in place before
        // onCreate reads the title; openFullScreenImage sets isLocal true only for this exact
        // string.
        url = "Download";
        title = R.string.downloads;
    }

    @Override
    public List<ImageItem> loadImages() {
        // API 30 and up uses the app's own pictures folder, older versions the shared Quotes
        // folder.
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes")
                : new File(Environment.getExternalStorageDirectory() + File.separator + "Quotes");
        List<ImageItem> list = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles gives null when the folder does not exist yet or cannot be read, so the grid
        // shows its empty state.
        if (files == null) {
            return list;
        }
        Arrays.sort(files, FileSorter.COMPARATOR);
        for (File file : files) {
            // Skips subfolders, such as the one the editor saves created quotes into.
            if (file.isFile()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the header for width and height without decoding pixels; an
                // unreadable file leaves both at -1, giving "-1X-1".
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                ImageItem item = new ImageItem();
                item.setSize(String.format(Locale.ENGLISH, "%dX%d", options.outWidth, options.outHeight));
                item.setDimension(item.getSize());
                item.setPath(file.getAbsolutePath());
                item.setUrl("");
                list.add(item);
            }
        }
        return list;
    }
}
