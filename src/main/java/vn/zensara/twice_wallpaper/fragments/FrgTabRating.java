/*
 * Shows the top-rated images in a grid tab built on BaseTabVM, with grid cells set to display
 * ratings. When the activity is created, the view model enables rating display, subscribes to the
 * output of its ApiGetTopRatingImages and starts the request. The same request runs again on swipe
 * refresh, and the API is released on destroy. Results from the cache or the server update the
 * progress bar, the refresh indicator and the adapter, and server lists are saved through
 * OfflineManager under PREFS_IMAGE_RATING.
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

import vn.zensara.twice_wallpaper.apis.ApiGetTopRatingImages;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.others.OfflineManager;
import vn.zensara.twice_wallpaper.utils.Utils;
import vn.zensara.twice_wallpaper.vm.BaseTabVM;

public class FrgTabRating extends BaseBindingFragment<FrgTabRating.TabRatingVM> {
    @Override
    protected TabRatingVM createViewModel() {
        return new TabRatingVM();
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Owns one ApiGetTopRatingImages, created with the view model and released in onDestroy.
     */
    public static class TabRatingVM extends BaseTabVM {

        private ApiGetTopRatingImages apiGetTopRatingImages;

        public TabRatingVM() {
            apiGetTopRatingImages = new ApiGetTopRatingImages();
        }

        @Override
        @SuppressLint("CheckResult")
        public void onActivityCreated() {
            super.onActivityCreated();
            // Rating display is turned on before any data arrives, so the first list drawn already
            // shows ratings.
            getGridAdapter().setShowRating(true);
            apiGetTopRatingImages.getOutput().compose(Utils.applySchedulers()).subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                @Override
                public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                    // The spinner stays visible only for an empty cache list, while another result
                    // is still expected.
                    if (pair.first == ApiFrom.LOCAL_CACHE) {
                        setProgressBarVisible(Utils.empty(pair.second));
                    } else {
                        setProgressBarVisible(false);
                    }
                    setSwipeRefreshing(false);
                    setAdapterData(pair.second);
                    // Only server results are saved offline; cached lists are not written back.
                    if (pair.first == ApiFrom.SERVER) {
                        // The save runs on the io scheduler and nothing observes its result.
                        OfflineManager.saveImages("PREFS_IMAGE_RATING", pair.second).subscribeOn(Schedulers.io()).subscribe();
                    }
                }
            });
            // The request starts after the handler is subscribed.
            apiGetTopRatingImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetTopRatingImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // A refresh reruns the same request; the handler set in onActivityCreated clears the
            // refresh indicator and saves the new server list.
            apiGetTopRatingImages.execute(null);
        }
    }
}
