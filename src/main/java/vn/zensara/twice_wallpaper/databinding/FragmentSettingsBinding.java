/*
 * Declares the abstract binding for the fragment_settings layout. It keeps the toolbar view passed
 * in by a concrete subclass and the current SettingsVM, and leaves setVm to that subclass. Every
 * inflate overload passes R.layout.fragment_settings to ViewDataBinding.inflateInternal, while
 * bind attaches to a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.views.ExToolbar;

import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.fragments.SettingsVM;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ExToolbar toolbar;
    @Bindable
    protected SettingsVM mVm;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable SettingsVM Vm);
    @Nullable
    public SettingsVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the view is inflated unattached, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, bindingComponent);
    }
    /**
     * The view must come from fragment_settings, because the cast assumes the binding found for
     * that layout is of this type.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
    }
}
