/*
 * Typed base for the categories screen binding, tied to R.layout.fragment_categories. It holds the
 * category RecyclerView and ExToolbar as public views and the CategoriesVM in mVm, and leaves
 * setVm to a subclass. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.views.ExToolbar;

import vn.zensara.twice_wallpaper.R;

/**
 * Abstract binding for layout fragment_categories. The category list and the toolbar are exposed as
 * public fields.
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;
  @NonNull
  public final ExToolbar toolbar;

  @Bindable
  protected vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views come
   * from the subclass's mapped bindings.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories, ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM vm);

  @Nullable
  public vn.zensara.twice_wallpaper.fragments.FrgCategories.CategoriesVM getVm() {
    // Returns whatever setVm last stored, which is null before the first call.
    return mVm;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only succeeds for a view from
    // fragment_categories.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
