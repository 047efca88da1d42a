/*
 * Backs the app's navigation drawer through LeftMenuVM, a data-binding view model that tracks
 * which drawer entry is highlighted and shows live favorite and download counts. Each section
 * click either just closes the drawer when that section is already highlighted, or clears every
 * flag, sets its own and asks the main activity to close the drawer and switch to that section.
 * Rate-us, feedback and more-apps clicks close the drawer and start an outside action without
 * touching the flags. The two counters are recomputed whenever the matching Realm results change,
 * and the subscriptions are held in the base class's compositeDisposable.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.databinding.Bindable;
import android.view.View;

import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.RealmResults;
import io.realm.rx.CollectionChange;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.models.MImageFavorite;
import vn.zensara.twice_wallpaper.models.MLocalPath;
import vn.zensara.twice_wallpaper.utils.Utils;

/**
 * The fragment only supplies its view model; initViews is empty, so all drawer behaviour lives in
 * the bound layout and LeftMenuVM.
 */
public class FrgLeftMenu extends BaseBindingFragment<FrgLeftMenu.LeftMenuVM> {
    @Override
    protected LeftMenuVM createViewModel() {
        return new LeftMenuVM();
    }

    @Override
    protected void initViews(View view) {

    }

    public static class LeftMenuVM extends BaseVM {
        private boolean activateCategories;
        private boolean activateFavorites;
        private boolean activeDownload;
        private boolean activeSettings;
        private boolean activeMoreApp;
        private boolean activeFeedback;
        private boolean activeRateUs;
        private boolean activeAbout;
        /**
         * Home starts highlighted, so a first tap on Home only closes the drawer instead of
         * switching sections.
         */
        private boolean activeHome = true;
        private boolean activeLive;

        /**
         * Badge values that start at 0 and are filled by the Realm change subscriptions set up in
         * onCreate.
         */
        private int favoriteCount;
        private int downloadCount;

        public LeftMenuVM() {
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // Both counters are wired once per view model creation; a second onCreate would add a
            // second pair of subscriptions to compositeDisposable.
            setUpDownloadCount();
            setUpFavoriteCount();
        }

        private void setUpDownloadCount() {
            RealmResults<MLocalPath> results = MLocalPath.findAllBinding();
            // Invalid results get no subscription, so downloadCount stays at its last value, 0 on
            // a new view model.
            if (results.isValid()) {
                // The change set is used only as a trigger; its contents are ignored and the count
                // is queried again from scratch.
                Disposable disposable = results.asChangesetObservable().subscribe
                        (new Consumer<CollectionChange<RealmResults<MLocalPath>>>() {
                            @Override
                            public void accept(CollectionChange<RealmResults<MLocalPath>> changedResult) throws Exception {
                                refreshDownloadCount();
                            }
                        });
                // Held in the shared compositeDisposable instead of a local field, so the
                // subscription's lifetime follows whatever disposes that container.
                compositeDisposable.add(disposable);
            }
        }

        private void refreshDownloadCount() {
            // The number comes from countValidPaths, not from the size of the observed results, so
            // the badge can be lower than the number of stored MLocalPath rows.
            setDownloadCount(MLocalPath.countValidPaths());
        }

        private void setUpFavoriteCount() {
            RealmResults<MImageFavorite> results = MImageFavorite.findAllBinding();
            // Same guard as for downloads: invalid results leave favoriteCount unchanged.
            if (results.isValid()) {
                Disposable disposable = results.asChangesetObservable().subscribe(
                        new Consumer<CollectionChange<RealmResults<MImageFavorite>>>() {
                            @Override
                            public void accept(CollectionChange<RealmResults<MImageFavorite>> changedResult) throws Exception {
                                refreshFavoriteCount();
                            }
                        });
                compositeDisposable.add(disposable);
            }
        }

        private void refreshFavoriteCount() {
            // Recounted through countFavorites on every change notification, whatever kind of
            // change it was.
            setFavoriteCount(MImageFavorite.countFavorites());
        }

        @Override
        public int getVariableId() {
            // Binding variable id the layout uses for this view model.
            return BR.vm;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_left_menu;
        }

        public void onDownloadClicked(View view) {
            // Tapping the section that is already highlighted only closes the drawer, so the
            // current screen is not rebuilt.
            if (isActiveDownload()) {
                MainApplication.activity().closeLeftMenu();
            } else {
                // Clearing all flags first keeps at most one section highlighted; for example,
                // going from Home to Downloads sets activeHome false and then activeDownload true.
                resetActiveStates();
                setActiveDownload(true);
                // The activity receives the matching MenuType and both closes the drawer and
                // switches content in one call.
                MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.DOWNLOAD);
            }
        }

