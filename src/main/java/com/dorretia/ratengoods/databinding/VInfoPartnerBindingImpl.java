/*
 * Binds the partner-info layout, a FlexboxLayout root holding six image views, with no variables
 * and no observed data. The constructor maps the view hierarchy into a seven-slot array, passes
 * the six image views to the parent class, and marks the binding dirty so one rebind is scheduled.
 * That rebind only clears the flag, since nothing is written into the views.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VInfoPartnerBindingImpl extends VInfoPartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gs1, 1);
        sViewsWithIds.put(R.id.korus, 2);
        sViewsWithIds.put(R.id.brandquad, 3);
        sViewsWithIds.put(R.id.ad, 4);
        sViewsWithIds.put(R.id.bs1, 5);
        sViewsWithIds.put(R.id.pricer, 6);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public VInfoPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VInfoPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 4 comes
        // first and slot 1 fourth, so reordering either side swaps the views behind the fields. A
        // local field count of zero means nothing is observed.
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.main.views.FixedHeightImageView) bindings[4]
            , (com.dorretia.ratengoods.ui.main.views.FixedHeightImageView) bindings[3]
            , (com.dorretia.ratengoods.ui.main.views.FixedHeightImageView) bindings[5]
            , (com.dorretia.ratengoods.ui.main.views.FixedHeightImageView) bindings[1]
            , (com.dorretia.ratengoods.ui.main.views.FixedHeightImageView) bindings[2]
            , (com.dorretia.ratengoods.ui.main.views.FixedHeightImageView) bindings[6]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable exists here: nothing is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
