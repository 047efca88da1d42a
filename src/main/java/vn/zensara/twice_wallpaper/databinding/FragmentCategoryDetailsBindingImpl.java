/*
 * Keeps the category details screen's toolbar, progress bar, swipe-refresh layout and grid list in
 * step with a CategoryDetailsVM. setVm registers the model and sets a dirty bit. Property changes
 * from the model arrive through onFieldChange and onChangeVm, which set further bits.
 * executeBindings later reads only the model values whose bits are set and pushes them to the
 * matching views. The bits in mDirtyFlags are shared state guarded by synchronized(this), and
 * executeBindings takes and clears the whole set at once.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public class FragmentCategoryDetailsBindingImpl extends FragmentCategoryDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;

    public FragmentCategoryDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the data binding library to collect the five tagged views of this layout into an
        // array, which the private constructor then assigns by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order of the bindings array: 0 root layout, 1 toolbar, 2 progress bar, 3 swipe-refresh
     * layout, 4 grid list; a view of another type in a slot makes the cast throw
     * ClassCastException.
     */
    private FragmentCategoryDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model, which is why
        // setVm and onFieldChange both use id 0.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout carried so the view could be found for
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every view even before a model is set;
        // with no model the defaults are bound: progress bar gone, null title, refresh off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no property but is part of every mask executeBindings tests, so
                // it alone forces a full pass; plain assignment also drops the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setVm or a property change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the id of the vm variable. Any other id is ignored and reported with false.
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM vm) {
        // Registers the new model in observed slot 0, so its property-change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of binding at once, so several changes made before the
        // pass are applied together.
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit. BR._all means all properties changed. Unknown ids
     * return false, so no rebind is requested.
     */
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a property change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmProgressBarVisibilityInt0 = 0;
        boolean vmShouldRefreshSpan = false;
        java.lang.String vmTitle = null;
        boolean vmSwipeRefreshing = false;
        boolean vmProgressBarVisible = false;
        vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM vm = mVm;
        vn.zensara.twice_wallpaper.adapters.ImageGridAdapter vmGridAdapter = null;

        // 0x3f covers the six bits 0x1 to 0x20. Example: a title change alone leaves 0x2, which
        // matches only the 0x23 mask, so only the title is read and only the toolbar title is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 combines the model bit, the progressBarVisible bit and the invalidate bit.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.isProgressBarVisible();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // progress bar is shown only while loading
                    vmProgressBarVisibilityInt0 = vmProgressBarVisible ? View.VISIBLE : View.GONE;
            }
            // 0x23 combines the model, title and invalidate bits.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            // 0x29 combines the model, swipeRefreshing and invalidate bits.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.swipeRefreshing
                        vmSwipeRefreshing = vm.isSwipeRefreshing();
                    }
            }
            // 0x21 holds only the model and invalidate bits; the grid adapter has no bit of its
            // own, so a new adapter is picked up only when a model is set again or all is
            // invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (vm != null) {
                        // read vm.gridAdapter
                        vmGridAdapter = vm.getGridAdapter();
                    }
            }
            // 0x31 combines the model, shouldRefreshSpan and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.shouldRefreshSpan
                        vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its value was read
        // in this pass; a null model leaves the defaults declared above.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(vmProgressBarVisibilityInt0);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.example.basemodule.BindingAdapters.setSwipeRefreshing(this.mboundView3, vmSwipeRefreshing);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The model itself goes to static helpers for the swipe-refresh layout and the
            // toolbar, and the adapter goes to the grid list.
            vn.zensara.twice_wallpaper.vm.BaseTabVM.setVM(this.mboundView3, vm);
            com.example.basemodule.BindingAdapters.setUpGridView(this.mboundView4, vmGridAdapter);
            vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The span flag is passed on whenever its bit is set, whether the value is true or
            // false.
            com.example.basemodule.BindingAdapters.refreshGridViewSpan(this.mboundView4, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.toolbar.setTitle(vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
