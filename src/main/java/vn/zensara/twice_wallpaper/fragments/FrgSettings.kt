/*
 * Hosts the settings screen, giving its binding fragment a new SettingsVM and doing no extra view
 * setup.
 */
package vn.zensara.twice_wallpaper.fragments

import android.view.View

import com.example.basemodule.base.framents.BaseBindingFragment

class FrgSettings : BaseBindingFragment<SettingsVM>() {
    override fun createViewModel(): SettingsVM {
        return SettingsVM()
    }

    override fun initViews(rootView: View?) {

    }
}
