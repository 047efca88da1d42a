/*
 * Shows a random selection of images in a grid tab built on BaseTabVM, using an ApiGetRandomImages
 * owned by the view model. The view model subscribes to the API output when the activity is
 * created, starts the request at once, runs it again on swipe refresh and releases it on destroy.
 * Every result drives the progress bar, the refresh indicator and the adapter data. Server results
 * are stored through OfflineManager under PREFS_IMAGE_RANDOM so a later cached load has data.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vn.zensara.twice_wallpaper.apis.ApiGetRandomImages;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.others.OfflineManager;
import vn.zensara.twice_wallpaper.utils.Utils;
import vn.zensara.twice_wallpaper.vm.BaseTabVM;

public class FrgTabRandom extends BaseBindingFragment<FrgTabRandom.TabRandomVM> {
    @Override
    protected TabRandomVM createViewModel() {
        return new TabRandomVM();
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Holds one ApiGetRandomImages from construction until onDestroy releases it.
     */
    public static class TabRandomVM extends BaseTabVM {

        private ApiGetRandomImages apiGetRandomImages;

        public TabRandomVM() {
            apiGetRandomImages = new ApiGetRandomImages();
        }

        @Override
        @SuppressLint("CheckResult")
        public void onActivityCreated() {
            super.onActivityCreated();
            apiGetRandomImages.getOutput().compose(Utils.applySchedulers()).subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                @Override
                public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                    // An empty cached list means nothing can be shown yet, so the spinner stays
                    // up; any non-empty cache list or other source hides it.
                    if (pair.first == ApiFrom.LOCAL_CACHE) {
                        setProgressBarVisible(Utils.empty(pair.second));
                    } else {
                        setProgressBarVisible(false);
                    }
                    setSwipeRefreshing(false);
                    // Each result replaces the grid contents.
                    setAdapterData(pair.second);
                    // Saving is limited to server results, so the cached list is never written
                    // back to itself.
                    if (pair.first == ApiFrom.SERVER) {
                        // The save runs on the io scheduler without an observer, separate from the
                        // UI update above.
                        OfflineManager.saveImages("PREFS_IMAGE_RANDOM", pair.second).subscribeOn
                                (Schedulers.io()).subscribe();
                    }
                }
            });
            // Starts the first load after the handler is in place.
            apiGetRandomImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetRandomImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // Each refresh asks the API for a new result, which replaces the grid contents when it
            // arrives.
            apiGetRandomImages.execute(null);
        }
    }
}
