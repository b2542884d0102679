/*
 * Binds the receipts list layout: it keeps the filter chip group in step with the filter LiveData
 * of the receipts view model, puts the month on the chips as a tag, and clears the placeholder
 * values on a full rebind. Dirty bits are 0x1 for a filter emission, 0x2 for a placeholder change,
 * 0x8 for a new receipts model, 0x10 for a new month and 0x20 for full invalidation.
 * executeBindings takes and clears them under the lock, re-reads and re-observes the filter when
 * needed, and applies each view update only when its mask matches. It ends by flushing the
 * placeholder binding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FXreceiptsListBindingImpl extends FXreceiptsListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root frame, 1 chip group, 2 frame holding the include, 3 the placeholder
        // binding, 4 to 9 views found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"v_xreceipts_placeholder"},
            new int[] {3},
            new int[] {com.dorretia.ratengoods.R.layout.v_xreceipts_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receipts_container, 4);
        sViewsWithIds.put(R.id.receipts_filter_container, 5);
        sViewsWithIds.put(R.id.receipts_refresher, 6);
        sViewsWithIds.put(R.id.receipts_list, 7);
        sViewsWithIds.put(R.id.filters_pager, 8);
        sViewsWithIds.put(R.id.filters_tabs, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FXreceiptsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FXreceiptsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the filter LiveData, 1 for the placeholder binding.
        super(bindingComponent, root, 2
            , (com.dorretia.ratengoods.receipt.NonScrollableViewPager) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[7]
            , (com.dorretia.ratengoods.databinding.VXreceiptsPlaceholderBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.receiptsFilter.setTag(null);
        // Makes the placeholder binding a child, so it is rebound together with this one.
        setContainedBinding(this.receiptsPlaceholder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all three masks in executeBindings, so a full invalidate
                // re-reads the filter, resets the tag and clears the placeholder values.
                mDirtyFlags = 0x20L;
        }
        receiptsPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (receiptsPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72, 71 and 48 are the ids for the monthly model, receipts model and month; any other id
        // returns false.
        if (72 == variableId) {
            setReceiptsMonthlyModel((com.dorretia.ratengoods.receipt.viewmodel.XReceiptsMonthlyViewModel) variable);
        }
        else if (71 == variableId) {
            setReceiptsModel((com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel) variable);
        }
        else if (48 == variableId) {
            setMonth((java.time.YearMonth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptsMonthlyModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.XReceiptsMonthlyViewModel ReceiptsMonthlyModel) {
        this.mReceiptsMonthlyModel = ReceiptsMonthlyModel;
    }
    @Override
    public void setReceiptsModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel ReceiptsModel) {
        this.mReceiptsModel = ReceiptsModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable java.time.YearMonth Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        receiptsPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the filter LiveData of the receipts model, registered in
                // executeBindings.
                return onChangeReceiptsModelFilter((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum>>) object, fieldId);
            case 1 :
                return onChangeReceiptsPlaceholder((com.dorretia.ratengoods.databinding.VXreceiptsPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiptsModelFilter(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum>> ReceiptsModelFilter, int fieldId) {
        // fieldId 0 means the LiveData emitted; bit 0x1 then makes executeBindings read the new
        // value and pass it to setFilter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptsPlaceholder(com.dorretia.ratengoods.databinding.VXreceiptsPlaceholderBinding ReceiptsPlaceholder, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel receiptsModel = mReceiptsModel;
        java.time.YearMonth month = mMonth;
        kotlin.Pair<java.lang.Integer, com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum> androidxDatabindingViewDataBindingSafeUnboxReceiptsModelFilterGetValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum>> receiptsModelFilter = null;

        // 0x29 is 0x20 | 0x8 | 0x1: a full invalidate, a new receipts model or a filter emission.
        // With a null model or a null LiveData the value stays null and setFilter receives null.
        if ((dirtyFlags & 0x29L) != 0) {


            if (receiptsModel != null) {
                // read receiptsModel.filter
                receiptsModelFilter = receiptsModel.getFilter();
            }
            // Moves the observer in slot 0 to the current LiveData, or drops it when null, so only
            // that LiveData's emissions set bit 0x1.
            updateLiveDataRegistration(0, receiptsModelFilter);


            if (receiptsModelFilter != null) {
                // read receiptsModel.filter.getValue()
                androidxDatabindingViewDataBindingSafeUnboxReceiptsModelFilterGetValue = receiptsModelFilter.getValue();
            }
        }
        // 0x30 is 0x20 | 0x10: set by a month change or full invalidate; in the same pass the tag
        // is written before setFilter runs.
        if ((dirtyFlags & 0x30L) != 0) {

            this.receiptsFilter.setTag(month);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setFilter(this.receiptsFilter, androidxDatabindingViewDataBindingSafeUnboxReceiptsModelFilterGetValue);
        }
        // Only on a full invalidate: the placeholder's message and drawable are set to null.
        if ((dirtyFlags & 0x20L) != 0) {

            this.receiptsPlaceholder.setPlaceholderMessage(null);
            this.receiptsPlaceholder.setPlaceholderDrawable(null);
        }
        // Runs last so the placeholder binds with any values just set on it.
        executeBindingsOn(receiptsPlaceholder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
