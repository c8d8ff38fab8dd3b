package com.stark.downloader;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for the maker's download library: fetches one URL over HTTP on a background thread and
 * writes it into the public picture album through MediaStore (saveToPublic) or into the app's files
 * folder; the callbacks run on the main thread.
 */
public class Downloader {

    public interface ICallback {
        void onStart(int totalCount);

        void onProgress(long progress, long fileSize, int fileCount);

        void onComplete(@NonNull Uri outputUri);

        void onFail(FailCause cause);
    }

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public static class Task {
        private final Context context;
        private String url;
        private String fileName;
        private boolean toPublic;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    main.post(() -> callback.onStart(1));
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
                    }
                    long size = conn.getContentLengthLong();
                    String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
                    Uri out = toPublic ? insert(name) : Uri.fromFile(new File(context.getFilesDir(), name));
                    try (InputStream in = conn.getInputStream();
                         OutputStream os = context.getContentResolver().openOutputStream(out)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buf)) > 0; ) {
                            os.write(buf, 0, n);
                            long progress = done += n;
                            main.post(() -> callback.onProgress(progress, size, 1));
                        }
                    } finally {
                        conn.disconnect();
                    }
                    main.post(() -> callback.onComplete(out));
                } catch (Exception e) {
                    main.post(() -> callback.onFail(new FailCause(String.valueOf(e.getMessage()))));
                }
            }).start();
        }

        private Uri insert(String name) throws IOException {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(name));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) throw new IOException("MediaStore insert failed");
            return uri;
        }
    }
}
