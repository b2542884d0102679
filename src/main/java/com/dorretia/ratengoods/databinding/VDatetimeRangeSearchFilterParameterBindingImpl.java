/*
 * Binds a date-range filter layout to a DateTimeRangeSearchFilterParameter. It observes four
 * live-data values on it: from date, from-date hint, to-date hint and to date. Each setter,
 * live-data callback or full invalidation sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits, and for each of the four values whose bit, the vm bit or the
 * full bit is set, it re-registers the observer and reads the value. It then applies that value to
 * the from or to field through the tools BindingUtils hint or date setter. Slots, registration
 * indices and flag bits all line up in the same order.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;

import java.time.LocalDate;

public class VDatetimeRangeSearchFilterParameterBindingImpl extends VDatetimeRangeSearchFilterParameterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id rather than by tag go to slots 3 (header), 4 (from layout) and 5 (to
     * layout). Slots 0 to 2 are the tagged root and the two edit texts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_header, 3);
        sViewsWithIds.put(R.id.date_from, 4);
        sViewsWithIds.put(R.id.date_to, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VDatetimeRangeSearchFilterParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots in total: three tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VDatetimeRangeSearchFilterParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per live-data value. Each slot index matches its
        // updateLiveDataRegistration index in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Only the tagged views have their tags cleared. The id-only views were never located by
        // tag.
        this.from.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.to.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x31, 0x32, 0x34, 0x38), so a full
                // invalidation re-reads and re-applies all four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some view is out of date. No included bindings exist to check
            // too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 is the only variable this binding accepts. Any other id returns false.
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.search.DateTimeRangeSearchFilterParameter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.dorretia.ratengoods.search.DateTimeRangeSearchFilterParameter Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is also in all four masks, so a new vm re-registers and re-applies every value.
            // With a null vm, all four setters then get null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to fromDate, fromDateHint, toDateHint and toDate. This matches dirty
        // bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromDate((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
            case 1 :
                return onChangeVmFromDateHint((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
            case 2 :
                return onChangeVmToDateHint((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
            case 3 :
                return onChangeVmToDate((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFromDate(MutableLiveData<LocalDate> VmFromDate, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromDateHint(MutableLiveData<LocalDate> VmFromDateHint, int fieldId) {
        // Sets 0x2, so only the from-field hint is recomputed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToDateHint(MutableLiveData<LocalDate> VmToDateHint, int fieldId) {
        // Sets 0x4, so only the to-field hint is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToDate(MutableLiveData<LocalDate> VmToDate, int fieldId) {
        // Sets 0x8, so only the to-field date is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A value changing during the pass then sets a
        // new bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.search.DateTimeRangeSearchFilterParameter vm = mVm;
        java.time.LocalDate vmFromDateGetValue = null;
        java.time.LocalDate vmFromDateHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.time.LocalDate> vmToDateHint = null;
        java.time.LocalDate vmToDateHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.time.LocalDate> vmFromDateHint = null;
        java.time.LocalDate vmToDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.time.LocalDate> vmFromDate = null;
        androidx.lifecycle.MutableLiveData<java.time.LocalDate> vmToDate = null;

        // 0x3f covers all six bits, so this outer test passes whenever anything is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, when only fromDate changed, dirtyFlags is 0x1. 0x1 & 0x31 is non-zero,
            // so this block runs, while 0x1 & 0x32, 0x34 and 0x38 are zero, so only the from date
            // is refreshed.
            if ((dirtyFlags & 0x31L) != 0) { // 0x31 (0b00110001)

                        if (vm != null) {
                            // read vm.fromDate
                            vmFromDate = vm.getFromDate();
                        }
                        // Runs even with a null live data, so a cleared vm stops observing the old
                        // one.
                        updateLiveDataRegistration(0, vmFromDate);


                if (vmFromDate != null) {
                    // read vm.fromDate.getValue()
                    vmFromDateGetValue = vmFromDate.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) { // 0x32 (0b00110010)

                        if (vm != null) {
                            // read vm.fromDateHint
                            vmFromDateHint = vm.getFromDateHint();
                        }
                        // Registers slot 1, the same index onFieldChange routes to
                        // onChangeVmFromDateHint.
                        updateLiveDataRegistration(1, vmFromDateHint);


                if (vmFromDateHint != null) {
                    // read vm.fromDateHint.getValue()
                    vmFromDateHintGetValue = vmFromDateHint.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) { // 0x34 (0b00110100)

                        if (vm != null) {
                            // read vm.toDateHint
                            vmToDateHint = vm.getToDateHint();
                        }
                        // Slot 2 is the to-date hint, matching the order in onFieldChange.
                        updateLiveDataRegistration(2, vmToDateHint);


                if (vmToDateHint != null) {
                    // read vm.toDateHint.getValue()
                    vmToDateHintGetValue = vmToDateHint.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) { // 0x38 (0b00111000)

                        if (vm != null) {
                            // read vm.toDate
                            vmToDate = vm.getToDate();
                        }
                        // Slot 3 is the to date, even though it is read last.
                        updateLiveDataRegistration(3, vmToDate);


                if (vmToDate != null) {
                    // read vm.toDate.getValue()
                    vmToDateGetValue = vmToDate.getValue();
                }
            }
        }
        // Uses the same mask as the read block, so the hint is applied only when it was just read.
        // The value may be null if the vm, the live data or its value is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setBaseDateHint(this.from, vmFromDateHintGetValue);
        }
        // For the from field the hint is applied before the date within one pass. Keep the same
        // order if these calls are moved.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setBaseDate(this.from, vmFromDateGetValue);
        }
        // Refreshes the to-field hint on a 0x4, vm or full-invalidation bit.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setBaseDateHint(this.to, vmToDateHintGetValue);
        }
        // Passes null when no to date is set, leaving it to setBaseDate to handle the empty case.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setBaseDate(this.to, vmToDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fromDate
        flag 1 (0x2L): vm.fromDateHint
        flag 2 (0x4L): vm.toDateHint
        flag 3 (0x8L): vm.toDate
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
