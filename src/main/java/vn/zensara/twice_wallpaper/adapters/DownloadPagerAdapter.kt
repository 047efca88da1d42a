/*
 * Backs the downloads pager with exactly one page: getItem returns the same FrgDownloaded, created
 * with the adapter, for every position, under an empty title.
 */
package vn.zensara.twice_wallpaper.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import vn.zensara.twice_wallpaper.fragments.FrgDownloaded

class DownloadPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {

    val frgImageDownloaded : FrgDownloaded = FrgDownloaded()


    override fun getItem(position: Int): Fragment = frgImageDownloaded

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    override fun getCount(): Int = 1

}
