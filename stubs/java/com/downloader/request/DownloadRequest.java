// Stand-in for PRDownloader (not served by Maven Central): a plain HttpURLConnection download.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger IDS = new AtomicInteger();
    private final String url, dirPath, fileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Starts the download and returns its id; the listener is called on the main thread. */
    public int start(final OnDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            final com.downloader.Error error = fetch(PRDownloader.getConfig());
            main.post(() -> {
                if (error == null) listener.onDownloadComplete();
                else listener.onError(error);
            });
        });
        // Ids here just count up with each call, while PRDownloader derives a download's id from
        // its url, folder and file name.
        return IDS.incrementAndGet();
    }

    /** Downloads into a temporary file renamed on success; returns null or the failure. */
    private com.downloader.Error fetch(PRDownloaderConfig config) {
        File dest = new File(dirPath, fileName);
        File tmp = new File(dirPath, fileName + ".temp");
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(config.getConnectTimeout());
            c.setReadTimeout(config.getReadTimeout());
            int code = c.getResponseCode();
            if (code / 100 != 2) return new com.downloader.Error(code, null);
            new File(dirPath).mkdirs();
            // The temporary file is always rewritten from the start, unlike PRDownloader, which
            // can resume a partial download.
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            dest.delete();
            if (!tmp.renameTo(dest)) throw new java.io.IOException("Cannot write " + dest);
            return null;
        } catch (Exception e) {
            tmp.delete();
            return new com.downloader.Error(0, e);
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
