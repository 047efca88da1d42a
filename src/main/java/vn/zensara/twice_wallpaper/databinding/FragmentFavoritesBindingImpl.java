/*
 * Connects a favorites screen made of a frame root, an empty-state view, a progress bar and a grid
 * RecyclerView to a FavoriteVM. setVm or setVariable stores the model, observes it as local field
 * 0, marks it dirty and asks for a rebind; later property changes come in through onFieldChange
 * and onChangeVm, each setting one bit in mDirtyFlags. executeBindings takes and clears those
 * bits, reads only the model properties whose bits are set, and pushes them to the views. Every
 * read and write of mDirtyFlags happens under the object lock, because setters and the rebind
 * share it.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

    /**
     * No included layouts and no views found by id alone, so mapBindings collects only the four
     * tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;

    public FragmentFavoritesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views indexed by their binding tags, and the
        // private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the view model, slot 0, is watched.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag once the view is captured keeps binding tags from staying on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.basemodule.views.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first rebind fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no property sets, and every mask in executeBindings includes
                // it, so this forces all four views to update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable id accepted here. Any other id returns false so the caller can
        // try elsewhere.
        if (BR.vm == variableId) {
            setVm((vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM Vm) {
        // Moves the observer onto the new model so its property changes reach onFieldChange as
        // local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 means the whole model changed, and every mask in executeBindings contains it, so
            // all views are refreshed from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM Vm, int fieldId) {
        // Each observed property maps to its own bit, and returning true asks for a rebind. For
        // example, an emptyVisible change sets 0x2, and only the 0x13 test then matches, so only
        // the empty view is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: the empty view and progress bar are hidden and the
        // grid gets a null adapter.
        boolean vmIsProgressBarVisible = false;
        vn.zensara.twice_wallpaper.fragments.FrgFavorites.FavoriteVM vm = mVm;
        int vmIsProgressBarVisibleViewVISIBLEViewGONE = 0;
        vn.zensara.twice_wallpaper.adapters.ImageGridAdapter vmGridAdapter = null;
        boolean vmShouldRefreshSpan = false;
        boolean vmEmptyVisible = false;

        // 0x1f is the union of all five bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 matches a replaced model (0x1), a progressBarVisible change (0x4) or full
            // invalidation (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    // read vm.isProgressBarVisible
                    vmIsProgressBarVisible = ((vm != null) ? vm.isProgressBarVisible() : false);
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsProgressBarVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isProgressBarVisible?View.VISIBLE:View.GONE
                    vmIsProgressBarVisibleViewVISIBLEViewGONE = ((vmIsProgressBarVisible) ? (android.widget.ProgressBar.VISIBLE) : (android.widget.ProgressBar.GONE));
            }
            // The adapter is read only on a model swap or full invalidation (0x11), because no
            // adapter property change is observed.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read vm.gridAdapter
                    vmGridAdapter = ((vm != null) ? vm.getGridAdapter() : null);
            }
            // 0x19 covers a replaced model, a shouldRefreshSpan change (0x8) and full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.shouldRefreshSpan
                    vmShouldRefreshSpan = ((vm != null) ? vm.isShouldRefreshSpan() : false);
            }
            // 0x13 covers a replaced model, an emptyVisible change (0x2) and full invalidation.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read vm.emptyVisible
                    vmEmptyVisible = ((vm != null) ? vm.isEmptyVisible() : false);
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmEmptyVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The FrameLayout constants are the shared View visibility values, so true shows the
            // empty view and false removes it from the layout.
            this.mboundView1.setVisibility(((vmEmptyVisible) ? (android.widget.FrameLayout.VISIBLE) : (android.widget.FrameLayout.GONE)));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(vmIsProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The grid's span refresh is handed the current flag whenever that flag or the model
            // changes.
            com.example.basemodule.BindingAdapters.refreshGridViewSpan(this.mboundView3, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The adapter is reattached only when the model itself is replaced or everything is
            // invalidated.
            com.example.basemodule.BindingAdapters.setUpGridView(this.mboundView3, vmGridAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
