/*
 * Abstract binding for the fragment_tab_rating layout that holds a nullable TabRatingVM in mVm.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view that is already inflated. The short forms use DataBindingUtil.getDefaultComponent() as
 * the component. The concrete subclass provides setVm.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentTabRatingBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached for the caller to
        // insert.
        return (FragmentTabRatingBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_tab_rating, null, false, component);
    }
    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTabRatingBinding)ViewDataBinding.inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.fragment_tab_rating, root, attachToRoot, component);
    }
    public static FragmentTabRatingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTabRatingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_tab_rating, the layout id passed for
        // the lookup.
        return (FragmentTabRatingBinding)bind(component, view, vn.zensara.twice_wallpaper.R.layout.fragment_tab_rating);
    }
    @Nullable
    public vn.zensara.twice_wallpaper.fragments.FrgTabRating.TabRatingVM getVm() {
        return mVm;
    }
    /**
     * Implementations decide whether setting the model refreshes any views.
     */
    abstract public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgTabRating.TabRatingVM Vm);
    @Bindable
    protected vn.zensara.twice_wallpaper.fragments.FrgTabRating.TabRatingVM mVm;
    /**
     * localFieldCount gives the number of observable slots the subclass uses.
     */
    protected FragmentTabRatingBinding(Object bindingComponent, android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
