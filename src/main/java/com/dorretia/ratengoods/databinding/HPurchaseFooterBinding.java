/*
 * Abstract binding for the h_purchase_footer layout that exposes two TextViews, amount and count,
 * and a bindable PurchaseViewModel. A subclass has to implement setVm. Every inflate and bind
 * factory uses that layout id, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel;

public abstract class HPurchaseFooterBinding extends ViewDataBinding {

    @Bindable
    protected PurchaseViewModel mVm;

@NonNull
    public final TextView amount;
    @NonNull
    public final TextView count;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use.
     */
    protected HPurchaseFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView amount,
          TextView count) {
        super(_bindingComponent, _root, _localFieldCount);
            this.amount = amount;
            this.count = count;
    }

    public abstract void setVm(@Nullable PurchaseViewModel vm);

    @Nullable
    public PurchaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static HPurchaseFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HPurchaseFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached view; a non-null root is used for
        // layout parameters, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<HPurchaseFooterBinding>inflateInternal(inflater, R.layout.h_purchase_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HPurchaseFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HPurchaseFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HPurchaseFooterBinding>inflateInternal(inflater, R.layout.h_purchase_footer, null, false, bindingComponent);
    }

    public static HPurchaseFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HPurchaseFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from h_purchase_footer, because the layout id is
        // passed to bind.
        return (HPurchaseFooterBinding)bind(bindingComponent, view, R.layout.h_purchase_footer);
    }
}
