/*
 * Shows the most viewed images in a grid tab built on BaseTabVM, using an ApiGetTopViewingImages
 * that the view model owns. When the activity is created, the view model turns on rating display
 * in the grid, subscribes to the API output and starts the request. The same request runs again on
 * swipe refresh, and the API is released on destroy. Every result updates the progress bar, the
 * refresh indicator and the adapter, and server results are also saved through OfflineManager
 * under PREFS_IMAGE_TOP_VIEWING.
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

import vn.zensara.twice_wallpaper.apis.ApiGetTopViewingImages;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.others.OfflineManager;
import vn.zensara.twice_wallpaper.utils.Utils;
import vn.zensara.twice_wallpaper.vm.BaseTabVM;

public class FrgTabTopViewing extends BaseBindingFragment<FrgTabTopViewing.TabTopViewingVM> {
    @Override
    protected TabTopViewingVM createViewModel() {
        return new TabTopViewingVM();
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Holds one ApiGetTopViewingImages from construction until onDestroy releases it.
     */
    public static class TabTopViewingVM extends BaseTabVM {

        private ApiGetTopViewingImages apiGetTopViewingImages;

        public TabTopViewingVM() {
            apiGetTopViewingImages = new ApiGetTopViewingImages();
        }

        @Override
        @SuppressLint("CheckResult")
        public void onActivityCreated() {
            super.onActivityCreated();
            // This tab also turns on rating display, and does so before the first result is bound
            // so every cell shows it.
            getGridAdapter().setShowRating(true);
            apiGetTopViewingImages.getOutput().compose(Utils.applySchedulers()).subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                @Override
                public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                    // An empty cached list keeps the spinner shown; for example, 0 cached items
                    // keeps it visible and 12 cached items hide it.
                    if (pair.first == ApiFrom.LOCAL_CACHE) {
                        setProgressBarVisible(Utils.empty(pair.second));
                    } else {
                        setProgressBarVisible(false);
                    }
                    setSwipeRefreshing(false);
                    setAdapterData(pair.second);
                    // Server lists alone are written offline, so cache results are not saved back.
                    if (pair.first == ApiFrom.SERVER) {
                        // The save is fire-and-forget on the io scheduler, separate from the UI
                        // update above.
                        OfflineManager.saveImages("PREFS_IMAGE_TOP_VIEWING", pair.second).subscribeOn(Schedulers.io()).subscribe();
                    }
                }
            });
            // The first load starts only after the handler is attached.
            apiGetTopViewingImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetTopViewingImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // A refresh reruns the request through the same handler, which resets the refresh
            // indicator when a result arrives.
            apiGetTopViewingImages.execute(null);
        }
    }
}
