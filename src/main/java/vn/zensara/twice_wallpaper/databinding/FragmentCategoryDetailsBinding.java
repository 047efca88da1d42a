/*
 * Typed base for the category details screen binding, tied to R.layout.fragment_category_details.
 * It keeps the CategoryDetailsVM in mVm and leaves setVm to a subclass. Its inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads that accept one.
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

/**
 * Abstract binding for layout fragment_category_details. The toolbar is the only view exposed as a public
 * field.
 */
public abstract class FragmentCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ExToolbar toolbar;

  @Bindable
  protected vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM mVm;

  /**
   * The subclass passes the toolbar from its mapped views, along with its count of observable
   * slots.
   */
  protected FragmentCategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the vm, observe it and request a rebind.
   */
  public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM vm);

  @Nullable
  public vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM getVm() {
    // Null until setVm is first called.
    return mVm;
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the parentless variant below, always using
    // fragment_category_details.
    return ViewDataBinding.<FragmentCategoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_category_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root still has to be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentCategoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_category_details, null, false, component);
  }

  public static FragmentCategoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from fragment_category_details.
    return (FragmentCategoryDetailsBinding)bind(component, view, R.layout.fragment_category_details);
  }
}
