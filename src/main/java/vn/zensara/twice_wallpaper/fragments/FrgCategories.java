/*
 * Lists categories in a two-column grid fed by ApiGetCategories. The VM subscribes to the API
 * output and then starts the request. Each emission pairs a source with a list, and the list
 * replaces the adapter's items. A tap on a cell pushes FrgCategoryDetails for that category. The
 * spinner stays up only while the cache has answered with nothing.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.views.ExToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.apis.ApiGetCategories;
import vn.zensara.twice_wallpaper.databinding.ItemGridCategoryBinding;
import vn.zensara.twice_wallpaper.models.MCategory;
import vn.zensara.twice_wallpaper.utils.BindingAdapters;
import vn.zensara.twice_wallpaper.utils.Utils;

/**
 * The categories, cached ones first and then the server's; a tap opens the category's images.
 */
public class FrgCategories extends BaseBindingFragment<FrgCategories.CategoriesVM> {
    @Override
    protected CategoriesVM createViewModel() {
        return new CategoriesVM();
    }

    @Override
    protected void initViews(View rootView) {

    }

    @BindingAdapter("vm")
    public static void setVM(ExToolbar toolbar, CategoriesVM vm) {
        FrgHome.setMenuNavigation(toolbar);
        toolbar.setTitle(R.string.menu_categories);
    }

    @BindingAdapter("vm")
    public static void setVM(RecyclerView recyclerView, CategoriesVM vm) {
        // The layout manager is replaced on every bind; a null vm leaves the grid without an
        // adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(vm == null ? null : vm.getAdapter());
    }

    public static class CategoriesVM extends BaseVM {
        private final ApiGetCategories apiGetCategories = new ApiGetCategories();
        private final CategoryAdapter adapter = new CategoryAdapter();
        private boolean progressBarVisible = true;

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
            // applySchedulers moves the work between threads; the subscription is kept in
            // compositeDisposable with the VM's other subscriptions.
            compositeDisposable.add(apiGetCategories.getOutput().compose(Utils.<Pair<ApiFrom, List<MCategory>>>applySchedulers())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MCategory>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MCategory>> pair) throws Exception {
                            // Example: the cache gives an empty list, so the spinner stays; the
                            // server's answer then hides it, because its source is not
                            // LOCAL_CACHE.
                            setProgressBarVisible(pair.first == ApiFrom.LOCAL_CACHE && !Utils.notEmpty(pair.second));
                            adapter.setItems(pair.second);
                        }
                    }));
            // Categories need no argument, so execute is given null.
            apiGetCategories.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Called after super.onDestroy so the base class cleans up first; the API is then
            // released.
            apiGetCategories.release();
        }

        public CategoryAdapter getAdapter() {
            return adapter;
        }

        @Bindable
        public boolean isProgressBarVisible() {
            return progressBarVisible;
        }

        public void setProgressBarVisible(boolean progressBarVisible) {
            this.progressBarVisible = progressBarVisible;
            notifyPropertyChanged(BR.progressBarVisible);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_categories;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }

    public static class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        private List<MCategory> items = new ArrayList<>();

        public void setItems(List<MCategory> items) {
            // A null list becomes empty, so getItemCount and get never see null.
            this.items = items == null ? new ArrayList<MCategory>() : items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemGridCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MCategory category = items.get(position);
            holder.binding.setData(category);
            // Executing at once puts the row's data in its views now instead of on the next frame,
            // so recycled cells do not briefly show the previous category.
            holder.binding.executePendingBindings();
            // The photo is loaded by hand with the category's image value rather than through the
            // layout.
            BindingAdapters.loadCategoryURL(holder.binding.ivPhoto, category.getImage());
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ItemGridCategoryBinding binding;

            ViewHolder(ItemGridCategoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        // getAdapterPosition gives NO_POSITION while the row is being removed or
                        // rebound; such taps are ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            MainApplication.activity().pushFragment(FrgCategoryDetails.newInstance(items.get(position)), true);
                        }
                    }
                });
            }
        }
    }
}
