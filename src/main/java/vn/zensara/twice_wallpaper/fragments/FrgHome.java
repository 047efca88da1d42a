/*
 * Home screen whose VM owns a HomePagerAdapter built on the fragment's child FragmentManager, so
 * the tab pages live inside this fragment. The toolbar's binding adapter shows the app name and a
 * menu button. setMenuNavigation is shared with the About and Categories toolbars.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.databinding.BindingAdapter;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.views.ExToolbar;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.adapters.HomePagerAdapter;

/**
 * Home: the toolbar with the menu button over the tabs of image grids.
 */
public class FrgHome extends BaseBindingFragment<FrgHome.HomeVM> {
    @Override
    protected HomeVM createViewModel() {
        return new HomeVM(getChildFragmentManager());
    }

    @Override
    protected void initViews(View rootView) {

    }

    public static class HomeVM extends BaseVM {
        private final HomePagerAdapter pagerAdapter;

        public HomeVM(FragmentManager fragmentManager) {
            // The child manager ties the pages' lifecycles to this fragment rather than to the
            // activity.
            pagerAdapter = new HomePagerAdapter(fragmentManager);
        }

        public HomePagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_home;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }

        /**
         * The app's name as title; the menu button opens the left menu.
         */
        @BindingAdapter("vm")
        public static void setVM(ExToolbar toolbar, HomeVM vm) {
            // The vm argument is unused; the toolbar depends only on this screen.
            setMenuNavigation(toolbar);
            toolbar.setTitle(R.string.app_name);
        }
    }

    /**
     * Shows the menu icon as the toolbar's navigation, opening the left menu.
     */
    static void setMenuNavigation(ExToolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_menu_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the current activity when tapped, not when the button is set up.
                MainApplication.activity().openLeftMenu();
            }
        });
    }
}
