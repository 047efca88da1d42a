package vn.zensara.twice_wallpaper.others;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.models.MImage;

/**
 * Keeps the last list each tab got from the server, as JSON under the tab's key, for use without a
 * connection.
 */
public class OfflineManager {
    private static final String PREFS_NAME = "offline_images";

    private static SharedPreferences prefs() {
        return MainApplication.application().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The list saved under the key; empty when none was saved.
     */
    public static Observable<List<MImage>> getImages(final String key) {
        return Observable.fromCallable(() -> {
            List<MImage> images = new Gson().fromJson(prefs().getString(key, null),
                    new TypeToken<List<MImage>>() {}.getType());
            return images == null ? new ArrayList<MImage>() : images;
        });
    }

    public static Completable saveImages(final String key, final List<MImage> images) {
        return Completable.fromAction(() ->
                prefs().edit().putString(key, new Gson().toJson(images == null ? new ArrayList<MImage>() : images)).apply());
    }
}
