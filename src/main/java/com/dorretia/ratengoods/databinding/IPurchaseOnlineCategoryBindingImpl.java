/*
 * Binds a CategoryViewModel to a frame holding one text view, showing the model's name and
 * forwarding clicks to its select method. Dirty bits drive the updates: 0x1 when the observed name
 * LiveData changes, 0x2 when a new model is set, and 0x4 for full invalidation. setVm and
 * onFieldChange only set bits and request a rebind. executeBindings then re-registers the LiveData
 * observer, sets the text on any change, and replaces the click listener only when the model
 * itself changed or everything was invalidated.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IPurchaseOnlineCategoryBindingImpl extends IPurchaseOnlineCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so both views are located purely by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView1;
    // variables
    private OnClickListenerImpl mVmSelectAndroidViewViewOnClickListener;

    public IPurchaseOnlineCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IPurchaseOnlineCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the observed name LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks tested by executeBindings, so this one bit
                // forces a full rebind.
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
        // 92 is the id setVm reports to notifyPropertyChanged. Any other id is rejected with
        // false.
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.CategoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new model. It triggers the listener block (0x6) as well as the text
            // block (0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name LiveData. Other slots do not exist, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmName, int fieldId) {
        // Id 0 denotes a change of the observed object as a whole, which is how a new LiveData
        // value arrives. It sets only bit 0x1, so only the text is refreshed.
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
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmName = null;
        com.dorretia.ratengoods.purchase.viewmodel.CategoryViewModel vm = mVm;
        java.lang.CharSequence vmNameGetValue = null;
        OnClickListenerImpl vmSelectAndroidViewViewOnClic = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // One listener object is reused across models. Its setValue returns null for a
                    // null model, so the view loses its click listener rather than calling select
                    // on nothing.
                    if (vm != null) {
                        // read vm::selectAndroidViewView
                        vmSelectAndroidViewViewOnClic = (((mVmSelectAndroidViewViewOnClickListener == null) ? (mVmSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSelectAndroidViewViewOnClickListener).setValue(vm));
                    }

            }

                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
            // Must run before the value is read. It moves the observation to the current model's
            // name, or drops it when vm or its name is null.
            updateLiveDataRegistration(0, vmName);


                // A null model or name leaves the text null.
                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
        }

        // A name-only change (0x1) skips this, so the existing listener stays in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(vmSelectAndroidViewViewOnClic);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only through setValue. While the listener is attached, this is the non-null model it
         * was paired with.
         */
        private com.dorretia.ratengoods.purchase.viewmodel.CategoryViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.CategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.select(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
