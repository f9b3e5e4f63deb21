package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import imagemodel.ImageItem;

/**
 * Liked images: liked_table holds one row per image that the full-screen viewer liked.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "liked_table";

    public DatabaseHelper(Context context) {
        super(context, "quotes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (ImageId TEXT, ThumbImage TEXT, Downloads TEXT,"
                + " Dimension TEXT, SourceUrl TEXT, FullImage TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isLiked(String imageId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM " + TABLE + " WHERE ImageId = ?", new String[]{imageId})) {
            return cursor.moveToFirst();
        }
    }

    public void removeLiked(String imageId) {
        getWritableDatabase().delete(TABLE, "ImageId = ?", new String[]{imageId});
    }

    /** Liked images, the last liked first; the image path is the full image url. */
    public List<ImageItem> getLikedImages() {
        List<ImageItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT ImageId, Downloads, Dimension,"
                + " SourceUrl, FullImage FROM " + TABLE + " ORDER BY rowid DESC", null)) {
            while (c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.setId(Integer.parseInt(c.getString(0)));
                item.downloads = Integer.parseInt(c.getString(1));
                item.setDimension(c.getString(2));
                item.setSize(c.getString(2));
                item.sourceUrl = c.getString(3);
                item.setUrl(c.getString(4));
                list.add(item);
            }
        }
        return list;
    }
}
