/*
 * Abstract binding for fragment_left_menu that holds the LeftMenuVM and offers static factories.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_left_menu, and every bind
 * overload ends in ViewDataBinding.bind with that layout. The overloads without a component pass
 * DataBindingUtil's default component. The object returned is a concrete subclass that implements
 * setVm.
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

import vn.zensara.twice_wallpaper.R;

/**
 * Abstract binding for layout fragment_left_menu. It exposes no views as fields.
 */
public abstract class FragmentLeftMenuBinding extends ViewDataBinding {

  @Bindable
  protected vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM mVm;

  protected FragmentLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes its count of observed fields, which sizes the base class's listener
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM vm);

  @Nullable
  public vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeftMenuBinding>inflateInternal(inflater, R.layout.fragment_left_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentLeftMenuBinding>inflateInternal(inflater, R.layout.fragment_left_menu, null, false, component);
  }

  public static FragmentLeftMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_left_menu; bind looks up the
    // binding for that layout.
    return (FragmentLeftMenuBinding)bind(component, view, R.layout.fragment_left_menu);
  }
}
