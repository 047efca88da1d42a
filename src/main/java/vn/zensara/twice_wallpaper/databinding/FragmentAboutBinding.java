/*
 * Abstract data-binding base for the fragment_about layout: it exposes the toolbar view as a
 * public field and holds the bindable FrgAbout.AboutVM. The concrete FragmentAboutBindingImpl
 * implements setVm. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the inflation or
 * lookup with the layout id.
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
import vn.zensara.twice_wallpaper.fragments.FrgAbout;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps at index 1.
   */
  @NonNull
  public final ExToolbar toolbar;

  /**
   * Set only through the subclass's setVm; getVm returns it.
   */
  @Bindable
  protected FrgAbout.AboutVM mVm;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FrgAbout.AboutVM vm);

  @Nullable
  public FrgAbout.AboutVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, with root and attachToRoot passed straight through.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
