/*
 * Declares the binding type for the fragment_favorite_parent layout: public fields for its tab
 * strip, toolbar and view pager, a bindable FavoriteParentVM slot whose setter a subclass
 * supplies, and static factories. Each factory hands the layout id to ViewDataBinding's
 * inflateInternal or bind and casts the result. The overloads without a component argument use
 * DataBindingUtil's default component. Callers use inflate to create the view tree, or bind to
 * attach to a tree already inflated from this layout.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentFavoriteParentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.design.widget.TabLayout slidingTabs;
    @NonNull
    public final com.example.basemodule.views.ExToolbar toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Bindable
    protected vn.zensara.twice_wallpaper.fragments.FavoriteParentVM mVm;

    /**
     * The subclass locates the three views in the layout and passes them in, so these fields are
     * fixed for the binding's lifetime.
     */
    protected FragmentFavoriteParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout slidingTabs
        , com.example.basemodule.views.ExToolbar toolbar
        , android.support.v4.view.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    /**
     * The concrete subclass stores the VM, watches it for property changes and schedules a rebind.
     */
    public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FavoriteParentVM Vm);
    @Nullable
    public vn.zensara.twice_wallpaper.fragments.FavoriteParentVM getVm() {
        // Returns whatever setVm last stored, null before the first call.
        return mVm;
    }

    @NonNull
    public static FragmentFavoriteParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only sized against it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFavoriteParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFavoriteParentBinding) ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_favorite_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFavoriteParentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFavoriteParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false means the returned tree is not attached to any parent.
        return (FragmentFavoriteParentBinding) ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_favorite_parent, null, false, bindingComponent);
    }
    public static FragmentFavoriteParentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavoriteParentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_favorite_parent for the layout id and cast to match.
        return (FragmentFavoriteParentBinding)bind(bindingComponent, view, vn.zensara.twice_wallpaper.R.layout.fragment_favorite_parent);
    }
}
