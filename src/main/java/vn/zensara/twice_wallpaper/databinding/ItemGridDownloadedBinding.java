/*
 * Declares the typed entry points for the downloaded-item grid layout and holds the single
 * local-path object that subclasses render. The static inflate and bind helpers turn a layout
 * inflater or an existing view into a binding for item_grid_downloaded. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which do the actual inflation or binding. getData returns whatever the last setData stored, or
 * null before any call.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.R;

public abstract class ItemGridDownloadedBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected vn.zensara.twice_wallpaper.models.MLocalPath mData;

    // class methods
    public static ItemGridDownloadedBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridDownloadedBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast requires that item_grid_downloaded resolves to a subclass of this type.
        return (ItemGridDownloadedBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.item_grid_downloaded,
            root,
            attachToRoot,
            bindingComponent);
    }
    public static ItemGridDownloadedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridDownloadedBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the root view comes back detached and
        // without parent layout params.
        return (ItemGridDownloadedBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_grid_downloaded, null, false, bindingComponent);
    }
    public static ItemGridDownloadedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridDownloadedBinding bind(@NonNull android.view.View view,
                                         @Nullable Object bindingComponent) {
        return (ItemGridDownloadedBinding)bind(bindingComponent, view, R.layout.item_grid_downloaded);
    }
    /**
     * The observed-field count goes straight to the parent. The implementation passes 0 because
     * the local-path object is not observed.
     */
    protected ItemGridDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // setters
    public abstract void setData(@Nullable vn.zensara.twice_wallpaper.models.MLocalPath Data);
    // getters
    @Nullable
    public vn.zensara.twice_wallpaper.models.MLocalPath getData() {
        return mData;
    }
}
