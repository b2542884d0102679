/*
 * Binds a delivery-and-payment form to a PurchaseCompleteViewModel in both directions. Eight text
 * fields are each paired with a MutableLiveData<CharSequence> on the view model. executeBindings
 * pushes each value into its edit text and each value's length into the surrounding input layout,
 * while one InverseBindingListener per edit text writes typed text back into the LiveData. A
 * Boolean LiveData enables the continue button, whose clicks go to vm.purchaseContinue, and an
 * Integer LiveData picks which of two radio buttons is checked. All coordination runs through
 * mDirtyFlags: setVm, invalidateAll and the onChangeVm* handlers set bits under the object lock,
 * and executeBindings takes and clears them, then touches only the views whose bits were set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel;

/**
 * View layout, in pairs: bindings[1]/[2] address, [3]/[4] apartment, [5]/[6] entrance, [7]/[8]
 * floor, [9]/[10] first name, [11]/[12] last name, [13]/[14] phone, [15]/[16] comment. In each
 * pair the odd index is the TextInputLayout and the even index is its TextInputEditText. Index 17
 * is paymentMethodOnline, 18 is paymentMethodOffline, 19 is the continue button and 0 is the root
 * CoordinatorLayout.
 */
public class FPurchaseCompleteDeliveryBindingImpl extends FPurchaseCompleteDeliveryBinding  {

