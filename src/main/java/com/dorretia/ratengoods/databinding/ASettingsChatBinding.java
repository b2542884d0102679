/*
 * Gives typed access to the app bar, content frame and toolbar of the a_settings_chat layout, and
 * offers ways to create that binding. Each inflate and bind overload without a component argument
 * delegates to its twin, passing DataBindingUtil's default component. Those twins hand the layout
 * id to the ViewDataBinding base, which inflates or looks up the views and returns the concrete
 * binding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ASettingsChatBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Called only by a subclass, which supplies views it has already found. _localFieldCount tells
     * the base how many observable fields to track.
     */
    protected ASettingsChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.FrameLayout content
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.content = content;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ASettingsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ASettingsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ASettingsChatBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.a_settings_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ASettingsChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ASettingsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and must be attached
        // by the caller.
        return androidx.databinding.ViewDataBinding.<ASettingsChatBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.a_settings_chat, null, false, component);
    }
    /**
     * Wraps an existing view tree instead of inflating a new one.
     */
    public static ASettingsChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ASettingsChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes view is the root of an a_settings_chat layout, and casts the base's result to
        // this type.
        return (ASettingsChatBinding)bind(component, view, com.dorretia.ratengoods.R.layout.a_settings_chat);
    }
}
