/*
 * Binds RatingDialog.RatingVM to the dialog's four views: the frame, the image and the text get
 * click handlers, and the rating bar gets the vm's change listener. setVm registers the vm in
 * observable slot 0, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later copies and clears the bits under the object lock, and either bit causes a
 * full pass that reads the vm and assigns all four listeners. The listener wrappers are cached in
 * fields and re-pointed at each new vm.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.dialogs.RatingDialog;

public class DialogRatingBindingImpl extends DialogRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.RatingBar mboundView3;
  // variables
  private OnClickListenerImpl mVmOnBackgroundCLickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mVmOnSubmitClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mVmOnCloseClickedAndroidViewViewOnClickListener;

  public DialogRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the four tagged views into indices 0 to 3; no included layouts and no
    // id-only views are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1: a single observable slot, index 0, which setVm and onFieldChange
    // use for the vm.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tags are needed only to find views during mapBindings, so each tag is cleared once its
    // view is captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RatingBar) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so that later lookups of that view return it.
    setRootTag(root);
    // Schedules the first executeBindings, so the views are bound once even if setVm is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, replacing the initial all-ones value and any pending bits
        // with 0x2, which falls inside the 0x3 mask that executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A new binding starts with all bits set and the constructor leaves 0x2, so this returns
      // true until the first executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm is the generated id of the vm variable. Any other id is rejected, and the method returns
    // false.
    if (BR.vm == variableId) {
      setVm((vn.zensara.twice_wallpaper.dialogs.RatingDialog.RatingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable vn.zensara.twice_wallpaper.dialogs.RatingDialog.RatingVM Vm) {
    // Moves slot 0's change listener from the previous vm to this one; a null vm leaves the slot
    // unobserved.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so every other slot id returns false.
        return onChangeVm((vn.zensara.twice_wallpaper.dialogs.RatingDialog.RatingVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(vn.zensara.twice_wallpaper.dialogs.RatingDialog.RatingVM Vm, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty. This dialog reads no
    // individual vm properties, so other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the same lock as the setters means a bit set after this point
    // waits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.zensara.twice_wallpaper.dialogs.RatingDialog.RatingVM vm = mVm;
    android.view.View.OnClickListener vmOnBackgroundCLickedAndroidViewViewOnClickListener = null;
    android.widget.RatingBar.OnRatingBarChangeListener vmRatingBarChangeListener = null;
    android.view.View.OnClickListener vmOnSubmitClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener vmOnCloseClickedAndroidViewViewOnClickListener = null;

    // Either bit triggers the reads: 0x1 from setVm or 0x2 from invalidateAll. With a null vm the
    // four locals stay null, and the block below installs null listeners, which removes any
    // earlier ones.
    if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null vm, setValue returns the cached wrapper itself. Each wrapper is
                // therefore allocated on the first pass and only re-pointed on later passes.
                if (vm != null) {
                    // read vm::onBackgroundCLicked(view)
                    vmOnBackgroundCLickedAndroidViewViewOnClickListener = (((mVmOnBackgroundCLickedAndroidViewViewOnClickListener == null) ? (mVmOnBackgroundCLickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackgroundCLickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSubmitClicked(view)
                    vmOnSubmitClickedAndroidViewViewOnClickListener = (((mVmOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mVmOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnSubmitClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.ratingBarChangeListener
                    vmRatingBarChangeListener = vm.ratingBarChangeListener;
                    // read vm::onCloseClicked(view)
                    vmOnCloseClickedAndroidViewViewOnClickListener = (((mVmOnCloseClickedAndroidViewViewOnClickListener == null) ? (mVmOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnCloseClickedAndroidViewViewOnClickListener).setValue(vm));
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            // Clicks on the root frame go to onBackgroundCLicked, on the image to onCloseClicked,
            // and on the text to onSubmitClicked.
            this.mboundView0.setOnClickListener(vmOnBackgroundCLickedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmOnCloseClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnSubmitClickedAndroidViewViewOnClickListener);
            // The rating listener is set through the BindingAdapters helper, not through a direct
            // setter call.
            com.example.basemodule.BindingAdapters.setOnRatingBarChangeListener(this.mboundView3, vmRatingBarChangeListener);
    }
  }
  /**
   * Adapts RatingVM.onBackgroundCLicked to View.OnClickListener. setValue returns null for a null
   * vm, and the view then gets no listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RatingDialog.RatingVM value;
        public OnClickListenerImpl setValue(RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackgroundCLicked(arg0);
        }
    }
  /**
   * Same adapter shape, forwarding clicks to onSubmitClicked.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RatingDialog.RatingVM value;
        public OnClickListenerImpl1 setValue(RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClicked(arg0);
        }
    }
  /**
   * Same adapter shape, forwarding clicks to onCloseClicked.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RatingDialog.RatingVM value;
        public OnClickListenerImpl2 setValue(RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
