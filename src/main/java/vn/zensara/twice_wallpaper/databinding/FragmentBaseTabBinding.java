/*
 * Abstract data-binding base for the fragment_base_tab layout; it holds the bindable BaseTabVM and
 * exposes no view fields. setVm is abstract and left to a concrete subclass. The static inflate
 * and bind overloads use R.layout.fragment_base_tab, forwarding DataBindingUtil's default
 * component when none is given.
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
import vn.zensara.twice_wallpaper.vm.BaseTabVM;

public abstract class FragmentBaseTabBinding extends ViewDataBinding {

  /**
   * Stored by the subclass's setVm and returned by getVm; it stays null until a vm is set.
   */
  @Bindable
  protected BaseTabVM mVm;

  protected FragmentBaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BaseTabVM vm);

  @Nullable
  public BaseTabVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentBaseTabBinding>inflateInternal(inflater, R.layout.fragment_base_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<FragmentBaseTabBinding>inflateInternal(inflater, R.layout.fragment_base_tab, null, false, component);
  }

  public static FragmentBaseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_base_tab.
    return (FragmentBaseTabBinding)bind(component, view, R.layout.fragment_base_tab);
  }
}
