/*
 * Concrete binding for the liked page that drives view visibility from an observable empty flag
 * and installs an adapter on the list. In mDirtyFlags, 0x1 is isEmpty, set both by its setter and
 * by the flag's own change callback. 0x2 is the adapter and 0x4 is a full invalidation.
 * executeBindings takes and clears these bits under the lock, then applies only the parts whose
 * bits are set. The constructor calls invalidateAll, so the first pass applies both.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FLikedPageBindingImpl extends FLikedPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FLikedPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 becomes swipeRefresh, and the other two bound views
        // fill slots 1 and 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FLikedPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the isEmpty observable.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.items.setTag(null);
        this.placeholder.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 35 and 1 are the ids the two setters pass to notifyPropertyChanged; other ids return
        // false.
        if (35 == variableId) {
            setIsEmpty((androidx.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable androidx.databinding.ObservableBoolean IsEmpty) {
        // Registering slot 0 routes changes inside the ObservableBoolean to onFieldChange; the
        // adapter gets no such registration.
        updateRegistration(0, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        // fieldId 0 means the observable's value itself changed, so bit 0x1 is set and a rebind is
        // requested.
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
            // Copy-and-clear under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewVISIBLEViewGONE = 0;

        // 0x5 is isEmpty (0x1) plus invalidate-all (0x4), so an adapter-only change (0x2) skips
        // this read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag keeps the default false, so the list is shown and the placeholder
                // hidden.
                if (isEmpty != null) {
                    // read isEmpty.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsEmptyGet = isEmpty.get();
                }
            // Bits 0x8 to 0x40 record which branch of each ternary was taken; they are set only in
            // the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmptyGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isEmpty.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isEmpty true gives items GONE and placeholder VISIBLE, while false gives
        // VISIBLE and GONE, so exactly one of the two is on screen.
        if ((dirtyFlags & 0x5L) != 0) {

            this.items.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewGONEViewVISIBLE);
            this.placeholder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewVISIBLEViewGONE);
        }
        // 0x6 is adapter (0x2) plus invalidate-all (0x4), so toggling the empty flag does not
        // reassign the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.items, adapter);
        }
    }
}
