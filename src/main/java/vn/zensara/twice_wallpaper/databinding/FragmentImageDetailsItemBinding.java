/*
 * Typed base for one page of the image details pager, tied to
 * R.layout.fragment_image_details_item. It holds the page's ImageDetailsItemVM in mVm and leaves
 * setVm to a subclass. Its inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base type for one image details page: an image and a progress bar bound to an
 * ImageDetailsItemVM.
 */
public abstract class FragmentImageDetailsItemBinding extends ViewDataBinding {

    @Bindable
    protected vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM mVm;

    /**
     * No views are exposed as public fields, so only the root and the observable slot count are
     * passed up.
     */
    protected FragmentImageDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM Vm);
    @Nullable
    public vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM getVm() {
        // Null until setVm is first called.
        return mVm;
    }

    @NonNull
    public static FragmentImageDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentImageDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or at the parentless variant, always with
        // fragment_image_details_item.
        return (FragmentImageDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_image_details_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImageDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentImageDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the root itself, for example as a
        // pager page.
        return (FragmentImageDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_image_details_item, null, false, bindingComponent);
    }
    public static FragmentImageDetailsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentImageDetailsItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast only succeeds for a view inflated from fragment_image_details_item.
        return (FragmentImageDetailsItemBinding)bind(bindingComponent, view, vn.zensara.twice_wallpaper.R.layout.fragment_image_details_item);
    }
}
