/*
 * Callback with one method, which BaseSelectionVM gives the image grid adapter so it can report a
 * selected image.
 */
package vn.zensara.twice_wallpaper.others.listeners;

import vn.zensara.twice_wallpaper.models.MImage;

public interface OnImageSelectionListener {
    void onImageSelected(MImage image);
}
