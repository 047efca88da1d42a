/*
 * Sets a bitmap as the device wallpaper and decodes local image files into Rx streams of Optional
 * bitmaps. setAsWallpaper turns a WallpaperMode into WallpaperManager flags on API 24 and above.
 * decodeLater wraps decoding in a deferred Observable, and getBitmapFromLocalAsync adds the io
 * scheduler to it. ViewUtils reuses decodeLater for callers that choose their own scheduler.
 */
package com.example.basemodule.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.example.basemodule.models.Optional;
import com.example.basemodule.models.WallpaperMode;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class BitmapUtils {

    /**
     * Before API 24 there is no lock screen target, so the bitmap always goes to the home screen.
     */
    public static void setAsWallpaper(Context context, Bitmap bitmap, WallpaperMode mode) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int which;
                switch (mode) {
                    case LOCK_SCREEN:
                        which = WallpaperManager.FLAG_LOCK;
                        break;
                    case BOTH:
                        // The two flags are OR-ed, so one call sets both the home and the lock
                        // screen.
                        which = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                        break;
                    default:
                        // HOME_SCREEN lands here along with any other mode.
                        which = WallpaperManager.FLAG_SYSTEM;
                        break;
                }
                // A null crop hint uses the whole bitmap, and true lets the wallpaper be backed
                // up.
                wallpaperManager.setBitmap(bitmap, null, true, which);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
        } catch (IOException e) {
            // A failed write is only printed, and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file on the io scheduler; a missing or unreadable file gives an invalid Optional.
     */
    public static Observable<Optional<Bitmap>> getBitmapFromLocalAsync(String path, Context context) {
        return decodeLater(path).subscribeOn(Schedulers.io());
    }

    /**
     * Decodes on whatever scheduler the caller subscribes on.
     */
    static Observable<Optional<Bitmap>> decodeLater(final String path) {
        return Observable.fromCallable(new Callable<Optional<Bitmap>>() {
            @Override
            public Optional<Bitmap> call() {
                // decodeFile returns null for an unreadable file, and Optional.of(null) is
                // invalid, so both an empty path and a failed decode end as an invalid value
                // rather than an error.
                return Optional.of(TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path));
            }
        });
    }
}
