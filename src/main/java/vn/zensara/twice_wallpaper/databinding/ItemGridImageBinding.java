/*
 * Base binding for the image grid cell layout, holding the bound image model. It exposes the
 * favorite and photo image views as public fields so callers can reach them directly. The static
 * inflate and bind helpers target item_grid_image, and the overloads without a component supply
 * DataBindingUtil's default one before delegating to the deprecated overloads. Subclasses
 * implement setData, and getData returns the last stored model or null.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import vn.zensara.twice_wallpaper.R;

public abstract class ItemGridImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivPhoto;
    // variables
    @Bindable
    protected vn.zensara.twice_wallpaper.models.MImage mData;

    // class methods
    public static ItemGridImageBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridImageBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemGridImageBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.item_grid_image,
            root,
            attachToRoot,
            bindingComponent);
    }
    public static ItemGridImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridImageBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ItemGridImageBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_grid_image, null, false, bindingComponent);
    }
    public static ItemGridImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridImageBinding bind(@NonNull android.view.View view,
                                         @Nullable Object bindingComponent) {
        // bind wraps an already inflated view instead of inflating one, and the cast expects that
        // view's layout to be item_grid_image.
        return (ItemGridImageBinding)bind(bindingComponent, view, R.layout.item_grid_image);
    }
    /**
     * The subclass pulls the two image views out of its mapped bindings array and passes them in.
     * In this parameter list the favorite view comes before the photo view.
     */
    protected ItemGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFavorite
        , ImageView ivPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.ivPhoto = ivPhoto;
    }
    // setters
    public abstract void setData(@Nullable vn.zensara.twice_wallpaper.models.MImage Data);
    // getters
    @Nullable
    public vn.zensara.twice_wallpaper.models.MImage getData() {
        return mData;
    }
}
