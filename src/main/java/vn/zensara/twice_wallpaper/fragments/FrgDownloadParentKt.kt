/*
 * Binds DownloadParentVM to an ExToolbar through the vm attribute. The navigation button leaves
 * selection mode when it is active and otherwise opens the left menu.
 */
@file:JvmName("FrgDownloadParentKt")

package vn.zensara.twice_wallpaper.fragments

import android.databinding.BindingAdapter

import com.example.basemodule.views.ExToolbar

import vn.zensara.twice_wallpaper.MainApplication

@BindingAdapter("vm")
fun setVM(toolbar: ExToolbar, vm: DownloadParentVM) {
    toolbar.setNavigationOnClickListener {
        if (vm.isSelecting()) {
            vm.setSelecting(false)
        } else {
            MainApplication.activity().openLeftMenu()
        }
    }
}
