/*
 * Connects the f_receipt_search views to a ReceiptSearchViewModel and keeps the sort view in step
 * with the model's sort LiveData. The constructor maps all fourteen views into an array by index,
 * fills the base fields, and marks everything dirty. setModel and the LiveData change callback
 * each set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the
 * flags, re-registers the sort LiveData observer, and writes its current value through
 * BindingUtils.setSort. All access to mDirtyFlags happens under the instance lock, so a change
 * made while bindings are running is kept for the next pass.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class FReceiptSearchBindingImpl extends FReceiptSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // sort view, are absent because they are found by tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.filter_container, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.history_container, 6);
        sViewsWithIds.put(R.id.clear, 7);
        sViewsWithIds.put(R.id.history, 8);
        sViewsWithIds.put(R.id.results, 9);
        sViewsWithIds.put(R.id.no_results_container, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.scanner, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FReceiptSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13: slot 0 is the root, slot 1 is sort, and slots 2 to
        // 13 are the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FReceiptSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, model.sort, at local field
        // 0; each cast must fit the view type at its slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorretia.ratengoods.ui.common.views.ScannerButton) bindings[13]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags on the two tag-found views so they no longer carry layout
        // markers; setRootTag then links the root to this binding.
        this.coordinatorLayout.setTag(null);
        this.sort.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings pass applies the model, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is enough because executeBindings rebinds whenever any
                // of the three low bits is set.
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
        // Variable id 47 is the only one this binding accepts; any other id returns false and
        // leaves the binding unchanged.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; executeBindings will read model.sort again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the sort LiveData; changes to any other local field are ignored
                // and return false.
                return onChangeModelSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSort, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the framework a rebind is
        // needed.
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
            // Taking and clearing the flags in one locked step means a flag set afterwards leads
            // to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelSortGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSort = null;
        com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel model = mModel;

        // Any of bits 0x1, 0x2 or 0x4 triggers the full read; for example, after setModel,
        // dirtyFlags is 0x2, and 0x2 & 0x7 is 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.sort
                    modelSort = model.getSort();
                }
                // Observes the current sort LiveData as local field 0, replacing any earlier
                // registration; a null model passes null here, so the sort view gets no live
                // updates.
                updateLiveDataRegistration(0, modelSort);


                if (modelSort != null) {
                    // read model.sort.get()
                    modelSortGet = modelSort.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // modelSortGet stays null when the model or its LiveData is missing, so setSort can
            // receive null.
            com.dorretia.ratengoods.profile.BindingUtils.setSort(this.sort, modelSortGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sort
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
