/*
 * Drives the checkout panel from a CartViewModel. A card is shown only while the position count is
 * above zero, one text shows the formatted count, another shows the amount, and a clickable row
 * calls finishCartClick. Two LiveData sources from the view model are observed. Their changes,
 * setVm and invalidateAll each raise bits in mDirtyFlags. executeBindings copies and clears those
 * bits under a lock, rereads only the sources whose bits are set and writes only the views those
 * bits feed. Bit 0x4 (vm) and bit 0x8 (all) reach every view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class FPurchaseOnlineCheckoutBindingImpl extends FPurchaseOnlineCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only items has an ID without an expression. It fills slot 5 of the 6-slot array from
        // mapBindings, after the five expression-bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.items, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // cached click listener
    @Nullable
    private OnClickListenerImpl mVmFinishCartClickAndroidViewViewOnClickListener;

    public FPurchaseOnlineCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FPurchaseOnlineCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is positionsAmountText and slot 1 is positionsCount. These
        // match the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first pass writes every view even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone suffices because every mask used in executeBindings (0xd,
                // 0xe and 0xc) includes it.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // ID 92 maps to vm. Any other ID returns false and changes nothing.
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.CartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model refreshes the listener, both LiveData
            // registrations and all the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPositionsAmountText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmPositionsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPositionsAmountText(androidx.lifecycle.LiveData<java.lang.CharSequence> VmPositionsAmountText, int fieldId) {
        // Only fieldId 0 counts. It raises the amount bit 0x1, so the next pass rewrites only the
        // amount text, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionsCount(androidx.lifecycle.LiveData<java.lang.Integer> VmPositionsCount, int fieldId) {
        // Raises bit 0x2, which passes only the 0xe mask, so the card visibility and count text
        // are refreshed while the amount and the listener are left alone.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that lands during this pass sets a new bit
            // and causes a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        int positionsCountInt = 0;
        // localize variables for thread safety
        com.dorretia.ratengoods.purchase.viewmodel.CartViewModel vm = mVm;
        android.view.View.OnClickListener vmFinishCartClickAndroidViewViewOnClickListener = null;
        java.lang.Integer positionsCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPositionsCount = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmPositionsAmountText = null;
        java.lang.CharSequence vmPositionsAmountTextGetValue = null;
        boolean positionsCountGetValueBoolfalse8 = false;
        boolean positionsCountGetValueBoolfalsefalse = false;
        java.lang.String positionsCountGetValueStringFormatmboundView3AndroidStringPurchaseOnlineCatalogPurchasePositionsCountGetValue = null;

        // 0xf is the union of the four source bits. Bits 0x10 and 0x20 are set only on the local
        // copy further down.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is the amount bit (0x1) plus vm (0x4) plus all (0x8). For example, a change
                // to positionsAmountText alone gives 0x1, which passes 0xd but fails 0xe and 0xc,
                // so only the amount text is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.positionsAmountText
                            vmPositionsAmountText = vm.getPositionsAmountText();
                        }
                        // Called even when the source is null, so slot 0 always follows the
                        // current view model's LiveData rather than one from an earlier view
                        // model.
                        updateLiveDataRegistration(0, vmPositionsAmountText);


                        if (vmPositionsAmountText != null) {
                            // read vm.positionsAmountText.getValue()
                            vmPositionsAmountTextGetValue = vmPositionsAmountText.getValue();
                        }
                }
                // 0xe is the count bit plus vm plus all. A null view model, LiveData or value
                // unboxes to 0, which fails the > 0 test and hides the card. A count of 3 passes
                // the test and shows it.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.positionsCount
                            vmPositionsCount = vm.getPositionsCount();
                        }
                        // As with slot 0, this runs even with a null source, so slot 1 tracks the
                        // current view model's count.
                        updateLiveDataRegistration(1, vmPositionsCount);


                        if (vmPositionsCount != null) {
                            // read vm.positionsCount.getValue()
                            positionsCountGetValue = vmPositionsCount.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(vm.positionsCount.getValue())
                        positionsCountInt = ViewDataBinding.safeUnbox(positionsCountGetValue);
                        // read vm.positionsCount.getValue() > 0
                        positionsCountGetValueBoolfalse8 = (positionsCountInt) > (0);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(positionsCountGetValueBoolfalse8) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read vm.positionsCount.getValue() > 0
                        positionsCountGetValueBoolfalsefalse = positionsCountGetValueBoolfalse8;
                        // read @string/purchase_online_catalog_purchase
                        positionsCountGetValueStringFormatmboundView3AndroidStringPurchaseOnlineCatalogPurchasePositionsCountGetValue = mboundView3.getResources().getString(R.string.purchase_online_catalog_purchase, positionsCountGetValue);
                }
                // 0xc is only vm plus all, because the click listener depends on the view model
                // and on neither LiveData.
                if ((dirtyFlags & 0xcL) != 0) {
                        // A null view model leaves the local listener null, so the row's click
                        // handler is cleared below.
                        if (vm != null) {
                            // read vm::finishCartClick(android.view.View)
                            vmFinishCartClickAndroidViewViewOnClickListener = (((mVmFinishCartClickAndroidViewViewOnClickListener == null) ? (mVmFinishCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmFinishCartClickAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // GONE rather than INVISIBLE, so the hidden card takes no layout space.
            this.mboundView1.setVisibility((positionsCountGetValueBoolfalsefalse) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, positionsCountGetValueStringFormatmboundView3AndroidStringPurchaseOnlineCatalogPurchasePositionsCountGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(vmFinishCartClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the LiveData's current value, which is null when the view model or its
            // LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPositionsAmountTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value;
        /**
         * Returns null for a null view model, so no listener with a null target is installed. The
         * instance is reused across passes, so setValue retargets a listener that is already
         * installed.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.finishCartClick(arg0); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.positionsAmountText
        flag 1 (0x2L): vm.positionsCount
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.positionsCount.getValue() > 0 is false
        flag 5 (0x20L): vm.positionsCount.getValue() > 0 is true
    flag mapping end*/
}
