/*
 * Concrete ActivitySearchUserBinding whose one data binding puts the model's adapter onto the
 * AdaptableRecyclerView. The constructor maps four slots (root, list view, app bar, toolbar) and
 * then calls invalidateAll. setModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits; if either bit was set, it reads
 * the adapter from the current model and hands it to BindingUtils.setAdapter.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.joys.adapter.UserSearchRecyclerAdapter;
import com.dorretia.ratengoods.ui.joys.viewmodel.SearchUserViewModel;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the app bar and toolbar are found by id; slot 1 holds the list view, which is
        // reached through its tag rather than this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AdaptableRecyclerView mboundView1;

    public ActivitySearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, list 1, app bar 2, toolbar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AdaptableRecyclerView) bindings[1];
        // Clears the list's tag, as was done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; 0x1 is kept for model changes.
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
        // 47 is the generated id of the "model" variable
        if (47 == variableId) {
            // Passing a value of another type under this id fails with a ClassCastException.
            setModel((SearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SearchUserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit; for example 0x2 becomes 0x3 and the next
            // pass still binds.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that the model changed, using the same id that
        // setVariable checks.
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
            // Snapshot and reset happen under one lock, so flags set while the pass runs are kept
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUserViewModel Model = mModel;
        UserSearchRecyclerAdapter boundAdapter = null;
        UserSearchRecyclerAdapter adapter = null;

        // Mask 0x3 covers both the model flag and the invalidate-all flag, so either a new model
        // or a full invalidation rebinds the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the adapter stays null, and null is what gets passed on.
                if (Model != null) {
                    // read model.adapter
                    adapter = Model.getAdapter();
                }

                // read BindingUtils.setAdapter(recyclerView, model.adapter)
                boundAdapter = adapter;
        }
        // Same mask as above, so the view is touched only when the adapter value may have changed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.setAdapter(this.mboundView1, boundAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
