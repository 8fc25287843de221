/*
 * Streams the url into savePath on a new thread and reports back through a Handler on the main
 * looper. post turns each event into a code: 0 for progress, 1 for failure and 2 for completion.
 * setSavePath must be called before downFile. Progress is reported only when the server sends a
 * content length. A status other than 200, a read error, or a body shorter than that length counts
 * as failure.
 */
package com.oblafen.tanmei.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url over HTTP to the save path on a background thread. The callback hears on the
 * main thread. A failed download leaves what was written; the caller decides about it.
 */
public class FileDownloader {

    public interface DownloaderCallback {
        void downloading(int progress);

        /**
         * id is the HTTP status, or -1 when no status was received.
         */
        void downloadFailed(int id);

        void downloadComplete(String filePath);
    }

    private final String url;
    private final DownloaderCallback callback;
    /**
     * Tied to the main looper, so every callback runs on the UI thread whichever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read on the worker thread to open the file, and again when completion is delivered.
     */
    private String savePath;

    /**
     * The third argument is never read.
     */
    public FileDownloader(String url, DownloaderCallback callback, boolean unused) {
        this.url = url;
        this.callback = callback;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void downFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when opening the connection or reading the status throws, so that
                // failure reports -1.
                int status = -1;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    status = conn.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + status);
                    }
                    // This is -1 when the length is unknown, and then no progress is posted.
                    long length = conn.getContentLengthLong();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(savePath)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (length > 0) {
                                // The arithmetic is done in long, so large files don't overflow.
                                // Example: 4096 of 8192 bytes gives 50. It posts once per buffer
                                // read, so the same percentage can repeat.
                                post(0, (int) (done * 100 / length));
                            }
                        }
                        // A stream that ends early without an exception still counts as a failed
                        // download.
                        if (length > 0 && done < length) {
                            throw new IOException("cut off at " + done + " of " + length);
                        }
                    }
                    // Runs after try-with-resources has closed both streams, so the file is
                    // complete when the callback runs.
                    post(2, 0);
                } catch (IOException e) {
                    // Only IOException becomes downloadFailed; it reports the status read, or -1.
                    post(1, status);
                }
            }
        }).start();
    }

    /**
     * what selects the callback: 0 for progress with value as a percentage, 1 for failure with
     * value as the status, and anything else for completion.
     */
    private void post(final int what, final int value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (what == 0) {
                    callback.downloading(value);
                } else if (what == 1) {
                    callback.downloadFailed(value);
                } else {
                    // savePath is read when the event is delivered, not when it is posted.
                    callback.downloadComplete(savePath);
                }
            }
        });
    }
}
