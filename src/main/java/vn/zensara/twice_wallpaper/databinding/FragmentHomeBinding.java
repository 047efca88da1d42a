/*
 * Declares the home screen binding, which exposes the app bar, tab strip, toolbar and view pager
 * as final fields and holds a HomeVM variable. The static inflate and bind factories all resolve
 * to the fragment_home layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. Subclasses supply setVm and the rebinding logic.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final com.example.basemodule.views.ExToolbar toolbar;
    @NonNull
    public final ViewPager viewpager;

    // variables
    @Bindable
    protected vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM mVm;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will watch.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout,
        TabLayout slidingTabs,
        com.example.basemodule.views.ExToolbar toolbar,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    /**
     * Implementations must store the model in mVm, because getVm returns that field.
     */
    public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM Vm);
    /**
     * Null until a model has been set.
     */
    @Nullable
    public vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM getVm() {
        return mVm;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, as the overload below passes null and false.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_home, null, false, bindingComponent);
    }
    /**
     * The view must already be the root of a fragment_home layout for the cast to hold.
     */
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)bind(bindingComponent, view, vn.zensara.twice_wallpaper.R.layout.fragment_home);
    }
}
