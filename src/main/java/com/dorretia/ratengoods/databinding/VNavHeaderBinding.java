/*
 * Declares the data-binding type for the drawer header layout. It exposes the avatar image, the
 * chevron image and the profile container, plus a bindable navigation model. The subclass performs
 * the view updates. This class only holds the views and routes every inflate and bind overload to
 * the library for this layout, using the default binding component when none is passed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.navigation.NavigationViewModel;

public abstract class VNavHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final RelativeLayout profile;
    /**
     * Null until setModel runs; getModel returns whatever was last set.
     */
    @Bindable
    protected NavigationViewModel mModel;

    protected VNavHeaderBinding(Object _BindingComponent, View _root, int _localFieldCount
        , ImageView avatar, ImageView chevron, RelativeLayout profile) {
        super(_BindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.chevron = chevron;
        this.profile = profile;
    }

    /**
     * Implementations store the model and schedule a rebind, so the header's text and avatar
     * change only when the bindings execute.
     */
    public abstract void setModel(@Nullable NavigationViewModel model);
    @Nullable
    public NavigationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The library picks the concrete binding class for this layout and attaches to the parent
        // only when asked.
        return ViewDataBinding.<VNavHeaderBinding>inflateInternal(inflater, R.layout.v_nav_header, parent, attachToParent, component);
    }
    @NonNull
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VNavHeaderBinding>inflateInternal(inflater, R.layout.v_nav_header, null, false, component);
    }
    @NonNull
    public static VNavHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VNavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the library cannot produce this binding type for
        // it.
        return (VNavHeaderBinding)bind(component, view, R.layout.v_nav_header);
    }
}
