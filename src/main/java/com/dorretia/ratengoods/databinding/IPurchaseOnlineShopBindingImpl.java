/*
 * Binds a ShopViewModel to a card of twelve views: name, icon, contacts, distance chip, delivery
 * cost, delivery radius, pickup text, an ImageView shown while active, and a count, plus a click
 * handler on the inner LinearLayout. Setting the vm, or a change to any of its ten observed
 * LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those flags under the lock, re-reads and re-registers only the LiveData whose bits
 * are set, and pushes the values to the views. Several views go GONE when their value is null, and
 * the count is shown only while the vm is active and the count is non-null.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x200 are LiveData slots 0 to 9 (bit = 1 << slot), 0x400 is a
 * new vm and 0x800 is a full invalidate; higher bits exist only in the local copy inside
 * executeBindings.
 */
public class IPurchaseOnlineShopBindingImpl extends IPurchaseOnlineShopBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to look
     * up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The views are held in the same slot order as the bindings array filled by mapBindings, for
     * example slot 10 is the ImageView whose visibility follows isActive.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView8;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView9;
    // listeners
    private OnClickListenerImpl mVmSelectAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the twelve views of the inflated root into an array indexed by slot,
     * and the private constructor takes them from there.
     */
    public IPurchaseOnlineShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IPurchaseOnlineShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, one per LiveData handled in onFieldChange, and
        // slots 5 and 6 are the two views the superclass exposes as deliveryCost and
        // pickupAllowed.
        super(bindingComponent, root, 10
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6]
            );
        // Each located view has its tag cleared once it is stored in a field.
        this.deliveryCost.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.chip.ChipGroup) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.chip.Chip) bindings[9];
        this.mboundView9.setTag(null);
        this.pickupAllowed.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind so every view is filled before any change arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it, which is enough because every mask tested in
     * executeBindings contains 0x800, so the next pass refreshes all views whatever else was
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any bit is set, and executeBindings zeroes the flags when it starts
     * a pass.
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
     * Only variable id 92 is accepted, which is the vm; any other id returns false and changes
     * nothing, while a null vm is still passed to setVm.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The vm is stored before the 0x400 bit is set, so the rebind it requests already sees the new
     * model; 0x400 is in every mask, so all views are refreshed and every LiveData slot is
     * re-registered against the new vm.
     */
    @Override
    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that property 92 changed, before the rebind is
        // requested.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each case
     * sets the matching bit, for example slot 6 sets 0x40, and the result reports whether the
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeliveryOption((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmCount((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmDeliveryRadius((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmContacts((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmDistance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmIconDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeVmPickup((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags
     * unchanged, and the same holds for the other nine handlers below.
     */
    private boolean onChangeVmDeliveryOption(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmDeliveryOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryRadius(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmDeliveryRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 and slot 8 are both fed from vm.isActive(): bit 0x8 drives the visibility of
     * ImageView slot 10, while bit 0x100 drives the count visibility.
     */
    private boolean onChangeVmActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContacts(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickup(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0xd02, so an isActive change recomputes only the count visibility
     * and not the count text.
     */
    private boolean onChangeVmIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once into a local, and all derived locals start as null, false or 0; with
        // a null vm every text gets null and every null-guarded or isActive-guarded view becomes
        // GONE.
        com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmDeliveryOption = null;
        java.lang.CharSequence vmDeliveryOptionGetValue = null;
        boolean vmDeliveryOptionGetValueNull = false;
        int vmDeliveryOptionGetValueNullViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmSelectAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCount = null;
        java.lang.CharSequence vmCountGetValue = null;
        boolean vmCountGetValueNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmDeliveryRadius = null;
        java.lang.CharSequence vmDeliveryRadiusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmActive = null;
        boolean vmActiveGetValuePrimitiveSafeUnbox = false;
        int vmActiveGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmContacts = null;
        java.lang.CharSequence vmContactsGetValue = null;
        boolean vmContactsGetValueNull = false;
        int vmContactsGetValueNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmDistance = null;
        java.lang.CharSequence vmDistanceGetValue = null;
        boolean vmDistanceGetValueNull = false;
        int vmDistanceGetValueNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmIconDrawable = null;
        android.graphics.drawable.Drawable vmIconDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPickup = null;
        java.lang.CharSequence vmPickupGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsActive = null;
        boolean vmIsActiveGetValuePrimitiveSafeUnbox = false;
        boolean vmIsActiveGetValueVmCountGetValueNotNull = false;
        int vmIsActiveGetValueVmCountGetValueNotNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmName = null;
        java.lang.CharSequence vmNameGetValue = null;

        // 0xfff covers the twelve bits that setters and field handlers can set, so nothing in this
        // block runs on an empty pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is invalidate, new vm or slot 0. A deliveryOption change gives 0x1, which
            // matches 0xc01 but not 0xc02, so only the delivery cost text and the visibility of
            // TextView slot 7 are refreshed.
            if ((dirtyFlags & 0xc01L) != 0) {
                        if (vm != null) {
                            // read vm.deliveryOption
                            vmDeliveryOption = vm.getDeliveryOption();
                        }
                        // Re-points slot 0 to the vm's current LiveData, or to null when there is
                        // no vm, so a replaced model no longer drives these views.
                        updateLiveDataRegistration(0, vmDeliveryOption);


                        if (vmDeliveryOption != null) {
                            // read vm.deliveryOption.getValue()
                            vmDeliveryOptionGetValue = vmDeliveryOption.getValue();
                        }


                        // read vm.deliveryOption.getValue() == null
                        vmDeliveryOptionGetValueNull = (vmDeliveryOptionGetValue) == (null);
                    // Records which branch was taken as a bit in the local copy only; mDirtyFlags
                    // is not touched here.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(vmDeliveryOptionGetValueNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read vm.deliveryOption.getValue() == null ? View.GONE : View.VISIBLE
                        vmDeliveryOptionGetValueNullViewGONEViewVISIBLE = ((vmDeliveryOptionGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // One listener object is created on first use and reused, with setValue pointing it at
            // the current vm; when vm is null the local stays null and the click handler is
            // removed below.
            if ((dirtyFlags & 0xc00L) != 0) {
                        if (vm != null) {
                            // read (vm)::select
                            vmSelectAndroidViewViewOnClickListener = (((mVmSelectAndroidViewViewOnClickListener == null) ? (mVmSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSelectAndroidViewViewOnClickListener).setValue(vm));
                        }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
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
            if ((dirtyFlags & 0xc04L) != 0) {
                        if (vm != null) {
                            // read vm.deliveryRadius
                            vmDeliveryRadius = vm.getDeliveryRadius();
                        }
                        updateLiveDataRegistration(2, vmDeliveryRadius);


                        if (vmDeliveryRadius != null) {
                            // read vm.deliveryRadius.getValue()
                            vmDeliveryRadiusGetValue = vmDeliveryRadius.getValue();
                        }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the ImageView in
            // slot 10 is hidden until isActive holds true.
            if ((dirtyFlags & 0xc08L) != 0) {
                        if (vm != null) {
                            // read vm.isActive
                            vmActive = vm.isActive();
                        }
                        updateLiveDataRegistration(3, vmActive);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActive.getValue())
                        vmActiveGetValuePrimitiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmActive != null ? vmActive.getValue() : null);
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(vmActiveGetValuePrimitiveSafeUnbox) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActive.getValue()) ? View.VISIBLE : View.GONE
                        vmActiveGetValueViewVISIBLEViewGONE = ((vmActiveGetValuePrimitiveSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null contacts value both sets null text and hides TextView slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {
                        if (vm != null) {
                            // read vm.contacts
                            vmContacts = vm.getContacts();
                        }
                        updateLiveDataRegistration(4, vmContacts);


                        if (vmContacts != null) {
                            // read vm.contacts.getValue()
                            vmContactsGetValue = vmContacts.getValue();
                        }


                        // read vm.contacts.getValue() == null
                        vmContactsGetValueNull = ((vmContactsGetValue) == (null));
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(vmContactsGetValueNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read vm.contacts.getValue() == null ? View.GONE : View.VISIBLE
                        vmContactsGetValueNullViewGONEViewVISIBLE = ((vmContactsGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                        if (vm != null) {
                            // read vm.distance
                            vmDistance = vm.getDistance();
                        }
                        updateLiveDataRegistration(5, vmDistance);


                        if (vmDistance != null) {
                            // read vm.distance.getValue()
                            vmDistanceGetValue = vmDistance.getValue();
                        }


                        // read vm.distance.getValue() == null
                        vmDistanceGetValueNull = (vmDistanceGetValue) == (null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(vmDistanceGetValueNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read vm.distance.getValue() == null ? View.GONE : View.VISIBLE
                        vmDistanceGetValueNullViewGONEViewVISIBLE = ((vmDistanceGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                        if (vm != null) {
                            // read vm.iconDrawable
                            vmIconDrawable = vm.getIconDrawable();
                        }
                        updateLiveDataRegistration(6, vmIconDrawable);


                        if (vmIconDrawable != null) {
                            // read vm.iconDrawable.getValue()
                            vmIconDrawableGetValue = vmIconDrawable.getValue();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                        if (vm != null) {
                            // read vm.pickup
                            vmPickup = vm.getPickup();
                        }
                        updateLiveDataRegistration(7, vmPickup);


                        if (vmPickup != null) {
                            // read vm.pickup.getValue()
                            vmPickupGetValue = vmPickup.getValue();
                        }
            }
            // Mask 0xd02 is invalidate, new vm, slot 8 (isActive) or slot 1 (count), because the
            // count visibility depends on both; bit 0x200000 marks that the model is active.
            if ((dirtyFlags & 0xd02L) != 0) {
                        if (vm != null) {
                            // read vm.isActive
                            vmIsActive = vm.isActive();
                        }
                        updateLiveDataRegistration(8, vmIsActive);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActive.getValue())
                        vmIsActiveGetValuePrimitiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsActive != null ? vmIsActive.getValue() : null);
                    if((dirtyFlags & 0xd02L) != 0) {
                        if(vmIsActiveGetValuePrimitiveSafeUnbox) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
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
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

                // Runs only when bit 0x200000 was set above, so the count is tested for null only
                // while active; slot 1 is registered again here, to the same LiveData as in the
                // earlier count block.
                if (vm != null) {
                    // read vm.count
                    vmCount = vm.getCount();
                }
                updateLiveDataRegistration(1, vmCount);


                if (vmCount != null) {
                    // read vm.count.getValue()
                    vmCountGetValue = vmCount.getValue();
                }


                // read vm.count.getValue() != null
                vmCountGetValueNotNull = (vmCountGetValue) != (null);
        }

        // Visible only when active and the count is non-null: active false gives GONE whatever the
        // count, active true with a null count gives GONE, and active true with count "3" gives
        // VISIBLE.
        if ((dirtyFlags & 0xd02L) != 0) {

                // read safeUnbox(vm.isActive.getValue()) ? vm.count.getValue() != null : false
                vmIsActiveGetValueVmCountGetValueNotNull = ((vmIsActiveGetValuePrimitiveSafeUnbox) ? (vmCountGetValueNotNull) : (false));
            if((dirtyFlags & 0xd02L) != 0) {
                if(vmIsActiveGetValueVmCountGetValueNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (safeUnbox(vm.isActive.getValue()) ? vm.count.getValue() != null : false) ? View.VISIBLE : View.GONE
                vmIsActiveGetValueVmCountGetValueNotNullViewVISIBLEViewGONE = ((vmIsActiveGetValueVmCountGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((0xc01L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCost, vmDeliveryOptionGetValue);
            // TextView slot 7 takes its visibility from deliveryOption here but its text from
            // deliveryRadius further down, so each of the two values refreshes only its own part.
            this.mboundView7.setVisibility(vmDeliveryOptionGetValueNullViewGONEViewVISIBLE);
        }
        if ((0xc00L & dirtyFlags) != 0) {

            // Passing the null listener for a null vm removes any handler left from a previous vm.
            this.mboundView1.setOnClickListener(vmSelectAndroidViewViewOnClickListener);
        }
        if ((0xc08L & dirtyFlags) != 0) {

            this.mboundView10.setVisibility(vmActiveGetValueViewVISIBLEViewGONE);
        }
        if ((0xc02L & dirtyFlags) != 0) {

            // The count text is refreshed under mask 0xc02 while its visibility uses 0xd02, so an
            // isActive change updates visibility alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmCountGetValue);
        }
        if ((0xd02L & dirtyFlags) != 0) {

            this.mboundView11.setVisibility(vmIsActiveGetValueVmCountGetValueNotNullViewVISIBLEViewGONE);
        }
        if ((0xc40L & dirtyFlags) != 0) {

            // A null drawable, from a null vm or an unset value, clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmIconDrawableGetValue);
        }
        if ((0xe00L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGetValue);
        }
        if ((0xc10L & dirtyFlags) != 0) {

            // Contacts text and visibility change together, so a null value both empties and hides
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmContactsGetValue);
            this.mboundView4.setVisibility(vmContactsGetValueNullViewGONEViewVISIBLE);
        }
        if ((0xc04L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDeliveryRadiusGetValue);
        }
        if ((0xc20L & dirtyFlags) != 0) {

            // A null distance hides both the chip group and the chip inside it, and the chip text
            // is set to that same value.
            this.mboundView8.setVisibility(vmDistanceGetValueNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDistanceGetValue);
            this.mboundView9.setVisibility(vmDistanceGetValueNullViewGONEViewVISIBLE);
        }
        if ((0xc80L & dirtyFlags) != 0) {

            // pickupAllowed only gets its text here; its visibility is not bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAllowed, vmPickupGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm the click is forwarded to and is replaced on each setValue.
         */
        private com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel value;
        /**
         * Returns null for a null vm, which makes executeBindings install no click handler, so
         * onClick runs only when value is non-null.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to select on the vm that was current when the binding last ran.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.select(arg0); }
    }
}
