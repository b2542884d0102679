/*
 * Declares the binding type for the purchase position item layout: a public rating TextView and
 * two bindable variables, a PositionViewModel and a Boolean checkout flag, whose setters a
 * concrete subclass implements. Static inflate and bind methods create or attach the binding for
 * layout i_purchase_online_position, using the default binding component unless one is passed.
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
import com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel;

public abstract class IPurchaseOnlinePositionBinding extends ViewDataBinding {
    @NonNull
    public final TextView rating;
    @Bindable
    protected PositionViewModel mVm;

    @Bindable
    protected Boolean mCheckout;

    /**
     * _localFieldCount is the number of observable slots that the concrete subclass declares.
     */
    protected IPurchaseOnlinePositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView rating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rating = rating;
    }
    /**
     * Subclasses store the model and schedule the view updates.
     */
    public abstract void setVm(@Nullable PositionViewModel vm);

    @Nullable
    public PositionViewModel getVm() {
        return mVm;
    }

    public abstract void setCheckout(@Nullable Boolean checkout);

    @Nullable
    public Boolean getCheckout() {
        return mCheckout;
    }

    @NonNull
    public static IPurchaseOnlinePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component; the deprecated overload below accepts one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IPurchaseOnlinePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IPurchaseOnlinePositionBinding>inflateInternal(inflater, R.layout.i_purchase_online_position, root, attachToRoot, component);
    }
    @NonNull
    public static IPurchaseOnlinePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IPurchaseOnlinePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller adds it to a
        // container itself.
        return ViewDataBinding.<IPurchaseOnlinePositionBinding>inflateInternal(inflater, R.layout.i_purchase_online_position, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated from this layout. The cast assumes that the view
     * came from i_purchase_online_position.
     */
    public static IPurchaseOnlinePositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IPurchaseOnlinePositionBinding bind(@NonNull View view, @Nullable Object component) {
        return (IPurchaseOnlinePositionBinding)bind(component, view, R.layout.i_purchase_online_position);
    }
}
