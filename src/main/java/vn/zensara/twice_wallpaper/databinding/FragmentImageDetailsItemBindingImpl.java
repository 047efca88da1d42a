/*
 * Binds one image-details page to its ImageDetailsItemVM, pushing vm state into three views: the
 * FrameLayout root, the ImageView and the ProgressBar. The constructor fetches these views once.
 * Setting the vm, or a property change reported by the vm, sets bits in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

/**
 * Dirty bits: 0x1 vm replaced or changed as a whole, 0x2 progressBarVisible (BR 6), 0x4 all.
 * The image adapter runs only when the vm changes, so a page loads its image once.
 */
public class FragmentImageDetailsItemBindingImpl extends FragmentImageDetailsItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentImageDetailsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array, which the private
        // constructor casts by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImageDetailsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the vm, registered in setVm.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass fills every view, even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM Vm) {
        // Registering the vm in slot 0 routes its property notifications to onFieldChange; a new
        // vm takes over the slot from the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM Vm, int fieldId) {
        // A whole-object change counts like a new vm, so it also reloads the image, not only the
        // progress bar.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while the views update
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM vm = mVm;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;

        // Example: a progressBarVisible change alone leaves flags 0x2, so 0x2 & 0x7 is non-zero
        // and the visibility updates, while 0x2 & 0x5 is zero and the image is not loaded again.
        // With no vm the bar gets GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                boolean vmProgressBarVisible = vm != null && vm.isProgressBarVisible();
                vmProgressBarVisibleViewVISIBLEViewGONE = vmProgressBarVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        // ImageDetailsItemVM.setVM dereferences the vm, so it is skipped while there is none.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {

            vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM.setVM(this.mboundView1, vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
