/*
 * Data-binding adapters that load thumbnails and category pictures into ImageView attributes. A
 * thumbnail binding prefers a downloaded file recorded in MLocalPath and falls back to the remote
 * thumbnail.
 */
package vn.zensara.twice_wallpaper.utils;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.example.basemodule.utils.ViewUtils;

import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.apis.base.URL;
import vn.zensara.twice_wallpaper.models.MLocalPath;

public class BindingAdapters {
    private static final String TAG = "BindingAdapters";

    @SuppressLint("CheckResult")
    @BindingAdapter("loadThumbsURL")
    public static void loadThumbsURL(ImageView imageView, String url) {
        // A value that is already an existing file path is looked up as it stands; any other value
        // is turned into its full-image address first, so a download recorded under that address
        // is found.
        MLocalPath localImage = MLocalPath.findByUrl(FileUtils.isFileValid(url) ? url : URL.getFullImage(url));
        if (localImage != null && localImage.isFileValid()) {
            // Loads the local copy at 400x400, with the placeholder shown until decoding finishes.
            ViewUtils.loadImageFromLocal(localImage.getLocalPath(), imageView, R.drawable.ic_thumb_placeholder, 400, 400);
        } else {
            // Without a valid local copy, the thumbnail address is built from the original bound
            // value, not from the looked-up one.
            ViewUtils.loadImageUrl(URL.getThumbImage(url), imageView, R.drawable.ic_thumb_placeholder);
        }
    }

    @BindingAdapter("loadThumbFromLocal")
    public static void loadThumbFromLocal(ImageView imageView, MLocalPath localImage) {
        // With no record, or a record whose file is gone, nothing is loaded and the view keeps its
        // current content.
        if (localImage != null && localImage.isFileValid()) {
            ViewUtils.loadImageFromLocal(localImage.getLocalPath(), imageView, R.drawable.ic_thumb_placeholder, 400, 400);
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("loadCategoryURL")
    public static void loadCategoryURL(ImageView imageView, String url) {
        String pictureUrl = URL.getCategoryImage(url);
        // An empty category address skips loading altogether, so no placeholder is set either.
        if (!TextUtils.isEmpty(pictureUrl)) {
            ViewUtils.loadImageUrl(pictureUrl, imageView, R.drawable.ic_thumb_placeholder);
        }
    }
}
