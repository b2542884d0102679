/*
 * Connects the drawer's NavigationView to its model through one binding adapter. setModel sets a
 * dirty bit and schedules a rebind, and executeBindings then passes the current model, possibly
 * null, to setNavigationListener. No observable fields are registered, so changes inside the model
 * never cause a rebind on their own.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VNavDrawerBindingImpl extends VNavDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The only view is the root itself, reached by its tag as slot 0, so no id table is
        // needed.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is model changed and 0x2 is full rebind; all ones until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public VNavDrawerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VNavDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.navigation.NavigationView) bindings[0]
        );
        this.navigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.navigation.NavigationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Snapshot and clear under the lock so a setModel call during binding leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.navigation.NavigationViewModel model = mModel;

        // 0x3 covers both bits, so a full rebind reapplies the listener even with an unchanged
        // model, and a null model is passed through too.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorretia.ratengoods.navigation.BindingUtils.setNavigationListener(this.navigation, model);
        }
    }
}
