/*
 * Keeps the image details layout in step with an ImageDetailsVM: a pager, top and bottom bars, a
 * title, view count and rate texts, and five clickable actions. setVm and the vm's property
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * reads from the vm only the values whose masks match, and then writes them to the views. Click
 * listeners are reusable holders that forward each click to the current vm, and mAppliedFullScreen
 * remembers the last bar position so that the relative bar moves are not repeated.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.vm.ImageDetailsVM;

/**
 * Dirty bits: 0x1 vm replaced or changed as a whole, 0x2 selectedImage (BR 11), 0x4 title (BR 9),
 * 0x8 fullScreen (BR 22), 0x10 all.
 * The pager adapter runs only for a new vm: it adds a page listener and posts a view count each
 * time. The full-screen adapters move the bars relatively, so they run only when the value flips.
 */
public class FragmentImageDetailsBindingImpl extends FragmentImageDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    private OnClickListenerImpl mVmOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnDownloadClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnShareClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnFavoriteClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnMoreClickedAndroidViewViewOnClickListener;
    // the fullScreen value the bars were last moved to; they start shown
    private boolean mAppliedFullScreen;

    public FragmentImageDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 root, 1 pager, 2 and 5 the bar containers, 3 and 8 to 11 action views, 4
        // title, 6 view count, 7 rate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentImageDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up so that the base class exposes it as vpImageDetails.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ViewPagerFixed) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpImageDetails.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask in executeBindings, so a full invalidation rebinds every
                // view.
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
        // Only the vm variable is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((ImageDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageDetailsVM Vm) {
        // Observes the new vm in slot 0 so that its notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask, so a new vm rereads every value and rebinds listeners and the
            // pager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ImageDetailsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ImageDetailsVM Vm, int fieldId) {
        // Each recognised property sets its own bit; an unlisted id returns false and nothing is
        // rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreen) {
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change flagged during the bind
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageDetailsVM vm = mVm;
        android.view.View.OnClickListener vmOnBackClicked = null;
        android.view.View.OnClickListener vmOnDownloadClicked = null;
        android.view.View.OnClickListener vmOnShareClicked = null;
        android.view.View.OnClickListener vmOnFavoriteClicked = null;
        android.view.View.OnClickListener vmOnMoreClicked = null;
        java.lang.String vmTitle = null;
        vn.zensara.twice_wallpaper.models.MImage vmSelectedImage = null;
        boolean vmSelectedImageFavorite = false;
        java.lang.String vmSelectedImageViewCount = null;
        java.lang.String vmSelectedImageRate = null;
        boolean vmFullScreen = false;

        // 0x1f covers every bit; if no bit is pending, nothing is read from the vm.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners are refreshed only for a new vm or a full invalidation; with a null vm
            // they stay null, which clears the click handlers.
            if ((dirtyFlags & 0x11L) != 0) {
                if (vm != null) {
                    // read vm::onBackClicked ... vm::onMoreClicked
                    vmOnBackClicked = (((mVmOnBackClickedAndroidViewViewOnClickListener == null) ? (mVmOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickedAndroidViewViewOnClickListener).setValue(vm));
                    vmOnDownloadClicked = (((mVmOnDownloadClickedAndroidViewViewOnClickListener == null) ? (mVmOnDownloadClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnDownloadClickedAndroidViewViewOnClickListener).setValue(vm));
                    vmOnShareClicked = (((mVmOnShareClickedAndroidViewViewOnClickListener == null) ? (mVmOnShareClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnShareClickedAndroidViewViewOnClickListener).setValue(vm));
                    vmOnFavoriteClicked = (((mVmOnFavoriteClickedAndroidViewViewOnClickListener == null) ? (mVmOnFavoriteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnFavoriteClickedAndroidViewViewOnClickListener).setValue(vm));
                    vmOnMoreClicked = (((mVmOnMoreClickedAndroidViewViewOnClickListener == null) ? (mVmOnMoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnMoreClickedAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // Example: a selectedImage change sets 0x2, and 0x2 & 0x13 is nonzero, so favorite,
            // view count and rate are recomputed while the title and listeners are left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                // read vm.selectedImage
                vmSelectedImage = vm != null ? vm.getSelectedImage() : null;
                // A null vm or image leaves favorite false and both texts null, which clears those
                // views.
                if (vmSelectedImage != null) {
                    vmSelectedImageFavorite = vmSelectedImage.isFavorite();
                    // The view count and rate are formatted into the details_view_count and
                    // details_rate string resources.
                    vmSelectedImageViewCount = mboundView6.getResources().getString(vn.zensara.twice_wallpaper.R.string.details_view_count, vmSelectedImage.getDisplayViewCount());
                    vmSelectedImageRate = mboundView7.getResources().getString(vn.zensara.twice_wallpaper.R.string.details_rate, vmSelectedImage.getDisplayRate());
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.title
                vmTitle = vm != null ? vm.getTitle() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read vm.fullScreen
                vmFullScreen = vm != null && vm.isFullScreen();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setOnClickListener(vmOnBackClicked);
            this.mboundView8.setOnClickListener(vmOnDownloadClicked);
            this.mboundView9.setOnClickListener(vmOnShareClicked);
            this.mboundView10.setOnClickListener(vmOnFavoriteClicked);
            this.mboundView11.setOnClickListener(vmOnMoreClicked);
            // The pager is set up only for a non-null vm; when the vm is cleared the pager is not
            // touched.
            if (vm != null) {
                ImageDetailsVM.setVM(this.vpImageDetails, vm);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The favorite flag is shown as the activated state of the favorite action view.
            this.mboundView10.setActivated(vmSelectedImageFavorite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSelectedImageViewCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmSelectedImageRate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTitle);
        }
        // Example: fullScreen becomes true, the bars move and true is recorded; a second true
        // notification matches the record and is skipped. A null vm reads false, so the bars move
        // back only if they were last moved to full screen.
        if ((dirtyFlags & 0x19L) != 0 && vmFullScreen != mAppliedFullScreen) {

            mAppliedFullScreen = vmFullScreen;
            ImageDetailsVM.setFullScreenTop(this.mboundView2, vmFullScreen);
            ImageDetailsVM.setFullScreenBottom(this.mboundView5, vmFullScreen);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ImageDetailsVM value;
        public OnClickListenerImpl setValue(ImageDetailsVM value) {
            this.value = value;
            // A null vm yields no listener, so the view ends up without a click handler; otherwise
            // the holder returns itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the vm from the most recent setValue call.
            this.value.onBackClicked(arg0);
        }
    }
    /**
     * Forwards download clicks; setValue returns null for a null vm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ImageDetailsVM value;
        public OnClickListenerImpl1 setValue(ImageDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadClicked(arg0);
        }
    }
    /**
     * Forwards share clicks; setValue returns null for a null vm.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ImageDetailsVM value;
        public OnClickListenerImpl2 setValue(ImageDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClicked(arg0);
        }
    }
    /**
     * Forwards favorite clicks; setValue returns null for a null vm.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ImageDetailsVM value;
        public OnClickListenerImpl3 setValue(ImageDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClicked(arg0);
        }
    }
    /**
     * Forwards clicks on the more action; setValue returns null for a null vm.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ImageDetailsVM value;
        public OnClickListenerImpl4 setValue(ImageDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
