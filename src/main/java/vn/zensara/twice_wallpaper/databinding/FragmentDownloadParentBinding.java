/*
 * Declares the download parent screen's binding: three public view fields for the tab strip,
 * toolbar and pager, the observed DownloadParentVM, and static factories. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or
 * bind with R.layout.fragment_download_parent, so callers get an instance of the concrete subclass
 * that sets up the views.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.views.ExToolbar;

import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.fragments.DownloadParentVM;

public abstract class FragmentDownloadParentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ExToolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by subclasses in setVm and returned by getVm; null until a model is set.
   */
  @Bindable
  protected DownloadParentVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found in the inflated layout.
   */
  protected FragmentDownloadParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidingTabs, ExToolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Implementations must also register the model for change notifications and request a rebind,
   * not only store it.
   */
  public abstract void setVm(@Nullable DownloadParentVM vm);

  @Nullable
  public DownloadParentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentDownloadParentBinding>inflateInternal(inflater, R.layout.fragment_download_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a container apply.
    return ViewDataBinding.<FragmentDownloadParentBinding>inflateInternal(inflater, R.layout.fragment_download_parent, null, false, component);
  }

  public static FragmentDownloadParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDownloadParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // fragment_download_parent.
    return (FragmentDownloadParentBinding)bind(component, view, R.layout.fragment_download_parent);
  }
}
