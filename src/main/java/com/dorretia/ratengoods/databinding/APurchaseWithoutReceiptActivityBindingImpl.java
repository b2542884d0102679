/*
 * Keeps the purchase-without-receipt form and PurchaseWithoutReceiptViewModel in sync in both
 * directions. executeBindings reads six LiveData values from the model (ready, description, total,
 * date, shop and time). It registers each one as local field 0 to 5, so that a later value change
 * reaches onFieldChange, which sets that field's dirty bit and causes another rebind that pushes
 * the new value into its view. In the other direction, three text listeners copy what the user
 * types into the description, shop and total fields back into the model. setVm sets bit 0x40,
 * which refreshes all six fields. invalidateAll sets bit 0x80, which also installs the text
 * watchers.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class APurchaseWithoutReceiptActivityBindingImpl extends APurchaseWithoutReceiptActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 hold views found only by id; slots 1 to 6 hold the views with expressions,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.date_layout, 9);
        sViewsWithIds.put(R.id.time_layout, 10);
        sViewsWithIds.put(R.id.total_layout, 11);
        sViewsWithIds.put(R.id.shop_layout, 12);
        sViewsWithIds.put(R.id.description_layout, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDescription().getValue(): vm.getDescription().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // vm
            com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptViewModel vm = mVm;
            // vm.getDescription()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDescription() != null
            boolean vmDescriptionJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDescription = vm.getDescription();

                vmDescriptionJavaLangObjectNull = (vmDescription) != (null);
                if (vmDescriptionJavaLangObjectNull) {




                    // The new value comes back through onFieldChange as bit 0x2 and reaches
                    // setText with the same text. TextViewBindingAdapter.setText skips unchanged
                    // text, which prevents an endless loop and a reset cursor.
                    vmDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the description listener, writing the shop field's text into vm.getShop().
     */
    private androidx.databinding.InverseBindingListener shopandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getShop().getValue(): vm.getShop().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shop);
            // localize variables for thread safety
            // vm.getShop()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmShop = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getShop() != null
            boolean vmShopJavaLangObjectNull = false;
            // vm
            com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmShop = vm.getShop();

                vmShopJavaLangObjectNull = (vmShop) != (null);
                if (vmShopJavaLangObjectNull) {




                    vmShop.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again for the total field. The text goes into vm.getTotal() as a raw String,
     * with no parsing here.
     */
    private androidx.databinding.InverseBindingListener totalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getTotal().getValue(): vm.getTotal().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(total);
            // localize variables for thread safety
            // vm.getTotal()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTotal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getTotal() != null
            boolean vmTotalJavaLangObjectNull = false;
            // vm
            com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTotal = vm.getTotal();

                vmTotalJavaLangObjectNull = (vmTotal) != (null);
                if (vmTotalJavaLangObjectNull) {




                    vmTotal.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public APurchaseWithoutReceiptActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, six views with expressions and seven views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private APurchaseWithoutReceiptActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields are the six LiveData registered in executeBindings. The argument
        // order follows the superclass constructor, so for example add comes from slot 6 and date
        // from slot 1.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.add.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        // The root is kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shop.setTag(null);
        this.time.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // The first rebind after this sets the initial view values and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every per-field mask (for example 0xc1 is 0x80, 0x40 and 0x1
                // together), so a full invalidation refreshes every view and also installs the
                // watchers.
                mDirtyFlags = 0x80L;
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
        // 92: variable id of vm
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptViewModel Vm) {
        // The model is stored before the flag is set, so the rebind requested below reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every per-field mask, so a new model makes executeBindings read all
            // six LiveData again and register each local field against the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        // The request goes to the superclass directly rather than through any override of
        // requestRebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 ready, 1 description, 2
        // total, 3 date, 4 shop, 5 time. Any other index returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReady((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
            case 4 :
                return onChangeVmShop((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.time.LocalTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReady(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmReady, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        // Sets bit 0x2, which the description mask 0xc2 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotal, int fieldId) {
        // Sets bit 0x4, which the total mask 0xc4 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.time.LocalDate> VmDate, int fieldId) {
        // Sets bit 0x8, which the date mask 0xc8 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShop(androidx.lifecycle.MutableLiveData<java.lang.String> VmShop, int fieldId) {
        // Sets bit 0x10, which the shop mask 0xd0 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.time.LocalTime> VmTime, int fieldId) {
        // Sets bit 0x20, which the time mask 0xe0 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving after the copy
        // sets fresh bits and triggers another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmReady = null;
        java.lang.Boolean vmReadyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotal = null;
        androidx.lifecycle.MutableLiveData<java.time.LocalDate> vmDate = null;
        androidx.lifecycle.MutableLiveData<java.time.LocalTime> vmTime = null;
        boolean vmReadyGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShop = null;
        com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptViewModel vm = mVm;
        java.lang.String vmTotalGetValue = null;
        java.time.LocalTime vmTimeGetValue = null;
        java.time.LocalDate vmDateGetValue = null;
        java.lang.String vmDescriptionGetValue = null;
        java.lang.String vmShopGetValue = null;

        // 0xff covers all eight bits. When no bit is set, nothing is read and no view below is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the ready bit together with the model bit and the full-invalidation bit. For
            // example, if only description changed (0x2), this block is skipped and the add button
            // keeps its state.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.isReady()
                        vmReady = vm.isReady();
                    }
                    // Registration runs even when vmReady is null, so local field 0 stops tracking
                    // the previous model's LiveData.
                    updateLiveDataRegistration(0, vmReady);


                    if (vmReady != null) {
                        // read vm.isReady().getValue()
                        vmReadyGetValue = vmReady.getValue();
                    }


                    // read safeUnbox(vm.isReady().getValue())
                    vmReadyGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmReadyGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.getDescription()
                        vmDescription = vm.getDescription();
                    }
                    // As with ready, a null value here leaves local field 1 without a LiveData to
                    // follow.
                    updateLiveDataRegistration(1, vmDescription);


                    if (vmDescription != null) {
                        // read vm.getDescription().getValue()
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.getTotal()
                        vmTotal = vm.getTotal();
                    }
                    // Registers total as local field 2 so that edits to it set bit 0x4.
                    updateLiveDataRegistration(2, vmTotal);


                    if (vmTotal != null) {
                        // read vm.getTotal().getValue()
                        vmTotalGetValue = vmTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.getDate()
                        vmDate = vm.getDate();
                    }
                    // Registers date as local field 3. Because the date is not among the three
                    // text listeners, a value typed in the date field is not written back to the
                    // model.
                    updateLiveDataRegistration(3, vmDate);


                    if (vmDate != null) {
                        // read vm.getDate().getValue()
                        vmDateGetValue = vmDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.getShop()
                        vmShop = vm.getShop();
                    }
                    // Registers shop as local field 4.
                    updateLiveDataRegistration(4, vmShop);


                    if (vmShop != null) {
                        // read vm.getShop().getValue()
                        vmShopGetValue = vmShop.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.getTime()
                        vmTime = vm.getTime();
                    }
                    // Registers time as local field 5. Like date, time has no text listener, so it
                    // flows only from the model to the view.
                    updateLiveDataRegistration(5, vmTime);


                    if (vmTime != null) {
                        // read vm.getTime().getValue()
                        vmTimeGetValue = vmTime.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs under the same 0xc1 mask as the read above, so the button is never set from a
            // value that was not read.
            this.add.setEnabled(vmReadyGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The LocalDate may be null here, either when there is no model or when the LiveData
            // holds no value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setBaseDate(this.date, vmDateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This setText is what completes the round trip from the description listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGetValue);
        }
        // Only a full invalidation installs the watchers; setVm does not. They stay attached
        // across model changes because they read mVm each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shop, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.total, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shop, vmShopGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The LocalTime may be null when there is no model or the LiveData holds no value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setBaseTime(this.time, vmTimeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The total text is shown exactly as the model holds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, vmTotalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ready
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.total
        flag 3 (0x8L): vm.date
        flag 4 (0x10L): vm.shop
        flag 5 (0x20L): vm.time
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
