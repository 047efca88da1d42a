/*
 * Renders one image grid cell from an image model. It toggles a local-info row and a selection
 * overlay, and fills a view-count label and a rate label with their texts and colours. The
 * favorite and photo image views are only located and handed to the parent; nothing here binds
 * them. setData stores the model, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock, reads each model getter once, computes the two
 * visibilities and writes all eight view properties together.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.R;

public class ItemGridImageBindingImpl extends ItemGridImageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven-slot bindings array puts the five tagged views in slots 0 to 4. These two
        // id-only views take slot 5 (photo) and slot 6 (favorite).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.ivFavorite, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout localInfoLayout;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView viewCountView;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView rateView;
    @NonNull
    private final android.widget.FrameLayout selectionLayout;

    public ItemGridImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGridImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to the favorite parameter and slot 5 to the photo parameter, matching the
        // base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // tagged view below.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.localInfoLayout = (android.widget.LinearLayout) bindings[1];
        this.localInfoLayout.setTag(null);
        this.viewCountView = (com.example.basemodule.views.LeftIconTextView) bindings[2];
        this.viewCountView.setTag(null);
        this.rateView = (com.example.basemodule.views.LeftIconTextView) bindings[3];
        this.rateView.setTag(null);
        this.selectionLayout = (android.widget.FrameLayout) bindings[4];
        this.selectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2 instead of adding to them. The pass checks the mask
                // 0x3, so a pending data change is still applied.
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
        if (BR.data == variableId) {
            setData((vn.zensara.twice_wallpaper.models.MImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable vn.zensara.twice_wallpaper.models.MImage Data) {
        // There is no equality check, so passing the same model again still sets bit 0x1 and
        // rewrites all eight properties. Since the model is not observed, this is the way to
        // refresh the cell after changing it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. The texts become null and both colours 0.
        // Both flags stay false, which hides the selection overlay and shows the local-info row.
        int dataDisplayViewCountIconColor = 0;
        java.lang.String dataDisplayViewCount = null;
        java.lang.String dataDisplayRate = null;
        boolean dataIsSelected = false;
        int dataDisplayRateIconColor = 0;
        boolean dataIsLocalImage = false;
        vn.zensara.twice_wallpaper.models.MImage Data = mData;
        int dataLocalInfoLayoutViewVISIBLEViewGONE = 0;
        int dataSelectionLayoutViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.displayViewCountIconColor
                    dataDisplayViewCountIconColor = Data.getDisplayViewCountIconColor();
                    // read data.displayViewCount
                    dataDisplayViewCount = Data.getDisplayViewCount();
                    // read data.displayRate
                    dataDisplayRate = Data.getDisplayRate();
                    // read data.selected
                    dataIsSelected = Data.isSelected();
                    // read data.displayRateIconColor
                    dataDisplayRateIconColor = Data.getDisplayRateIconColor();
                    // read data.localImage
                    dataIsLocalImage = Data.isLocalImage();
                }
            // Bits 0x4/0x8 and 0x10/0x20 record, in the local copy only, which branch each
            // conditional took. The visibilities below are computed straight from the booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLocalImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.selected ? View.VISIBLE : View.GONE
                dataSelectionLayoutViewVISIBLEViewGONE = ((dataIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.localImage ? View.GONE : View.VISIBLE
                dataLocalInfoLayoutViewVISIBLEViewGONE = ((dataIsLocalImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a selected, non-local image gives VISIBLE for both the overlay and the info
        // row. An unselected local image gives GONE for both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.localInfoLayout.setVisibility(dataLocalInfoLayoutViewVISIBLEViewGONE);
            com.example.basemodule.views.LeftIconTextView.setText(this.viewCountView, dataDisplayViewCount);
            // The view-count colour is applied to both the icon and the text, and the rate label
            // does the same with its own colour.
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.viewCountView, dataDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.viewCountView, dataDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setText(this.rateView, dataDisplayRate);
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.rateView, dataDisplayRateIconColor);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.rateView, dataDisplayRateIconColor);
            this.selectionLayout.setVisibility(dataSelectionLayoutViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.localImage ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.localImage ? View.GONE : View.VISIBLE
    flag mapping end*/
}
