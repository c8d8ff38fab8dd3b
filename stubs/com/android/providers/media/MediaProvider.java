package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the host's media store (authority "media"): rows of content://media/VOLUME/images/media[/ID]
 * live in an in-memory SQLite table, each picture is a file under external storage (RELATIVE_PATH, default
 * Pictures/). Other collections (thumbnails ...) are not kept: query gives null, insert null.
 */
public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The table lives in memory and is lost when the process ends, while the platform provider
        // keeps its rows in a database file.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                + " _size INTEGER, width INTEGER, height INTEGER, orientation INTEGER, relative_path TEXT,"
                + " is_pending INTEGER DEFAULT 0, bucket_display_name TEXT, description TEXT)");
        return true;
    }

    private static boolean isImages(Uri uri) {
        List<String> s = uri.getPathSegments();
        // Segment 0, the volume, is never checked, so any name is accepted, whereas the platform
        // provider throws for a volume it does not know.
        return s.size() >= 3 && s.size() <= 4 && "images".equals(s.get(1)) && "media".equals(s.get(2));
    }

    private static boolean hasId(Uri uri) {
        return uri.getPathSegments().size() == 4;
    }

    private static String sel(Uri uri, String selection) {
        if (!hasId(uri)) return selection;
        return selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (!hasId(uri)) return selectionArgs;
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] a = new String[n + 1];
        a[0] = String.valueOf(ContentUris.parseId(uri));
        if (n > 0) System.arraycopy(selectionArgs, 0, a, 1, n);
        return a;
    }

    private String column(Uri uri, String col) {
        if (!isImages(uri) || !hasId(uri)) return null;
        try (Cursor c = db.query("images", new String[]{col}, sel(uri, null), args(uri, null), null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private void changed(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!isImages(uri) || hasId(uri)) return null;
        ContentValues v = new ContentValues(values);
        long now = System.currentTimeMillis();
        String name = v.getAsString("_display_name");
        if (name == null) v.put("_display_name", name = now + ".jpg");
        if (v.getAsString("_data") == null) {
            String rel = v.getAsString("relative_path");
            if (rel == null) v.put("relative_path", rel = Environment.DIRECTORY_PICTURES + "/");
            File dir = new File(Environment.getExternalStorageDirectory(), rel);
            dir.mkdirs();
            File f = new File(dir, name);
            try {
                // A taken name becomes 1_name, 2_name and so on, while the platform adds a counter
                // in brackets before the extension, as in name (1).jpg.
                for (int i = 1; !f.createNewFile(); i++) f = new File(dir, i + "_" + name);
            } catch (IOException e) {
                return null;
            }
            v.put("_data", f.getPath());
        }
        if (!v.containsKey("date_added")) v.put("date_added", now / 1000);
        if (!v.containsKey("date_modified")) v.put("date_modified", now / 1000);
        Uri row = ContentUris.withAppendedId(uri, db.insertOrThrow("images", null, v));
        changed(row);
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!isImages(uri)) return null;
        try (Cursor c = db.query("images", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                ContentValues v = new ContentValues();
                v.put("_size", new File(c.getString(1)).length());
                db.update("images", v, "_id=?", new String[]{c.getString(0)});
            }
        }
        Cursor c = db.query("images", projection, sel(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!isImages(uri)) return 0;
        int n = db.update("images", values, sel(uri, selection), args(uri, selectionArgs));
        if (n > 0) changed(uri);
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!isImages(uri)) return 0;
        try (Cursor c = db.query("images", new String[]{"_data"}, sel(uri, selection), args(uri, selectionArgs), null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        int n = db.delete("images", sel(uri, selection), args(uri, selectionArgs));
        if (n > 0) changed(uri);
        return n;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = column(uri, "_data");
        if (path == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return hasId(uri) ? column(uri, "mime_type") : isImages(uri) ? "vnd.android.cursor.dir/image" : null;
    }
}
