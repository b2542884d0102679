/*
 * Declares the bindable selected flag and shop for the i_shop_selectable layout. The setters are
 * abstract so a subclass can record the change and update the views, while the getters here return
 * the stored fields. Each static inflate and bind overload resolves R.layout.i_shop_selectable
 * through ViewDataBinding, using the default binding component unless one is given, and casts the
 * result to this class.
 */
package com.dorretia.ratengoods.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.prices.Shop;

public abstract class IShopSelectableBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected Shop mShop;

    protected IShopSelectableBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setSelected(boolean selected);
    public boolean getSelected() {
        return mSelected;
    }
    public abstract void setShop(@Nullable Shop shop);
    @Nullable
    public Shop getShop() {
        return mShop;
    }

    @NonNull
    public static IShopSelectableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopSelectableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed through to inflateInternal, which does the attaching itself.
        return (IShopSelectableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_shop_selectable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IShopSelectableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopSelectableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IShopSelectableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_shop_selectable, null, false, bindingComponent);
    }
    @NonNull
    public static IShopSelectableBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IShopSelectableBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The one-argument bind above delegates here with the default component.
        return (IShopSelectableBinding)bind(bindingComponent, view, R.layout.i_shop_selectable);
    }
}
