/*
 * Base binding for the selection action bar layout, driven by a selection view-model rather than a
 * data item. It keeps the bound view-model in mVm and offers static inflate and bind helpers for
 * view_selection_item. The overloads without a component take DataBindingUtil's default one and
 * delegate to the deprecated overloads that do the work. Subclasses must implement setVm, and
 * getVm returns the last value stored, or null.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.R;

public abstract class ViewSelectionItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected vn.zensara.twice_wallpaper.vm.BaseSelectionVM mVm;

    // class methods
    public static ViewSelectionItemBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSelectionItemBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewSelectionItemBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.view_selection_item,
            root,
            attachToRoot,
            bindingComponent);
    }
    public static ViewSelectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSelectionItemBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (ViewSelectionItemBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.view_selection_item, null, false, bindingComponent);
    }
    public static ViewSelectionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSelectionItemBinding bind(@NonNull android.view.View view,
                                         @Nullable Object bindingComponent) {
        // bind wraps an already inflated view instead of inflating one, and the cast expects that
        // view's layout to be view_selection_item.
        return (ViewSelectionItemBinding)bind(bindingComponent, view, R.layout.view_selection_item);
    }
    /**
     * The field count tells the parent how many observed slots to reserve; the implementation asks
     * for one, for the view-model.
     */
    protected ViewSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // setters
    public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.vm.BaseSelectionVM Vm);
    // getters
    @Nullable
    public vn.zensara.twice_wallpaper.vm.BaseSelectionVM getVm() {
        return mVm;
    }
}
