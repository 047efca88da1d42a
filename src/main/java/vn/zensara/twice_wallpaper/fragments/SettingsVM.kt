/*
 * Backs the settings screen by binding its layout to the vm variable; on the remove action it
 * resets the device wallpaper to the system default and confirms this with a snackbar.
 */
package vn.zensara.twice_wallpaper.fragments

import android.app.WallpaperManager
import android.view.View
import com.example.basemodule.base.vms.BaseVM
import com.example.basemodule.disableViewWithTransparentTemporarily
import com.example.basemodule.utils.CommonUtils
import vn.zensara.twice_wallpaper.BR
import vn.zensara.twice_wallpaper.MainApplication
import vn.zensara.twice_wallpaper.R

class SettingsVM : BaseVM() {
    override fun getLayoutResId() = R.layout.fragment_settings
    override fun getVariableId() = BR.vm

    fun onRemoveClicked(view: View) {
        disableViewWithTransparentTemporarily(view, 500)

        val wallpaperManager = WallpaperManager.getInstance(MainApplication.activity())
        wallpaperManager?.apply {
            // WallpaperManager.clear resets the wallpaper to the system default and can throw
            // IOException, in which case the snackbar below is never shown.
            clear()
            CommonUtils.showSnackbar(MainApplication.activity(), "Remove wallpaper successfully")
        }
    }
}
