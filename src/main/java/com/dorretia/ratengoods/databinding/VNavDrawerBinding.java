/*
 * Declares the data-binding type for the navigation drawer layout. It holds the NavigationView and
 * the bindable drawer model, while a concrete subclass decides how a model change reaches the
 * view. Every inflate and bind overload funnels into the library's inflateInternal or bind for
 * this layout, using the default binding component when none is given.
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

import com.google.android.material.navigation.NavigationView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.navigation.NavigationViewModel;

public abstract class VNavDrawerBinding extends ViewDataBinding {
    @NonNull
    public final NavigationView navigation;
    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected NavigationViewModel mModel;

    protected VNavDrawerBinding(Object _BindingComponent, View _root, int _localFieldCount
        , NavigationView navigation) {
        super(_BindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind rather than touching
     * the view at once.
     */
    public abstract void setModel(@Nullable NavigationViewModel model);
    @Nullable
    public NavigationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static VNavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VNavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The library chooses the concrete binding class for this layout and component; with
        // attachToParent false the parent only supplies layout parameters.
        return ViewDataBinding.<VNavDrawerBinding>inflateInternal(inflater, R.layout.v_nav_drawer, parent, attachToParent, component);
    }
    @NonNull
    public static VNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VNavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VNavDrawerBinding>inflateInternal(inflater, R.layout.v_nav_drawer, null, false, component);
    }
    @NonNull
    public static VNavDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VNavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast relies on the library producing this
        // binding type for it.
        return (VNavDrawerBinding)bind(component, view, R.layout.v_nav_drawer);
    }
}
