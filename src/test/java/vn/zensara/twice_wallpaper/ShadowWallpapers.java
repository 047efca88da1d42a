package vn.zensara.twice_wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The wallpaper service for every test (robolectric.properties): Robolectric's own
 * WallpaperManager shadow cannot load on SDK 35, as it names API 36 types. It records the last
 * wallpaper set, with its screens, and counts clears.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpapers {
    public static int which;
    public static Bitmap bitmap;
    public static int clears;

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
        ShadowWallpapers.bitmap = bitmap;
        ShadowWallpapers.which = which;
        return 1;
    }

    @Implementation
    protected void clear() {
        clears++;
    }
}
