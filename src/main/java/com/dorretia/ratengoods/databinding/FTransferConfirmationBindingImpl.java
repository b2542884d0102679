/*
 * Shows one transaction for confirmation: an avatar, a title, the negated amount, a plural
 * caption, and a details panel plus an extra label that are visible only for withdrawals. The
 * title is the withdraw wallet for withdrawals and the correspondent's full name otherwise.
 * setTransaction sets bit 0x4 and requests a rebind, while setUser and setConfirm only store their
 * values. executeBindings sets branch bits 0x40 or 0x80 so that it dereferences only the withdraw
 * object or only the correspondent. It then updates all views together.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FTransferConfirmationBindingImpl extends FTransferConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all 7 slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FTransferConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0–5 hold the bound views and slot 6 holds details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FTransferConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: nothing inside the transaction is watched, so a change requires
        // calling setTransaction again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.details.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in the 0xc mask, so it refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 87, 10 and 85 route to user, confirm and transaction. Unknown ids return false.
        if (87 == variableId) {
            setUser((com.dorretia.ratengoods.network.models.user.UserContext) variable);
        }
        else if (10 == variableId) {
            setConfirm((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (85 == variableId) {
            setTransaction((com.dorretia.ratengoods.network.client.api.JoysClient.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dorretia.ratengoods.network.models.user.UserContext User) {
        // Sets no dirty bit and requests no rebind.
        this.mUser = User;
    }
    public void setConfirm(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> Confirm) {
        this.mConfirm = Confirm;
    }
    public void setTransaction(@Nullable com.dorretia.ratengoods.network.client.api.JoysClient.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so a new transaction refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionCorrespondentFirstNameTransactionCorrespondentLastName = null;
        java.lang.String secondaryTransactionWithdrawWalletTransactionCorrespondentFirstNameTransactionCorrespondentLastName = null;
        android.content.res.Resources mboundView4ResourcesInt0 = null;
        java.lang.String mboundView4ResourcesInt1 = null;
        java.lang.Long transactionAmountLong0Value = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.Transaction transaction = mTransaction;
        com.dorretia.ratengoods.network.client.api.JoysClient.Type transactionType = null;
        java.lang.String transactionWithdrawWallet = null;
        int detailsViewGONETransactionTypeTRANSACTIONWITHDRAWTransactionWithdraw8 = 0;
        long transactionAmountLongTransactionTransactionTypeTRANSACTIONWITHDRAW0 = 0;
        long transactionAmountLongTransactionTransactionTypeTRANSACTIONWITHDRAW = 0;
        int mboundView5ViewGONETransactionTypeTRANSACTIONWITHDRAW8 = 0;
        java.lang.String transactionCorrespondentFirstName = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.User transactionCorrespondent = null;
        boolean transactionTypeTRANSACTIONWITHDRAW = false;
        java.lang.String transactionCorrespondentLastName = null;
        com.dorretia.ratengoods.network.client.api.JoysClient.Withdraw transactionWithdraw = null;

        // 0xc means the transaction changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {


                // read transaction.getType()
                transactionType = (transaction != null) ? transaction.getType() : null;
                // read (transaction.getType()) == (Type.TRANSACTION_WITHDRAW)
                transactionTypeTRANSACTIONWITHDRAW = ((transactionType) == (com.dorretia.ratengoods.network.client.api.JoysClient.Type.TRANSACTION_WITHDRAW));
                // read transaction.getAmount()
                transactionAmountLong0Value = (transaction != null) ? transaction.getAmount() : null;
            // Records the branch: withdraw sets 0x20 and 0x80, anything else (including a null
            // transaction, whose type is null) sets 0x10 and 0x40.
            if((dirtyFlags & 0xcL) != 0) {
                if(transactionTypeTRANSACTIONWITHDRAW) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read (transaction.getType()) == (Type.TRANSACTION_WITHDRAW) ? View.VISIBLE : View.GONE
                detailsViewGONETransactionTypeTRANSACTIONWITHDRAWTransactionWithdraw8 = ((transactionTypeTRANSACTIONWITHDRAW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView5ViewGONETransactionTypeTRANSACTIONWITHDRAW8 = ((transactionTypeTRANSACTIONWITHDRAW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (long)(transaction.getAmount())
                transactionAmountLongTransactionTransactionTypeTRANSACTIONWITHDRAW0 = androidx.databinding.ViewDataBinding.safeUnbox(transactionAmountLong0Value);
                // read resources.getQuantityString(R.plurals.transfer_confirmation_amount, (int)(transaction.getAmount()))
                mboundView4ResourcesInt0 = mboundView4.getResources();
                // The amount, cast to int, picks the plural form. With no format arguments, the
                // string is returned as written.
                mboundView4ResourcesInt1 = mboundView4ResourcesInt0.getQuantityString(R.plurals.transfer_confirmation_amount, ((int) (transactionAmountLongTransactionTransactionTypeTRANSACTIONWITHDRAW0)));
                // read -(long)(transaction.getAmount())
                transactionAmountLongTransactionTransactionTypeTRANSACTIONWITHDRAW = -transactionAmountLongTransactionTransactionTypeTRANSACTIONWITHDRAW0;
        }
        // Only a withdraw transaction reaches this read. A null withdraw leaves the wallet null.
        if ((dirtyFlags & 0x80L) != 0) {


            if (transaction != null) {
                // read transaction.withdraw
                transactionWithdraw = transaction.getWithdraw();
            }


            if (transactionWithdraw != null) {
                // read transaction.withdraw.getWallet()
                transactionWithdrawWallet = transactionWithdraw.getWallet();
            }
        }
        // Only a non-withdraw transaction reaches the correspondent read.
        if ((dirtyFlags & 0x40L) != 0) {


            if (transaction != null) {
                // read transaction.correspondent
                transactionCorrespondent = transaction.getCorrespondent();
            }


            if (transactionCorrespondent != null) {
                // read transaction.correspondent.getFirstName()
                transactionCorrespondentFirstName = transactionCorrespondent.getFirstName();
                // read transaction.correspondent.getLastName()
                transactionCorrespondentLastName = transactionCorrespondent.getLastName();
            }


                // read (transaction.correspondent.getFirstName()) + (" ")
                transactionCorrespondentFirstNameTransactionCorrespondentLastName = (transactionCorrespondentFirstName) + (" ");
                // read ((transaction.correspondent.getFirstName()) + (" ")) + (transaction.correspondent.getLastName())
                transactionCorrespondentFirstNameTransactionCorrespondentLastName = (transactionCorrespondentFirstNameTransactionCorrespondentLastName) + (transactionCorrespondentLastName);
        }
        // Chooses the wallet for withdrawals and the full name otherwise, using the branch flag
        // computed above.
        if ((dirtyFlags & 0xcL) != 0) {
                // read (transaction.getType()) == (Type.TRANSACTION_WITHDRAW) ? (transaction.withdraw.getWallet()) : (((transaction.correspondent.getFirstName()) + (" ")) + (transaction.correspondent.getLastName()))
                secondaryTransactionWithdrawWalletTransactionCorrespondentFirstNameTransactionCorrespondentLastName = (transactionTypeTRANSACTIONWITHDRAW) ? (transactionWithdrawWallet) : (transactionCorrespondentFirstNameTransactionCorrespondentLastName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.details.setVisibility(detailsViewGONETransactionTypeTRANSACTIONWITHDRAWTransactionWithdraw8);
            // BindingUtils receives the whole transaction object, which may be null.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTransactionDetailsShort(this.details, transaction);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.mboundView1, transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, secondaryTransactionWithdrawWalletTransactionCorrespondentFirstNameTransactionCorrespondentLastName);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmount(this.mboundView3, java.lang.Long.valueOf(transactionAmountLongTransactionTransactionTypeTRANSACTIONWITHDRAW));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4ResourcesInt1);
            this.mboundView5.setVisibility(mboundView5ViewGONETransactionTypeTRANSACTIONWITHDRAW8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): transaction
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): transaction.getType() != Type.TRANSACTION_WITHDRAW
        flag 5 (0x20L): transaction.getType() == Type.TRANSACTION_WITHDRAW
        flag 6 (0x40L): transaction.getType() != Type.TRANSACTION_WITHDRAW, reads transaction.correspondent
        flag 7 (0x80L): transaction.getType() == Type.TRANSACTION_WITHDRAW, reads transaction.withdraw
    flag mapping end*/
}
