/*
 * Declares the bindable shop variable for the i_shop layout and the static factories that inflate
 * or bind it, while a subclass supplies setShop and updates the views. Each overload passes layout
 * R.layout.i_shop to ViewDataBinding.inflateInternal or bind, using the default binding component
 * unless one is given. The result is cast to this class, so the layout must map to a subclass of
 * it.
 */
package com.dorretia.ratengoods.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ShopClient;

public abstract class IShopBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ShopClient.Shop mShop;

    protected IShopBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setShop(@Nullable ShopClient.Shop shop);
    @Nullable
    public ShopClient.Shop getShop() {
        return mShop;
    }

    @NonNull
    public static IShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through to inflateInternal, which does the attaching itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IShopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the inflated root gets no layout params from a parent.
        return (IShopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_shop, null, false, bindingComponent);
    }
    @NonNull
    public static IShopBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The one-argument overload above delegates here with the default component.
        return (IShopBinding)bind(bindingComponent, view, R.layout.i_shop);
    }
}
