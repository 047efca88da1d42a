/*
 * Binds one category card by copying the bound category's name into a text view whenever the
 * category changes or everything is invalidated. setData stores the object, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings later snapshots and clears the
 * bits under the lock and writes the text. The photo image view is only located here and handed to
 * the parent class.
 */
package vn.zensara.twice_wallpaper.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.R;

public class ItemGridCategoryBindingImpl extends ItemGridCategoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the photo view is found by id alone. It lands in slot 2 of the three-slot bindings
        // array, after the card root in slot 0 and the name view in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 2);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemGridCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first pass write the text view even if setData is never
        // called. With no data, the name is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.data is the only variable id accepted. Any other id returns false so the caller knows it
        // was ignored.
        if (BR.data == variableId) {
            setData((vn.zensara.twice_wallpaper.models.MCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so passing the same category again still sets bit 0x1 and
     * schedules a rewrite of the name.
     */
    public void setData(@Nullable vn.zensara.twice_wallpaper.models.MCategory Data) {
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
        // Reading and clearing the bits under one lock means a setData that races with this pass
        // sets a fresh bit for the next pass instead of being lost. For example, construction plus
        // setData leaves 0x3, this pass sees 0x3 and leaves 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        vn.zensara.twice_wallpaper.models.MCategory Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves dataName null, so the text is cleared rather than left
                // stale.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
