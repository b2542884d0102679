/*
 * Connects an inflated discount-scanner layout to typed view fields and runs the data-binding
 * rebind cycle for it, without binding any values. The public constructor has mapBindings collect
 * 18 views: slot 0 is the root and slots 1 to 17 are the ids in sViewsWithIds. The private
 * constructor casts each slot for the superclass. Dirty state is the single long mDirtyFlags,
 * which invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ADiscountScannerBindingImpl extends ADiscountScannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; e.g. R.id.accept goes to slot 17, which
     * the private constructor casts to ImageView and passes as the first view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.preview, 1);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.appbar, 2);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.toolbar, 3);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.top_panel, 4);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.flash_mode, 5);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.scanner_area, 6);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.capture_result, 7);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.bottom_panel, 8);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.scanner_panel, 9);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.action_description, 10);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.action_container, 11);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.action, 12);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.photo_panel, 13);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.capture, 14);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.capture_panel, 15);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.decline, 16);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.accept, 17);
    }

    public ADiscountScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one more than the highest slot, 17, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ADiscountScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which matches onFieldChange. Arguments
        // follow the superclass order, not slot order, so slot 0, the root, arrives as
        // scannerContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.scannerContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value from the field initializer with the one bit
                // this binding uses.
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
        // No variables are held: the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