    /**
     * Null, so mapBindings is told this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings receives no extra table of views located by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * TextInputLayouts such as this one only receive a length through BindingUtils.checkMaxLength.
     * They never receive text, which goes to the paired TextInputEditText at the next index.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    private final com.google.android.material.button.MaterialButton mboundView19;
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    private OnClickListenerImpl mVmPurchaseContinueAndroidViewViewOnClickListener;
    /**
     * Reverse path for the first-name field: reads the edit text's current string and stores it in
     * vm.firstName. It is registered only by the 0x800 block of executeBindings, so it does
     * nothing until the first binding pass has run.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstName.value
            //         is vm.firstName.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm.firstName
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFirstNameValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.firstName != null
            boolean vmFirstNameJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // mVm is copied into a local first, so a setVm call that runs mid-callback cannot swap
            // the view model between the null check and the write.
            if (vmJavaLangObjectNull) {


                // vm.firstName
                vmFirstNameValue = vm.getFirstName();

                vmFirstNameJavaLangObjectNull = (vmFirstNameValue) != (null);
                // If the view model or this LiveData is null, the typed text is dropped and
                // nothing is stored. The edit text keeps showing it until the next rebind
                // overwrites it.
                if (vmFirstNameJavaLangObjectNull) {




                    // Setting the LiveData notifies its observer, which marks flag 0x2 dirty and
                    // leads back to setText on this same view. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, so the round trip ends
                    // there instead of looping. MutableLiveData.setValue must run on the main
                    // thread, and that holds here because a TextWatcher fires on it.
                    vmFirstNameValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the first-name listener, for the last-name edit text (bindings[12]) into
     * vm.lastName. The LiveData change then sets flag 0x20.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lastName.value
            //         is vm.lastName.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm.lastName
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLastNameValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.lastName != null
            boolean vmLastNameJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.lastName
                vmLastNameValue = vm.getLastName();

                vmLastNameJavaLangObjectNull = (vmLastNameValue) != (null);
                if (vmLastNameJavaLangObjectNull) {




                    vmLastNameValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the phone edit text (bindings[14]) into vm.phoneNumber, which sets flag
     * 0x100. The text is stored as typed, with no filtering or formatting in this class.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.value
            //         is vm.phoneNumber.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPhoneNumberValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.phoneNumber
                vmPhoneNumberValue = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumberValue) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    vmPhoneNumberValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the comment edit text (bindings[16]) into vm.comment, which sets flag
     * 0x8.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment.value
            //         is vm.comment.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm.comment
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCommentValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.comment != null
            boolean vmCommentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.comment
                vmCommentValue = vm.getComment();

                vmCommentJavaLangObjectNull = (vmCommentValue) != (null);
                if (vmCommentJavaLangObjectNull) {




                    vmCommentValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the address edit text (bindings[2]) into vm.address, which sets flag
     * 0x80.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.value
            //         is vm.address.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm.address
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmAddressValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.address
                vmAddressValue = vm.getAddress();

                vmAddressJavaLangObjectNull = (vmAddressValue) != (null);
                if (vmAddressJavaLangObjectNull) {




                    vmAddressValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the apartment edit text (bindings[4]) into vm.apartment, which sets flag
     * 0x10. It reaches the LiveData through two locals, but both hold the same reference.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.apartment.value
            //         is vm.apartment.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.apartment
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmApartmentValue = null;
            // vm.apartment
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmApartment = null;
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.apartment != null
            boolean vmApartmentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.apartment
                vmApartment = vm.getApartment();

                vmApartmentJavaLangObjectNull = (vmApartment) != (null);
                if (vmApartmentJavaLangObjectNull) {




                    // vmApartmentValue is only an alias of vmApartment, already checked non-null
                    // above, so the setValue call below cannot fail on null.
                    vmApartmentValue = vmApartment;
                    vmApartmentValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the entrance edit text (bindings[6]) into vm.entrance, which sets flag
     * 0x40.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.entrance.value
            //         is vm.entrance.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm.entrance
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmEntranceValue = null;
            // vm.entrance
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmEntrance = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.entrance != null
            boolean vmEntranceJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.entrance
                vmEntrance = vm.getEntrance();

                vmEntranceJavaLangObjectNull = (vmEntrance) != (null);
                if (vmEntranceJavaLangObjectNull) {




                    vmEntranceValue = vmEntrance;
                    vmEntranceValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the floor edit text (bindings[8]) into vm.floor, which sets flag 0x4.
     * Like every field here it is stored as a CharSequence, so nothing in this class parses it as
     * a number.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.floor.value
            //         is vm.floor.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.floor
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFloorValue = null;
            // vm.floor
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFloor = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
            // vm.floor != null
            boolean vmFloorJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.floor
                vmFloor = vm.getFloor();

                vmFloorJavaLangObjectNull = (vmFloor) != (null);
                if (vmFloorJavaLangObjectNull) {




                    vmFloorValue = vmFloor;
                    vmFloorValue.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    public FPurchaseCompleteDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of tagged views in the layout (indices 0 to 19). If a view is added to
        // or removed from the layout, this count and every bindings[] index below must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FPurchaseCompleteDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData slots, numbered 0 to 9. Each is used by both
        // updateLiveDataRegistration in executeBindings and the onFieldChange switch. The two
        // radio buttons go to the superclass, where they become the paymentMethodOffline and
        // paymentMethodOnline fields used later.
        super(bindingComponent, root, 10
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, since mapBindings used the tags only to
        // find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // These two views come from the superclass fields filled by the super call above, not from
        // a local field.
        this.paymentMethodOffline.setTag(null);
        this.paymentMethodOnline.setTag(null);
        // The root is tagged with this binding so later lookups on the same root view can return
        // it.
        setRootTag(root);
        // Sets flag 0x800 and schedules the first binding pass. That pass is the only one that
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Resets the dirty bits to 0x800 alone rather than OR-ing it in. Every update mask in
     * executeBindings includes 0x800 (for example 0x800 & 0xc01 = 0x800, which is non-zero), so
     * this single bit forces every view to refresh. It also re-runs the text-watcher block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules executeBindings, so several invalidations before the next
        // frame collapse into a single pass over the OR of their bits.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning some view has not yet caught up with a change that
     * was already signalled.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by code that knows only variable ids. Id 92 is the only one
     * accepted, and it routes to setVm; any other id is ignored and reported back as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setVm((PurchaseCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks flag 0x400 dirty. The old view model's LiveData observers
     * are not dropped here; they move or drop on the next executeBindings, through
     * updateLiveDataRegistration.
     */
    @Override
    public void setVm(@Nullable PurchaseCompleteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is included in every update mask except the 0x800 watcher block. A new view
            // model therefore reloads all fields, the button and the radios without reinstalling
            // the text watchers.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 92 that setVariable accepts, so property-change callbacks registered on
        // this binding hear about the new view model.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, which is also the bit position in mDirtyFlags. For example, slot
     * 3 is vm.comment and sets bit 0x8, which equals 1 << 3. A true result tells the caller that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReady((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmFloor((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmApartment((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmEntrance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                // Slot 9 is the only one holding an Integer; slots 1 to 8 all hold CharSequence
                // and slot 0 holds a Boolean. The casts here must match the types passed to
                // updateLiveDataRegistration for the same slot.
                return onChangeVmPaymentMethodRaw((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot number requests no rebind.
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole LiveData value, marks the readiness bit 0x1. Any other
     * id returns false and causes no refresh. The same rule applies to every onChangeVm* handler
     * below.
     */
    private boolean onChangeVmReady(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the first-name LiveData. Only the 0xc02 blocks pick it up: they re-read the
     * value and update bindings[9] and [10].
     */
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the floor LiveData, which drives bindings[7] and [8] through the 0xc04
     * blocks.
     */
    private boolean onChangeVmFloor(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmFloor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the comment LiveData, which drives bindings[15] and [16] through the 0xc08
     * blocks.
     */
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the apartment LiveData, which drives bindings[3] and [4] through the 0xc10
     * blocks.
     */
    private boolean onChangeVmApartment(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmApartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the last-name LiveData, which drives bindings[11] and [12] through the
     * 0xc20 blocks.
     */
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the entrance LiveData, which drives bindings[5] and [6] through the 0xc40
     * blocks.
     */
    private boolean onChangeVmEntrance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmEntrance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the address LiveData, which drives bindings[1] and [2] through the 0xc80
     * blocks.
     */
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for the phone LiveData, which drives bindings[13] and [14] through the 0xd00
     * blocks.
     */
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for the payment-method LiveData, which drives both radio buttons through the
     * 0xe00 blocks.
     */
    private boolean onChangeVmPaymentMethodRaw(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPaymentMethodRaw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase reads from the view model only the values whose bits are
     * dirty, and re-points each LiveData observer as it goes. The second phase writes those values
     * into the views under the same masks. Every mask is a field bit OR'ed with 0x400 (new view
     * model) and 0x800 (full invalidate), so either of those two bits refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A LiveData change that arrives
        // while this method runs therefore sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int vmPaymentMethodRawLevel = 0;
        java.lang.CharSequence vmAddressGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmReady = null;
        java.lang.Boolean vmReadyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFirstName = null;
        java.lang.CharSequence vmFloorGet = null;
        boolean vmReadyGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmComment = null;
        OnClickListenerImpl vmOnClickListener = null;
        java.lang.CharSequence vmPhoneNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmApartment = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLastName = null;
        boolean vmPaymentMethodRawEqualsOne = false;
        java.lang.CharSequence vmLastNameGet = null;
        java.lang.CharSequence vmFirstNameGet = null;
        java.lang.CharSequence vmCommentGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmEntrance = null;
        java.lang.CharSequence vmEntranceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFloor = null;
        java.lang.CharSequence vmApartmentGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPaymentMethodRaw = null;
        boolean vmPaymentMethodRawEqualsZero = false;

        int vmAddressGetLength = 0;
        int vmFirstNameGetLength = 0;
        int vmFloorGetLength = 0;
        int vmCommentGetLength = 0;
        int vmApartmentGetLength = 0;
        int vmLastNameGetLength = 0;
        int vmEntranceGetLength = 0;
        int vmPhoneNumberGetLength = 0;
        // mVm is read once into a local, so every read below uses the same view model even if
        // setVm runs concurrently.
        com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
        java.lang.Integer vmPaymentMethodRawValue = null;

        // 0xfff covers all twelve flags (bits 0 to 11). The read phase is skipped only when
        // nothing at all is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Readiness is read when bit 0x1, 0x400 or 0x800 is set. A null view model leaves
            // vmReady null, and safeUnbox then turns the missing value into false, so the button
            // ends up disabled.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.ready
                        vmReady = vm.isReady();
                    }
                    // Moves observer slot 0 onto the current readiness LiveData. This runs even
                    // when it is null, which drops the observer on the previous view model's
                    // LiveData.
                    updateLiveDataRegistration(0, vmReady);


                    if (vmReady != null) {
                        // read vm.ready.value
                        vmReadyValue = vmReady.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(vm.ready.value)
                    vmReadyGet = androidx.databinding.ViewDataBinding.safeUnbox(vmReadyValue);
            }
            // The click listener depends on the view model itself and on no LiveData, so only bits
            // 0x400 and 0x800 select this block.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // A single OnClickListenerImpl is created lazily and reused. Its setValue call
                    // repoints it to the current view model and returns the listener itself; when
                    // the view model is null the vm != null check skips that call, so
                    // vmOnClickListener stays null.
                    if (vm != null) {
                        // read vm::purchaseContinue
                        vmOnClickListener = (((mVmPurchaseContinueAndroidViewViewOnClickListener == null) ? (mVmPurchaseContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmPurchaseContinueAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // The same read pattern holds for each text field: look up the LiveData, re-register
            // its observer slot, read its value and take its length. A null view model, LiveData
            // or value leaves the text null and the length 0.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (vm != null) {
                        // read vm.firstName
                        vmFirstName = vm.getFirstName();
                    }
                    // Observer slot 1 must match case 1 in onFieldChange and bit 0x2 in
                    // onChangeVmFirstName.
                    updateLiveDataRegistration(1, vmFirstName);


                    if (vmFirstName != null) {
                        // read vm.firstName.value
                        vmFirstNameGet = vmFirstName.getValue();
                    }


                    // The length is computed here so checkMaxLength receives a plain int. A null
                    // value counts as 0 characters, while "Ivan" would give 4.
                    if (vmFirstNameGet != null) {
                        // read vm.firstName.value.length()
                        vmFirstNameGetLength = vmFirstNameGet.length();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (vm != null) {
                        // read vm.floor
                        vmFloor = vm.getFloor();
                    }
                    updateLiveDataRegistration(2, vmFloor);


                    if (vmFloor != null) {
                        // read vm.floor.value
                        vmFloorGet = vmFloor.getValue();
                    }


                    if (vmFloorGet != null) {
                        // read vm.floor.value.length()
                        vmFloorGetLength = vmFloorGet.length();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
                    updateLiveDataRegistration(3, vmComment);


                    if (vmComment != null) {
                        // read vm.comment.value
                        vmCommentGet = vmComment.getValue();
                    }


                    if (vmCommentGet != null) {
                        // read vm.comment.value.length()
                        vmCommentGetLength = vmCommentGet.length();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (vm != null) {
                        // read vm.apartment
                        vmApartment = vm.getApartment();
                    }
                    updateLiveDataRegistration(4, vmApartment);


                    if (vmApartment != null) {
                        // read vm.apartment.value
                        vmApartmentGet = vmApartment.getValue();
                    }


                    if (vmApartmentGet != null) {
                        // read vm.apartment.value.length()
                        vmApartmentGetLength = vmApartmentGet.length();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (vm != null) {
                        // read vm.lastName
                        vmLastName = vm.getLastName();
                    }
                    updateLiveDataRegistration(5, vmLastName);


                    if (vmLastName != null) {
                        // read vm.lastName.value
                        vmLastNameGet = vmLastName.getValue();
                    }


                    if (vmLastNameGet != null) {
                        // read vm.lastName.value.length()
                        vmLastNameGetLength = vmLastNameGet.length();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (vm != null) {
                        // read vm.entrance
                        vmEntrance = vm.getEntrance();
                    }
                    updateLiveDataRegistration(6, vmEntrance);


                    if (vmEntrance != null) {
                        // read vm.entrance.value
                        vmEntranceGet = vmEntrance.getValue();
                    }


                    if (vmEntranceGet != null) {
                        // read vm.entrance.value.length()
                        vmEntranceGetLength = vmEntranceGet.length();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(7, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.value
                        vmAddressGet = vmAddress.getValue();
                    }


                    if (vmAddressGet != null) {
                        // read vm.address.value.length()
                        vmAddressGetLength = vmAddressGet.length();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the phone bit. A phone change alone does not re-read
            // any other field.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(8, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.value
                        vmPhoneNumberGet = vmPhoneNumber.getValue();
                    }


                    if (vmPhoneNumberGet != null) {
                        // read vm.phoneNumber.value.length()
                        vmPhoneNumberGetLength = vmPhoneNumberGet.length();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the payment-method bit.
            if ((dirtyFlags & 0xe00L) != 0) {



                    if (vm != null) {
                        // read vm.paymentMethodRaw
                        vmPaymentMethodRaw = vm.getPaymentMethodRaw();
                    }
                    updateLiveDataRegistration(9, vmPaymentMethodRaw);


                    // safeUnbox turns a null Integer into 0. A missing or null payment method
                    // therefore checks paymentMethodOnline. A value of 1 checks
                    // paymentMethodOffline, and any other value, such as 2, leaves both radio
                    // buttons unchecked.
                    if (vmPaymentMethodRaw != null) {
                        // read vm.paymentMethodRaw.value
                        vmPaymentMethodRawValue = vmPaymentMethodRaw.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.paymentMethodRaw.value)
                    vmPaymentMethodRawLevel = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentMethodRawValue);

                    // read ViewDataBinding.safeUnbox(vm.paymentMethodRaw.value) == 1
                    vmPaymentMethodRawEqualsOne = (vmPaymentMethodRawLevel) == (1);
                    // read ViewDataBinding.safeUnbox(vm.paymentMethodRaw.value) == 0
                    vmPaymentMethodRawEqualsZero = (vmPaymentMethodRawLevel) == (0);
            }
        }

        // The write phase uses the same masks as the read phase. The locals used in each block are
        // therefore always the freshly read values, never the null and 0 defaults from the start
        // of the method.
        if ((dirtyFlags & 0xc80L) != 0) {

            // The address length goes to the TextInputLayout at bindings[1], while the text itself
            // goes to the edit text at bindings[2]. What checkMaxLength does with that length is
            // decided in BindingUtils.
            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView1, vmAddressGetLength);
            TextViewBindingAdapter.setText(this.mboundView2, vmAddressGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vmFirstNameGet);
            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView9, vmFirstNameGetLength);
        }
        // Only flag 0x800 reaches this block, so the watchers are attached on the first pass and
        // again after invalidateAll, but not on a setVm call. They read mVm at each keystroke, so
        // they follow a replaced view model without being reattached.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the final argument is non-null, so the watcher reports each text change to the
            // inverse listener that writes it back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView11, vmLastNameGetLength);
            TextViewBindingAdapter.setText(this.mboundView12, vmLastNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView13, vmPhoneNumberGetLength);
            TextViewBindingAdapter.setText(this.mboundView14, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView15, vmCommentGetLength);
            TextViewBindingAdapter.setText(this.mboundView16, vmCommentGet);
        }
        // The button is enabled from vm.ready. A null view model, LiveData or value gives false,
        // so the button stays disabled until ready emits true.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView19.setEnabled(vmReadyGet);
        }
        // The listener comes from the 0xc00 read block, so it is null when there is no view model
        // and the button then has no click handler.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView19.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView3, vmApartmentGetLength);
            TextViewBindingAdapter.setText(this.mboundView4, vmApartmentGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView5, vmEntranceGetLength);
            TextViewBindingAdapter.setText(this.mboundView6, vmEntranceGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView7, vmFloorGetLength);
            TextViewBindingAdapter.setText(this.mboundView8, vmFloorGet);
        }
        // Radio states are set only from the view model. This class attaches no listener on these
        // buttons that writes a choice back to paymentMethodRaw.
        if ((dirtyFlags & 0xe00L) != 0) {

            // Offline is checked only when the unboxed value equals 1, and online only when it
            // equals 0. The two flags are computed separately, so values other than 0 and 1 check
            // neither button.
            CompoundButtonBindingAdapter.setChecked(this.paymentMethodOffline, vmPaymentMethodRawEqualsOne);
            CompoundButtonBindingAdapter.setChecked(this.paymentMethodOnline, vmPaymentMethodRawEqualsZero);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel value;
        /**
         * Repoints the shared listener at a view model and returns it, so executeBindings can
         * assign the result directly. Passing null still stores null but returns null, so no
         * listener is installed on the button.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's purchaseContinue. It is only reached
            // through a listener that setValue returned, which happens only for a non-null view
            // model.
            this.value.purchaseContinue(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ready
        flag 1 (0x2L): vm.firstName
        flag 2 (0x4L): vm.floor
        flag 3 (0x8L): vm.comment
        flag 4 (0x10L): vm.apartment
        flag 5 (0x20L): vm.lastName
        flag 6 (0x40L): vm.entrance
        flag 7 (0x80L): vm.address
        flag 8 (0x100L): vm.phoneNumber
        flag 9 (0x200L): vm.paymentMethodRaw
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
