/*
 * Declares the image-details binding, which exposes the single pager view vpImageDetails and holds
 * an ImageDetailsVM variable. Every inflate and bind factory resolves to the
 * fragment_image_details layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. A subclass supplies setVm and the actual rebinding.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentImageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.example.basemodule.views.ViewPagerFixed vpImageDetails;

    @Bindable
    protected vn.zensara.twice_wallpaper.vm.ImageDetailsVM mVm;

    /**
     * The pager is passed in already located, so this base class only stores it.
     */
    protected FragmentImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.basemodule.views.ViewPagerFixed vpImageDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpImageDetails = vpImageDetails;
    }
    /**
     * Implementations are expected to keep the model in mVm, since getVm reads that field.
     */
    public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.vm.ImageDetailsVM Vm);
    @Nullable
    public vn.zensara.twice_wallpaper.vm.ImageDetailsVM getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentImageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentImageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentImageDetailsBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_image_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null and false inflates a detached view with no parent layout parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentImageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentImageDetailsBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_image_details, null, false, bindingComponent);
    }
    /**
     * The given view must be the root of a fragment_image_details layout, otherwise the cast
     * fails.
     */
    public static FragmentImageDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentImageDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentImageDetailsBinding)bind(bindingComponent, view, vn.zensara.twice_wallpaper.R.layout.fragment_image_details);
    }
}
