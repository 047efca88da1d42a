// Stand-in for PRDownloader (not served by Maven Central): a plain HttpURLConnection download.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
