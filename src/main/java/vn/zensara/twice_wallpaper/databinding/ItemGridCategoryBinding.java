/*
 * Abstract binding for the item_grid_category layout, exposing the ImageView ivPhoto and a
 * nullable MCategory in mData. The inflate and bind overloads resolve the layout through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is passed. A
 * subclass implements setData and passes ivPhoto, taken from its mapped views, into the
 * constructor, which stores it in a final field.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemGridCategoryBinding extends ViewDataBinding {
    @NonNull
    public static ItemGridCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGridCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached item view, which suits a caller
        // that places the view itself.
        return (ItemGridCategoryBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.item_grid_category, null, false, component);
    }
    @NonNull
    public static ItemGridCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGridCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGridCategoryBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.item_grid_category, root, attachToRoot, component);
    }
    public static ItemGridCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_grid_category, the id used to find the
        // binding.
        return (ItemGridCategoryBinding)bind(component, view, vn.zensara.twice_wallpaper.R.layout.item_grid_category);
    }
    @Nullable
    public vn.zensara.twice_wallpaper.models.MCategory getData() {
        return mData;
    }
    /**
     * Implementations decide how the category is shown in ivPhoto.
     */
    abstract public void setData(@Nullable vn.zensara.twice_wallpaper.models.MCategory Data);
    /**
     * The field is final and set once in the constructor, so it always refers to the same
     * ImageView.
     */
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @Bindable
    protected vn.zensara.twice_wallpaper.models.MCategory mData;
    protected ItemGridCategoryBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivPhoto) {
        super(bindingComponent, root, localFieldCount);
        // The constructor stores ivPhoto without a null check, so the subclass must pass the
        // mapped view.
        this.ivPhoto = ivPhoto;
    }
}
