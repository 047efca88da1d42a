/*
 * Checks that BitmapUtils.setAsWallpaper hands each WallpaperMode's screen flags, and the very
 * bitmap given, to the wallpaper call, reading both back from ShadowWallpapers' which and bitmap
 * after each mode.
 */
package com.example.basemodule;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;

import com.example.basemodule.models.WallpaperMode;
import com.example.basemodule.utils.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.zensara.twice_wallpaper.ShadowWallpapers;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {
    @Test
    public void setAsWallpaperTargetsTheScreensOfEachMode() {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        WallpaperMode[] modes = {WallpaperMode.HOME_SCREEN, WallpaperMode.LOCK_SCREEN, WallpaperMode.BOTH};
        // screens[i] is the expected flag set for modes[i]; BOTH must combine FLAG_SYSTEM and
        // FLAG_LOCK.
        int[] screens = {FLAG_SYSTEM, FLAG_LOCK, FLAG_SYSTEM | FLAG_LOCK};
        for (int i = 0; i < modes.length; i++) {
            BitmapUtils.setAsWallpaper(app, bitmap, modes[i]);
            assertEquals(screens[i], ShadowWallpapers.which);
            // assertSame requires the same instance, not a scaled or copied bitmap.
            assertSame(bitmap, ShadowWallpapers.bitmap);
        }
    }
}
