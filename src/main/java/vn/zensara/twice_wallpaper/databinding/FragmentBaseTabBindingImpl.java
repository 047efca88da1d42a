/*
 * Keeps the base tab layout's swipe layout, grid, progress bar and empty view in step with a
 * BaseTabVM. Changes arrive through setVm or through property notifications from the observed vm,
 * and each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the values whose masks match. Every mask
 * includes both the vm-replaced bit and the full-invalidation bit, so either one refreshes every
 * view.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

/**
 * Binds a BaseTabVM to fragment_base_tab. Dirty bits: 0x1 new vm or all of its properties, 0x2
 * emptyVisible, 0x4 emptyMode, 0x8 progressBarVisible, 0x10 swipeRefreshing, 0x20
 * shouldRefreshSpan, 0x40 full invalidation.
 */
public class FragmentBaseTabBindingImpl extends FragmentBaseTabBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView4;

    public FragmentBaseTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: 0 root, 1 swipe layout, 2 grid, 3 progress bar, 4 empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each mapped view has its tag cleared, and the closing invalidateAll schedules the first full
     * bind.
     */
    private FragmentBaseTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the vm.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.basemodule.views.EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 already lies in every mask, so any earlier pending bits
        // would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.vm.BaseTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.vm.BaseTabVM vm) {
        // Points slot 0 at the new vm so that its property changes reach onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new vm rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.vm.BaseTabVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit; BR._all means all properties changed.
     */
    private boolean onChangeVm(vn.zensara.twice_wallpaper.vm.BaseTabVM Vm, int fieldId) {
        long flag;
        // Ids are compared as literal numbers, and an unlisted id returns false, so that change is
        // ignored. Example: id 27 sets 0x10, which only the 0x51 mask picks up, so just the swipe
        // refreshing state is pushed.
        switch (fieldId) {
            case 0: flag = 0x1L; break;
            case 1: flag = 0x2L; break;
            case 2: flag = 0x4L; break;
            case 6: flag = 0x8L; break;
            case 27: flag = 0x10L; break;
            case 20: flag = 0x20L; break;
            default: return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change flagged during the bind sets fresh
        // bits that stay pending for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.zensara.twice_wallpaper.vm.BaseTabVM vm = mVm;
        // With a null vm every value keeps its default: views gone, not refreshing, no adapter.
        boolean vmEmptyVisible = vm != null && vm.isEmptyVisible();
        int vmEmptyMode = vm != null ? vm.getEmptyMode() : 0;
        boolean vmProgressBarVisible = vm != null && vm.isProgressBarVisible();
        boolean vmSwipeRefreshing = vm != null && vm.isSwipeRefreshing();
        boolean vmShouldRefreshSpan = vm != null && vm.isShouldRefreshSpan();
        vn.zensara.twice_wallpaper.adapters.ImageGridAdapter vmGridAdapter = vm != null ? vm.getGridAdapter() : null;

        // 0x43 covers full invalidation, a new vm or an emptyVisible change.
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView4.setVisibility(vmEmptyVisible ? View.VISIBLE : View.GONE);
        }
        // 0x45 adds the emptyMode bit to the vm and full-invalidation bits.
        if ((dirtyFlags & 0x45L) != 0) {

            com.example.basemodule.views.EmptyView.setEmptyMode(this.mboundView4, vmEmptyMode);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView3.setVisibility(vmProgressBarVisible ? View.VISIBLE : View.GONE);
        }
        // 0x51 responds to a swipeRefreshing change besides the vm and full-invalidation bits.
        if ((dirtyFlags & 0x51L) != 0) {

            com.example.basemodule.BindingAdapters.setSwipeRefreshing(this.mboundView1, vmSwipeRefreshing);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Adapter and vm hooks are rebound only when the vm itself is replaced or on full
            // invalidation.
            vn.zensara.twice_wallpaper.vm.BaseTabVM.setVM(this.mboundView1, vm);
            com.example.basemodule.BindingAdapters.setUpGridView(this.mboundView2, vmGridAdapter);
        }
        // 0x61 responds to a shouldRefreshSpan change; a plain property change such as emptyMode
        // (0x4) never reaches this span refresh.
        if ((dirtyFlags & 0x61L) != 0) {

            com.example.basemodule.BindingAdapters.refreshGridViewSpan(this.mboundView2, vmShouldRefreshSpan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
