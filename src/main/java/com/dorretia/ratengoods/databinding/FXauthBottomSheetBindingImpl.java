/*
 * Concrete binding for the bottom-sheet layout, with no variables and no observed fields. The
 * static id table tells mapBindings which array slot each id-bearing view fills, and the private
 * constructor casts those slots into the fields of the parent type. The only dirty state is bit
 * 0x1, which invalidateAll sets and executeBindings clears, since there is no value to apply to
 * any view.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public class FXauthBottomSheetBindingImpl extends FXauthBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the slots run from 1 to 7, giving the 8 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 1);
        sViewsWithIds.put(R.id.vk, 2);
        sViewsWithIds.put(R.id.google, 3);
        sViewsWithIds.put(R.id.facebook, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.suggestions, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FXauthBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FXauthBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. Each view is read from the slot given in the table, for
        // example email was put at 5 and is cast from bindings[5], even though the constructor's
        // argument order differs from slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (MaterialButton) bindings[5]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[2]
            );
        // The root FrameLayout has no entry in the table and is reached only through slot 0; its
        // tag is cleared once mapping is done.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     * <br>
     * <b>Note:</b> Binding objects should always be bound to the UI soon after creation.  Not
     * doing so could delay the UI update, introduce visual lag, and invalidate changes during
     * the first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for full invalidation, since no variable needs a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if this {@link androidx.databinding.ViewDataBinding} has pending changes.
     */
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, and it is what turns hasPendingBindings false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
