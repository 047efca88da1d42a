/*
 * Wires the share and delete buttons of the selection bar to a selection view-model. setVm
 * registers for change callbacks on the view-model in slot 0, stores it, sets bit 0x1 and requests
 * a rebind. onFieldChange routes callbacks from that slot to onChangeVm, which sets the same bit
 * only for a whole-object change. executeBindings then takes and clears the bits under the lock
 * and points both buttons at two reusable listener objects that forward clicks to the view-model.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public class ViewSelectionItemBindingImpl extends ViewSelectionItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private final android.widget.LinearLayout deleteLayout;
    // listeners
    private ViewSelectionItemBindingImpl.OnClickListenerImpl deleteClickListener;
    private ViewSelectionItemBindingImpl.OnClickListenerImpl1 shareClickListener;

    public ViewSelectionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSelectionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed field, slot 0, for the view-model registered in setVm.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[1];
        this.shareLayout.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[2];
        this.deleteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setVm((vn.zensara.twice_wallpaper.vm.BaseSelectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.zensara.twice_wallpaper.vm.BaseSelectionVM Vm) {
        // Registering before storing means that swapping view-models moves the change listener
        // from the old one to the new one. A null argument just drops the registration.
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
                return onChangeVm((vn.zensara.twice_wallpaper.vm.BaseSelectionVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the parent a rebind is needed. A change to a single named property
     * returns false and leaves the click listeners alone, since they depend only on which
     * view-model is bound.
     */
    private boolean onChangeVm(vn.zensara.twice_wallpaper.vm.BaseSelectionVM Vm, int fieldId) {
        // BR._all means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.zensara.twice_wallpaper.vm.BaseSelectionVM Vm = mVm;
        // Both stay null when the view-model is null, so the two layouts lose their click
        // listeners.
        ViewSelectionItemBindingImpl.OnClickListenerImpl1 VmOnShareClickedAndroidViewViewJavaLangObjectJavaLangObject = null;
        ViewSelectionItemBindingImpl.OnClickListenerImpl VmOnDeleteClickedAndroidViewViewJavaLangObjectJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created on the first non-null pass and reused
                // afterwards. setValue only retargets it at the current view-model, so no listener
                // is allocated per rebind.
                if (Vm != null) {
                    // read vm::onDeleteClicked
                    VmOnDeleteClickedAndroidViewViewJavaLangObjectJavaLangObject = (((deleteClickListener == null) ? (deleteClickListener = new ViewSelectionItemBindingImpl.OnClickListenerImpl()) : deleteClickListener).setValue(Vm));
                    // read vm::onShareClicked
                    VmOnShareClickedAndroidViewViewJavaLangObjectJavaLangObject = (((shareClickListener == null) ? (shareClickListener = new ViewSelectionItemBindingImpl.OnClickListenerImpl1()) : shareClickListener).setValue(Vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.shareLayout.setOnClickListener(VmOnShareClickedAndroidViewViewJavaLangObjectJavaLangObject);
            this.deleteLayout.setOnClickListener(VmOnDeleteClickedAndroidViewViewJavaLangObjectJavaLangObject);
        }
    }
    /**
     * Share-button listener. setValue returns null for a null view-model, so the button then gets
     * no listener at all.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.vm.BaseSelectionVM value;
        public ViewSelectionItemBindingImpl.OnClickListenerImpl1 setValue(vn.zensara.twice_wallpaper.vm.BaseSelectionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // While this listener is attached, value is the view-model from the latest pass that
            // had a non-null view-model.
            this.value.onShareClicked(arg0);
        }
    }
    /**
     * Delete-button counterpart of OnClickListenerImpl1, with the same null handling, forwarding
     * clicks to onDeleteClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.vm.BaseSelectionVM value;
        public ViewSelectionItemBindingImpl.OnClickListenerImpl setValue(vn.zensara.twice_wallpaper.vm.BaseSelectionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
