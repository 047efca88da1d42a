/*
 * Binds a left-menu layout, a FrameLayout root holding nine LeftMenuItemView rows, to a
 * LeftMenuVM: it pushes the vm's activated states and two counts into the rows and routes each
 * row's clicks to one vm handler. All pending work is kept in one shared bitmask, mDirtyFlags.
 * setVm and invalidateAll set bits directly; property-change callbacks from the registered vm
 * arrive through onFieldChange, which sets one bit per property. Each of these paths then leads to
 * a rebind. executeBindings takes and clears the mask under the instance lock, reads from the vm
 * only the values whose bits are set, and writes only the affected views. Nine small listener
 * classes each hold the vm and forward onClick to one handler.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.views.LeftMenuItemView;

/**
 * Row-to-handler map used throughout: view 1 is home, 2 category, 3 favorite, 4 download, 5
 * setting, 6 rate-us, 7 feedback, 8 more-app and 9 about. Every row takes an activated state and a
 * click listener, and rows 3 and 4 also show a number.
 */
public class FragmentLeftMenuBindingImpl extends FragmentLeftMenuBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no views that are
     * found by id alone. mapBindings therefore locates all ten views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Rows sit at indexes 1 through 9 of the bindings array, and index 0 is the root FrameLayout.
     * The index of each row fixes which handler and which vm values executeBindings wires to it.
     */
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView1;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView2;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView3;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView4;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView5;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView6;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView7;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView8;
    @NonNull
    private final vn.zensara.twice_wallpaper.views.LeftMenuItemView mboundView9;
    // variables
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl mVmOnHomeClickedAndroidViewViewOnClickListener;
    /**
     * Together with the home listener field just above, each of these fields caches one listener
     * object. The object is created on the first bind with a non-null vm and then reused, so later
     * binds only swap the vm it holds through setValue.
     */
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1 mVmOnFeedbackClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2 mVmOnAboutClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3 mVmOnDownloadClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4 mVmOnRateUsClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5 mVmOnMoreAppClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6 mVmOnSettingClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7 mVmOnCategoryClickedAndroidViewViewOnClickListener;
    private vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl8 mVmOnFavoriteClickedAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * This public entry point has mapBindings walk the root and return the bound views in a
     * 10-slot array. The private constructor then unpacks that array.
     */
    public FragmentLeftMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLeftMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observed object is the vm. setVm registers
        // it under local id 0, and onFieldChange dispatches it as case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, removing the marker that
        // mapBindings read to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (vn.zensara.twice_wallpaper.views.LeftMenuItemView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then queues the first
        // full bind and replaces the initial -1 in mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1000 is the full-refresh bit. Every mask tested in executeBindings contains it, so the
     * next pass re-reads all vm values and rewrites every view and listener. Assigning the bit,
     * rather than OR-ing it, is enough because this one bit already selects everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work: a single property bit, the vm bit, the
            // full-refresh bit, or the -1 held before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the id of the vm variable, the same id setVm notifies. Any other id returns false,
        // telling the caller this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Vm) moves the property-change callback from the old vm to the new one
     * under local id 0, so later vm notifications reach onFieldChange. With null, only the old
     * registration is dropped. Bit 0x1 appears in every mask tested in executeBindings, so a new
     * vm redoes every read and write, just as a full refresh does.
     */
    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(BR.vm) tells observers of this binding that its vm property
        // changed. requestRebind then schedules the pass that applies bit 0x1.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only registration, the vm from setVm. Returning true tells the base class
     * to schedule a rebind; returning false leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the vm to its dirty bit. BR._all means the whole vm
     * changed, so it sets 0x1, which every guard in executeBindings includes. Unknown ids return
     * false, so no rebind is requested for properties no view shows.
     */
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activeHome) {
            // Bit map for these branches: 0x2 activeHome, 0x4 activateCategories, 0x8
            // activateFavorites, 0x10 favoriteCount, 0x20 activeDownload, 0x40 downloadCount, 0x80
            // activeSettings, 0x100 activeRateUs, 0x200 activeFeedback, 0x400 activeMoreApp and
            // 0x800 activeAbout. executeBindings tests each bit together with 0x1 and 0x1000.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.activateCategories) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.activateFavorites) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.activeDownload) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.downloadCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.activeSettings) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.activeRateUs) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.activeFeedback) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activeMoreApp) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.activeAbout) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: the vm reports only favoriteCount, so dirtyFlags is 0x10. The outer 0x1fff
     * test passes, but only the two 0x1011 tests match. The pass therefore reads getFavoriteCount
     * and calls setNumber on row 3, and every other read and write is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A property change that lands while the
        // views are being written then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null vm produces: each activated flag false, each count 0 and
        // each listener null. With no vm, every row is deactivated, shows 0 and has its click
        // listener removed.
        boolean vmActiveSettings = false;
        boolean vmActiveHome = false;
        int vmFavoriteCount = 0;
        // mVm is read once into a local, so every value in this pass comes from the same vm even
        // if setVm runs meanwhile.
        vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM vm = mVm;
        boolean vmActiveAbout = false;
        boolean vmActiveRateUs = false;
        boolean vmActiveDownload = false;
        boolean vmActivateFavorites = false;
        boolean vmActivateCategories = false;
        int vmDownloadCount = 0;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl vmOnHomeClickedAndroidViewViewOnClickListener = null;
        boolean vmActiveMoreApp = false;
        boolean vmActiveFeedback = false;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6 vmOnSettingClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7 vmOnCategoryClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1 vmOnFeedbackClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2 vmOnAboutClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3 vmOnDownloadClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4 vmOnRateUsClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5 vmOnMoreAppClickedAndroidViewViewOnClickListener = null;
        vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl8 vmOnFavoriteClickedAndroidViewViewOnClickListener = null;

        // 0x1fff covers all thirteen bits from 0x1 to 0x1000, so this read block is skipped only
        // when the snapshot is zero.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Listeners depend only on which vm is bound, so they are refreshed only for bit
                // 0x1 (a new vm) or 0x1000 (a full refresh), never for a single property bit.
                // Inside the null check, setValue always returns the listener itself.
                if ((dirtyFlags & 0x1001L) != 0) {
                        if (vm != null) {
                            // read vm::onHomeClicked
                            vmOnHomeClickedAndroidViewViewOnClickListener = ((mVmOnHomeClickedAndroidViewViewOnClickListener == null) ? (mVmOnHomeClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl()) : mVmOnHomeClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onFeedbackClicked
                            vmOnFeedbackClickedAndroidViewViewOnClickListener = ((mVmOnFeedbackClickedAndroidViewViewOnClickListener == null) ? (mVmOnFeedbackClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1()) : mVmOnFeedbackClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onAboutClicked
                            vmOnAboutClickedAndroidViewViewOnClickListener = ((mVmOnAboutClickedAndroidViewViewOnClickListener == null) ? (mVmOnAboutClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2()) : mVmOnAboutClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onDownloadClicked
                            vmOnDownloadClickedAndroidViewViewOnClickListener = ((mVmOnDownloadClickedAndroidViewViewOnClickListener == null) ? (mVmOnDownloadClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3()) : mVmOnDownloadClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onRateUsClicked
                            vmOnRateUsClickedAndroidViewViewOnClickListener = ((mVmOnRateUsClickedAndroidViewViewOnClickListener == null) ? (mVmOnRateUsClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4()) : mVmOnRateUsClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onMoreAppClicked
                            vmOnMoreAppClickedAndroidViewViewOnClickListener = ((mVmOnMoreAppClickedAndroidViewViewOnClickListener == null) ? (mVmOnMoreAppClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5()) : mVmOnMoreAppClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onSettingClicked
                            vmOnSettingClickedAndroidViewViewOnClickListener = ((mVmOnSettingClickedAndroidViewViewOnClickListener == null) ? (mVmOnSettingClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6()) : mVmOnSettingClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onCategoryClicked
                            vmOnCategoryClickedAndroidViewViewOnClickListener = ((mVmOnCategoryClickedAndroidViewViewOnClickListener == null) ? (mVmOnCategoryClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7()) : mVmOnCategoryClickedAndroidViewViewOnClickListener).setValue(vm);
                            // read vm::onFavoriteClicked
                            vmOnFavoriteClickedAndroidViewViewOnClickListener = ((mVmOnFavoriteClickedAndroidViewViewOnClickListener == null) ? (mVmOnFavoriteClickedAndroidViewViewOnClickListener = new vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl8()) : mVmOnFavoriteClickedAndroidViewViewOnClickListener).setValue(vm);
                        }
                }
                // Each read below is guarded by its own property bit plus 0x1 and 0x1000. For
                // example, 0x1081 matches an activeSettings change (0x80), a new vm or a full
                // refresh.
                if ((dirtyFlags & 0x1081L) != 0) {

                        if (vm != null) {
                            // read vm.activeSettings
                            vmActiveSettings = vm.isActiveSettings();
                        }
                }
                if ((dirtyFlags & 0x1003L) != 0) {

                        if (vm != null) {
                            // read vm.activeHome
                            vmActiveHome = vm.isActiveHome();
                        }
                }
                // favoriteCount has its own bit, 0x10, separate from activateFavorites at 0x8, so
                // the two values on row 3 are read independently.
                if ((dirtyFlags & 0x1011L) != 0) {

                        if (vm != null) {
                            // read vm.favoriteCount
                            vmFavoriteCount = vm.getFavoriteCount();
                        }
                }
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (vm != null) {
                            // read vm.activeAbout
                            vmActiveAbout = vm.isActiveAbout();
                        }
                }
                if ((dirtyFlags & 0x1101L) != 0) {

                        if (vm != null) {
                            // read vm.activeRateUs
                            vmActiveRateUs = vm.isActiveRateUs();
                        }
                }
                if ((dirtyFlags & 0x1021L) != 0) {

                        if (vm != null) {
                            // read vm.activeDownload
                            vmActiveDownload = vm.isActiveDownload();
                        }
                }
                if ((dirtyFlags & 0x1009L) != 0) {

                        if (vm != null) {
                            // read vm.activateFavorites
                            vmActivateFavorites = vm.isActivateFavorites();
                        }
                }
                if ((dirtyFlags & 0x1005L) != 0) {

                        if (vm != null) {
                            // read vm.activateCategories
                            vmActivateCategories = vm.isActivateCategories();
                        }
                }
                // downloadCount (0x40) is likewise separate from activeDownload (0x20), and both
                // feed row 4.
                if ((dirtyFlags & 0x1041L) != 0) {

                        if (vm != null) {
                            // read vm.downloadCount
                            vmDownloadCount = vm.getDownloadCount();
                        }
                }
                if ((dirtyFlags & 0x1401L) != 0) {

                        if (vm != null) {
                            // read vm.activeMoreApp
                            vmActiveMoreApp = vm.isActiveMoreApp();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {

                        if (vm != null) {
                            // read vm.activeFeedback
                            vmActiveFeedback = vm.isActiveFeedback();
                        }
                }
        }
        // The writes reuse the masks of the reads, so a view is touched exactly when its value was
        // just read. With 0x1 set and a null vm, all nine rows receive a null listener.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.mboundView1.setOnClickListener(vmOnHomeClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnCategoryClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnFavoriteClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnDownloadClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnSettingClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnRateUsClickedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnFeedbackClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnMoreAppClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmOnAboutClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // Row 1 takes the home state, bit 0x2.
            LeftMenuItemView.setActivated(this.mboundView1, vmActiveHome);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView2, vmActivateCategories);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView3, vmActivateFavorites);
        }
        // Row 3 also carries the favorite count, so a count change rewrites only the number and
        // leaves the activated state alone.
        if ((dirtyFlags & 0x1011L) != 0) {

            LeftMenuItemView.setNumber(this.mboundView3, vmFavoriteCount);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView4, vmActiveDownload);
        }
        // Row 4 pairs its activated state (0x20) with the download count (0x40) in the same way as
        // row 3.
        if ((dirtyFlags & 0x1041L) != 0) {

            LeftMenuItemView.setNumber(this.mboundView4, vmDownloadCount);
        }
        // Rows 5 through 9 each take a single activated flag, on bits 0x80, 0x100, 0x200, 0x400
        // and 0x800 in row order.
        if ((dirtyFlags & 0x1081L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView5, vmActiveSettings);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView6, vmActiveRateUs);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView7, vmActiveFeedback);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView8, vmActiveMoreApp);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            LeftMenuItemView.setActivated(this.mboundView9, vmActiveAbout);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm whose onHomeClicked handles clicks on row 1. The eight classes below repeat
         * this shape, one handler each.
         */
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        /**
         * Returns null for a null vm, which clears the row's listener when passed on; otherwise it
         * returns this, so one cached object can serve each new vm.
         */
        public OnClickListenerImpl setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the vm. executeBindings sets value through setValue before
         * attaching this listener to row 1.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHomeClicked(arg0); 
        }
    }
    /**
     * Feedback handler for row 7, with the same setValue and onClick pattern as the home listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl1 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClicked(arg0); 
        }
    }
    /**
     * About handler for row 9.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl2 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutClicked(arg0); 
        }
    }
    /**
     * Download handler for row 4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl3 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadClicked(arg0); 
        }
    }
    /**
     * Rate-us handler for row 6.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl4 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRateUsClicked(arg0); 
        }
    }
    /**
     * More-app handler for row 8.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl5 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreAppClicked(arg0); 
        }
    }
    /**
     * Setting handler for row 5.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl6 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClicked(arg0); 
        }
    }
    /**
     * Category handler for row 2.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl7 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCategoryClicked(arg0); 
        }
    }
    /**
     * Favorite handler for row 3, which also shows the favorite count.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl8 setValue(vn.zensara.twice_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClicked(arg0); 
        }
    }
}
