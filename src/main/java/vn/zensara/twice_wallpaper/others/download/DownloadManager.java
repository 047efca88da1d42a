package vn.zensara.twice_wallpaper.others.download;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import java.io.File;

/**
 * Downloads a URL into a file; the listener hears the outcome on the main thread.
 */
public class DownloadManager {
    public static void download(String url, File destFile, OnDownloadListener listener) {
        PRDownloader.download(url, destFile.getParent(), destFile.getName()).build().start(listener);
    }
}
