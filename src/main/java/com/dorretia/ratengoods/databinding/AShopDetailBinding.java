/*
 * Gives typed access to the twelve views of the a_shop_detail layout, from the app bar and tabs to
 * the rating texts and scanner button. It also holds the ShopDetailViewModel the layout is bound
 * against. Creation goes through the inflate and bind overloads, which fill in the default
 * component and let the ViewDataBinding base inflate or find the views and return a concrete
 * subclass. That subclass supplies setModel; getModel only reads the protected mModel field.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AShopDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.TextView rating;
    @NonNull
    public final android.widget.TextView ratingOf;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.ScannerButton scanner;
    @NonNull
    public final android.widget.TextView shopTitle;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel mModel;

    /**
     * Subclasses must pass the twelve views in exactly this order, which runs alphabetically by
     * field name. Several parameters share the TextView type, so a swap would compile unnoticed.
     */
    protected AShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.RelativeLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.ImageView image
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.TextView rating
        , android.widget.TextView ratingOf
        , com.dorretia.ratengoods.ui.common.views.ScannerButton scanner
        , android.widget.TextView shopTitle
        , android.widget.Space space
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.coordinator = coordinator;
        this.image = image;
        this.pager = pager;
        this.rating = rating;
        this.ratingOf = ratingOf;
        this.scanner = scanner;
        this.shopTitle = shopTitle;
        this.space = space;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base inflates a_shop_detail and returns the binding created for that layout.
        return androidx.databinding.ViewDataBinding.<AShopDetailBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.a_shop_detail, root, attachToRoot, component);
    }
    @NonNull
    public static AShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the returned root detached.
        return androidx.databinding.ViewDataBinding.<AShopDetailBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.a_shop_detail, null, false, component);
    }
    public static AShopDetailBinding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an a_shop_detail layout for the cast to this type to hold.
        return (AShopDetailBinding)bind(component, view, com.dorretia.ratengoods.R.layout.a_shop_detail);
    }
    
    
    /**
     * Abstract here, so the subclass decides how the model is stored and applied to the views. A
     * null model is allowed.
     */
    public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel model);
    @Nullable
    public com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel getModel() {
        // Returns null until something assigns mModel.
        return mModel;
    }
    
}
