/*
 * Maps the four bound slots of the inflated manufacturer reviews tree and hands the screen's view
 * model down to the included filters binding. Updates are batched through a dirty-flag word:
 * setModel and the child change callback only set bits, and executeBindings later clears the word
 * under the lock and acts on the bits it read. Invalidation, the pending check and the lifecycle
 * owner are forwarded to the included binding, so it rebinds in step with this one.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FXmanufacturerReviewsBindingImpl extends FXmanufacturerReviewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root refresher, 1 the FrameLayout, 2 the included filters
        // binding placed inside slot 1, and 3 the reviews list, which is found by id rather than
        // by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"v_xmanufacturer_reviews_filters"},
            new int[] {2},
            new int[] {com.dorretia.ratengoods.R.layout.v_xmanufacturer_reviews_filters});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.reviews, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FXmanufacturerReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array indexed by slot, and the private
        // constructor casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FXmanufacturerReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the included filters binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.dorretia.ratengoods.databinding.VXmanufacturerReviewsFiltersBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reviewsRefresher.setTag(null);
        setContainedBinding(this.stickyFilters);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current model, possibly
        // null, into the filters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It replaces any earlier bits, and
                // executeBindings treats it like a model change.
                mDirtyFlags = 0x4L;
        }
        stickyFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still has unhandled bits or the included binding has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickyFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setModel announces. Any other id returns false, so callers can
        // tell the value was not applied.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model dirty. The actual push into the filters waits for
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        stickyFilters.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyFilters((com.dorretia.ratengoods.databinding.VXmanufacturerReviewsFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyFilters(VXmanufacturerReviewsFiltersBinding StickyFilters, int fieldId) {
        // Only field id 0 counts as a change. Other ids set no bit and return false.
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
        // Reading and clearing under the lock keeps any bits another thread sets during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel model = mModel;
        // 0x6 is model (0x2) or full invalidate (0x4). After setModel alone, 0x2 & 0x6 = 0x2, so
        // the model is pushed. After a child-only change, 0x1 & 0x6 = 0, so only the child
        // rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stickyFilters.setModel(model);
        }
        // Runs the included binding's pending work in this same pass.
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
