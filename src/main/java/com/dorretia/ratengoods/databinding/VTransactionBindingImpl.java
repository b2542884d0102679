/*
 * Implements the v_transaction binding. It locates the layout's views, keeps a bit mask of which
 * inputs changed, and on each rebind copies values from a TransactionViewModelBase and its
 * observable transaction into those views. setModel and the ObservableField callback set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask and refreshes
 * only the groups of views whose inputs changed. Click listeners are small reusable objects that
 * forward each click to a method on the current model. Every read and write of mDirtyFlags happens
 * under the object's own lock.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VTransactionBindingImpl extends VTransactionBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views placed in the bindings array by id, not by tag. Their slots, 17 to 21, follow the
     * tagged slots 0 to 16 that the constructor fills and then clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.transaction_content, 18);
        sViewsWithIds.put(R.id.product_chevron, 19);
        sViewsWithIds.put(R.id.receipt_chevron, 20);
        sViewsWithIds.put(R.id.offer_chevron, 21);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Views that receive values or listeners from executeBindings but are not public fields. Each
     * name's number is the view's slot in the bindings array, e.g. mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView6;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mModelShowCorrespondentAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first rebind with a non-null model. After that it is
     * reused, and only its target model is swapped through setValue.
     */
    @Nullable
    private OnClickListenerImpl2 mModelShowCashbackOfferAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mModelShowCashbackReceiptAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mModelShowCashbackProductAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mModelTransactionControlActionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelSupportAndroidViewViewOnClickListener;

    /**
     * 22 is the size of the bindings array, one slot for each mapped view from 0 to 21.
     * mapBindings walks the view tree and fills each slot either by tag or through sViewsWithIds.
     */
    public VTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable values this binding watches, only model.transaction
        // under local field id 0. The casts take each public view from its slot: printRoot is slot
        // 0, the layout root, and toolbar is slot 17 from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The tag that mapBindings used to find each bound view is cleared once the view is stored
        // in its field.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.offerLogo.setTag(null);
        this.printRoot.setTag(null);
        this.productLogo.setTag(null);
        this.receiptLogo.setTag(null);
        this.transactionAmountCurrency.setTag(null);
        // setRootTag links this binding to the root view so it can later be looked up from that
        // view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone is enough because every section
                // of executeBindings tests 0x7 or 0x6, and both include 0x4. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the variable id this class uses for model, the same id passed to
        // notifyPropertyChanged in setModel. Any other id is ignored and reported with false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings redo both the value section and the listener
            // section. A null model is accepted: the next bind feeds null values to every view and
            // removes the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the registration made in executeBindings by updateRegistration(0,
        // model.transaction). No other ids are registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransaction((androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.JoysClient.Transaction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTransaction(androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.JoysClient.Transaction> ModelTransaction, int fieldId) {
        // An ObservableField reports a change of its value with field id 0. Only then is bit 0x1
        // set and true returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTransactionCashbackProductTitle = null;
        com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase model = mModel;
        OnClickListenerImpl modelShowCorrespondentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelSupportAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelShowCashbackOfferAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelShowCashbackReceiptAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelShowCashbackProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelTransactionControlActionAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.CashbackProduct modelTransactionCashbackProduct = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.Cashback modelTransactionCashback = null;
        androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.JoysClient.Transaction> modelTransaction = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.Transaction modelTransactionValue = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.Type modelTransactionType = null;
        java.util.ArrayList<com.dorretia.ratengoods.network.client.api.JoysClient.Type> TypeREPEATABLE_STATUS = null;
        boolean modelTransactionCashbackJavaLangObjectNull = false;
        int modelTransactionCashbackJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean modelTransactionTypeInRepeatableStatus = false;
        int modelTransactionTypeInRepeatableStatusViewVISIBLEViewGONE = 0;

        // 0x7 covers transaction, model and invalidate-all, so any input change recomputes the
        // derived values. Example: if only the transaction field changed, the mask is 0x1. This
        // block runs, but 0x1 & 0x6 is 0, so listeners are neither rebuilt nor reassigned.
        if ((dirtyFlags & 0x7L) != 0) {
            TypeREPEATABLE_STATUS = com.dorretia.ratengoods.network.client.api.JoysClient.Type.getREPEATABLE_STATUS();

            // Listeners depend only on the model, not its transaction, so they are refreshed only
            // for bits 0x2 or 0x4. With a null model this block is skipped, so the local listener
            // variables stay null and the views lose their listeners below.
            if (((dirtyFlags & 0x6L) != 0) && (model != null)) {
                // read model.showCorrespondent(_view)
                if (mModelShowCorrespondentAndroidViewViewOnClickListener == null) {
                    mModelShowCorrespondentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this for a non-null model and null otherwise, so a view never
                // gets a listener whose target is null.
                modelShowCorrespondentAndroidViewViewOnClickListener = mModelShowCorrespondentAndroidViewViewOnClickListener.setValue(model);
                // read model.support(_view)
                if (mModelSupportAndroidViewViewOnClickListener == null) {
                    mModelSupportAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelSupportAndroidViewViewOnClickListener = mModelSupportAndroidViewViewOnClickListener.setValue(model);
                // read model.showCashbackOffer(_view)
                if (mModelShowCashbackOfferAndroidViewViewOnClickListener == null) {
                    mModelShowCashbackOfferAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                modelShowCashbackOfferAndroidViewViewOnClickListener = mModelShowCashbackOfferAndroidViewViewOnClickListener.setValue(model);
                // read model.showCashbackReceipt(_view)
                if (mModelShowCashbackReceiptAndroidViewViewOnClickListener == null) {
                    mModelShowCashbackReceiptAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                modelShowCashbackReceiptAndroidViewViewOnClickListener = mModelShowCashbackReceiptAndroidViewViewOnClickListener.setValue(model);
                // read model.showCashbackProduct(_view)
                if (mModelShowCashbackProductAndroidViewViewOnClickListener == null) {
                    mModelShowCashbackProductAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                modelShowCashbackProductAndroidViewViewOnClickListener = mModelShowCashbackProductAndroidViewViewOnClickListener.setValue(model);
                // read model.transactionControlAction(_view)
                if (mModelTransactionControlActionAndroidViewViewOnClickListener == null) {
                    mModelTransactionControlActionAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                modelTransactionControlActionAndroidViewViewOnClickListener = mModelTransactionControlActionAndroidViewViewOnClickListener.setValue(model);
            }

            if (model != null) {
                // read model.transaction
                modelTransaction = model.getTransaction();
            }
            // The registration is refreshed on every pass so the callback follows the current
            // transaction field. If the model was replaced, the old field's callback is replaced
            // too, and a null field leaves nothing registered under id 0.
            updateRegistration(0, modelTransaction);

            if (modelTransaction != null) {
                // read model.transaction.get()
                modelTransactionValue = modelTransaction.get();
            }

            // Each link of model.transaction.get().cashback.product.title is read only after its
            // parent is known to be non-null. Any null link leaves the rest null, so views are
            // bound with null values instead of throwing.
            if (modelTransactionValue != null) {
                // read model.transaction.cashback
                modelTransactionCashback = modelTransactionValue.getCashback();
                // read model.transaction.type
                modelTransactionType = modelTransactionValue.getType();
            }

            if (modelTransactionCashback != null) {
                // read model.transaction.cashback.product
                modelTransactionCashbackProduct = modelTransactionCashback.getProduct();
            }

            // read model.transaction.cashback != null
            modelTransactionCashbackJavaLangObjectNull = (modelTransactionCashback) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelTransactionCashbackJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // contains is called even when the transaction or its type is null;
            // ArrayList.contains(null) is true only if the list itself holds a null.
            if (TypeREPEATABLE_STATUS != null) {
                // read model.transaction.type in TypeREPEATABLE_STATUS
                modelTransactionTypeInRepeatableStatus = TypeREPEATABLE_STATUS.contains(modelTransactionType);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelTransactionTypeInRepeatableStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if (modelTransactionCashbackProduct != null) {
                // read model.transaction.cashback.product.title
                modelTransactionCashbackProductTitle = modelTransactionCashbackProduct.getTitle();
            }

            // mboundView8 is shown only when the transaction has a cashback, and mboundView5 only
            // when its type is in the repeatable list. Otherwise each is GONE and takes no space.
            // Example: a cashback with a type outside the list gives VISIBLE for mboundView8 and
            // GONE for mboundView5.
            modelTransactionCashbackJavaLangObjectNullViewVISIBLEViewGONE = ((modelTransactionCashbackJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelTransactionTypeInRepeatableStatusViewVISIBLEViewGONE = ((modelTransactionTypeInRepeatableStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // These setters need only the model, so a change to the transaction alone leaves the
        // listeners set on an earlier pass in place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(modelShowCorrespondentAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(modelShowCashbackReceiptAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(modelShowCashbackOfferAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelTransactionControlActionAndroidViewViewOnClickListener);
            // Receives the model itself, which is null after setModel(null).
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTransactionControlAction(this.mboundView6, model);
            this.mboundView7.setOnClickListener(modelSupportAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(modelShowCashbackProductAndroidViewViewOnClickListener);
        }
        // Value views are refreshed on any input change. The helpers receive the whole transaction
        // or cashback, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.mboundView1, modelTransactionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelTransactionCashbackProductTitle);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTransactionDetails(this.mboundView16, modelTransactionValue);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTransactionName(this.mboundView2, modelTransactionValue);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSignedAmountNoCurrency(this.mboundView3, modelTransactionValue);
            this.mboundView5.setVisibility(modelTransactionTypeInRepeatableStatusViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelTransactionCashbackJavaLangObjectNullViewVISIBLEViewGONE);
            com.dorretia.ratengoods.ui.joys.utils.BindingUtils.setCashbackOfferLogo(this.offerLogo, modelTransactionCashback);
            com.dorretia.ratengoods.ui.joys.utils.BindingUtils.setCashbackProductLogo(this.productLogo, modelTransactionCashback);
            com.dorretia.ratengoods.ui.joys.utils.BindingUtils.setCashbackReceiptLogo(this.receiptLogo, modelTransactionCashback);
            com.dorretia.ratengoods.ui.joys.utils.BindingUtils.setSignedAmountCurrency(this.transactionAmountCurrency, modelTransactionValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model for the click. The binding keeps one instance per action and only swaps
         * this field, so a listener already attached to a view follows the newest non-null model.
         */
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView1 to showCorrespondent. The listener is attached
            // only when setValue returned this, that is, when the model was non-null.
            this.value.showCorrespondent(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView7 to support on the model.
            this.value.support(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView14 to showCashbackOffer on the model.
            this.value.showCashbackOffer(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView12 to showCashbackReceipt on the model.
            this.value.showCashbackReceipt(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView9 to showCashbackProduct on the model.
            this.value.showCashbackProduct(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        public OnClickListenerImpl5 setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView6 to transactionControlAction on the model.
            this.value.transactionControlAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.transaction
        0x2L: model
        0x4L: invalidate all
        0x8L / 0x10L: model.transaction.cashback == null / != null
        0x20L / 0x40L: model.transaction.type not in / in Type.REPEATABLE_STATUS
    */
}
