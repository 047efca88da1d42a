/*
 * Hosts the favorites screen and builds its vm with childFragmentManager, so the pager page is
 * nested in this fragment. While selecting, back leaves selection mode instead of dismissing.
 */
package vn.zensara.twice_wallpaper.fragments

import android.view.View

import com.example.basemodule.base.framents.BaseBindingFragment

class FrgFavoriteParent : BaseBindingFragment<FavoriteParentVM>() {

    override fun createViewModel(): FavoriteParentVM {
        return FavoriteParentVM(childFragmentManager)
    }

    override fun initViews(rootView: View?) {

    }

    override fun dismiss() {
        if (vm?.isSelecting() == true) {
            vm?.goToNormalMode()
        } else {
            super.dismiss()
        }
    }

    override fun forceHandleBackPress(): Boolean {
        return vm?.isSelecting() == true
    }
}
