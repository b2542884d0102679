/*
 * Binds a reviews screen whose root swipe-refresh view holds a frame with an included filters
 * layout and a list, and passes one view model down to that included binding. The constructor
 * takes the views found by index (0 root refresher, 1 frame, 2 included filters, 3 list),
 * registers the include as contained and invalidates everything. Setters and change callbacks set
 * bits in mDirtyFlags under the object's lock. executeBindings takes and clears those bits in one
 * locked step, forwards the model when needed, and then flushes the include's own pending
 * bindings.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FXproductReviewsBindingImpl extends FXproductReviewsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array: the frame at index 1 is where the filters layout is
        // included, and that include's binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"v_xproduct_reviews_filters"},
            new int[] {2},
            new int[] {com.dorretia.ratengoods.R.layout.v_xproduct_reviews_filters});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expression, so it is found by id and placed at index
        // 3.
        sViewsWithIds.put(R.id.reviews, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FXproductReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FXproductReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tags used by mapBindings to locate these views are cleared once the views are held
        // in fields.
        this.mboundView1.setTag(null);
        this.reviewsRefresher.setTag(null);
        // Makes the filters binding a child of this one, so rebinding here also drives it.
        setContainedBinding(this.stickyFilters);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests 0x6, so this forces the model
                // to be pushed to the filters include.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include also counts, because executeBindings flushes it.
        if (stickyFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the model variable; any other id leaves state unchanged and returns
        // false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.product.viewmodel.XProductReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.XProductReviewsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the model property changed, before scheduling
        // the rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stickyFilters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyFilters((com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyFilters(com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBinding StickyFilters, int fieldId) {
        // fieldId 0 means any property of the include changed; it sets bit 0x1 and returns true so
        // a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.product.viewmodel.XProductReviewsViewModel model = mModel;

        // 0x6 covers a model change (0x2) or a full invalidate (0x4); when only the include
        // changed (0x1) setModel is skipped, but executeBindingsOn below still runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.stickyFilters.setModel(model);
        }
        executeBindingsOn(stickyFilters);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
