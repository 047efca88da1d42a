/*
 * Which screen a wallpaper goes to; BitmapUtils maps each mode to flags.
 */
package com.example.basemodule.models;

public enum WallpaperMode {
    HOME_SCREEN, LOCK_SCREEN, BOTH
}
