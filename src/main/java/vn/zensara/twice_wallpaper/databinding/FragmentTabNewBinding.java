/*
 * Abstract binding for the fragment_tab_new layout that holds a nullable TabNewVM in mVm. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentTabNewBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTabNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTabNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is detached, and the caller
        // must add it to a hierarchy.
        return (FragmentTabNewBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_tab_new, null, false, component);
    }
    @NonNull
    public static FragmentTabNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTabNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTabNewBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_tab_new, root, attachToRoot, component);
    }
    public static FragmentTabNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTabNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_tab_new, since the binding is
        // looked up by that layout id.
        return (FragmentTabNewBinding)bind(component, view, vn.zensara.twice_wallpaper.R.layout.fragment_tab_new);
    }
    @Nullable
    public vn.zensara.twice_wallpaper.fragments.FrgTabNew.TabNewVM getVm() {
        return mVm;
    }
    /**
     * Implementations decide whether storing the model also refreshes the views.
     */
    abstract public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgTabNew.TabNewVM Vm);
    @Bindable
    protected vn.zensara.twice_wallpaper.fragments.FrgTabNew.TabNewVM mVm;
    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentTabNewBinding(Object bindingComponent, android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
