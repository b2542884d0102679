/*
 * Keeps the add-to-list button's enabled state in step with the model's canAddToList LiveData and
 * sends the button's clicks to the model's addToList. Setting the model or a LiveData change only
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the object lock and updates only the parts whose bits were set. One click listener
 * object is created once and reused across models.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel;

public class AProductsListPickerBindingImpl extends AProductsListPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings: appbar goes to 2,
        // toolbar to 3 and product_lists to 4. Slots 0 and 1, the root and the add-to-list button,
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.product_lists, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private OnClickListenerImpl mModelAddToListAndroidViewViewOnClickListener;

    public AProductsListPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AProductsListPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields. Slot 0 holds model.canAddToList, and onFieldChange
        // and updateLiveDataRegistration both address it by that index.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The tags on the button and the root are cleared once mapBindings has found them.
        this.addToList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the button gets its state even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x6, so a full invalidate reruns every part of
                // executeBindings.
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
        // 47 is the binding id of the "model" variable
        if (47 == variableId) {
            setModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProductListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself; both the enabled state and the click listener depend
            // on it.
            mDirtyFlags |= 0x2L;
        }
        // 47 is the id of the model property, the same id setVariable checks.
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
        // Only field id 0 raises bit 0x1; any other id returns false and leaves mDirtyFlags
        // unchanged.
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // bind then raises fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelCanAddToListGet = null;
        boolean modelCanAddToListGetBooleanValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCanAddToList = null;
        android.view.View.OnClickListener modelAddToListAndroidViewViewOnClickListener = null;
        ProductListViewModel model = mModel;

        // Example: a canAddToList change leaves only 0x1 set. This block runs, but the 0x6 blocks
        // do not, so the click listener stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.canAddToList
                    modelCanAddToList = model.getCanAddToList();
                }
                // Called even when the LiveData is null, so a replaced or cleared model stops
                // observing the old LiveData in slot 0.
                updateLiveDataRegistration(0, modelCanAddToList);


                if (modelCanAddToList != null) {
                    // read model.canAddToList.getValue()
                    modelCanAddToListGet = modelCanAddToList.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.canAddToList.getValue())
                modelCanAddToListGetBooleanValueUnboxed = ViewDataBinding.safeUnbox(modelCanAddToListGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read (model::addToList)
                    modelAddToListAndroidViewViewOnClickListener = (((mModelAddToListAndroidViewViewOnClickListener == null) ? (mModelAddToListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelAddToListAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addToList.setEnabled(modelCanAddToListGetBooleanValueUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null the listener variable stays null, so the button loses its
            // click handler.
            this.addToList.setOnClickListener(modelAddToListAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ProductListViewModel value;
        public OnClickListenerImpl setValue(ProductListViewModel value) {
            this.value = value;
            // Returns null for a null model; otherwise it returns this same object, now pointing
            // at the new model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model given at the last setValue.
            this.value.addToList(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.canAddToList
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
