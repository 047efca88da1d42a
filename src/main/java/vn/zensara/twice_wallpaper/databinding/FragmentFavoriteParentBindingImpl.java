/*
 * Keeps a toolbar, tab strip, view pager, two image buttons and a frame with an included
 * selection-item layout in step with a FavoriteParentVM. setVm and onChangeVm set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears them, reads only the VM
 * members whose bits are set, applies them, then runs the included binding's own pass.
 * invalidateAll, the pending check, the lifecycle owner and the VM are all passed on to the
 * included binding. Clicks go through two listener objects created once and pointed at whichever
 * VM is current.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public class FragmentFavoriteParentBindingImpl extends FragmentFavoriteParentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 binding slots; the view at index 6 holds an include of
        // view_selection_item whose binding lands in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(6, 
            new String[] {"view_selection_item"},
            new int[] {7},
            new int[] {vn.zensara.twice_wallpaper.R.layout.view_selection_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @Nullable
    private final vn.zensara.twice_wallpaper.databinding.ViewSelectionItemBinding mboundView61;
    // listeners
    private vn.zensara.twice_wallpaper.databinding.FragmentFavoriteParentBindingImpl.OnClickListenerImpl mVmOnEditClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentFavoriteParentBindingImpl.OnClickListenerImpl1 mVmOnCheckAllClickedAndroidViewViewOnClickListener;

    public FragmentFavoriteParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 toolbar, 2 and 3 image buttons, 4 tabs, 5 pager, 6 frame, 7 included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the VM in slot 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TabLayout) bindings[4]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (vn.zensara.twice_wallpaper.databinding.ViewSelectionItemBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView61);
        this.slidingTabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every update mask, including the tabs-to-pager link, which only this
                // bit triggers.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.FavoriteParentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FavoriteParentVM Vm) {
        // Moves the property-change observer in local slot 0 to the new VM; its later changes
        // reach onFieldChange as field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask except the lone 0x20 one, so a new VM refreshes all VM-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include receives the same lifecycle owner so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to included layouts
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.FavoriteParentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits as follows: _all to 0x1, selecting to 0x2, title to 0x4, selectedAll to
     * 0x8, bottomToolVisible to 0x10.
     */
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FavoriteParentVM vm, int fieldId) {
        if (fieldId == BR._all) {
            // vm._all
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selecting) {
            // vm.selecting
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // vm.title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAll) {
            // vm.selectedAll
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bottomToolVisible) {
            // vm.bottomToolVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id sets nothing and returns false, so no rebind follows; the adapter
        // and click targets have no bit of their own and change only with _all, setVm or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing inside the lock keeps changes made during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSelecting = false;
        // Read once so the whole pass uses one VM even if setVm runs meanwhile.
        vn.zensara.twice_wallpaper.fragments.FavoriteParentVM vm = mVm;
        android.graphics.drawable.Drawable vmIsSelectingDrawableIcExitWhiteDrawableIcMenuWhite = null;
        vn.zensara.twice_wallpaper.adapters.FavoritePagerAdapter vmAdapter = null;
        int vmIsSelectingViewVISIBLEViewGONE = 0;
        int vmIsSelectingViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmOnEditClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnCheckAllClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmTitle = null;
        java.lang.Boolean vmBottomToolVisible = null;
        boolean vmIsSelectedAll = false;

        // 0x3f is the union of all six bits; with none set no VM member is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x21 means _all, a new VM or full invalidation.
            if ((dirtyFlags & 0x21L) != 0) {
                    // With a null VM both listeners stay null, so the setOnClickListener calls
                    // below remove the click handlers.
                    if (vm != null) {
                        // read vm :: onEditClicked(android.view.View)
                        vmOnEditClickedAndroidViewViewOnClickListener = (((mVmOnEditClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentFavoriteParentBindingImpl.OnClickListenerImpl()) : mVmOnEditClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm :: onCheckAllClicked(android.view.View)
                        vmOnCheckAllClickedAndroidViewViewOnClickListener = (((mVmOnCheckAllClickedAndroidViewViewOnClickListener == null) ? (mVmOnCheckAllClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentFavoriteParentBindingImpl.OnClickListenerImpl1()) : mVmOnCheckAllClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.bottomToolVisible
                        vmBottomToolVisible = vm.getBottomToolVisible();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.isSelectedAll
                        vmIsSelectedAll = vm.isSelectedAll();
                    }
            }
            // 0x23 covers selecting, _all and full invalidation; three views derive from this one
            // flag.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.isSelecting
                        vmIsSelecting = vm.isSelecting();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsSelecting) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.isSelecting ? @drawable/ic_exit_white : @drawable/ic_menu_white
                    vmIsSelectingDrawableIcExitWhiteDrawableIcMenuWhite = ((vmIsSelecting) ? (getDrawableFromResource(this.toolbar, vn.zensara.twice_wallpaper.R.drawable.ic_exit_white)) : (getDrawableFromResource(this.toolbar, vn.zensara.twice_wallpaper.R.drawable.ic_menu_white)));
                    // read vm.isSelecting ? View.VISIBLE : View.GONE
                    vmIsSelectingViewVISIBLEViewGONE = ((vmIsSelecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isSelecting ? View.GONE : View.VISIBLE
                    vmIsSelectingViewGONEViewVISIBLE = ((vmIsSelecting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView2.setOnClickListener(vmOnCheckAllClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnEditClickedAndroidViewViewOnClickListener);
            // Hands the VM to the include; the include applies it when executeBindingsOn runs at
            // the end of this pass.
            this.mboundView61.setVm(vm);
            vn.zensara.twice_wallpaper.fragments.FrgFavoriteParentKt.setVM(this.toolbar, vm);
            // A null adapter is passed when the VM is null.
            com.example.basemodule.BindingAdapters.setAdapter(this.viewpager, vmAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView2.setVisibility(vmIsSelectingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsSelectingViewGONEViewVISIBLE);
            this.toolbar.setNavigationIcon(vmIsSelectingDrawableIcExitWhiteDrawableIcMenuWhite);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs on a selectedAll change, _all or full invalidation, with false for a null VM.
            com.example.basemodule.BindingAdapters.setActivated(this.mboundView2, vmIsSelectedAll);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // vmBottomToolVisible is a boxed Boolean and is passed as null when the VM is null.
            vn.zensara.twice_wallpaper.vm.BaseSelectionVM.setBottomToolVisible(this.mboundView6, vmBottomToolVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the 0x20 bit reaches this, so the tabs are linked to the pager on the first
            // pass and after each invalidateAll, not on VM changes.
            com.example.basemodule.BindingAdapters.setupWithViewPager(this.slidingTabs, this.viewpager);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Passes a null title when the VM is null.
            this.toolbar.setTitle(vmTitle);
        }
        // Runs after this binding's own updates so the include sees the VM set above in the same
        // pass.
        executeBindingsOn(mboundView61);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.selecting
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.selectedAll
        flag 4 (0x10L): vm.bottomToolVisible
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): branches of vm.isSelecting
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM that clicks are forwarded to.
         */
        private vn.zensara.twice_wallpaper.fragments.FavoriteParentVM value;
        /**
         * Returns null for a null VM so the caller installs no listener rather than one that would
         * call into null.
         */
        public OnClickListenerImpl setValue(vn.zensara.twice_wallpaper.fragments.FavoriteParentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onEditClicked on the VM set by the last setValue.
            this.value.onEditClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The VM that clicks are forwarded to.
         */
        private vn.zensara.twice_wallpaper.fragments.FavoriteParentVM value;
        /**
         * Same rule as OnClickListenerImpl.setValue: a null VM yields a null listener.
         */
        public OnClickListenerImpl1 setValue(vn.zensara.twice_wallpaper.fragments.FavoriteParentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onCheckAllClicked on the VM set by the last setValue.
            this.value.onCheckAllClicked(arg0); 
        }
    }
}
