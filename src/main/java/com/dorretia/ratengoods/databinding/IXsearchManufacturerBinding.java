/*
 * Declares the abstract binding type for the i_xsearch_manufacturer layout. It stores the bindable
 * ManufacturerViewModel and supplies static inflate and bind factories. Each overload without a
 * component passes DataBindingUtil's default component to the matching deprecated overload, which
 * hands the layout id to ViewDataBinding to build the concrete binding. setModel is left to that
 * concrete class.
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
import com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer;

public abstract class IXsearchManufacturerBinding extends ViewDataBinding {
    @Bindable
    protected XSearchPageManufacturer.ManufacturerViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register. No view
     * references are kept here, so views are reached through the subclass.
     */
    protected IXsearchManufacturerBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable XSearchPageManufacturer.ManufacturerViewModel model);

    @Nullable
    public XSearchPageManufacturer.ManufacturerViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates the layout under root, attaching it to root only when attachToRoot is true.
     */
    @NonNull
    public static IXsearchManufacturerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static IXsearchManufacturerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding for its root view, typed
        // as this class.
        return ViewDataBinding.<IXsearchManufacturerBinding>inflateInternal(inflater, R.layout.i_xsearch_manufacturer, root, attachToRoot, component);
    }

    @NonNull
    public static IXsearchManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static IXsearchManufacturerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is created without being attached
        // to any parent.
        return ViewDataBinding.<IXsearchManufacturerBinding>inflateInternal(inflater, R.layout.i_xsearch_manufacturer, null, false, component);
    }

    @NonNull
    public static IXsearchManufacturerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static IXsearchManufacturerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, resolving the binding through this layout's id.
        return (IXsearchManufacturerBinding)bind(component, view, R.layout.i_xsearch_manufacturer);
    }
}
