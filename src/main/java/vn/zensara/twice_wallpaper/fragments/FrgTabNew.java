/*
 * Shows the newest images in a grid tab built on BaseTabVM, driven by an ApiGetNewestImages that
 * the view model owns. It subscribes to the API output on activity creation, starts the request,
 * runs it again on swipe refresh and releases the API on destroy. Results from the local cache or
 * the server update the progress bar, the refresh indicator and the adapter. Server results are
 * also saved through OfflineManager under the PREFS_IMAGE_NEW key.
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

import vn.zensara.twice_wallpaper.apis.ApiGetNewestImages;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.others.OfflineManager;
import vn.zensara.twice_wallpaper.utils.Utils;
import vn.zensara.twice_wallpaper.vm.BaseTabVM;

public class FrgTabNew extends BaseBindingFragment<FrgTabNew.TabNewVM> {
    @Override
    protected TabNewVM createViewModel() {
        return new TabNewVM();
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * A single ApiGetNewestImages instance serves both the first load and every refresh.
     */
    public static class TabNewVM extends BaseTabVM {
        private ApiGetNewestImages apiGetNewestImages;

        public TabNewVM() {
            apiGetNewestImages = new ApiGetNewestImages();
        }

        @Override
        @SuppressLint("CheckResult")
        public void onActivityCreated() {
            super.onActivityCreated();
            apiGetNewestImages.getOutput().compose(Utils.applySchedulers()).subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                @Override
                public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                    // An empty cache list keeps the spinner up while the server result is awaited;
                    // a non-empty cache list, or any other source, hides it.
                    if (pair.first == ApiFrom.LOCAL_CACHE) {
                        setProgressBarVisible(Utils.empty(pair.second));
                    } else {
                        setProgressBarVisible(false);
                    }
                    setSwipeRefreshing(false);
                    setAdapterData(pair.second);
                    // Only server results are saved, so data that came from the cache is not
                    // written back to it.
                    if (pair.first == ApiFrom.SERVER) {
                        // The save runs on the io scheduler and its completion is not observed, so
                        // the grid update does not wait for it.
                        OfflineManager.saveImages("PREFS_IMAGE_NEW", pair.second).subscribeOn(Schedulers.io()).subscribe();
                    }
                }
            });
            // The request starts only after the handler above is subscribed.
            apiGetNewestImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetNewestImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // A refresh triggers the same handler, which also saves the new server list offline.
            apiGetNewestImages.execute(null);
        }
    }
}
