/*
 * Binds SettingsVM to an ExToolbar through the vm attribute, and the navigation button always
 * opens the left menu because there is no selection-mode branch.
 */
@file:JvmName("FrgSettingsKt")

package vn.zensara.twice_wallpaper.fragments

import android.databinding.BindingAdapter

import com.example.basemodule.views.ExToolbar

import vn.zensara.twice_wallpaper.MainApplication

@BindingAdapter("vm")
fun setVM(toolbar: ExToolbar, vm: SettingsVM) {
    toolbar.setNavigationOnClickListener {
        MainApplication.activity().openLeftMenu()
    }
}
