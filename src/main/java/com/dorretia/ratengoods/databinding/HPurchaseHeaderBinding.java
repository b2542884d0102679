/*
 * Declares the header binding for a purchase screen: it holds final references to thirteen views
 * of the header layout and a bindable view model. The concrete subclass supplies setVm and the
 * update logic. The static inflate and bind methods all resolve to the same header layout
 * resource, using the default binding component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel;

public abstract class HPurchaseHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView acquisitionMethod;
    @NonNull
    public final TextView comment;
    @NonNull
    public final LinearLayout commentContainer;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView deliveryAddress;
    @NonNull
    public final LinearLayout deliveryContainer;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView paymentMethod;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final TextView shopAddress;
    @NonNull
    public final TextView shopEmail;
    @NonNull
    public final TextView shopPhone;
    /**
     * Set through setVm in the subclass and read back by getVm; null until a view model is
     * supplied.
     */
    @Bindable
    protected PurchaseViewModel mVm;

    /**
     * Receives the views already located by the subclass; the local field count tells the base
     * class how many observable fields it may track.
     */
    protected HPurchaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView acquisitionMethod, TextView comment, LinearLayout commentContainer,
        TextView date, TextView deliveryAddress, LinearLayout deliveryContainer,
        TextView fullName, ImageView icon, TextView paymentMethod, TextView phoneNumber,
        TextView shopAddress, TextView shopEmail, TextView shopPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acquisitionMethod = acquisitionMethod;
        this.comment = comment;
        this.commentContainer = commentContainer;
        this.date = date;
        this.deliveryAddress = deliveryAddress;
        this.deliveryContainer = deliveryContainer;
        this.fullName = fullName;
        this.icon = icon;
        this.paymentMethod = paymentMethod;
        this.phoneNumber = phoneNumber;
        this.shopAddress = shopAddress;
        this.shopEmail = shopEmail;
        this.shopPhone = shopPhone;
    }

    public abstract void setVm(@Nullable PurchaseViewModel vm);

    @Nullable
    public PurchaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static HPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the inflater-and-component overload, building a view tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a component go through inflateInternal with this layout; root
        // and attachToRoot pass straight through.
        return ViewDataBinding.<HPurchaseHeaderBinding>inflateInternal(inflater, R.layout.h_purchase_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HPurchaseHeaderBinding>inflateInternal(inflater, R.layout.h_purchase_header, null, false, component);
    }

    @NonNull
    public static HPurchaseHeaderBinding bind(@NonNull View view) {
        // Binds a view already inflated from h_purchase_header; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HPurchaseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (HPurchaseHeaderBinding)bind(component, view, R.layout.h_purchase_header);
    }
}
