/*
 * File helpers. A path check treats null or empty paths as invalid, and a gallery-folder getter
 * returns DCIM after one mkdir when it is absent.
 */
package vn.zensara.twice_wallpaper.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtils {
    public static boolean isFileValid(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static File getGalleryFolder() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!pictures.exists()) {
            // The mkdir result is not checked; the File is returned either way.
            pictures.mkdir();
        }
        return pictures;
    }
}
