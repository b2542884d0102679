/*
 * Declares the binding type for the a_user_info layout: four views found in it, three bindable
 * variables whose setters a subclass must supply, and factory methods. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.a_user_info. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The getters return
 * protected fields that only a subclass's setters assign.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.profile.info.XUserInfoViewModel;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;

public abstract class AUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ScannerButton scanner;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected Boolean mIsMyProfile;
    @Bindable
    protected XUserInfoViewModel mModel;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
     */
    protected AUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, LinearLayout content, ScannerButton scanner, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.content = content;
        this.scanner = scanner;
        this.toolbar = toolbar;
    }

    public abstract void setIsMyProfile(@Nullable Boolean IsMyProfile);

    @Nullable
    public Boolean getIsMyProfile() {
        return mIsMyProfile;
    }

    public abstract void setModel(@Nullable XUserInfoViewModel Model);

    @Nullable
    public XUserInfoViewModel getModel() {
        return mModel;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * With a parent, layout params come from root, and attachToRoot decides whether the view is
     * also added to it.
     */
    @NonNull
    public static AUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AUserInfoBinding>inflateInternal(inflater, R.layout.a_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static AUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AUserInfoBinding>inflateInternal(inflater, R.layout.a_user_info, null, false, component);
    }

    @NonNull
    public static AUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from a_user_info.
        return (AUserInfoBinding)bind(component, view, R.layout.a_user_info);
    }
}
