/*
 * Declares the binding type for the fragment_favorites layout, which exposes no view fields, only
 * a bindable FrgFavorites.FavoriteVM slot with an abstract setter and a getter. The static inflate
 * and bind factories pass this layout's id to ViewDataBinding's inflateInternal or bind and cast
 * the result. Overloads without a component argument use DataBindingUtil's default component.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM mVm;

    /**
     * With no views to keep, the constructor only passes the number of observed local fields up
     * from the subclass.
     */
    protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete subclass stores the VM, observes it and schedules a rebind.
     */
    public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM Vm);
    @Nullable
    public vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM getVm() {
        // Null until setVm is first called.
        return mVm;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFavoritesBinding) ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_favorites, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false means the new tree is not attached to any parent.
        return (FragmentFavoritesBinding) ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_favorites, null, false, bindingComponent);
    }
    public static FragmentFavoritesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavoritesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_favorites for the layout id and cast to
        // match.
        return (FragmentFavoritesBinding)bind(bindingComponent, view, vn.zensara.twice_wallpaper.R.layout.fragment_favorites);
    }
}
