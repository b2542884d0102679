/*
 * Abstract binding for the i_transaction_message layout. It holds five views as final fields and a
 * bindable TransactionNotificationViewModel that subclasses set through setModel. Its static
 * inflate and bind overloads create or attach a binding for that layout through ViewDataBinding
 * and cast the result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.viewmodel.TransactionNotificationViewModel;

public abstract class ITransactionMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView relativeTime;
    @NonNull
    public final TextView transactionAmount;
    @NonNull
    public final ImageView transactionLogo;
    @NonNull
    public final TextView transactionName;
    @NonNull
    public final TextView transactionNamePrefix;
    /**
     * The model is only read here through getModel and only written by the subclass's setModel,
     * which also requests a rebind.
     */
    @Bindable
    protected TransactionNotificationViewModel mModel;

    /**
     * _localFieldCount goes to the super constructor, and subclasses use it to reserve one slot
     * for each observed value.
     */
    protected ITransactionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView relativeTime, TextView transactionAmount, ImageView transactionLogo,
        TextView transactionName, TextView transactionNamePrefix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeTime = relativeTime;
        this.transactionAmount = transactionAmount;
        this.transactionLogo = transactionLogo;
        this.transactionName = transactionName;
        this.transactionNamePrefix = transactionNamePrefix;
    }

    public TransactionNotificationViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(TransactionNotificationViewModel model);

    @NonNull
    public static ITransactionMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // The overloads without a component argument use the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ITransactionMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal is asked for the i_transaction_message layout.
        // attachToRoot decides whether the new view is added to root.
        return (ITransactionMessageBinding) inflateInternal(inflater, R.layout.i_transaction_message, root, attachToRoot, component);
    }

    @NonNull
    public static ITransactionMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ITransactionMessageBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and no attaching, so the caller must add binding's root view
        // itself.
        return (ITransactionMessageBinding) inflateInternal(inflater, R.layout.i_transaction_message, null, false, component);
    }

    public static ITransactionMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ITransactionMessageBinding bind(@NonNull View view,
        Object component) {
        // Binds a view that is already inflated; it must come from the i_transaction_message
        // layout for the cast to hold.
        return (ITransactionMessageBinding) bind(component, view, R.layout.i_transaction_message);
    }
}
