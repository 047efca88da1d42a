/*
 * Keeps the download parent screen in step with a DownloadParentVM: toolbar title and navigation
 * icon, the check-all and edit buttons, the tab strip and pager, and a bottom container that
 * includes a selection layout with its own binding. setVm and the model's property changes set
 * bits in mDirtyFlags. executeBindings takes those bits, reads only the affected model values and
 * writes them to the views, then hands the model to the nested binding and runs that binding's
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the nested
 * binding so both stay in step, and button clicks go through cached listener objects that call the
 * model.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public class FragmentDownloadParentBindingImpl extends FragmentDownloadParentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 6, the frame layout, includes view_selection_item,
        // whose binding is placed in slot 7.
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
    /**
     * Binding of the included selection layout; this class forwards invalidation, pending checks,
     * the lifecycle owner and the model to it.
     */
    @Nullable
    private final ViewSelectionItemBinding mboundView61;
    // listeners
    private OnClickListenerImpl mVmOnEditClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnCheckAllClickedAndroidViewViewOnClickListener;

    public FragmentDownloadParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root, 1 toolbar, 2 check-all image, 3 edit image, 4 tab strip, 5 pager, 6 frame for
     * the included layout, 7 its binding.
     */
    private FragmentDownloadParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView61 = (ViewSelectionItemBinding) bindings[7];
        // Registers the nested binding as a child of this one, so the library treats it as part of
        // this layout.
        setContainedBinding(this.mboundView61);
        this.slidingTabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Starts with a full pass; with no model the defaults apply: edit button visible,
        // check-all hidden, menu icon, null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no property and appears in every mask; it is also the only bit
                // that links the tabs to the pager.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so its next pass also refreshes all of its views.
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
        // Pending work in the nested binding counts as pending here, since this binding's pass is
        // what runs it.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.DownloadParentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.DownloadParentVM vm) {
        // Slot 0 is where onFieldChange receives this model's property changes.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 is in every mask except the tab-linking one, so a new model refreshes all
            // model-fed views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe under one lifecycle.
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.DownloadParentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit. BR._all means all properties changed. Unknown ids
     * return false.
     */
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.DownloadParentVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selecting) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bottomToolVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmBottomToolVisible = null;
        java.lang.String vmTitle = null;
        boolean vmSelectedAll = false;
        android.graphics.drawable.Drawable vmSelectingNavigationIcon = null;
        boolean vmSelecting = false;
        int vmSelectingEditVisibility = 0;
        vn.zensara.twice_wallpaper.fragments.DownloadParentVM vm = mVm;
        vn.zensara.twice_wallpaper.adapters.DownloadPagerAdapter vmAdapter = null;
        OnClickListenerImpl vmOnEditClickedAndroidViewViewOnClickListener = null;
        int vmSelectingCheckAllVisibility = 0;
        OnClickListenerImpl1 vmOnCheckAllClickedAndroidViewViewOnClickListener = null;

        // Bits: 0x1 model, 0x2 selecting, 0x4 title, 0x8 selectedAll, 0x10 bottomToolVisible, 0x20
        // invalidate. Example: selectedAll changing sets 0x8, which matches only 0x29, so only the
        // check-all button's activated state is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x21 has no property bit, so the listeners, the adapter and the model handed to
            // helpers change only when a model is set or all is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                    // When vm is null the listener locals stay null, so the buttons are given no
                    // click listener.
                    if (vm != null) {
                        // read vm::onEditClicked
                        vmOnEditClickedAndroidViewViewOnClickListener = (((mVmOnEditClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEditClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onCheckAllClicked
                        vmOnCheckAllClickedAndroidViewViewOnClickListener = (((mVmOnCheckAllClickedAndroidViewViewOnClickListener == null) ? (mVmOnCheckAllClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnCheckAllClickedAndroidViewViewOnClickListener).setValue(vm));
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
            // Boolean rather than boolean: a null model or a null value reaches
            // setBottomToolVisible as null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.bottomToolVisible
                        vmBottomToolVisible = vm.getBottomToolVisible();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.selectedAll
                        vmSelectedAll = vm.isSelectedAll();
                    }
            }
            // Example: the model turning selecting on sets 0x2, which matches only 0x23, so only
            // the button visibilities and the navigation icon are rewritten.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.selecting
                        vmSelecting = vm.isSelecting();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmSelecting) {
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

                // exit icon while selecting, menu icon otherwise
                vmSelectingNavigationIcon = getDrawableFromResource(this.toolbar, vmSelecting ? vn.zensara.twice_wallpaper.R.drawable.ic_exit_white : vn.zensara.twice_wallpaper.R.drawable.ic_menu_white);

                    // check-all button is shown while selecting, edit button otherwise
                    vmSelectingCheckAllVisibility = (vmSelecting) ? 0 : 8;
                    // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the two buttons is
                    // shown at a time.
                    vmSelectingEditVisibility = (vmSelecting) ? 8 : 0;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setOnClickListener(vmOnCheckAllClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnEditClickedAndroidViewViewOnClickListener);
            // The nested binding receives the same model, and the toolbar is handed to a static
            // helper together with it.
            this.mboundView61.setVm(vm);
            vn.zensara.twice_wallpaper.fragments.FrgDownloadParentKt.setVM(this.toolbar, vm);
            com.example.basemodule.BindingAdapters.setAdapter(this.viewpager, vmAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView2.setVisibility(vmSelectingCheckAllVisibility);
            this.mboundView3.setVisibility(vmSelectingEditVisibility);
            this.toolbar.setNavigationIcon(vmSelectingNavigationIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The check-all button's activated state mirrors selectedAll.
            com.example.basemodule.BindingAdapters.setActivated(this.mboundView2, vmSelectedAll);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            vn.zensara.twice_wallpaper.vm.BaseSelectionVM.setBottomToolVisible(this.mboundView6, vmBottomToolVisible);
        }
        // Only bit 0x20 leads here, and among these setters only invalidateAll sets it, so the
        // tabs are linked to the pager on the first pass and on later full invalidations, not when
        // a new model arrives.
        if ((dirtyFlags & 0x20L) != 0) {

            com.example.basemodule.BindingAdapters.setupWithViewPager(this.slidingTabs, this.viewpager);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.toolbar.setTitle(vmTitle);
        }
        // The nested binding runs last, after it received the model above, so its pass sees the
        // current model.
        executeBindingsOn(mboundView61);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to; replaced by each setValue call.
         */
        private vn.zensara.twice_wallpaper.fragments.DownloadParentVM value;
        public OnClickListenerImpl setValue(vn.zensara.twice_wallpaper.fragments.DownloadParentVM value) {
            this.value = value;
            // Returning null for a null model makes the caller's listener local null, so the view
            // is left without a click listener.
            if(value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's onEditClicked.
            this.value.onEditClicked(arg0); 
        }
    }
    /**
     * Same shape as the edit listener, but clicks go to the model's onCheckAllClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.DownloadParentVM value;
        public OnClickListenerImpl1 setValue(vn.zensara.twice_wallpaper.fragments.DownloadParentVM value) {
            this.value = value;
            if(value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCheckAllClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
