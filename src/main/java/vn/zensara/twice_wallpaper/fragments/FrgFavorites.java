package vn.zensara.twice_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.models.MImageFavorite;
import vn.zensara.twice_wallpaper.vm.BaseSelectionVM;

/**
 * The single page of FrgFavoriteParent: a grid of the favourite images with selection on.
 */
public class FrgFavorites extends BaseBindingFragment<FrgFavorites.FavoriteVM> {
    @Override
    protected FavoriteVM createViewModel() {
        return new FavoriteVM();
    }

    @Override
    protected void initViews(View view) {

    }

    public static class FavoriteVM extends BaseSelectionVM {

        /**
         * The favourites table emits at once and after every change to it, so the grid loads
         * here and follows favourites added or removed elsewhere (details, the parent's delete).
         */
        @Override
        public void onCreate() {
            super.onCreate();
            compositeDisposable.add(MImageFavorite.findAllBinding().asChangesetObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(change -> loadData()));
        }

        @Override
        public void loadData() {
            setProgressBarVisible(false);
            setAdapterData(MImageFavorite.getAllImages());
        }

        @Override
        protected void onSwipeRefresh() {
            loadData();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_favorites;
        }
    }
}
