/*
 * Keeps a frame holding an empty-state view, a progress bar and a grid RecyclerView in step with a
 * DownloadedVM. setVm and onChangeVm only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads just the VM
 * getters whose bits are set, and pushes the results to the views. The constructor calls
 * invalidateAll, so the first pass fills every view even before a VM is set.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public class FragmentDownloadedBindingImpl extends FragmentDownloadedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no separate id map are passed to mapBindings, so the four views
        // are found only through their binding indexes 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;

    public FragmentDownloadedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 slots indexed by binding index, which the private
        // constructor reads back as root, empty view, progress bar and grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0, the VM, is the only one and is
        // registered in setVm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been picked up from the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.basemodule.views.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so views show their null-VM state (both hidden, no
        // adapter) until a VM arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every update mask in executeBindings (0x11, 0x13, 0x15, 0x19),
                // so this single bit forces every getter read and every view update; assigning
                // instead of OR-ing loses nothing for that reason.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from a change until executeBindings snapshots and clears them.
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
            // A value of another type fails the cast. Other ids return false and change
            // nothing.
            setVm((vn.zensara.twice_wallpaper.fragments.FrgDownloaded.DownloadedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgDownloaded.DownloadedVM Vm) {
        // Moves the property-change observer in local slot 0 to the new VM, so its later changes
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every update mask, so a new VM rereads all properties, including
            // gridAdapter, which has no bit of its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.FrgDownloaded.DownloadedVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind; an unknown property id returns false and leaves the flags
     * untouched, so a gridAdapter change alone is not picked up unless _all is raised.
     */
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FrgDownloaded.DownloadedVM vm, int fieldId) {
        if (fieldId == BR._all) {
            // vm._all
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisible) {
            // vm.emptyVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            // vm.progressBarVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            // vm.shouldRefreshSpan
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a change made during this pass sets
        // fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsProgressBarVisible = false;
        int vmIsEmptyVisibleViewVISIBLEViewGONE = 0;
        int vmIsProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmShouldRefreshSpan = false;
        // The VM is read once into a local so the whole pass works on one object even if setVm
        // runs meanwhile.
        vn.zensara.twice_wallpaper.fragments.FrgDownloaded.DownloadedVM vm = mVm;
        boolean vmIsEmptyVisible = false;
        vn.zensara.twice_wallpaper.adapters.ImageGridAdapter vmGridAdapter = null;

        // 0x1f is the union of all five change bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers _all, progressBarVisible and full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                    // With a null VM the defaults stay false, so the bar is GONE.
                    if (vm != null) {
                        // read vm.isProgressBarVisible
                        vmIsProgressBarVisible = vm.isProgressBarVisible();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsProgressBarVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.isProgressBarVisible ? View.VISIBLE : View.GONE
                    vmIsProgressBarVisibleViewVISIBLEViewGONE = ((vmIsProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The adapter is reread only on _all, a new VM or full invalidation (mask 0x11).
            if ((dirtyFlags & 0x11L) != 0) {
                    if (vm != null) {
                        // read vm.gridAdapter
                        vmGridAdapter = vm.getGridAdapter();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.shouldRefreshSpan
                        vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                    }
            }
            // Example: an emptyVisible change sets 0x2; 0x2 & 0x13 is non-zero, so only this
            // getter runs and only the empty view is updated below.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.isEmptyVisible
                        vmIsEmptyVisible = vm.isEmptyVisible();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmIsEmptyVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.isEmptyVisible ? View.VISIBLE : View.GONE
                    vmIsEmptyVisibleViewVISIBLEViewGONE = ((vmIsEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is touched only when its own mask matched above, so values computed as
        // defaults for skipped groups never reach a view.
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView1.setVisibility(vmIsEmptyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setVisibility(vmIsProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on a shouldRefreshSpan change, _all or full invalidation, passing false when
            // the VM is null.
            com.example.basemodule.BindingAdapters.refreshGridViewSpan(this.mboundView3, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null adapter is passed through when the VM is null.
            com.example.basemodule.BindingAdapters.setUpGridView(this.mboundView3, vmGridAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.emptyVisible
        flag 2 (0x4L): vm.progressBarVisible
        flag 3 (0x8L): vm.shouldRefreshSpan
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isEmptyVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isEmptyVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isProgressBarVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isProgressBarVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
