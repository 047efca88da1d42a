/*
 * Drives ProgressDownloader with the StubServer that the base class starts. An empty list must
 * show no progress dialog. A batch of one failing and one served file must show a dialog until it
 * finishes, then report "Download failed", keep the good file and leave nothing for the failed
 * one.
 */
package com.example.basemodule.utils;

import static org.junit.Assert.*;

import android.app.Dialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.zensara.twice_wallpaper.AppTestBase;
import vn.zensara.twice_wallpaper.activities.MainActivity;
import vn.zensara.twice_wallpaper.apis.base.URL;
import vn.zensara.twice_wallpaper.utils.Constant;

/** The progress dialog's download of several files. */
public class ProgressDownloaderTest extends AppTestBase {
    @Test
    public void nothingToDownloadShowsNoDialogAndAFailureIsReported() {
        MainActivity activity = startMain();
        Dialog before = ShadowDialog.getLatestDialog();
        new ProgressDownloader(Collections.<DownloadItem>emptyList()).startDownload();
        idle();
        // Either no new dialog appeared or the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());

        File good = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, "progress_good.jpg");
        File bad = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, "progress_bad.jpg");
        new ProgressDownloader(Arrays.asList(
                new DownloadItem(URL.getFullImage("missing_990002.jpg"), bad),
                new DownloadItem(URL.getThumbImage("wall_20.jpg"), good))).startDownload();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // waitFor fails the test if the dialog is still showing after 15 s.
        waitFor(() -> !progress.isShowing());
        assertNotNull(text(activity.getWindow().getDecorView(), "Download failed"));
        assertTrue(good.length() > 0);
        // A failed download must leave no file behind, not even a partial one.
        assertFalse(bad.exists());
    }
}
