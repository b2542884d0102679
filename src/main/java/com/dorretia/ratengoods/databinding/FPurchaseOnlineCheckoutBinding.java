/*
 * Declares the typed handle for the f_purchase_online_checkout layout: the items recycler view
 * plus a bindable CartViewModel that subclasses store through setVm. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads give the layout ID to ViewDataBinding, which creates the concrete
 * binding for that layout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FPurchaseOnlineCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final AdaptableRecyclerView items;

    /**
     * Read back by getVm and written only by a subclass's setVm, so getVm returns null until a
     * view model is set.
     */
    @Bindable
    protected CartViewModel mVm;

    protected FPurchaseOnlineCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdaptableRecyclerView items
        ) {
        // _localFieldCount tells the base class how many observed sources the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.items = items;
    }
    public abstract void setVm(@Nullable CartViewModel Vm);
    @Nullable
    public CartViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FPurchaseOnlineCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FPurchaseOnlineCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by ID and returns its binding. The cast depends on
        // that layout being mapped to this type.
        return (FPurchaseOnlineCheckoutBinding)ViewDataBinding.<FPurchaseOnlineCheckoutBinding>inflateInternal(inflater, R.layout.f_purchase_online_checkout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FPurchaseOnlineCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FPurchaseOnlineCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same path as the four-argument overload, but with a null root and attach false, so the
        // view is never attached.
        return (FPurchaseOnlineCheckoutBinding)ViewDataBinding.<FPurchaseOnlineCheckoutBinding>inflateInternal(inflater, R.layout.f_purchase_online_checkout, null, false, bindingComponent);
    }
    @NonNull
    public static FPurchaseOnlineCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FPurchaseOnlineCheckoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, and the layout ID selects which binding class is used
        // for it.
        return (FPurchaseOnlineCheckoutBinding)bind(bindingComponent, view, R.layout.f_purchase_online_checkout);
    }
}
