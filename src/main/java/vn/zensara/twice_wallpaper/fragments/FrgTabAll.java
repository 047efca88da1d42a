/*
 * Shows every image in a grid tab built on BaseTabVM. When the activity is created, the view model
 * subscribes to the output of its ApiGetAllImages, then starts the request. The same request runs
 * again on swipe refresh, and the API is released when the view model is destroyed. Each result,
 * whether from the local cache or another source, updates the progress bar and the refresh
 * indicator and replaces the adapter data.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import vn.zensara.twice_wallpaper.apis.ApiGetAllImages;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.utils.Utils;
import vn.zensara.twice_wallpaper.vm.BaseTabVM;

public class FrgTabAll extends BaseBindingFragment<FrgTabAll.TabAllVM> {
    @Override
    protected TabAllVM createViewModel() {
        return new TabAllVM();
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Owns one ApiGetAllImages for its whole lifetime; it is created in the constructor and
     * released in onDestroy.
     */
    public static class TabAllVM extends BaseTabVM {

        private ApiGetAllImages apiGetAllImages;

        public TabAllVM() {
            apiGetAllImages = new ApiGetAllImages();
        }

        @Override
        @SuppressLint("CheckResult")
        public void onActivityCreated() {
            super.onActivityCreated();
            apiGetAllImages.getOutput().compose(Utils.applySchedulers()).subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                @Override
                public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                    // A cache result keeps the spinner visible only when it is empty, because
                    // another result is still expected; for example, 0 cached images leaves it
                    // shown and 30 cached images hide it.
                    if (pair.first == ApiFrom.LOCAL_CACHE) {
                        setProgressBarVisible(Utils.empty(pair.second));
                    } else {
                        setProgressBarVisible(false);
                    }
                    setSwipeRefreshing(false);
                    // Each result replaces the adapter contents, so a later result overwrites an
                    // earlier cached list.
                    setAdapterData(pair.second);
                }
            });
            // The handler is subscribed before the request starts.
            apiGetAllImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetAllImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // A refresh reuses the handler attached in onActivityCreated, and that handler turns
            // off the refresh indicator when a result arrives.
            apiGetAllImages.execute(null);
        }
    }
}
