/*
 * Opens the image grid of one category. newInstance stores the category's id and name in the
 * fragment arguments, and createViewModel reads them back into a CategoryDetailsVM. The VM
 * subscribes to ApiGetImagesByCateId and runs it for that id. Each emission updates the spinner,
 * ends the pull-to-refresh and replaces the grid data. The toolbar shows a back arrow that pops
 * this fragment.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.views.ExToolbar;

import io.reactivex.functions.Consumer;

import java.util.List;

import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.apis.ApiGetImagesByCateId;
import vn.zensara.twice_wallpaper.models.MCategory;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.utils.Utils;
import vn.zensara.twice_wallpaper.vm.BaseTabVM;

/**
 * The images of one category under its name; back returns to the categories.
 */
public class FrgCategoryDetails extends BaseBindingFragment<FrgCategoryDetails.CategoryDetailsVM> {
    private static final String ARG_ID = "category_id";
    private static final String ARG_NAME = "category_name";

    public static FrgCategoryDetails newInstance(MCategory category) {
        // Arguments survive the system recreating the fragment, so the id and name are not lost on
        // rotation or process restore.
        Bundle args = new Bundle();
        args.putInt(ARG_ID, category.getId());
        args.putString(ARG_NAME, category.getName());
        FrgCategoryDetails fragment = new FrgCategoryDetails();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CategoryDetailsVM createViewModel() {
        // getArguments is set by newInstance; building the fragment any other way leaves it null
        // here.
        return new CategoryDetailsVM(getArguments().getInt(ARG_ID), getArguments().getString(ARG_NAME));
    }

    @Override
    protected void initViews(View rootView) {

    }

    @BindingAdapter("vm")
    public static void setVM(ExToolbar toolbar, CategoryDetailsVM vm) {
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popping returns to the fragment pushed before, the categories grid when opened
                // from there.
                MainApplication.activity().popFragment();
            }
        });
    }

    public static class CategoryDetailsVM extends BaseTabVM {
        private final int categoryId;
        private final String title;
        private final ApiGetImagesByCateId apiGetImagesByCateId = new ApiGetImagesByCateId();

        public CategoryDetailsVM(int categoryId, String title) {
            this.categoryId = categoryId;
            this.title = title;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        @Override
        @SuppressLint("CheckResult")
        public void onActivityCreated() {
            super.onActivityCreated();
            compositeDisposable.add(apiGetImagesByCateId.getOutput().compose(Utils.<Pair<ApiFrom, List<MImage>>>applySchedulers())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                            // As in the Home tabs: an empty cache keeps the spinner until the server answers.
                            setProgressBarVisible(pair.first == ApiFrom.LOCAL_CACHE && Utils.empty(pair.second));
                            // Every emission, cached or remote, ends the pull-to-refresh
                            // indicator.
                            setSwipeRefreshing(false);
                            setAdapterData(pair.second);
                        }
                    }));
            // Example: a category with id 2 requests the images of category 2; a swipe repeats
            // exactly this call.
            apiGetImagesByCateId.execute(categoryId);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetImagesByCateId.release();
        }

        @Override
        protected void onSwipeRefresh() {
            apiGetImagesByCateId.execute(categoryId);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_category_details;
        }
    }
}
