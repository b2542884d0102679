/*
 * Binds a transaction row to a TransactionViewModelBase: the row and the logo forward clicks to
 * the model, and the model's observable transaction supplies the amount, avatar, name and status
 * icon through BindingUtils helpers. Pending work is kept as bits in mDirtyFlags: a model change
 * sets 0x2, a change in the observed transaction field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the lock, then redoes only the steps whose
 * masks match. The state icon is shown for any status other than TRANSACTION_CLOSED, including a
 * missing one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.network.client.api.JoysClient;

public class ITransactionBindingImpl extends ITransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelShowCorrespondentAndroidViewViewOnClickListener;
    /**
     * The two listener objects are created on first use and reused on later passes; each pass only
     * hands them the current model through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mModelShowTransactionAndroidViewViewOnClickListener;
    // status bits
    private long mDirtyFlags = -1L;

    public ITransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: slot 0 is the root FrameLayout and slots 1 to 5 are the views
        // passed to the super constructor, so these indexes must match that argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ITransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 is later used to observe the model's
        // transaction field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The views found by mapping have their tags cleared, so no leftover tag stays on them.
        this.mboundView0.setTag(null);
        this.transaction.setTag(null);
        this.transactionAmount.setTag(null);
        this.transactionLogo.setTag(null);
        this.transactionName.setTag(null);
        this.transactionState.setTag(null);
        setRootTag(root);
        // Every binding is marked dirty here, so the first pass fills all views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 replaces any pending bits, and every mask in
                // executeBindings (0x6, 0x7) includes it, so all steps run.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47, the model, is accepted, and it is the same id passed to
        // notifyPropertyChanged in setModel. Any other id returns false and changes nothing.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps bits that are already pending; 0x2 makes the next pass rewire both
            // listeners and reread the transaction.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings, so its object is the model's transaction field.
                return onChangeModelTransaction((androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.JoysClient.Transaction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTransaction(androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.JoysClient.Transaction> ModelTransaction, int fieldId) {
        // Only a whole-object notification (BR._all) marks 0x1 and asks for a rebind; any other
        // field id returns false and leaves the views unchanged.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets new bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.JoysClient.Transaction> modelTransaction = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.Transaction modelTransactionGet = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.Status modelTransactionGetStatus = null;
        int androidViewVisibleAndroidViewGoneModelTransactionGetStatusTRANSACTIONCLOSED = 0;
        android.view.View.OnClickListener modelShowCorrespondentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelShowTransactionAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase model = mModel;
        boolean modelTransactionGetStatusTRANSACTIONCLOSED = false;

        // 0x7 matches any of the transaction, model or invalidate-all bits, so every value below
        // is recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners depend only on the model (0x2) or invalidate-all (0x4), so a
                // transaction change alone keeps the current ones. With a null model both stay
                // null.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model::showCorrespondent(android.view.View)
                    modelShowCorrespondentAndroidViewViewOnClickListener = (((mModelShowCorrespondentAndroidViewViewOnClickListener == null) ? (mModelShowCorrespondentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowCorrespondentAndroidViewViewOnClickListener).setValue(model));
                    // read model::showTransaction(android.view.View)
                    modelShowTransactionAndroidViewViewOnClickListener = (((mModelShowTransactionAndroidViewViewOnClickListener == null) ? (mModelShowTransactionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowTransactionAndroidViewViewOnClickListener).setValue(model));
                }
                if (model != null) {
                    // read model.transaction
                    modelTransaction = model.getTransaction();
                }
                // This moves observation in slot 0 to the current transaction field. A null field,
                // from a null model, leaves nothing observed.
                updateRegistration(0, modelTransaction);


                if (modelTransaction != null) {
                    // read model.transaction.get()
                    modelTransactionGet = modelTransaction.get();
                }


                if (modelTransactionGet != null) {
                    // read model.transaction.get().status
                    modelTransactionGetStatus = modelTransactionGet.getStatus();
                }


                // read model.transaction.get().status != TRANSACTION_CLOSED
                modelTransactionGetStatusTRANSACTIONCLOSED = (modelTransactionGetStatus) != (JoysClient.Status.TRANSACTION_CLOSED);
            if((dirtyFlags & 0x7L) != 0) {
                // A null model or transaction gives a null status, which also differs from
                // TRANSACTION_CLOSED. That takes the 0x10 branch and resolves to View.VISIBLE, so
                // only a closed transaction hides the icon.
                if(modelTransactionGetStatusTRANSACTIONCLOSED) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.transaction.get().status != TRANSACTION_CLOSED ? android.view.View.VISIBLE : android.view.View.GONE
                androidViewVisibleAndroidViewGoneModelTransactionGetStatusTRANSACTIONCLOSED = ((modelTransactionGetStatusTRANSACTIONCLOSED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The whole row opens the transaction, while the logo opens the correspondent. With a
            // null model both clicks are cleared.
            this.transaction.setOnClickListener(modelShowTransactionAndroidViewViewOnClickListener);
            this.transactionLogo.setOnClickListener(modelShowCorrespondentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The helpers receive the transaction as read above, which is null when the model or
            // its field is null.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSignedAmount(this.transactionAmount, modelTransactionGet);
                    com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.transactionLogo, modelTransactionGet);
                    com.dorretia.ratengoods.tools.utils.BindingUtils.setTransactionName(this.transactionName, modelTransactionGet);
            this.transactionState.setVisibility(androidViewVisibleAndroidViewGoneModelTransactionGetStatusTRANSACTIONCLOSED);
                    // Visibility is set before the icon, and the icon is still set from the status
                    // even when the view is GONE.
                    com.dorretia.ratengoods.tools.utils.BindingUtils.setTransactionStateIcon(this.transactionState, modelTransactionGetStatus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        /**
         * Returning null for a null model means the binding installs no listener, instead of one
         * that would call through a null value.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever the last setValue stored. The binding only installs this listener
            // after a non-null model.
            this.value.showCorrespondent(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value;
        /**
         * Same contract as the other listener: a null model yields no listener.
         */
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the row click, together with the clicked view, to the model's
            // showTransaction.
            this.value.showTransaction(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.transaction
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): model.transaction.get().status != TRANSACTION_CLOSED ? View.VISIBLE : View.GONE (false branch)
        flag 4 (0x10L): model.transaction.get().status != TRANSACTION_CLOSED ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
