/*
 * Declares the two bindable variables of the i_shop_price layout, a ShopClient.ShopPrice and a
 * user name string, with getters here and abstract setters that the subclass uses to mark changes
 * and rebind. Every static inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * bind with R.layout.i_shop_price. Overloads with no component argument pass the default
 * component, and each result is cast to this class.
 */
package com.dorretia.ratengoods.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ShopClient;

public abstract class IShopPriceBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ShopClient.ShopPrice mShopPrice;
    @Bindable
    protected String mUserName;

    protected IShopPriceBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setShopPrice(@Nullable ShopClient.ShopPrice shopPrice);
    @Nullable
    public ShopClient.ShopPrice getShopPrice() {
        return mShopPrice;
    }
    public abstract void setUserName(@Nullable String userName);
    @Nullable
    public String getUserName() {
        return mUserName;
    }

    @NonNull
    public static IShopPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal does the attaching itself when attachToRoot is true.
        return (IShopPriceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_shop_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IShopPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the inflated root gets no layout params from one.
        return (IShopPriceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_shop_price, null, false, bindingComponent);
    }
    @NonNull
    public static IShopPriceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopPriceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The one-argument bind above delegates here with the default component.
        return (IShopPriceBinding)bind(bindingComponent, view, R.layout.i_shop_price);
    }
}
