/*
 * Implements the product notification binding. The constructor receives eight mapped views, gives
 * six to the parent class, clears their tags and queues a full bind. setModel and setVariable set
 * dirty bit 0x2, a change in the model's updated LiveData sets 0x1, and invalidateAll sets 0x4,
 * and each is followed by a rebind request. executeBindings consumes the bits. Any bit in 0x7
 * refreshes the relative-time text, while only 0x2 or 0x4 rebuilds the two click listeners. Those
 * listeners send taps on the avatar, name and role group to showProfile, and taps on the inner
 * RelativeLayout to showProduct.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IUserProductBindingImpl extends IUserProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 hold the views that carry binding expressions, so the two id-only views
        // take slots 6 and 7, giving the 8 slots requested from mapBindings.
        sViewsWithIds.put(R.id.action, 6);
        sViewsWithIds.put(R.id.productName, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private IUserProductBindingImpl.OnClickListenerImpl mModelShowProfileAndroidViewViewOnClickListener;
    private IUserProductBindingImpl.OnClickListenerImpl1 mModelShowProductAndroidViewViewOnClickListener;

    /**
     * Starting with all bits set makes hasPendingBindings true from construction until the first
     * pass clears the flags.
     */
    private long mDirtyFlags = -1L;
    public IUserProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IUserProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order of action, avatar, name, productName,
        // relativeTime and userRole. So action comes from slot 6, avatar from 2, name from 4,
        // productName from 7, relativeTime from 3 and userRole from 5. The leading 1 is the single
        // observed LiveData slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            );
        // Only the views that get bindings have their binding tags cleared here. action and
        // productName are reached through their ids alone.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.relativeTime.setTag(null);
        this.userRole.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text and all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x4, which both masks in executeBindings contain, forces
                // every binding to be redone.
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
            // 47 is the model variable's id, and any other id leaves the binding untouched and
            // returns false.
            if (47 == variableId) {
                setModel((com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property change is announced first, then a rebind is requested so the views catch up
        // on the next frame pass.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the registration made in executeBindings, and unknown slots
                // report no change, so no rebind follows.
                return onChangeModelUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdated, int fieldId) {
        switch (fieldId) {
            // A new LiveData value sets only 0x1, so the next pass touches just the time text.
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
        synchronized(this) {
            // The flags are read and reset together under the lock, so any update that lands
            // mid-pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel Model = mModel;
        java.lang.String modelUpdatedPrimRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdated = null;
        IUserProductBindingImpl.OnClickListenerImpl1 modelShowProductAndroidViewViewOnClickListener = null;
        IUserProductBindingImpl.OnClickListenerImpl modelShowProfileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.updated
                    modelUpdated = Model.getUpdated();
                }
                // Registering even a null LiveData releases the observer on the previous one after
                // the model is cleared or swapped.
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
                        mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // Both listener holders are created once and refilled with the current model
                    // on each pass, so changing the model does not allocate new listeners.
                    modelShowProductAndroidViewViewOnClickListener = mModelShowProductAndroidViewViewOnClickListener.setValue(Model);
                }
                if (Model != null) {
                    // Model.showProfile(android.view.View)
                    if (mModelShowProfileAndroidViewViewOnClickListener == null) {
                        mModelShowProfileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelShowProfileAndroidViewViewOnClickListener = mModelShowProfileAndroidViewViewOnClickListener.setValue(Model);

            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Three views share the profile listener. If Model was null, both locals stay null and
            // all four views lose their listeners.
            this.avatar.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
            this.name.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.userRole.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a value posted to updated sets only 0x1, which passes the 0x7 test, so
            // this text is rewritten while the 0x6 listener step above is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedPrimRes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel value) {
            this.value = value;
            // A null model returns null, which the caller hands to setOnClickListener to remove
            // the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Safe only because this listener is attached solely after setValue received a
            // non-null model.
            this.value.showProfile(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel value) {
            this.value = value;
            // Same contract as the profile listener: the result is this holder for a real model
            // and null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Routes taps on the inner RelativeLayout to the model's product action, with the
            // tapped view as the argument.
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
