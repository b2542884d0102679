/*
 * Binds the single ShimmerFrameLayout root view of an item to a nullable Boolean isShimmering.
 * setIsShimmering or setVariable stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later copies and clears the dirty bits under the object lock, and when bit 0x1
 * or 0x2 is set it passes the value to BindingUtils.setShimmering. The constructor maps the view
 * and calls invalidateAll, so the first binding pass always runs.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTagSubscriptionPlaceholderBindingImpl extends ItemTagSubscriptionPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ItemTagSubscriptionPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view here, the root at index 0, because there are no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTagSubscriptionPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
        );
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces every bit, including the all-ones start value of
                // mDirtyFlags, with just 0x2, which the 0x3 mask in executeBindings still accepts.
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

    /**
     * Returns true only for variable id 41; a non-Boolean value for that id fails on the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setIsShimmering((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShimmering(@Nullable Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShimmering = mIsShimmering;

        // The mask 0x3 covers both bits, for example after invalidateAll alone 0x2 & 0x3 = 2, so a
        // null isShimmering is still applied.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.shimmerLayout, isShimmering);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShimmering
        flag 1 (0x2L): null
    flag mapping end*/
}
