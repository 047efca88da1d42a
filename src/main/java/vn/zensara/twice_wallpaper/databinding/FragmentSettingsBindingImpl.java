/*
 * Binds the settings screen layout to a SettingsVM. The constructor takes the root LinearLayout,
 * the toolbar and a CardView from three mapped views and then calls invalidateAll to schedule the
 * first pass. setVm, and any BR._all change reported by the view model, set bit 0x1 in mDirtyFlags
 * under the object's lock. executeBindings swaps the flags to zero; if bit 0x1 or 0x2 was set, it
 * points the card's click at the model's onRemoveClicked and hands the model to
 * FrgSettingsKt.setVM for the toolbar.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public  class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    // variables
    private OnClickListenerImpl mVmOnRemoveClickedListener;

    public FragmentSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array is filled from the root's views; the private constructor below
        // reads slot 0 as the container, 1 as the toolbar and 2 as the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model registered in
        // setVm.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is stored; setRootTag then ties this
        // binding to the root view.
        this.containerLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This runs last so the first executeBindings applies the current, still null, view model
        // to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2, and 0x2 & 0x3 =
                // 0x2 is nonzero, so every binding step is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; passing a non-null object of another type with that id throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.SettingsVM Vm) {
        // Registering the model in slot 0 routes its property notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's vm property are told first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.SettingsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.SettingsVM Vm, int fieldId) {
        // Only BR._all marks the binding dirty; notifications for other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change marked after this point
        // sets a fresh bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnRemoveClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.fragments.SettingsVM vm = mVm;

        // Either bit leads here; for example, dirtyFlags 0x1 & 0x3 = 0x1 after setVm, and 0x2 &
        // 0x3 = 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener stays null, so the setOnClickListener call below
            // removes the card's click handling.
            if (vm != null) {
                // read vm::onRemoveClicked
                vmOnRemoveClickedAndroidViewViewOnClickListener = ((mVmOnRemoveClickedListener == null) ? (mVmOnRemoveClickedListener = new OnClickListenerImpl()) : mVmOnRemoveClickedListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(vmOnRemoveClickedAndroidViewViewOnClickListener);
            // The toolbar is updated even when vm is null; setVM then receives null.
            vn.zensara.twice_wallpaper.fragments.FrgSettingsKt.setVM(this.toolbar, vm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.SettingsVM value;
        /**
         * Returning null for a null model lets the caller pass null straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(vn.zensara.twice_wallpaper.fragments.SettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the stored model's onRemoveClicked.
            this.value.onRemoveClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
