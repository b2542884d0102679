/*
 * Shows a purchase-completion view model on the fourteen views of a layout. The view model has
 * twelve LiveData values, and each one owns a fixed slot 0–11 with a matching dirty bit. A change
 * that arrives through onFieldChange sets that value's bit. setVm sets bit 12 and invalidateAll
 * sets bit 13, and both of those bits are part of every refresh mask. executeBindings takes and
 * clears the bits under the lock, re-reads and re-registers only the LiveData whose mask matches,
 * and then writes text and visibility to the views tied to those values.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HPurchaseCompleteHeaderBindingImpl extends HPurchaseCompleteHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN is element N of the array returned by mapBindings, and index 0 is the root;
     * the constructor casts each element, so a layout whose view types differ fails there with
     * ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public HPurchaseCompleteHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots mapBindings fills, matching indices 0–13 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HPurchaseCompleteHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable slots, the same slots 0–11 that onFieldChange
        // switches on and updateLiveDataRegistration uses.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because the first executeBindings
        // pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 13 alone is enough because it is contained in
                // every block mask (0x3001 through 0x3800), so the next pass refreshes all
                // fourteen views and re-reads every LiveData.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value of mDirtyFlags, which lasts
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted and routed to setVm; any other id leaves the binding
     * untouched and returns false so the caller knows it was not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 12 (0x1000) is in every block mask, so a new view model makes executeBindings
            // read all twelve LiveData from it and move every slot registration to the new
            // objects.
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id that setVariable matches, so observers of this binding see the vm
        // change under that id.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShopPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmComposedAddress((androidx.lifecycle.MediatorLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmShopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShopIconDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVmAcquisitionMethodRaw((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmAcquisitionMethod((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmShopAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShopEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmName((androidx.lifecycle.MediatorLiveData<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeVmPaymentMethod((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShopPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmShopPhone, int fieldId) {
        // Only fieldId 0 counts as a change of this LiveData; any other id returns false and sets
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: shopPhone posts a value, bit 0x1 is set, and the next
                    // executeBindings sees 0x1 & 0x3001 != 0, so it re-reads shopPhone and updates
                    // only mboundView4's text and visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComposedAddress(androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> VmComposedAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks composedAddress; the pass then refreshes only mboundView8.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopName(androidx.lifecycle.LiveData<java.lang.String> VmShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopIconDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmShopIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 marks the icon drawable; mask 0x3008 refreshes only the ImageView
                    // mboundView1.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcquisitionMethodRaw(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAcquisitionMethodRaw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 marks acquisitionMethodRaw, which only drives mboundView7's
                    // visibility and sets no text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcquisitionMethod(androidx.lifecycle.LiveData<java.lang.Integer> VmAcquisitionMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 marks acquisitionMethod, shown as an unboxed int in mboundView6.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmShopEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentMethod(androidx.lifecycle.LiveData<java.lang.Integer> VmPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 marks paymentMethod, shown as an unboxed int in mboundView13.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while this pass runs sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when vm or a LiveData is null: text null,
        // visibility GONE for the null-checked values, and 0 for unboxed ints.
        boolean vmShopPhoneGetValueIsNull = false;
        int vmShopPhoneVmShopIconVISIBLEVmShopIconGONE = 0;
        com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShopPhone = null;
        java.lang.String vmShopPhoneGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> vmComposedAddress = null;
        java.lang.CharSequence vmComposedAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmShopName = null;
        java.lang.String vmShopNameGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmShopIconDrawable = null;
        android.graphics.drawable.Drawable vmShopIconDrawableGetValue = null;
        int vmAcquisitionMethodRawGetValueInt1AcquisitionMethodRawVISIBLEAcquisitionMethodRawGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAcquisitionMethodRaw = null;
        java.lang.Integer vmAcquisitionMethodRawGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmComment = null;
        java.lang.CharSequence vmCommentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmAcquisitionMethod = null;
        java.lang.Integer vmAcquisitionMethodGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmAcquisitionMethodGetValue = 0;
        int vmShopAddressVISIBLEVmShopAddressGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShopAddress = null;
        java.lang.String vmShopAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShopEmail = null;
        java.lang.String vmShopEmailGetValue = null;
        boolean vmCommentGetValueIsNull = false;
        boolean vmShopAddressGetValueIsNull = false;
        int vmShopEmailVISIBLEVmShopEmailGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> vmName = null;
        java.lang.CharSequence vmNameGetValue = null;
        int vmShopEmailVISIBLEVmShopEmailGONE1 = 0;
        boolean vmShopEmailGetValueIsNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPhoneNumber = null;
        java.lang.CharSequence vmPhoneNumberGetValue = null;
        java.lang.Integer vmPaymentMethodGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPaymentMethodGetValue = 0;
        int vmCommentVISIBLEVmCommentGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPaymentMethod = null;
        boolean vmAcquisitionMethodRawGetValueInt1AcquisitionMethodRawVISIBLEAcquisitionMethodRawGONE1 = false;

        // 0x3fff covers bits 0–13, meaning the twelve LiveData slots plus vm and invalidate-all.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block mask is the LiveData's own bit ORed with 0x3000 (bits 12 and 13), so a
            // value is re-read when it changed, when vm was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (vm != null) {
                    // read vm.shopPhone
                    vmShopPhone = vm.getShopPhone();
                }
                // Registers slot 0 with the current shopPhone LiveData, and that slot comes back
                // to onFieldChange as case 0; passing null when vm is null leaves the slot without
                // a LiveData.
                updateLiveDataRegistration(0, vmShopPhone);


                if (vmShopPhone != null) {
                    // read vm.shopPhone.getValue()
                    vmShopPhoneGetValue = vmShopPhone.getValue();
                }
                // Only null hides the phone view; an empty string still counts as present and
                // keeps mboundView4 VISIBLE.
                vmShopPhoneGetValueIsNull = vmShopPhoneGetValue == null;
                if((dirtyFlags & 0x3001L) != 0) {
                    if(vmShopPhoneGetValueIsNull) {
                            // Bits 22 and 23 record which branch was taken, only in the local
                            // copy; mDirtyFlags is not touched here.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read vm.shopPhone.getValue() == null ? View.GONE : View.VISIBLE
                vmShopPhoneVmShopIconVISIBLEVmShopIconGONE = ((vmShopPhoneGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                if (vm != null) {
                    // read vm.composedAddress
                    vmComposedAddress = vm.getComposedAddress();
                }
                // Slot 1 ties composedAddress to onFieldChange case 1; the value is passed on as a
                // CharSequence without a null check.
                updateLiveDataRegistration(1, vmComposedAddress);


                if (vmComposedAddress != null) {
                    // read vm.composedAddress.getValue()
                    vmComposedAddressGetValue = vmComposedAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {


                if (vm != null) {
                    // read vm.shopName
                    vmShopName = vm.getShopName();
                }
                updateLiveDataRegistration(2, vmShopName);


                if (vmShopName != null) {
                    // read vm.shopName.getValue()
                    vmShopNameGetValue = vmShopName.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                if (vm != null) {
                    // read vm.shopIconDrawable
                    vmShopIconDrawable = vm.getShopIconDrawable();
                }
                updateLiveDataRegistration(3, vmShopIconDrawable);


                if (vmShopIconDrawable != null) {
                    // read vm.shopIconDrawable.getValue()
                    vmShopIconDrawableGetValue = vmShopIconDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                if (vm != null) {
                    // read vm.acquisitionMethodRaw
                    vmAcquisitionMethodRaw = vm.getAcquisitionMethodRaw();
                }
                updateLiveDataRegistration(4, vmAcquisitionMethodRaw);


                if (vmAcquisitionMethodRaw != null) {
                    // read vm.acquisitionMethodRaw.getValue()
                    vmAcquisitionMethodRawGetValue = vmAcquisitionMethodRaw.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.acquisitionMethodRaw.getValue()) == 1
                vmAcquisitionMethodRawGetValueInt1AcquisitionMethodRawVISIBLEAcquisitionMethodRawGONE1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmAcquisitionMethodRawGetValue)) == (1);
                // safeUnbox turns a null Integer into 0, so a missing raw value compares as not
                // equal to 1 and leaves mboundView7 VISIBLE; only exactly 1 hides it.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(vmAcquisitionMethodRawGetValueInt1AcquisitionMethodRawVISIBLEAcquisitionMethodRawGONE1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.acquisitionMethodRaw.getValue()) == 1 ? View.GONE : View.VISIBLE
                vmAcquisitionMethodRawGetValueInt1AcquisitionMethodRawVISIBLEAcquisitionMethodRawGONE = ((vmAcquisitionMethodRawGetValueInt1AcquisitionMethodRawVISIBLEAcquisitionMethodRawGONE1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                if (vm != null) {
                    // read vm.comment
                    vmComment = vm.getComment();
                }
                updateLiveDataRegistration(5, vmComment);


                if (vmComment != null) {
                    // read vm.comment.getValue()
                    vmCommentGetValue = vmComment.getValue();
                }
                vmCommentGetValueIsNull = vmCommentGetValue == null;
                if((dirtyFlags & 0x3020L) != 0) {
                    if(vmCommentGetValueIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read vm.comment.getValue() == null ? View.GONE : View.VISIBLE
                vmCommentVISIBLEVmCommentGONE = ((vmCommentGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Unlike the raw value above, acquisitionMethod is not compared; its unboxed int, 0
            // when null, is written straight to mboundView6.
            if ((dirtyFlags & 0x3040L) != 0) {


                if (vm != null) {
                    // read vm.acquisitionMethod
                    vmAcquisitionMethod = vm.getAcquisitionMethod();
                }
                updateLiveDataRegistration(6, vmAcquisitionMethod);


                if (vmAcquisitionMethod != null) {
                    // read vm.acquisitionMethod.getValue()
                    vmAcquisitionMethodGetValue = vmAcquisitionMethod.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.acquisitionMethod.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmAcquisitionMethodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAcquisitionMethodGetValue);
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                if (vm != null) {
                    // read vm.shopAddress
                    vmShopAddress = vm.getShopAddress();
                }
                updateLiveDataRegistration(7, vmShopAddress);


                if (vmShopAddress != null) {
                    // read vm.shopAddress.getValue()
                    vmShopAddressGetValue = vmShopAddress.getValue();
                }
                // A null shop address hides mboundView3, and its text is set to null in the same
                // block.
                vmShopAddressGetValueIsNull = vmShopAddressGetValue == null;
                if((dirtyFlags & 0x3080L) != 0) {
                    if(vmShopAddressGetValueIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read vm.shopAddress.getValue() == null ? View.GONE : View.VISIBLE
                vmShopAddressVISIBLEVmShopAddressGONE = ((vmShopAddressGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                if (vm != null) {
                    // read vm.shopEmail
                    vmShopEmail = vm.getShopEmail();
                }
                updateLiveDataRegistration(8, vmShopEmail);


                if (vmShopEmail != null) {
                    // read vm.shopEmail.getValue()
                    vmShopEmailGetValue = vmShopEmail.getValue();
                }
                vmShopEmailGetValueIsNull = vmShopEmailGetValue == null;
                if((dirtyFlags & 0x3100L) != 0) {
                    if(vmShopEmailGetValueIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read vm.shopEmail.getValue() == null ? View.GONE : View.VISIBLE
                vmShopEmailVISIBLEVmShopEmailGONE1 = ((vmShopEmailGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Both locals hold the same GONE/VISIBLE result, and mboundView5 reads this copy.
                vmShopEmailVISIBLEVmShopEmailGONE = vmShopEmailVISIBLEVmShopEmailGONE1;
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(9, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {


                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
                updateLiveDataRegistration(10, vmPhoneNumber);


                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {


                if (vm != null) {
                    // read vm.paymentMethod
                    vmPaymentMethod = vm.getPaymentMethod();
                }
                updateLiveDataRegistration(11, vmPaymentMethod);


                if (vmPaymentMethod != null) {
                    // read vm.paymentMethod.getValue()
                    vmPaymentMethodGetValue = vmPaymentMethod.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.paymentMethod.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmPaymentMethodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentMethodGetValue);
            }
        }
        // The write phase reuses the same masks as the read phase, so a view is written only when
        // its value was read in this pass; defaults from skipped blocks never reach a view.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmShopIconDrawableGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // One comment value drives two views: the container mboundView11 is hidden when the
            // comment is null, and mboundView12 shows the text.
            this.mboundView11.setVisibility(vmCommentVISIBLEVmCommentGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmCommentGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The int goes to TextView.setText(int), which takes it as a string resource id, not
            // as a number to print.
            this.mboundView13.setText(androidxDatabindingViewDataBindingSafeUnboxVmPaymentMethodGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmShopNameGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmShopAddressGetValue);
            this.mboundView3.setVisibility(vmShopAddressVISIBLEVmShopAddressGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmShopPhoneGetValue);
            // Text is written before visibility, so a null phone both clears mboundView4 and hides
            // it.
            this.mboundView4.setVisibility(vmShopPhoneVmShopIconVISIBLEVmShopIconGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmShopEmailGetValue);
            this.mboundView5.setVisibility(vmShopEmailVISIBLEVmShopEmailGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Same as paymentMethod: the unboxed acquisition method is used as a string resource
            // id.
            this.mboundView6.setText(androidxDatabindingViewDataBindingSafeUnboxVmAcquisitionMethodGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // mboundView7 only gets visibility here; its children are not written by this block.
            this.mboundView7.setVisibility(vmAcquisitionMethodRawGetValueInt1AcquisitionMethodRawVISIBLEAcquisitionMethodRawGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmComposedAddressGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shopPhone
        flag 1 (0x2L): vm.composedAddress
        flag 2 (0x4L): vm.shopName
        flag 3 (0x8L): vm.shopIconDrawable
        flag 4 (0x10L): vm.acquisitionMethodRaw
        flag 5 (0x20L): vm.comment
        flag 6 (0x40L): vm.acquisitionMethod
        flag 7 (0x80L): vm.shopAddress
        flag 8 (0x100L): vm.shopEmail
        flag 9 (0x200L): vm.name
        flag 10 (0x400L): vm.phoneNumber
        flag 11 (0x800L): vm.paymentMethod
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.shopAddress.getValue() != null
        flag 15 (0x8000L): vm.shopAddress.getValue() == null
        flag 16 (0x10000L): vm.shopEmail.getValue() != null
        flag 17 (0x20000L): vm.shopEmail.getValue() == null
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.acquisitionMethodRaw.getValue()) != 1
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.acquisitionMethodRaw.getValue()) == 1
        flag 20 (0x100000L): vm.comment.getValue() != null
        flag 21 (0x200000L): vm.comment.getValue() == null
        flag 22 (0x400000L): vm.shopPhone.getValue() != null
        flag 23 (0x800000L): vm.shopPhone.getValue() == null
    flag mapping end*/
}
