/*
 * Binds a TransferViewModel to the transfer-amount layout. The amount field shows the model's
 * profits string and writes edits back to it. The hint shows the exchange rate times the profits
 * value, and two labels show the rate times the balance and the rate alone. The withdraw flag
 * picks the title and the visibility of three views. Observed LiveData (local fields 0–3) and
 * setModel each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the same lock and refreshes only the views whose mask matches.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FTransferAmountBindingImpl extends FTransferAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, so mapBindings puts balance_label
        // in slot 8 and barrier in slot 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balance_label, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.profitsString.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // Runs when the amount text changes. A null model or a null profitsString drops the
            // edit rather than throwing.
            com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelProfitsString = model.getProfitsString();
                if (modelProfitsString != null) {
                    // Writing back fires onChangeModelProfitsString, which sets bit 0x2 and
                    // rebinds the same text into the field.
                    modelProfitsString.setValue(textString);
                }
            }
        }
    };

    public FTransferAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0–7 for tagged views and 8–9 for the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FTransferAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes (ids 0–3 in onFieldChange). The
        // casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate views, leaving view tags free.
        this.amount.setTag(null);
        this.amountHint.setTag(null);
        this.amountLayout.setTag(null);
        this.balance.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rateLabel.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit last makes the first executeBindings evaluate every
        // expression once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this bit alone refreshes
                // all views and attaches the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id this binding routes to setModel. Any other id returns false so the caller
        // knows the variable was not accepted.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every property mask, so a new model re-reads all expressions and
            // re-registers every LiveData observer.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding, such as an enclosing layout, that the model variable
        // changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 profitsValue, 1
        // profitsString, 2 exchangeRate, 3 balance. Returning true means a dirty bit was set and a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProfitsValue((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeModelProfitsString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelExchangeRate((com.dorretia.ratengoods.tools.ExchangeRateLiveData) object, fieldId);
            case 3 :
                return onChangeModelBalance((com.dorretia.ratengoods.tools.BalanceLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProfitsValue(androidx.lifecycle.LiveData<java.math.BigDecimal> ModelProfitsValue, int fieldId) {
        // A LiveData value change arrives as fieldId 0, and it sets this source's bit, 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProfitsString(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProfitsString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExchangeRate(com.dorretia.ratengoods.tools.ExchangeRateLiveData ModelExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBalance(com.dorretia.ratengoods.tools.BalanceLiveData ModelBalance, int fieldId) {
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
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal modelProfitsValueGetValue = null;
        java.lang.String modelProfitsStringGetValue = null;
        int modelTypeViewVISIBLEViewGONE = 0;
        java.math.BigDecimal modelExchangeRateMultiplyModelProfitsValueGetValue = null;
        com.dorretia.ratengoods.tools.ExchangeRateLiveData modelExchangeRate = null;
        java.math.BigDecimal modelExchangeRateGetValue = null;
        com.dorretia.ratengoods.tools.BalanceLiveData modelBalance = null;
        java.lang.String amountLayoutStringModelTypeZero = null;
        com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel model = mModel;
        java.math.BigDecimal modelExchangeRateMultiplyModelBalanceGetValue = null;
        boolean modelTypeViewVISIBLEViewGONEModelIsWithdraw = false;
        androidx.lifecycle.LiveData<java.math.BigDecimal> modelProfitsValue = null;
        java.math.BigDecimal modelBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelProfitsString = null;

        // 0x3f spans bits 0–5. The withdraw bits 0x40–0x200 are only set inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers every input of the hint product (profitsValue, exchangeRate, model,
            // invalidate).
            if ((dirtyFlags & 0x35L) != 0) {
                    // read model.profitsValue
                    modelProfitsValue = (model != null) ? model.getProfitsValue() : null;
                    // Moves the slot 0 observer to the current LiveData. With a null model, slot 0
                    // observes nothing.
                    updateLiveDataRegistration(0, modelProfitsValue);


                    if (modelProfitsValue != null) {
                        // read model.profitsValue.getValue()
                        modelProfitsValueGetValue = modelProfitsValue.getValue();
                    }
            }
            // The text field depends only on profitsString, so a rate or balance change (0x4, 0x8)
            // does not reset what the user typed.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read model.profitsString
                    modelProfitsString = (model != null) ? model.getProfitsString() : null;
                    updateLiveDataRegistration(1, modelProfitsString);


                    if (modelProfitsString != null) {
                        // read model.profitsString.getValue()
                        modelProfitsStringGetValue = modelProfitsString.getValue();
                    }
            }
            // The rate feeds three outputs (masks 0x35, 0x3c and 0x34), so it is read whenever any
            // of them is dirty.
            if ((dirtyFlags & 0x3dL) != 0) {


                    // read model.exchangeRate
                    modelExchangeRate = (model != null) ? model.getExchangeRate() : null;
                    updateLiveDataRegistration(2, modelExchangeRate);


                    if (modelExchangeRate != null) {
                        // read model.exchangeRate.getValue()
                        modelExchangeRateGetValue = modelExchangeRate.getValue();
                    }

                    // If only the balance changed (0x8), the rate is re-read but 0x8 & 0x35 is 0,
                    // so the hint product is left alone and the hint is not touched.
                    if ((dirtyFlags & 0x35L) != 0) {




                            // read model.exchangeRate.getValue().multiply(model.profitsValue.getValue())
                            modelExchangeRateMultiplyModelProfitsValueGetValue = (modelExchangeRateGetValue) != null ? modelExchangeRateGetValue.multiply(modelProfitsValueGetValue) : null;
                    }
            }
            // 0x3c covers balance, rate, model and invalidate, the inputs of the balance product.
            if ((dirtyFlags & 0x3cL) != 0) {


                    // read model.balance
                    modelBalance = (model != null) ? model.getBalance() : null;
                    updateLiveDataRegistration(3, modelBalance);


                    if (modelBalance != null) {
                        // read model.balance.getValue()
                        modelBalanceGetValue = modelBalance.getValue();
                    }

                    // For example, a rate of 2 and a balance of 50 give 100. A null rate gives
                    // null.
                    if ((dirtyFlags & 0x3cL) != 0) {




                            // read model.exchangeRate.getValue().multiply(model.balance.getValue())
                            modelExchangeRateMultiplyModelBalanceGetValue = (modelExchangeRateGetValue) != null ? modelExchangeRateGetValue.multiply(modelBalanceGetValue) : null;
                    }
            }
            // isWithdraw is a plain getter with no observer, so only a new model or invalidateAll
            // re-evaluates it.
            if ((dirtyFlags & 0x30L) != 0) {


                    // read model.isWithdraw()
                    modelTypeViewVISIBLEViewGONEModelIsWithdraw = (model != null) ? model.isWithdraw() : false;
                if((dirtyFlags & 0x30L) != 0) {
                    if(modelTypeViewVISIBLEViewGONEModelIsWithdraw) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // One visibility value is shared by three views: VISIBLE when withdrawing,
                    // GONE otherwise.
                    modelTypeViewVISIBLEViewGONE = ((modelTypeViewVISIBLEViewGONEModelIsWithdraw) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isWithdraw() ? @string/withdraw_amount_title : @string/transfer_amount_title
                    amountLayoutStringModelTypeZero = (modelTypeViewVISIBLEViewGONEModelIsWithdraw) ? (amountLayout.getResources().getString(R.string.withdraw_amount_title)) : (amountLayout.getResources().getString(R.string.transfer_amount_title));
            }
        }
        // TextViewBindingAdapter.setText skips the update when the content is unchanged. This
        // keeps the write-back from the inverse listener from resetting the cursor.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelProfitsStringGetValue);
        }
        // Only on invalidate all: the watcher that feeds amountandroidTextAttrChanged is attached
        // once and not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // BindingUtils formats rate × profitsValue into the hint text.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTransferAmountJoys(this.amountHint, modelExchangeRateMultiplyModelProfitsValueGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title resource follows the withdraw flag, and the same flag toggles three views
            // together.
            this.amountLayout.setHint(amountLayoutStringModelTypeZero);
            this.mboundView3.setVisibility(modelTypeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelTypeViewVISIBLEViewGONE);
            this.rateLabel.setVisibility(modelTypeViewVISIBLEViewGONE);
        }
        // The balance appears as is, so this view ignores rate changes.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmount(this.balance, modelBalanceGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setBalanceJoys(this.mboundView3, modelExchangeRateMultiplyModelBalanceGetValue);
        }
        // 0x34 shows the rate alone. It is refreshed when the rate, the model or everything
        // changes.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountJoys(this.mboundView4, modelExchangeRateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.profitsValue
        flag 1 (0x2L): model.profitsString
        flag 2 (0x4L): model.exchangeRate
        flag 3 (0x8L): model.balance
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): model.isWithdraw() is false
        flag 7 (0x80L): model.isWithdraw() is true
        flag 8 (0x100L): model.isWithdraw() is false
        flag 9 (0x200L): model.isWithdraw() is true
    flag mapping end*/
}
