package vn.zensara.twice_wallpaper.activities;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.example.basemodule.base.activities.BaseStackViewActivity;

import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.fragments.FrgAbout;
import vn.zensara.twice_wallpaper.fragments.FrgCategories;
import vn.zensara.twice_wallpaper.fragments.FrgDownloadParent;
import vn.zensara.twice_wallpaper.fragments.FrgFavoriteParent;
import vn.zensara.twice_wallpaper.fragments.FrgHome;
import vn.zensara.twice_wallpaper.fragments.FrgLeftMenu;
import vn.zensara.twice_wallpaper.fragments.FrgSettings;
import vn.zensara.twice_wallpaper.utils.Constant;

/**
 * The only activity: a drawer holding the left menu beside the container of the menu stacks. It
 * opens on Home.
 */
public class MainActivity extends BaseStackViewActivity {
    private DrawerLayout drawerLayout;
    private FrgLeftMenu frgLeftMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered first: view models reach the activity through MainApplication.activity().
        MainApplication.application().setActivity(this);
        // The menu stacks are not saved, so saved fragments are not restored either; the screen
        // is rebuilt from Home.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);

        frgLeftMenu = new FrgLeftMenu();
        // Added at once, so its view model (the menu counters) exists before any screen asks.
        getSupportFragmentManager().beginTransaction().add(R.id.left_menu_container, frgLeftMenu).commitNow();

        ActivityCompat.requestPermissions(this, Constant.PERMISSIONS, 1);

        switchToOtherMenu(MenuType.HOME, new FrgHome());
    }

    @Override
    protected int getFragmentContainerResId() {
        return R.id.fragment_container;
    }

    public FrgLeftMenu getFrgLeftMenu() {
        return frgLeftMenu;
    }

    public void openLeftMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeLeftMenu() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Closes the menu and shows the root screen of the given menu; a menu without a screen
     * (LIVE) only closes it.
     */
    public void closeAndSwitchLeftMenu(MenuType menuType) {
        closeLeftMenu();
        Fragment root = createRootFragment(menuType);
        if (root != null) {
            switchToOtherMenu(menuType, root);
        }
    }

    private static Fragment createRootFragment(MenuType menuType) {
        switch (menuType) {
            case HOME:
                return new FrgHome();
            case CATEGORIES:
                return new FrgCategories();
            case FAVORITES:
                return new FrgFavoriteParent();
            case DOWNLOAD:
                return new FrgDownloadParent();
            case ABOUT:
                return new FrgAbout();
            case SETTINGS:
                return new FrgSettings();
            default:
                return null;
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeLeftMenu();
        } else {
            super.onBackPressed();
        }
    }
}
