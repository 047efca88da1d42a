/*
 * Pushes a CategoriesVM onto the categories layout. The progress bar follows progressBarVisible,
 * while the toolbar and list are handed to FrgCategories.setVM only when the vm is replaced or all
 * bindings are invalidated. Changes from setVm or from the vm's property notifications become bits
 * in mDirtyFlags. The next executeBindings clears those bits and applies them.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

/**
 * Binds a CategoriesVM to fragment_categories. Dirty bits: 0x1 new vm or all of its properties,
 * 0x2 progressBarVisible, 0x4 full invalidation.
 */
public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentCategoriesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: 0 root, 1 toolbar, 2 category list, 3 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list and toolbar are passed to the base class, which holds them as public fields, so
        // slot 2 comes first and slot 1 second.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // The public views have their tags cleared too, like the private ones.
        this.rvCategories.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the first pass sets up everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id reports false.
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM vm) {
        // Observes the new vm in slot 0 so that its notifications reach onChangeVm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // 0x1 is in both masks, so a new vm refreshes the progress bar and rebinds the toolbar
            // and list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM Vm, int fieldId) {
        // BR._all sets the same bit as a new vm, so everything is rebound; any property other than
        // progressBarVisible returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive mid-bind pending
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM vm = mVm;
        // read vm.progressBarVisible; a null vm hides the progress bar
        boolean vmProgressBarVisible = vm != null && vm.isProgressBarVisible();

        // 0x7 includes the progress bit, the vm bit and the full-invalidation bit.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(vmProgressBarVisible ? View.VISIBLE : View.GONE);
        }
        // Example: a progressBarVisible change sets only 0x2, and 0x2 & 0x5 is 0, so setVM is not
        // called again.
        if ((dirtyFlags & 0x5L) != 0) {

            // The toolbar and the list are set up only when the vm is replaced or on full
            // invalidation.
            vn.zensara.twice_wallpaper.fragments.FrgCategories.setVM(this.toolbar, vm);
            vn.zensara.twice_wallpaper.fragments.FrgCategories.setVM(this.rvCategories, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