        public void onLiveClicked(View view) {
            if (isActiveLive()) {
                MainApplication.activity().closeLeftMenu();
            } else {
                resetActiveStates();
                setActiveLive(true);
                MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.LIVE);
            }
        }

        public void onHomeClicked(View view) {
            if (isActiveHome()) {
                MainApplication.activity().closeLeftMenu();
            } else {
                resetActiveStates();
                setActiveHome(true);
                MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.HOME);
            }
        }

        public void onCategoryClicked(View view) {
            if (isActivateCategories()) {
                MainApplication.activity().closeLeftMenu();
            } else {
                resetActiveStates();
                setActivateCategories(true);
                MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.CATEGORIES);
            }
        }

        public void onFavoriteClicked(View view) {
            if (isActivateFavorites()) {
                MainApplication.activity().closeLeftMenu();
            } else {
                resetActiveStates();
                setActivateFavorites(true);
                MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.FAVORITES);
            }
        }

        public void onRateUsClicked(View view) {
            // The drawer closes before the rating action starts; the highlight flags are left as
            // they are, so the current section stays marked.
            MainApplication.activity().closeLeftMenu();
            Utils.getAppRating();
        }

        public void onFeedbackClicked(View view) {
            MainApplication.activity().closeLeftMenu();
            // The subject is the feedback_subject format string filled with the app name, and it
            // is sent with a single fixed recipient.
            Utils.openEmailAppWithSubject(ViewUtils.getString(R.string.feedback_subject, ViewUtils.getString(R.string.app_name)),
                    new String[]{"feedback@mail.example"});
        }

        public void onMoreAppClicked(View view) {
            MainApplication.activity().closeLeftMenu();
            // Like rate-us, this leaves the highlighted section unchanged.
            Utils.getMoreApps("Example Developer");
        }

        public void onAboutClicked(View view) {
            if (isActiveAbout()) {
                MainApplication.activity().closeLeftMenu();
            } else {
                resetActiveStates();
                setActiveAbout(true);
                MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.ABOUT);
            }
        }

        public void onSettingClicked(View view) {
            if (isActiveSettings()) {
                MainApplication.activity().closeLeftMenu();
            } else {
                resetActiveStates();
                setActiveSettings(true);
                MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.SETTINGS);
            }
        }

        /**
         * Clears all ten flags, including rate-us, more-app and feedback, which no click handler
         * here ever sets to true.
         */
        public void resetActiveStates() {
            setActiveHome(false);
            setActivateCategories(false);
            setActivateFavorites(false);
            setActiveDownload(false);
            setActiveRateUs(false);
            setActiveMoreApp(false);
            setActiveFeedback(false);
            setActiveAbout(false);
            setActiveLive(false);
            setActiveSettings(false);
        }

        @Bindable
        public boolean isActiveRateUs() {
            return activeRateUs;
        }

        public void setActiveRateUs(boolean activeRateUs) {
            this.activeRateUs = activeRateUs;
            notifyPropertyChanged(BR.activeRateUs);
        }

        @Bindable
        public boolean isActiveFeedback() {
            return activeFeedback;
        }

        public void setActiveFeedback(boolean activeFeedback) {
            this.activeFeedback = activeFeedback;
            notifyPropertyChanged(BR.activeFeedback);
        }

        @Bindable
        public boolean isActiveMoreApp() {
            return activeMoreApp;
        }

        public void setActiveMoreApp(boolean activeMoreApp) {
            this.activeMoreApp = activeMoreApp;
            notifyPropertyChanged(BR.activeMoreApp);
        }

        @Bindable
        public boolean isActiveAbout() {
            return activeAbout;
        }

        public void setActiveAbout(boolean activeAbout) {
            this.activeAbout = activeAbout;
            notifyPropertyChanged(BR.activeAbout);
        }

        @Bindable
        public boolean isActiveLive() {
            return activeLive;
        }

        public void setActiveLive(boolean activeLive) {
            this.activeLive = activeLive;
            notifyPropertyChanged(BR.activeLive);
        }

        @Bindable
        public boolean isActiveHome() {
            return activeHome;
        }

        public void setActiveHome(boolean activeHome) {
            this.activeHome = activeHome;
            notifyPropertyChanged(BR.activeHome);
        }

        @Bindable
        public boolean isActivateCategories() {
            return activateCategories;
        }

        public void setActivateCategories(boolean activateCategories) {
            this.activateCategories = activateCategories;
            notifyPropertyChanged(BR.activateCategories);
        }

        @Bindable
        public boolean isActivateFavorites() {
            return activateFavorites;
        }

        public void setActivateFavorites(boolean activateFavorites) {
            this.activateFavorites = activateFavorites;
            notifyPropertyChanged(BR.activateFavorites);
        }

        @Bindable
        public boolean isActiveDownload() {
            return activeDownload;
        }

        public void setActiveDownload(boolean activeDownload) {
            this.activeDownload = activeDownload;
            notifyPropertyChanged(BR.activeDownload);
        }

        @Bindable
        public boolean isActiveSettings() {
            return activeSettings;
        }

        public void setActiveSettings(boolean activeSettings) {
            this.activeSettings = activeSettings;
            notifyPropertyChanged(BR.activeSettings);
        }

        @Bindable
        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            // Called from the Realm change callback, so the badge updates without the menu being
            // reopened.
            this.favoriteCount = favoriteCount;
            notifyPropertyChanged(BR.favoriteCount);
        }

        @Bindable
        public int getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(int downloadCount) {
            // Receives the filtered count from refreshDownloadCount.
            this.downloadCount = downloadCount;
            notifyPropertyChanged(BR.downloadCount);
        }
    }
}
