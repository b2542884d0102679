/*
 * Concrete f_shop_review binding that forwards a ShopDetailViewModel into the included filters
 * binding. setModel raises dirty bit 0x2 and invalidateAll raises 0x4. executeBindings snapshots
 * and clears the flags under the lock, hands the model to stickyFilters when either bit is set,
 * and then always runs the filters' own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed through to stickyFilters, so the two bindings move together.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel;

public class FShopReviewBindingImpl extends FShopReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the refresh-layout root, 1 the FrameLayout, 2 the included filters
        // binding and 3 the items list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include inside slot 1 fills slot 2 with a VXproductReviewsFiltersBinding object, not
        // a bare view.
        sIncludes.setIncludes(1, 
            new String[] {"v_xproduct_reviews_filters"},
            new int[] {2},
            new int[] {R.layout.v_xproduct_reviews_filters});
        sViewsWithIds = new SparseIntArray();
        // items has no expressions, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.items, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;

    public FShopReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FShopReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single local field: stickyFilters, watched as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AdaptableRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (VXproductReviewsFiltersBinding) bindings[2]
            );
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers stickyFilters as a child of this binding before any rebind is requested.
        setContainedBinding(this.stickyFilters);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call the flags equal 0x4, which is enough for executeBindings to push
                // the model, because the test there uses 0x6.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so its own views are rebound on the next pass.
        stickyFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has any, even if this binding's own flags are clear.
        if (stickyFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only id accepted here. Any other id returns false, so a caller can tell that
        // the variable does not belong to this layout.
        if (47 == variableId) {
            setModel((ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ShopDetailViewModel Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to property observers under the same id, 47, that setVariable
        // accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this binding.
        stickyFilters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is stickyFilters; every other id is ignored.
                return onChangeStickyFilters((VXproductReviewsFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyFilters(VXproductReviewsFiltersBinding StickyFilters, int fieldId) {
        switch (fieldId) {
            // A change to the child's field 0 raises bit 0x1 and returns true, so a rebind is
            // requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setModel arriving during the rebind
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopDetailViewModel model = mModel;
        // 0x6 combines model (0x2) and full invalidation (0x4). After the constructor the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so the current model (possibly null) is passed. A lone 0x1
        // from the child gives 0x1 & 0x6 = 0, so setModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.stickyFilters.setModel(model);
        }
        // Runs every time so the child finishes its own pending work in the same pass.
        executeBindingsOn(stickyFilters);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyFilters
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
