/*
 * Keeps the pickup form and a PurchaseCompleteViewModel in step through a dirty mask. setVm sets
 * bit 0x40, a change in any of the six observed LiveData sets that LiveData's own bit through
 * onFieldChange, and invalidateAll sets 0x80; each of these then requests a rebind.
 * executeBindings takes and clears the mask under the lock, re-reads and re-registers only the
 * LiveData whose masks match, and then writes the matching views. Edits flow the other way through
 * four text watchers, attached after a full invalidation, that write each edit back into its
 * LiveData. The button's click goes to the view model through OnClickListenerImpl.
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

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel;

/**
 * Binds the pickup form to PurchaseCompleteViewModel as the delivery form is bound, without the address: the
 * name, phone and comment fields two-way, the two payment radio buttons one-way from paymentMethodRaw, and the
 * continue button's enabled state (vm.ready) and click (vm.purchaseContinue).
 */
public class FPurchaseCompletePickupBindingImpl extends FPurchaseCompletePickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used: every view here is reached by its index in the bindings array.
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Layout and editor fields pair up by index: 1 and 2 hold firstName, 3 and 4 lastName, 5 and 6
     * phoneNumber, 7 and 8 comment. Each layout gets checkMaxLength with its editor's text length.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * The continue button, enabled from vm.ready and clicked through OnClickListenerImpl.
     */
    private final com.google.android.material.button.MaterialButton mboundView11;
    // listeners
    private OnClickListenerImpl mVmPurchaseContinueAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in mboundView2 and writes the editor's text into vm.firstName. With
     * no view model or no LiveData, the edit is dropped. The write marks slot 1 dirty, and the
     * rebind that follows passes the same text back to TextViewBindingAdapter.setText, which
     * leaves an editor with unchanged text alone, so the cursor does not move.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstName.value
            //         is vm.firstName.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            PurchaseCompleteViewModel vm = mVm;
            if (vm != null && vm.getFirstName() != null) {
                vm.getFirstName().setValue(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };
    /**
     * The same round trip for the comment editor, mboundView8, through slot 2.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment.value
            //         is vm.comment.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            PurchaseCompleteViewModel vm = mVm;
            if (vm != null && vm.getComment() != null) {
                vm.getComment().setValue(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };
    /**
     * The same for lastName in mboundView4, through slot 3.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lastName.value
            //         is vm.lastName.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            PurchaseCompleteViewModel vm = mVm;
            if (vm != null && vm.getLastName() != null) {
                vm.getLastName().setValue(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };
    /**
     * The same for phoneNumber in mboundView6, through slot 4.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.value
            //         is vm.phoneNumber.value = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            PurchaseCompleteViewModel vm = mVm;
            if (vm != null && vm.getPhoneNumber() != null) {
                vm.getPhoneNumber().setValue(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };

    public FPurchaseCompletePickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11: the root, the eight form views, the two radio buttons at 9
        // and 10, and the button at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FPurchaseCompletePickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves the LiveData slots 0 to 5 used by updateLiveDataRegistration. Index 10 is the
        // offline radio button and 9 the online one, in the order the superclass constructor takes
        // them.
        super(bindingComponent, root, 6
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        // The radio buttons are superclass fields, already set by the super call above.
        this.paymentMethodOffline.setTag(null);
        this.paymentMethodOnline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set. Every block mask in executeBindings contains it (0xc1 is
                // 0x80 | 0x40 | 0x1, for example), so a full invalidation re-reads and rewrites
                // everything. It is also the only path that attaches the text watchers.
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
        // vm is the only variable. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((PurchaseCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PurchaseCompleteViewModel Vm) {
        // The model is stored before the flag is set, so the rebind requested below already reads
        // the new model. Bit 0x40 is in every mask except the 0x80-only watcher block, so a new
        // model re-reads all six LiveData and the listener. The watchers stay attached as they
        // are, because they read mVm at each change.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n of a LiveData marks dirty bit 1 << n on a change of its value (field id 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // A change with a field id other than 0, or from a slot outside 0 to 5, requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PurchaseCompleteViewModel vm = mVm;
        // These defaults are what the views receive when vm is null: no text, length 0, a disabled
        // button, no click listener, and payment level 0, which checks the online button.
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmReady = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPaymentMethodRaw = null;
        OnClickListenerImpl vmOnClickListener = null;
        int vmPaymentMethodRawLevel = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFirstName = null;
        java.lang.CharSequence vmFirstNameGet = null;
        int vmFirstNameGetLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmComment = null;
        java.lang.CharSequence vmCommentGet = null;
        int vmCommentGetLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLastName = null;
        java.lang.CharSequence vmLastNameGet = null;
        int vmLastNameGetLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPhoneNumber = null;
        java.lang.CharSequence vmPhoneNumberGet = null;
        int vmPhoneNumberGetLength = 0;

        // 0x80 is set only by invalidateAll, 0x40 by setVm, and bits 0x1 to 0x20 by the LiveData slots 0 to 5.
        if ((dirtyFlags & 0xc1L) != 0) {
                // When vm is null, vmReady stays null, and registering null in slot 0 stops
                // observing the LiveData that was there before.
                if (vm != null) {
                    // read vm.ready
                    vmReady = vm.isReady();
                }
                updateLiveDataRegistration(0, vmReady);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // The listener depends only on the model itself, so its mask ignores the LiveData
                // bits. One OnClickListenerImpl is created on first use and then reused, with
                // setValue pointing it at the current model.
                if (vm != null) {
                    // read vm::purchaseContinue
                    vmOnClickListener = (((mVmPurchaseContinueAndroidViewViewOnClickListener == null) ? (mVmPurchaseContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmPurchaseContinueAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // Example: typing in the first-name editor sets only bit 0x2. In that pass, only
                // the 0xc2 blocks run, this one and the matching write below.
                if (vm != null) {
                    // read vm.firstName
                    vmFirstName = vm.getFirstName();
                }
                updateLiveDataRegistration(1, vmFirstName);
                if (vmFirstName != null) {
                    vmFirstNameGet = vmFirstName.getValue();
                }
                if (vmFirstNameGet != null) {
                    vmFirstNameGetLength = vmFirstNameGet.length();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.comment
                    vmComment = vm.getComment();
                }
                updateLiveDataRegistration(2, vmComment);
                if (vmComment != null) {
                    vmCommentGet = vmComment.getValue();
                }
                if (vmCommentGet != null) {
                    vmCommentGetLength = vmCommentGet.length();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    // read vm.lastName
                    vmLastName = vm.getLastName();
                }
                updateLiveDataRegistration(3, vmLastName);
                if (vmLastName != null) {
                    vmLastNameGet = vmLastName.getValue();
                }
                if (vmLastNameGet != null) {
                    vmLastNameGetLength = vmLastNameGet.length();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
                updateLiveDataRegistration(4, vmPhoneNumber);
                if (vmPhoneNumber != null) {
                    vmPhoneNumberGet = vmPhoneNumber.getValue();
                }
                if (vmPhoneNumberGet != null) {
                    vmPhoneNumberGetLength = vmPhoneNumberGet.length();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    // read vm.paymentMethodRaw
                    vmPaymentMethodRaw = vm.getPaymentMethodRaw();
                }
                // safeUnbox turns a null value into 0, so an empty paymentMethodRaw reads as level
                // 0.
                updateLiveDataRegistration(5, vmPaymentMethodRaw);
                // read ViewDataBinding.safeUnbox(vm.paymentMethodRaw.value)
                vmPaymentMethodRawLevel = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentMethodRaw != null ? vmPaymentMethodRaw.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // Receives the current length, which is 0 when the text is null, next to the text
            // itself.
            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView1, vmFirstNameGetLength);
            TextViewBindingAdapter.setText(this.mboundView2, vmFirstNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView7, vmCommentGetLength);
            TextViewBindingAdapter.setText(this.mboundView8, vmCommentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView3, vmLastNameGetLength);
            TextViewBindingAdapter.setText(this.mboundView4, vmLastNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.dorretia.ratengoods.profile.BindingUtils.checkMaxLength(this.mboundView5, vmPhoneNumberGetLength);
            TextViewBindingAdapter.setText(this.mboundView6, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Gated on 0x80 alone, so the watchers are attached on a full invalidation and not on
            // each data change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null ready value unboxes to false and disables the button.
            this.mboundView11.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmReady != null ? vmReady.getValue() : null));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The listener is null when vm is null, which leaves the button with no click
            // listener.
            this.mboundView11.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Level 1 checks offline and level 0 checks online. Any other level, for example 2,
            // leaves both buttons unchecked.
            CompoundButtonBindingAdapter.setChecked(this.paymentMethodOffline, (vmPaymentMethodRawLevel) == (1));
            CompoundButtonBindingAdapter.setChecked(this.paymentMethodOnline, (vmPaymentMethodRawLevel) == (0));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PurchaseCompleteViewModel value;
        /**
         * Returns null for a null model, so the button then gets no listener. Otherwise it returns
         * this instance with the model replaced.
         */
        public OnClickListenerImpl setValue(PurchaseCompleteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model given at the last setValue.
            this.value.purchaseContinue(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ready
        flag 1 (0x2L): vm.firstName
        flag 2 (0x4L): vm.comment
        flag 3 (0x8L): vm.lastName
        flag 4 (0x10L): vm.phoneNumber
        flag 5 (0x20L): vm.paymentMethodRaw
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
