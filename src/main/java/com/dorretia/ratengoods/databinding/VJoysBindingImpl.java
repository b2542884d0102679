/*
 * Drives the joys screen: it maps the layout's views and one included filters binding, observes
 * five LiveData amounts on JoysViewModel, and writes their values into text views through
 * BindingUtils. It also wires two click areas to the model's transfer and dinect methods.
 * mDirtyFlags holds one bit per source: 0x1 filters, 0x2 to 0x20 the five LiveData, 0x40 a new
 * model, and 0x80 full invalidation. setModel, onFieldChange and invalidateAll only set bits and
 * request a rebind. executeBindings then takes the bits and refreshes only the affected values and
 * views.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.joys.viewmodel.JoysViewModel;

public class VJoysBindingImpl extends VJoysBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty-four slots in all; slot 8, the FrameLayout, hosts the
        // v_transactions_filters include, and the include's binding is stored in slot 9.
        sIncludes = new IncludedLayouts(34);
        sIncludes.setIncludes(8, 
            new String[] {"v_transactions_filters"},
            new int[] {9},
            new int[] {com.dorretia.ratengoods.R.layout.v_transactions_filters});
        // Views found by id take slots 10 to 33; slot 0 (the root) and slots 1 to 8 are located
        // through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.header_guide_top, 11);
        sViewsWithIds.put(R.id.header_guide_bottom, 12);
        sViewsWithIds.put(R.id.header_guide_delimiter, 13);
        sViewsWithIds.put(R.id.qr_address, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.rate_container, 16);
        sViewsWithIds.put(R.id.rate_icon, 17);
        sViewsWithIds.put(R.id.rate_label, 18);
        sViewsWithIds.put(R.id.credit_container, 19);
        sViewsWithIds.put(R.id.credit_icon, 20);
        sViewsWithIds.put(R.id.credit_label, 21);
        sViewsWithIds.put(R.id.debit_container, 22);
        sViewsWithIds.put(R.id.debit_icon, 23);
        sViewsWithIds.put(R.id.debit_label, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.actions, 26);
        sViewsWithIds.put(R.id.transfer_icon, 27);
        sViewsWithIds.put(R.id.transfer_label, 28);
        sViewsWithIds.put(R.id.actions_delim2, 29);
        sViewsWithIds.put(R.id.profits_icon, 30);
        sViewsWithIds.put(R.id.profits_label, 31);
        sViewsWithIds.put(R.id.transactions_refresher, 32);
        sViewsWithIds.put(R.id.transactions, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // variables
    private OnClickListenerImpl mModelTransferAndroidViewViewOnClickListener;
    /**
     * Both click listeners are created once, when first needed, and then reused; each is repointed
     * at the current model on every rewiring pass.
     */
    private OnClickListenerImpl1 mModelDinectAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public VJoysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VJoysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, match the cases in onFieldChange. Argument order follows
        // the parent constructor, not slot order; for example, balanceJoys comes from slot 5 and
        // balanceProfits from slot 4.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dorretia.ratengoods.databinding.VTransactionsFiltersBinding) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that marked these views for binding, now that each one is held in a
        // field.
        this.balanceJoys.setTag(null);
        this.balanceProfits.setTag(null);
        this.joysRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Links the included filters binding to this one as its container.
        setContainedBinding(this.stickyFilters);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x80 alone passes every mask in executeBindings, so
                // every view is refreshed.
                mDirtyFlags = 0x80L;
        }
        // Propagates the invalidation so the filters view refreshes together with this one.
        stickyFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (stickyFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setModel announces through notifyPropertyChanged. Any other id
        // returns false, so the caller knows it was not handled.
        if (47 == variableId) {
            setModel((JoysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable JoysViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is in every mask of executeBindings, so a new model re-reads all five
            // LiveData fields and rewires the listeners and the filters model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding the same owner, which its LiveData expressions
        // need in order to be observed.
        stickyFilters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration: 0 for the filters binding, and 1 to 5 for
        // the LiveData registered in executeBindings. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStickyFilters((com.dorretia.ratengoods.databinding.VTransactionsFiltersBinding) object, fieldId);
            case 1 :
                return onChangeModelBalanceJoys((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeModelDebitAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeModelBalance((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 4 :
                return onChangeModelCreditAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeModelRate((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyFilters(com.dorretia.ratengoods.databinding.VTransactionsFiltersBinding StickyFilters, int fieldId) {
        // Only field id 0 sets a bit; any other field id returns false and triggers nothing.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each LiveData handler below sets its own bit: balanceJoys 0x2, debitAmount 0x4, balance 0x8,
     * creditAmount 0x10 and rate 0x20.
     */
    private boolean onChangeModelBalanceJoys(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelBalanceJoys, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDebitAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelDebitAmount, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBalance(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelBalance, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCreditAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelCreditAmount, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelRate(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelRate, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. A null model leaves every LiveData and value null, so
        // the views receive null amounts and null listeners.
        com.dorretia.ratengoods.ui.joys.viewmodel.JoysViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelBalanceJoys = null;
        android.view.View.OnClickListener modelTransferAndroidViewViewOnClickListener = null;
        java.math.BigDecimal modelCreditAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelDebitAmount = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelBalance = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelRate = null;
        java.math.BigDecimal modelDebitAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelCreditAmount = null;
        java.math.BigDecimal modelBalanceJoysGetValue = null;
        android.view.View.OnClickListener modelDinectAndroidViewViewOnClickListener = null;
        java.math.BigDecimal modelBalanceGetValue = null;
        java.math.BigDecimal modelRateGetValue1 = null;

        // 0xc2 means invalidation, a new model, or a balanceJoys change. Example: if only rate
        // emits, the flags are 0x20, only the 0xe0 blocks run, and only mboundView1 is rewritten.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (model != null) {
                    // read model.balanceJoys
                    modelBalanceJoys = model.getBalanceJoys();
                }
            // Registering under id 1 moves the observer to the current LiveData, or drops it when
            // that is null; later changes arrive as localFieldId 1.
            updateLiveDataRegistration(1, modelBalanceJoys);


            if (modelBalanceJoys != null) {
                // read model.balanceJoys.getValue()
                modelBalanceJoysGetValue = modelBalanceJoys.getValue();
            }
        }
        // The listeners depend only on the model, so they are rewired only on invalidation or a
        // new model.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (model != null) {
                    // read model::transfer
                    modelTransferAndroidViewViewOnClickListener = (((mModelTransferAndroidViewViewOnClickListener == null) ? (mModelTransferAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelTransferAndroidViewViewOnClickListener).setValue(model));
                    // read model::dinect
                    modelDinectAndroidViewViewOnClickListener = (((mModelDinectAndroidViewViewOnClickListener == null) ? (mModelDinectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDinectAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (model != null) {
                    // read model.debitAmount
                    modelDebitAmount = model.getDebitAmount();
                }
            // Same pattern under id 2: the registration follows whichever debitAmount LiveData the
            // current model returns.
            updateLiveDataRegistration(2, modelDebitAmount);


            if (modelDebitAmount != null) {
                // read model.debitAmount.getValue()
                modelDebitAmountGetValue = modelDebitAmount.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (model != null) {
                    // read model.balance
                    modelBalance = model.getBalance();
                }
            updateLiveDataRegistration(3, modelBalance);


            if (modelBalance != null) {
                // read model.balance.getValue()
                modelBalanceGetValue = modelBalance.getValue();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (model != null) {
                    // read model.creditAmount
                    modelCreditAmount = model.getCreditAmount();
                }
            updateLiveDataRegistration(4, modelCreditAmount);


            if (modelCreditAmount != null) {
                // read model.creditAmount.getValue()
                modelCreditAmountGetValue = modelCreditAmount.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (model != null) {
                    // read model.rate
                    modelRate = model.getRate();
                }
            updateLiveDataRegistration(5, modelRate);


            if (modelRate != null) {
                // read model.rate.getValue()
                modelRateGetValue1 = modelRate.getValue();
            }
        }
        // Writes use the same masks as the reads, so a view is written only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setBalanceJoys(this.balanceJoys, modelBalanceJoysGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmount(this.balanceProfits, modelBalanceGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The rate goes through setAmountJoys, while credit and debit use setAmount.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountJoys(this.mboundView1, modelRateGetValue1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmount(this.mboundView2, modelCreditAmountGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmount(this.mboundView3, modelDebitAmountGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView6.setOnClickListener(modelTransferAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modelDinectAndroidViewViewOnClickListener);
                // The filters binding receives the same model, but only when the model is replaced
                // or everything is invalidated.
                this.stickyFilters.setModel(model);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(stickyFilters);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private JoysViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener at all rather than one that
         * calls a missing model.
         */
        public OnClickListenerImpl setValue(JoysViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's transfer method.
            this.value.transfer(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private JoysViewModel value;
        public OnClickListenerImpl1 setValue(JoysViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's dinect method; this listener is attached to
            // mboundView7.
            this.value.dinect(arg0); 
        }
    }
}
