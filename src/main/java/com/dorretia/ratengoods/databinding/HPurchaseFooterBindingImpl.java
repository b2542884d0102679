/*
 * Drives a footer layout with two text views from a purchase view model: one shows the amount
 * formatted through a string resource, and the other shows the count and also lets the user edit
 * it. Changes are tracked as bits in a dirty mask. setVm, the LiveData change callbacks and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask and
 * refreshes only the views whose inputs changed. Text typed into the count view flows back into
 * the view model through an inverse listener, which is attached on the initial binding pass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class HPurchaseFooterBindingImpl extends HPurchaseFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener countandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.count.getValue()
            //         is vm.count.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(count);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.count != null
            boolean vmCountJavaLangObjectNull = false;
            // vm.count
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCount = null;
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCount = vm.getCount();

                vmCountJavaLangObjectNull = (vmCount) != (null);
                if (vmCountJavaLangObjectNull) {




                    vmCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1 vm.amount, 0x2 vm.count, 0x4 vm, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public HPurchaseFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped from the layout: the root linear layout at index 0 and
        // the two text views at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HPurchaseFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching LiveData slot 0 for amount and slot 1
        // for count, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.amount.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full pass so both texts are set and the count text watcher is
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both refresh masks 0xd and 0xe, so replacing the view model
            // recomputes amount and count and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the change should trigger a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmount, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks amount dirty; other field ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the mask under the lock; a change that arrives while views are
            // being updated sets a fresh bit, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAmountGetValue = null;
        java.lang.String vmCountGetValue = null;
        java.lang.String amountAndroidStringProduct_priceVmAmountGetValue = null;
        com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is amount 0x1, vm 0x4 and initial 0x8. For example, a count-only change
                // leaves 0x2, and 0x2 & 0xd is 0, so the amount text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.amount
                            vmAmount = vm.getAmount();
                        }
                        // Registers the current amount LiveData in slot 0, replacing any earlier
                        // one; registering null when there is no view model drops the observer.
                        updateLiveDataRegistration(0, vmAmount);

                        if (vmAmount != null) {
                            // read vm.amount.getValue()
                            vmAmountGetValue = vmAmount.getValue();
                        }


                        // read @string/product_price
                        amountAndroidStringProduct_priceVmAmountGetValue = java.lang.String.format(amount.getResources().getString(R.string.product_price), vmAmountGetValue);
                }
                // 0xe is count 0x2, vm 0x4 and initial 0x8, so a change of amount alone skips this
                // block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.count
                            vmCount = vm.getCount();
                        }
                        updateLiveDataRegistration(1, vmCount);

                        if (vmCount != null) {
                            // read vm.count.getValue()
                            vmCountGetValue = vmCount.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountAndroidStringProduct_priceVmAmountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, vmCountGetValue);
        }
        // The watcher is attached only when the initial-binding bit is set, which invalidateAll
        // sets; ordinary rebinds keep the listener already attached.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.count, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countandroidTextAttrChanged);
        }
    }
}
