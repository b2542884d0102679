/*
 * Fills the purchase header from a view model: two unnamed text views show the shop name and the
 * id, each taken from a LiveData string. Static setup maps thirteen view ids to binding slots so
 * the base class receives those views, which this class never writes to. Dirty bits set by setVm,
 * the LiveData callbacks and invalidateAll decide in executeBindings which of the two texts to
 * refresh.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class HPurchaseHeaderBindingImpl extends HPurchaseHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array; slots 0 to 2 are left for the
        // root layout and the two text views filled from the view model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.shop_address, 4);
        sViewsWithIds.put(R.id.shop_phone, 5);
        sViewsWithIds.put(R.id.shop_email, 6);
        sViewsWithIds.put(R.id.delivery_container, 7);
        sViewsWithIds.put(R.id.delivery_address, 8);
        sViewsWithIds.put(R.id.full_name, 9);
        sViewsWithIds.put(R.id.phone_number, 10);
        sViewsWithIds.put(R.id.comment_container, 11);
        sViewsWithIds.put(R.id.comment, 12);
        sViewsWithIds.put(R.id.payment_method, 13);
        sViewsWithIds.put(R.id.acquisition_method, 14);
        sViewsWithIds.put(R.id.date, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1 vm.id, 0x2 vm.shopName, 0x4 vm, 0x8 initial binding
    private  long mDirtyFlags = -1L;

    public HPurchaseHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 through 15, matching the highest mapped index of 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HPurchaseHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are picked out by the slot numbers in sViewsWithIds, so the indices here must
        // change together with that table.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; other ids return false.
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
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new view model refreshes both texts
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the id LiveData and slot 1 the shop name LiveData, the same slot numbers
        // passed to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeVmId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmId(androidx.lifecycle.MutableLiveData<java.lang.String> VmId, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks the id dirty; other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopName(androidx.lifecycle.MutableLiveData<java.lang.String> VmShopName, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during the update sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIdGetValue = null;
        java.lang.String vmShopNameGetValue = null;
        com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShopName = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers id 0x1, vm 0x4 and initial 0x8; a shop name change alone sets only
                // 0x2 and skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.id
                            vmId = vm.getId();
                        }
                        // Observes the current id LiveData in slot 0; with no view model, null is
                        // registered and any earlier observer is dropped.
                        updateLiveDataRegistration(0, vmId);

                        if (vmId != null) {
                            // read vm.id.getValue()
                            vmIdGetValue = vmId.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.shopName
                            vmShopName = vm.getShopName();
                        }
                        updateLiveDataRegistration(1, vmShopName);

                        if (vmShopName != null) {
                            // read vm.shopName.getValue()
                            vmShopNameGetValue = vmShopName.getValue();
                        }
                }
        }
        // The shop name goes to the first unnamed text view and the id to the second; with no view
        // model or no value, both receive null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmShopNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmIdGetValue);
        }
    }
}
