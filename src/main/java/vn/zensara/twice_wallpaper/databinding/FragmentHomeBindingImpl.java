/*
 * Binds the home layout to a HomeVM using two dirty bits: 0x1 for a new model and 0x2 for full
 * invalidation. The app bar is found by its id, and the other views are found by binding tags. On
 * a rebind the tab strip is linked to the pager only on full invalidation, while the toolbar and
 * the pager adapter are refreshed whenever either bit is set.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The app bar is looked up by id and placed at index 4, so it needs no binding tag;
        // mapBindings therefore sizes the array at five.
        sViewsWithIds.put(vn.zensara.twice_wallpaper.R.id.appBarLayout, 4);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index layout: 0 is the root, 1 the toolbar, 2 the tabs, 3 the pager and 4 the app bar.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (TabLayout) bindings[2]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The app bar is left out here because it was mapped by id, not by tag.
        this.slidingTabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, which alone triggers the tab and pager linking.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM Vm) {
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
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) is observed. Other field ids return false and
        // refresh nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM vm = mVm;
        vn.zensara.twice_wallpaper.adapters.HomePagerAdapter vmPagerAdapter = null;

        // 0x3 means either a new model or full invalidation, and both need the current pager
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm.pagerAdapter
                    vmPagerAdapter = ((vm != null) ? vm.getPagerAdapter() : null);
        }
        // Linking tabs to the pager runs only on the first bind or after invalidateAll; swapping
        // the model (0x1) does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.example.basemodule.BindingAdapters.setupWithViewPager(this.slidingTabs, this.viewpager);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The toolbar gets the model through HomeVM's static setVM, receiving null when no
            // model is set.
            vn.zensara.twice_wallpaper.fragments.FrgHome.HomeVM.setVM(this.toolbar, vm);
            com.example.basemodule.BindingAdapters.setAdapter(this.viewpager, vmPagerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
