/*
 * Declares the binding type for the a_xproduct layout. It holds final references to the layout's
 * views and the bindable ProductViewModel, and it offers static inflate and bind factories. A
 * subclass implements setModel and performs the view updates. Callers obtain instances only
 * through the factories, which all route to the data binding library with R.layout.a_xproduct.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class AXproductBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText editProductTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView productTitle;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.ScannerButton scanner;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so the implementing subclass can assign it in setModel; getModel returns whatever
     * was last set, which may be null.
     */
    @Bindable
    protected com.dorretia.ratengoods.product.viewmodel.ProductViewModel mModel;

    /**
     * Each view arrives already located by the subclass in the inflated tree; _localFieldCount
     * tells the base class how many observed fields the subclass may register.
     */
    protected AXproductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.RelativeLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.EditText editProductTitle
        , androidx.viewpager.widget.ViewPager pager
        , com.dorretia.ratengoods.ui.common.views.VectorCompatTextView productTitle
        , com.dorretia.ratengoods.ui.common.views.ScannerButton scanner
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.coordinator = coordinator;
        this.editProductTitle = editProductTitle;
        this.pager = pager;
        this.productTitle = productTitle;
        this.scanner = scanner;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel Model);
    @Nullable
    public com.dorretia.ratengoods.product.viewmodel.ProductViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static AXproductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AXproductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AXproductBinding>inflateInternal(inflater, R.layout.a_xproduct, root, attachToRoot, component);
    }
    @NonNull
    public static AXproductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AXproductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AXproductBinding>inflateInternal(inflater, R.layout.a_xproduct, null, false, component);
    }
    public static AXproductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AXproductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from a_xproduct; the cast assumes the view came from
        // that layout.
        return (AXproductBinding)bind(component, view, R.layout.a_xproduct);
    }
}
