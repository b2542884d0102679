/*
 * Concrete binding for f_xmanufacturer_products that keeps two dirty bits: 0x1 for the model and
 * 0x2 for a full invalidation. At construction, mapBindings fills a three-slot array with the root
 * FrameLayout, the product list and the refresher. invalidateAll then sets 0x2 so the first pass
 * is pending. A model arrives either directly through setModel or by id through setVariable, and
 * both paths set 0x1, notify BR.model and request a rebind. executeBindings snapshots and clears
 * the bits.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class FXmanufacturerProductsBindingImpl extends FXmanufacturerProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.products, 1);
        sViewsWithIds.put(R.id.products_refresher, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FXmanufacturerProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: slot 0 for the root and slots 1 and 2 from the sViewsWithIds
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FXmanufacturerProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the binding starts with a pending pass once its views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the mapping's 'null' bit, kept apart from the model's 0x1.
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
        // Only BR.model is accepted; any other id changes nothing and returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the model change before the rebind is requested through the
        // base class.
        notifyPropertyChanged(BR.model);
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
            // The snapshot is taken under the same lock that setModel and invalidateAll use, so a
            // bit set during the pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductsViewModel model = mModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
