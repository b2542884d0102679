/*
 * Binds a SuccessfulModerationNotificationViewModel to a notification item view. The constructor
 * maps the inflated view tree into an array, hands the named views to the parent class and marks
 * everything dirty. Changes arrive from three places: setModel or setVariable sets bit 0x2, a
 * change in the model's updated LiveData sets 0x1, and invalidateAll sets 0x4, and each one
 * requests a rebind. executeBindings later takes the collected bits under the lock and applies
 * only what they select. The relative-time text is redone for any bit, and the inner
 * RelativeLayout's click listener only for a model change or a full invalidation.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IUserPhotoApprovedBindingImpl extends IUserPhotoApprovedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the views with binding expressions, so these id-only views take slots
        // 3, 4 and 5, and mapBindings is asked for 6 slots in all.
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.productName, 4);
        sViewsWithIds.put(R.id.photo, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private IUserPhotoApprovedBindingImpl.OnClickListenerImpl mModelShowProductAndroidViewViewOnClickListener;

    /**
     * Starting with all bits set makes the object report pending work even before the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public IUserPhotoApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IUserPhotoApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0
        // registered in executeBindings. Each cast takes the view stored at the slot numbered
        // above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Bound views lose their layout binding tags once mapBindings has read them, and
        // setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeTime.setTag(null);
        setRootTag(root);
        // Queues a full first pass so the text and the listener are set before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them in, because 0x4 lies inside both
                // masks 0x7 and 0x6, so this bit alone makes executeBindings redo every binding.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 47 is the id of the model variable, and any other id returns false to show the value
            // was not taken. A value of the wrong type throws ClassCastException at the cast.
            if (47 == variableId) {
                setModel((com.dorretia.ratengoods.ui.main.viewmodel.SuccessfulModerationNotificationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.SuccessfulModerationNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the model property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...), and any
                // other slot is not watched, so it reports no change.
                return onChangeModelUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdated, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed. Bit 0x1 falls in mask 0x7 but not in
            // 0x6, so the next pass rereads only the text and leaves the listener as it is.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets new bits for the next rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.main.viewmodel.SuccessfulModerationNotificationViewModel Model = mModel;
        java.lang.String modelUpdatedPrimRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdated = null;
        IUserPhotoApprovedBindingImpl.OnClickListenerImpl modelShowProductAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.updated
                    modelUpdated = Model.getUpdated();
                }
                // This runs even when modelUpdated is null, so clearing or replacing the model
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, modelUpdated);


                if (modelUpdated != null) {
                    // read Model.updated.getValue()
                    modelUpdatedPrimRes = modelUpdated.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (Model != null) {
                    // Model.showProduct(android.view.View)
                    if (mModelShowProductAndroidViewViewOnClickListener == null) {
                        mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The holder is created once and reused, refilled with the current model on
                    // each pass. When Model is null this block is skipped and the local stays
                    // null, so the listener is removed from the view.
                    modelShowProductAndroidViewViewOnClickListener = mModelShowProductAndroidViewViewOnClickListener.setValue(Model);

            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an unset LiveData value passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedPrimRes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.main.viewmodel.SuccessfulModerationNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.main.viewmodel.SuccessfulModerationNotificationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on value being non-null. executeBindings attaches this listener only
            // after setValue was given a non-null model.
            this.value.showProduct(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.updated
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
