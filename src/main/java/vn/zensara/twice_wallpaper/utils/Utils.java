/*
 * Static helpers the app shares: an Rx transformer that runs work on the io scheduler and delivers
 * on the main thread, connectivity and emptiness checks, lenient integer parsing, a device id, and
 * intents for sharing a file, rating the app, listing a publisher's apps and writing mail. The
 * intent helpers start activities from context(), which prefers the current activity and falls
 * back to the application; FLAG_ACTIVITY_NEW_TASK lets the application context start them too. The
 * store and mail launches catch ActivityNotFoundException rather than crash.
 */
package vn.zensara.twice_wallpaper.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.UUID;

import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;

public class Utils {
    /**
     * The same string names both the preferences file and the key inside it.
     */
    private static final String PREFS_DEVICE_ID = "PREFS_DEVICE_ID";

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean empty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean notEmpty(List<?> list) {
        return !empty(list);
    }

    public static boolean notEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    /**
     * The number in the text, 0 when there is none.
     */
    public static int parseInt(String text) {
        try {
            // trim lets " 42 " parse to 42; null text, "4.5" or an overflowing "99999999999" all
            // throw and give 0.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * This device's id: Android's id, else a random one kept for later calls.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueID() {
        Context context = MainApplication.application();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Only a null or empty ANDROID_ID falls through to the stored random id.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_DEVICE_ID, Context.MODE_PRIVATE);
        id = prefs.getString(PREFS_DEVICE_ID, null);
        // The UUID is made once and persisted, and synchronized keeps two threads from each
        // creating a different one.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static void shareImageFile(String path) {
        Context context = context();
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider"; getUriForFile throws for a path outside that provider's roots.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(share, context.getString(R.string.share_image));
        // The read grant is repeated on the chooser so the chosen app can open the content URI.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(chooser);
    }

    public static void getAppRating() {
        String id = context().getPackageName();
        // The market: scheme opens the store app; the https page is used only when no app handles
        // it.
        openStore("market://details?id=" + id, "https://play.google.com/store/apps/details?id=" + id);
    }

    public static void getMoreApps(String publisher) {
        // Uri.encode keeps spaces and symbols in the publisher name intact, e.g. "My Studio"
        // becomes pub:My%20Studio.
        String query = "pub:" + Uri.encode(publisher);
        openStore("market://search?q=" + query, "https://play.google.com/store/search?q=" + query);
    }

    public static void openEmailAppWithSubject(String subject, String[] to) {
        // A bare mailto: URI limits the answers to mail apps; recipients and subject travel as
        // extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, to)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no mail app on this device
        }
    }

    /**
     * Opens the store app, else the store's web page.
     */
    private static void openStore(String marketUrl, String webUrl) {
        Context context = context();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                // no browser either
            }
        }
    }

    private static Context context() {
        // While no activity is current, the application context is used, which is why callers add
        // FLAG_ACTIVITY_NEW_TASK.
        return MainApplication.activity() != null ? MainApplication.activity() : MainApplication.application();
    }
}
