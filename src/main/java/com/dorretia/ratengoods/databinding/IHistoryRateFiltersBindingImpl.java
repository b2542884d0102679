/*
 * Binds a HistoryRatePageViewModel to a FrameLayout holding one MaterialTextView. The text shows
 * the model's filterId LiveData value, passed as an int to setText, and a click on the root goes
 * to the model's onFilterClicked. Setting the model or a change in filterId sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then rewrites only the views those bits affect.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IHistoryRateFiltersBindingImpl extends IHistoryRateFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelOnFilterClickedAndroidViewViewOnClickListener;

    public IHistoryRateFiltersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 the text view. There
        // are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IHistoryRateFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is the one the filterId LiveData is registered
        // into during binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags the layout left on the views marks them as already mapped.
        this.currentFilter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every bit pending, so the first binding pass fills both the text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone is enough because it falls inside
                // both the 0x7 and 0x6 masks in executeBindings.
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
        // Only variable id 47, the model, belongs to this layout. Any other id leaves the binding
        // unchanged and returns false so the caller can try elsewhere.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's bindable model property hear about the swap before the
        // rebind runs.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the filterId LiveData registered in executeBindings. Other slots do
                // not exist, so they report no change.
                return onChangeModelFilterId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFilterId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFilterId, int fieldId) {
        // Only field id 0, meaning the observed object as a whole, marks the text dirty.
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
            // Copying and zeroing the flags under the lock means a change that lands during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelFilterIdGet = 0;
        android.view.View.OnClickListener modelOnFilterClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelFilterId = null;
        com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel model = mModel;
        java.lang.Integer modelFilterIdValue = null;

        // A new model (0x2), a new filterId value (0x1) or a full invalidation (0x4) all change
        // the text, so any of the three bits re-reads it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.filterId
                    modelFilterId = model.getFilterId();
                }
                // Moves the observation in slot 0 to the current model's LiveData, or to none when
                // the model or its LiveData is null.
                updateLiveDataRegistration(0, modelFilterId);


                if (modelFilterId != null) {
                    // read model.filterId.getValue()
                    modelFilterIdValue = modelFilterId.getValue();
                }


                // read safeUnbox(model.filterId.getValue())
                modelFilterIdGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFilterIdValue);
        }
        // The listener depends only on the model. For example, dirtyFlags 0x1 gives 0x1 & 0x6 ==
        // 0, so a filterId-only change leaves the listener alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // One listener object is reused across rebinds and only its target model is
                // replaced. With a null model the local stays null, so the root gets a null
                // listener.
                if (model != null) {
                    // read model::onFilterClicked
                    modelOnFilterClickedAndroidViewViewOnClickListener = (((mModelOnFilterClickedAndroidViewViewOnClickListener == null) ? (mModelOnFilterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnFilterClickedAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.currentFilter.setText(modelFilterIdGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(modelOnFilterClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model that clicks are forwarded to, and setValue replaces it on each rebind.
         */
        private com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear click handling
            // instead of installing a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model.
            this.value.onFilterClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.filterId
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
