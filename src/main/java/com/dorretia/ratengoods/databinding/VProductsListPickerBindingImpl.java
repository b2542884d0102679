/*
 * Binds a RelativeLayout holding a MaterialButton and an AdaptableRecyclerView to a
 * ProductListViewModel. The button's enabled state follows the model's canAddToList LiveData, and
 * its clicks call the model's addToList. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The recycler view is mapped into the
 * binding, but no value is bound to it here.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class VProductsListPickerBindingImpl extends VProductsListPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the product_lists view at slot 2 of the bindings array, which the private
        // constructor casts to AdaptableRecyclerView.
        sViewsWithIds.put(R.id.product_lists, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mModelAddToListAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    public VProductsListPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VProductsListPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[2]
            );
        this.addToList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the enabled state and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x6 and 0x7 masks in
                // executeBindings, so any other bits would add nothing.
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
        // 47 is the same id that setModel reports. Any other id is not handled and returns false,
        // telling the caller the variable does not belong to this layout.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 passes both masks in executeBindings, since a new model brings a new listener
            // target and a new canAddToList LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCanAddToList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCanAddToList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCanAddToList, int fieldId) {
        // Only whole-value notifications count. The bit makes the next rebind re-read canAddToList
        // and update only the enabled state.
        if (fieldId == BR._all) {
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
            // Copy then zero under the lock, so changes arriving during the rebind set fresh bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelGetCanAddToListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCanAddToList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGetCanAddToListGetValue = false;
        OnClickListenerImpl modelAddToListAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel model = mModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the listener stays null, so the setOnClickListener call below
                // removes any earlier click handler.
                if (model != null) {
                    // read model::addToList
                    modelAddToListAndroidViewViewOnClickListener = (((mModelAddToListAndroidViewViewOnClickListener == null) ? (mModelAddToListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelAddToListAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // Mask 0x7 covers a canAddToList change (0x1), a new model (0x2) or full invalidation
        // (0x4). Example: dirtyFlags 0x1 passes this test but fails 0x6, so only setEnabled runs
        // and the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // read model.getCanAddToList()
                modelCanAddToList = ((model != null) ? model.getCanAddToList() : null);

                // Moves slot 0's observer onto the current LiveData, or drops it when the model is
                // null, so later emissions arrive in onFieldChange as local field 0.
                updateLiveDataRegistration(0, modelCanAddToList);


                if (modelCanAddToList != null) {
                    // read model.getCanAddToList().getValue()
                    modelGetCanAddToListGetValue = modelCanAddToList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getCanAddToList().getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelGetCanAddToListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGetCanAddToListGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null model, LiveData or value into false, so the button stays
            // disabled until canAddToList holds true.
            this.addToList.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelGetCanAddToListGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addToList.setOnClickListener(modelAddToListAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the model's addToList with the clicked view. setValue returns null for a
     * null model, so a listener is never installed without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addToList(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.canAddToList
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
