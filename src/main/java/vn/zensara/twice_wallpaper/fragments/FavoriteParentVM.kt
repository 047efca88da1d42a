/*
 * Runs the favorites screen's title, selection mode and bottom tools, while the image grid lives
 * in the one FrgFavorites page of its pager adapter and is reached through that page's vm by safe
 * calls. Outside selection mode the title counts MImageFavorite records through RealmUtils, and
 * inside it the title shows the number of selected items. Deleting asks for confirmation first,
 * then removes the selected images from favorites and reloads.
 */
package vn.zensara.twice_wallpaper.fragments

import android.databinding.Bindable
import android.support.v4.app.FragmentManager
import android.view.View

import com.example.basemodule.dialogs.YesNoQuestionDialog
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.RealmUtils
import com.example.basemodule.utils.ViewUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.zensara.twice_wallpaper.BR
import vn.zensara.twice_wallpaper.R
import vn.zensara.twice_wallpaper.adapters.FavoritePagerAdapter
import vn.zensara.twice_wallpaper.models.MImageFavorite
import vn.zensara.twice_wallpaper.models.MImage
import vn.zensara.twice_wallpaper.vm.BaseSelectionVM

class FavoriteParentVM(fragmentManager: FragmentManager) : BaseSelectionVM() {

    val adapter = FavoritePagerAdapter(fragmentManager)

    override fun loadData() {
        // Reloads the grid, then runs the RELOAD_FAVORITE branch directly so the counted title is
        // refreshed without posting an event.
        adapter.frgImageFrgFavorites.vm?.loadData()
        onMessageEvent(MessageEvent(EventType.RELOAD_FAVORITE))
    }

    override fun onCreate() {
        super.onCreate()
        // Sets the first title through the same path as a RELOAD_FAVORITE event.
        onMessageEvent(MessageEvent(EventType.RELOAD_FAVORITE))
    }

    override fun onDeleteClicked(view: View) {
        ViewUtils.disableViewWithTransparentTemporarily(view, 500)
        // The deletion runs only inside the yes listener, and it runs before selection mode ends
        // and loadData refreshes the grid and the count.
        YesNoQuestionDialog()
                .setMessage(ViewUtils.getString(R.string.message_delete_item))
                .setYesClickListener({ _, _ ->
                    MImageFavorite.delete(adapter.frgImageFrgFavorites.vm?.selectedImages)
                    setSelecting(false)
                    loadData()
                }).show(view.context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent) {
        if (event.eventType == EventType.RELOAD_FAVORITE) {
            val count = RealmUtils.count(MImageFavorite::class.java, null)
            setTitle(ViewUtils.getString(R.string.my_favorites) + " (" + count + ")")
        } else if (event.eventType == EventType.RELOAD_FAVORITE_SELECTION) {
            goToEditMode()
        }
    }

    // Share (BaseSelectionVM.onShareClicked) acts on the selection of the grid page.
    override fun getSelectedImages(): List<MImage> = adapter.frgImageFrgFavorites.vm?.selectedImages ?: emptyList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_favorite_parent
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun setSelecting(selecting: Boolean) {
        adapter.frgImageFrgFavorites.vm?.setSelecting(selecting)
        super.setSelecting(selecting)
    }

    override fun onCheckAllClicked(view: View?) {
        view?.let {
            // Flips the activated flag and uses the new value as the target: an inactive button
            // becomes active and selects every grid item, while an active one clears them.
            view.isActivated = !view.isActivated
            adapter.frgImageFrgFavorites.vm?.apply {
                gridAdapter?.setAllSelectedImages(view.isActivated)
            }
            updateTitle()
        }
    }

    @Bindable
    override fun isSelectedAll(): Boolean {
        // With no grid vm or adapter, both counts fall back to 0, so this returns true, as it also
        // does for an empty grid.
        val selectedImages = adapter.frgImageFrgFavorites.vm?.gridAdapter?.selectedImages?.size ?: 0
        val allItems = adapter.frgImageFrgFavorites.vm?.gridAdapter?.itemCount ?: 0
        return selectedImages == allItems
    }

    override fun updateTitle() {
        if (isSelecting()) {
            val selectCount = adapter.frgImageFrgFavorites.vm?.gridAdapter?.selectedImages?.size ?: 0
            setTitle(ViewUtils.getQuantityString(R.plurals.selected_items, selectCount, selectCount))
            notifyPropertyChanged(BR.selectedAll)

            // For example, 2 selected items give the plural title for 2 and show the bottom tools,
            // while 0 hides them. A null bottomToolVisible counts as hidden.
            if (selectCount > 0) {
                if (bottomToolVisible != true) bottomToolVisible = true
            } else {
                if (bottomToolVisible == true) bottomToolVisible = false
            }
        } else {
            // Leaving selection mode reloads the grid and restores the favorites count title
            // through loadData.
            loadData()
            if (bottomToolVisible == true) bottomToolVisible = false
        }
    }

    override fun onSwipeRefresh() {
    }

}
