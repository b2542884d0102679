/*
 * Concrete binding for the history-viewed page. It has no variables, so its work is to locate the
 * two views and keep the base class's dirty-flag protocol. The static sViewsWithIds table maps
 * R.id.list to slot 1, while slot 0 is the root, which becomes the refresher. executeBindings
 * never writes to the views; it only clears the flags.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class FHistoryViewedPageBindingImpl extends FHistoryViewedPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills slot 1 with the view whose id is R.id.list, matching the cast of
        // bindings[1] below.
        sViewsWithIds.put(R.id.list, 1);
    }

    /**
     * -1 sets every bit, so a pending pass is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FHistoryViewedPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FHistoryViewedPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refresher.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock; with no variables there is nothing to write to
            // the views.
            mDirtyFlags = 0;
        }
    }
}
