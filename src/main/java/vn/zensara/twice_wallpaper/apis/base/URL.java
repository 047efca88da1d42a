/*
 * Holds the backend base addresses and endpoint paths, and builds image URLs by putting a
 * resource-directory prefix before a file name. getRawFullURL reverses getFullImage by deleting
 * the full-image prefix wherever it occurs.
 */
package vn.zensara.twice_wallpaper.apis.base;

public class URL {
    public static final String SERVER = "http://wallpaper-server.example/wallpaper_app/app_10/backend/apis/";
    public static final String SERVER_FULL = "http://wallpaper-server.example/wallpaper_app/app_10/res/full/";
    public static final String SERVER_THUMBS = "http://wallpaper-server.example/wallpaper_app/app_10/res/thumbs/";
    public static final String SERVER_CATEGORY = "http://wallpaper-server.example/wallpaper_app/app_10/res/category/";

    /**
     * These are the relative paths used by Apis. GET_IMAGES gets its type from a query parameter,
     * while the three paths below carry a fixed type.
     */
    public static final String GET_IMAGES = "APIImage.php";
    public static final String GET_CATEGORIES = "APICategory.php";
    public static final String POST_RATING = "APIRating.php?type=1";
    public static final String POST_VIEW_COUNT = "APIImage.php?type=7";
    public static final String GET_IMAGES_BY_ID_ARR = "APIImage.php?type=9";

    public static String getCategoryImage(String fileName) {
        return SERVER_CATEGORY + fileName;
    }

    /**
     * get full
     */
    public static String getFullImage(String fileName) {
        return SERVER_FULL + fileName;
    }

    /**
     * get thumb image url
     */
    public static String getThumbImage(String fileName) {
        // This is plain concatenation with no separator added; the prefix already ends in a slash,
        // so "a.jpg" becomes ".../res/thumbs/a.jpg".
        return SERVER_THUMBS + fileName;
    }

    /**
     * get raw full URL string
     */
    public static String getRawFullURL(String str) {
        // get rid of base URL
        return str.replace(URL.SERVER_FULL, "");
    }
}
