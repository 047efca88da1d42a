/*
 * Runs the downloads screen's title, selection mode and bottom tools, while the image grid lives
 * in the one FrgDownloaded page of its pager adapter. Each grid action reaches that page's vm by
 * safe calls, so it does nothing while that vm is null. Outside selection mode the title shows the
 * downloads count read from the left menu's vm, and inside it the title shows the number of
 * selected items.
 */
package vn.zensara.twice_wallpaper.fragments

import android.databinding.Bindable
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.view.View

import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.ViewUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.zensara.twice_wallpaper.BR
import vn.zensara.twice_wallpaper.MainApplication
import vn.zensara.twice_wallpaper.R
import vn.zensara.twice_wallpaper.adapters.DownloadPagerAdapter
import vn.zensara.twice_wallpaper.models.MImage
import vn.zensara.twice_wallpaper.vm.BaseSelectionVM

class DownloadParentVM(fragmentManager: FragmentManager) : BaseSelectionVM() {

    val adapter = DownloadPagerAdapter(fragmentManager)

    override fun onSwipeRefresh() {

    }

    override fun loadData() {
        // Reloads the grid first, then runs the RELOAD_DOWNLOADED branch directly so the title
        // count is refreshed without posting an event.
        adapter.frgImageDownloaded.vm?.loadData()
        onMessageEvent(MessageEvent(EventType.RELOAD_DOWNLOADED))
    }

    override fun onCreate() {
        super.onCreate()
        // Sets the first title through the same path as a RELOAD_DOWNLOADED event.
        onMessageEvent(MessageEvent(EventType.RELOAD_DOWNLOADED))
    }

    override fun onDeleteClicked(view: View) {
        ViewUtils.disableViewWithTransparentTemporarily(view, 500)
        // The boolean passed to deleteItems is true only for index 1 of delete_file_options, and
        // every choice also ends selection mode.
        AlertDialog.Builder(view.context)
                .setTitle("Delete?")
                .setItems(R.array.delete_file_options, { _, selectedItem ->
                adapter.frgImageDownloaded.vm?.deleteItems(selectedItem == 1)
                setSelecting(false)
            }).create().show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent) {
        if (event.eventType == EventType.RELOAD_DOWNLOADED) {
            val frgLeftMenu = MainApplication.activity().frgLeftMenu
            val downloadCount = frgLeftMenu.vm.downloadCount
            setTitle(ViewUtils.getString(R.string.downloads) + " (" + downloadCount + ")")
        } else if (event.eventType == EventType.RELOAD_FAVORITE_SELECTION) {
            goToEditMode()
        }
    }

    // Share (BaseSelectionVM.onShareClicked) acts on the selection of the grid page.
    override fun getSelectedImages(): List<MImage> = adapter.frgImageDownloaded.vm?.selectedImages ?: emptyList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_download_parent
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun setSelecting(selecting: Boolean) {
        adapter.frgImageDownloaded.vm?.setSelecting(selecting)
        super.setSelecting(selecting)
    }

    override fun onCheckAllClicked(view: View?) {
        view?.let {
            // Flips the activated flag and uses the new value as the target: an inactive button
            // becomes active and selects every grid item, while an active one clears them.
            view.isActivated = !view.isActivated
            adapter.frgImageDownloaded.vm?.apply {
                gridAdapter?.setAllSelectedImages(view.isActivated)
            }
            updateTitle()
        }
    }

    @Bindable
    override fun isSelectedAll(): Boolean {
        // With no grid vm or adapter, both counts fall back to 0, so this returns true, as it also
        // does for an empty grid.
        val selectedImages = adapter.frgImageDownloaded.vm?.gridAdapter?.selectedImages?.size ?: 0
        val allItems = adapter.frgImageDownloaded.vm?.gridAdapter?.itemCount ?: 0
        return selectedImages == allItems
    }

    override fun updateTitle() {
        if (isSelecting()) {
            val selectCount = adapter.frgImageDownloaded.vm?.gridAdapter?.selectedImages?.size ?: 0
            setTitle(ViewUtils.getQuantityString(R.plurals.selected_items, selectCount, selectCount))
            notifyPropertyChanged(BR.selectedAll)

            // For example, 3 selected items give the plural title for 3 and show the bottom tools,
            // while 0 hides them. A null bottomToolVisible counts as hidden.
            if (selectCount > 0) {
                if (bottomToolVisible != true) bottomToolVisible = true
            } else {
                if (bottomToolVisible == true) bottomToolVisible = false
            }
        } else {
            // Leaving selection mode reloads the grid and restores the count title through
            // loadData.
            loadData()
            if (bottomToolVisible == true) bottomToolVisible = false
        }
    }

}
