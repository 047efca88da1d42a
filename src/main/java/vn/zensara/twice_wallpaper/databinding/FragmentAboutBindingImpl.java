/*
 * Binds FrgAbout.AboutVM to the About screen: three AboutItemView rows show the app name, build
 * version and email, the email row gets a click handler, and the toolbar receives the vm. Each
 * property has its own dirty bit (appName 0x2, buildVersion 0x4, email 0x8), while 0x1 marks a
 * whole-vm change and 0x10 an invalidate-all. executeBindings copies and clears the bits, then
 * reads and applies only the values whose own bit, or the 0x1 or 0x10 bit, is set.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.fragments.FrgAbout;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final vn.zensara.twice_wallpaper.views.AboutItemView mboundView2;
  @NonNull
  private final vn.zensara.twice_wallpaper.views.AboutItemView mboundView3;
  @NonNull
  private final vn.zensara.twice_wallpaper.views.AboutItemView mboundView4;
  // variables
  private OnClickListenerImpl mVmOnEmailClickedAndroidViewViewOnClickListener;

  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five views, at indices 0 to 4; index 1 is the toolbar and goes to the superclass
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.example.basemodule.views.ExToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (vn.zensara.twice_wallpaper.views.AboutItemView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (vn.zensara.twice_wallpaper.views.AboutItemView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (vn.zensara.twice_wallpaper.views.AboutItemView) bindings[4];
    this.mboundView4.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 sits above the vm bit and the four property bits, and every mask tested in
        // executeBindings contains it, so invalidation refreshes every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm is the vm variable id, as in the other bindings. Other ids return false.
    if (BR.vm == variableId) {
      setVm((vn.zensara.twice_wallpaper.fragments.FrgAbout.AboutVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgAbout.AboutVM Vm) {
    // Slot 0 observes the vm, so its property notifications reach onChangeVm, which sets the
    // per-property bits.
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
        return onChangeVm((vn.zensara.twice_wallpaper.fragments.FrgAbout.AboutVM) object, fieldId);
    }
    return false;
  }
  /**
   * A property change sets only its own bit, so only the matching view rebinds: appName,
   * buildVersion and email each have one, and unknown ids return false.
   */
  private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FrgAbout.AboutVM Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.appName) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.buildVersion) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.email) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means bits set during this pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmEmail = null;
    java.lang.String vmBuildVersion = null;
    android.view.View.OnClickListener vmOnEmailClickedAndroidViewViewOnClickListener = null;
    java.lang.String vmAppName = null;
    vn.zensara.twice_wallpaper.fragments.FrgAbout.AboutVM vm = mVm;

    // 0x1f is the union of all five bits.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10|0x8|0x1. For example, an email notification sets only 0x8: this read runs,
        // the appName and buildVersion reads (masks 0x13 and 0x15) are skipped, and only the email
        // row is updated.
        if (((dirtyFlags & 0x19L) != 0) && (vm != null)) {
          // read vm.email
          vmEmail = vm.getEmail();
        }
        if (((dirtyFlags & 0x15L) != 0) && (vm != null)) {
          // read vm.buildVersion
          vmBuildVersion = vm.getBuildVersion();
        }
        // 0x11 leaves out the property bits, so the handler is rebuilt only when the vm object
        // changes or everything is invalidated.
        if (((dirtyFlags & 0x11L) != 0) && (vm != null)) {
          // read vm::onEmailClicked(view)
          vmOnEmailClickedAndroidViewViewOnClickListener = (((mVmOnEmailClickedAndroidViewViewOnClickListener == null) ? (mVmOnEmailClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEmailClickedAndroidViewViewOnClickListener).setValue(vm));
        }
        if (((dirtyFlags & 0x13L) != 0) && (vm != null)) {
          // read vm.appName
          vmAppName = vm.getAppName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x13L) != 0) {

            vn.zensara.twice_wallpaper.views.AboutItemView.setText2(this.mboundView2, vmAppName);
    }
    if ((dirtyFlags & 0x15L) != 0) {

            vn.zensara.twice_wallpaper.views.AboutItemView.setText2(this.mboundView3, vmBuildVersion);
    }
    if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setOnClickListener(vmOnEmailClickedAndroidViewViewOnClickListener);
            // The toolbar receives the vm through FrgAbout.setVM under the same 0x11 mask, so
            // property changes alone do not send it again.
            vn.zensara.twice_wallpaper.fragments.FrgAbout.setVM(this.toolbar, vm);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            vn.zensara.twice_wallpaper.views.AboutItemView.setText2(this.mboundView4, vmEmail);
    }
  }
  /**
   * Adapts AboutVM.onEmailClicked to View.OnClickListener. setValue returns null for a null vm,
   * which leaves the email row without a listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FrgAbout.AboutVM value;
        public OnClickListenerImpl setValue(FrgAbout.AboutVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailClicked(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
