/*
 * App-wide constants: publishing identity, preference keys, ad unit ids, API request codes, the
 * runtime permissions and the default download folder.
 */
package vn.zensara.twice_wallpaper.utils;

import android.Manifest;

import com.example.basemodule.utils.ViewUtils;

import java.io.File;

import vn.zensara.twice_wallpaper.R;

public final class Constant {

    public static final int APP_ID = 10;
    public static final String PREFS_MORE_APPS = "PREFS_MORE_APPS";
    public static final String PREFS_APP_RATING = "PREFS_APP_RATING";
    public static final String PUBLISHER_NAME = "Example Studio";
    public static final String EMAIL = "publisher@studio.example";

    public static final String AD_GOOGLE_INTERSTITIAL_NO_VIDEO = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String AD_FACEBOOK_INTERSTITIAL = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    //  Category API
    public static @interface CategoryApiType {
        /**
         * Codes repeat across groups (2 is GET_CATEGORY, GET_IMAGES and GET_RATE_AVERAGE), so a
         * code only has meaning together with its API group.
         */
        int GET_CATEGORY = 2;
    }

    //  Image API
    public static @interface ImageApiType {
        int GET_IMAGES = 2;
        int GET_NEWEST = 3;
        int GET_TOP_RATING = 4;
        int GET_RANDOM = 5;
        int GET_ALL = 6;
        int INCREASE_VIEW_COUNT = 7;
        int GET_TOP_VIEWING = 8;
    }

    public static @interface RatingApiType {
        int PERFORM_RATE = 1;
        int GET_RATE_AVERAGE = 2;
    }

    /**
     * Storage read and write access plus permission to set the wallpaper, listed together as one
     * array.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SET_WALLPAPER};

    /**
     * Computed once, at class initialization: the DCIM folder (made if absent) plus a subfolder
     * named after the app. Only the DCIM folder is created here, and the app-name string must be
     * loadable when the class initializes.
     */
    public final static String DEFAULT_DOWNLOAD_FOLDER =
            new File(FileUtils.getGalleryFolder(), ViewUtils.getString(R.string.app_name)).getAbsolutePath();
}
