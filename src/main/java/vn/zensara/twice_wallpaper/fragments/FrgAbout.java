/*
 * Shows the app name, the version name from BuildConfig and a contact address taken from Constant.
 * The binding adapter gives the toolbar the shared menu button and the About title. Tapping the
 * address opens an e-mail app with the app name as subject.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.ViewUtils;
import com.example.basemodule.views.ExToolbar;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.BuildConfig;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.utils.Constant;
import vn.zensara.twice_wallpaper.utils.Utils;

/**
 * About: the app's name, version and contact e-mail; a tap on the e-mail writes to it.
 */
public class FrgAbout extends BaseBindingFragment<FrgAbout.AboutVM> {
    @Override
    protected AboutVM createViewModel() {
        return new AboutVM();
    }

    @Override
    protected void initViews(View rootView) {

    }

    @BindingAdapter("vm")
    public static void setVM(ExToolbar toolbar, AboutVM vm) {
        // The vm argument is unused; only the toolbar's look depends on this screen.
        FrgHome.setMenuNavigation(toolbar);
        toolbar.setTitle(R.string.menu_about);
    }

    public static class AboutVM extends BaseVM {
        @Bindable
        public String getEmail() {
            return Constant.EMAIL;
        }

        @Bindable
        public String getBuildVersion() {
            return BuildConfig.VERSION_NAME;
        }

        @Bindable
        public String getAppName() {
            return ViewUtils.getString(R.string.app_name);
        }

        public void onEmailClicked(View view) {
            // The single recipient goes in an array, and the subject comes from the app_name
            // string resource.
            Utils.openEmailAppWithSubject(getAppName(), new String[]{getEmail()});
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_about;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
