/*
 * Binds the product header: a root LinearLayout that includes the v_xproduct_header_common layout
 * and holds a divider view. The only variable, a ProductViewModel, is forwarded to the included
 * binding whenever it or a full invalidation is dirty, and that child's bindings run right after.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VProductHeaderBindingImpl extends VProductHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included binding under it, and 2 the divider found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"v_xproduct_header_common"},
            new int[] {1},
            new int[] {com.dorretia.ratengoods.R.layout.v_xproduct_header_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.divider, 2);
    }
    @Nullable
    private final com.dorretia.ratengoods.databinding.VXproductHeaderCommonBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public VProductHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        // mboundView0 holds the included binding from slot 1, while mboundView01 holds the root
        // LinearLayout from slot 0.
        this.mboundView0 = (com.dorretia.ratengoods.databinding.VXproductHeaderCommonBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies within the 0x3 mask, so a full refresh
                // pushes the model into the child again.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run in full on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setModel passes to notifyPropertyChanged; a value that is not a
        // ProductViewModel throws ClassCastException.
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.product.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are tracked, since the field count is 0, so there is never a change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.product.viewmodel.ProductViewModel model = mModel;
        // For example, after setModel(m) the flags are 0x1, which is inside 0x3, so m reaches the
        // child, including when m is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model
            this.mboundView0.setModel(model);
        }
        // The child runs even when nothing here was dirty, so changes pending only in the child
        // still apply.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
