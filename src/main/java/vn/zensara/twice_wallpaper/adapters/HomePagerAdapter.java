/*
 * Supplies Home's five tab fragments and their titles to a ViewPager. The position indexes both
 * getItem's switch and TITLES, so the two must stay in the same order.
 */
package vn.zensara.twice_wallpaper.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.basemodule.utils.ViewUtils;

import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.fragments.FrgTabAll;
import vn.zensara.twice_wallpaper.fragments.FrgTabNew;
import vn.zensara.twice_wallpaper.fragments.FrgTabRandom;
import vn.zensara.twice_wallpaper.fragments.FrgTabRating;
import vn.zensara.twice_wallpaper.fragments.FrgTabTopViewing;

/**
 * The Home tabs in order: new, random, top rating, top viewing, all.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Its length sets the tab count, so a new tab needs a title here and a case in getItem.
     */
    private static final int[] TITLES = {R.string.tab_new, R.string.tab_random, R.string.tab_rating,
            R.string.tab_top_viewing, R.string.tab_all};

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // FragmentPagerAdapter calls getItem only when no fragment exists for a position,
                // so creating a new instance each time is fine.
                return new FrgTabNew();
            case 1:
                return new FrgTabRandom();
            case 2:
                return new FrgTabRating();
            case 3:
                return new FrgTabTopViewing();
            // Position 4, and any position past the cases, gives the All tab.
            default:
                return new FrgTabAll();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ViewUtils.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
