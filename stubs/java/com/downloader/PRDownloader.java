// Stand-in for PRDownloader (not served by Maven Central): a plain HttpURLConnection download.
package com.downloader;

import android.content.Context;
import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {
    static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {}

    /**
     * The context is ignored here, while PRDownloader itself uses it during setup.
     */
    public static void initialize(Context context, PRDownloaderConfig cfg) { config = cfg; }

    public static PRDownloaderConfig getConfig() { return config; }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
