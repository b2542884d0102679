/*
 * Implements the discount-list binding. It wires the eight-slot view array into the parent and
 * pushes the adapter variable into the list's setAdapter during executeBindings. Two dirty bits
 * drive this: 0x1 is set by setAdapter and 0x2 by invalidateAll. executeBindings reads and clears
 * both bits under the lock, and sets the list adapter when either is set. After construction the
 * flags are 0x2, so the first binding pass gives the list a null adapter unless setAdapter ran
 * first.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class ActivityDiscountListBindingImpl extends ActivityDiscountListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slots 1 to 7 must match the cast order in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.discount_line, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.placeholder_empty, 4);
        sViewsWithIds.put(R.id.placeholder_search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the LinearLayout root at 0 and seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // The root is typed as LinearLayout here, so the layout's top element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which also replaces a pending 0x1; the adapter is still applied
                // because executeBindings tests both bits.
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
        // Only BR.adapter is accepted; a value of another type makes the cast throw
        // ClassCastException, and any other id returns false untouched.
        if (BR.adapter == variableId) {
            setAdapter((com.dorretia.ratengoods.ui.discount.adapter.DiscountListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dorretia.ratengoods.ui.discount.adapter.DiscountListAdapter Adapter) {
        // The field is written before the dirty bit, so when the rebind runs it reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that adapter changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.adapter);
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
        // Reads the adapter after the flags were cleared, so a setAdapter call that comes later
        // sets 0x1 again and triggers another pass.
        com.dorretia.ratengoods.ui.discount.adapter.DiscountListAdapter adapter = mAdapter;
        // 0x3 covers both bits: flags 0x1 (adapter set), 0x2 (invalidateAll) or 0x3 each pass the
        // test, and 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.list.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
