/*
 * Binds the receipt search bottom sheet layout. The public constructor has mapBindings collect the
 * root container and the seven views with ids into one array, and the private constructor passes
 * them, cast, to the base class fields. It then marks everything dirty and requests a rebind.
 * mDirtyFlags records pending work and is only read or written under the instance lock. setVm only
 * stores the model and executeBindings only clears the flags, so setting the model never changes a
 * view.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel;

public class DReceiptSearchBottomSheetBindingImpl extends DReceiptSearchBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array. Slot 0 is left for the root
        // container, which has no id entry here. These numbers must match the indexes cast in the
        // private constructor, or views land in the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.clear_filters, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.filters, 6);
        sViewsWithIds.put(R.id.filter_apply, 7);
    }

    public DReceiptSearchBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: the root at index 0 plus the seven ids above,
        // indexes 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DReceiptSearchBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (MaterialButton) bindings[7]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.container.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // 92 is the generated id of the "vm" variable
        if (92 == variableId) {
            // A variable of another type makes this cast throw ClassCastException; a null is
            // stored as is.
            setVm((ReceiptSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReceiptSearchViewModel Vm) {
        // No dirty bit is set and requestRebind is not called, so nothing rebinds after this call.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expression reads the view model, so running the bindings only needs to
            // clear the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
