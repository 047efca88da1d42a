/*
 * Abstract data-binding base for the dialog_rating layout: it holds the bindable
 * RatingDialog.RatingVM and offers static factories that either inflate the layout or attach to a
 * view that is already inflated. setVm is left to the concrete DialogRatingBindingImpl, which
 * pushes the vm onto the views. Overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads, which do the work.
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

import vn.zensara.twice_wallpaper.dialogs.RatingDialog;

public abstract class DialogRatingBinding extends ViewDataBinding {
  /**
   * The subclass's setVm stores the value here, and getVm reads it back.
   */
  @Bindable
  protected RatingDialog.RatingVM mVm;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RatingDialog.RatingVM vm);

  @Nullable
  public RatingDialog.RatingVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is not attached to anything.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, vn.zensara.twice_wallpaper.R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_rating.
    return (DialogRatingBinding)bind(component, view, vn.zensara.twice_wallpaper.R.layout.dialog_rating);
  }
}
