/*
 * Abstract binding for the i_user_info_item_mutable layout. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component when the caller gives none. The MutableItemHolder model is kept in a bindable field
 * that only a subclass's setModel writes, so getModel returns null until setModel has run.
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
import com.dorretia.ratengoods.profile.info.XUserInfoAdapter;

public abstract class IUserInfoItemMutableBinding extends ViewDataBinding {
    @NonNull
    public static IUserInfoItemMutableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload so that inflation runs through one
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IUserInfoItemMutableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<IUserInfoItemMutableBinding>inflateInternal(inflater, R.layout.i_user_info_item_mutable, root, attachToRoot, component);
    }
    @NonNull
    public static IUserInfoItemMutableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IUserInfoItemMutableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the view without a parent, and the caller
        // must attach the returned root itself.
        return ViewDataBinding.<IUserInfoItemMutableBinding>inflateInternal(inflater, R.layout.i_user_info_item_mutable, null, false, component);
    }
    public static IUserInfoItemMutableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IUserInfoItemMutableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, because the base bind
        // looks the binding up by the layout id.
        return (IUserInfoItemMutableBinding)bind(component, view, R.layout.i_user_info_item_mutable);
    }

    @Bindable
    protected XUserInfoAdapter.ItemHolder.MutableItemHolder mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * IUserInfoItemMutableBindingImpl passes 0.
     */
    protected IUserInfoItemMutableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable XUserInfoAdapter.ItemHolder.MutableItemHolder model);

    @Nullable
    public XUserInfoAdapter.ItemHolder.MutableItemHolder getModel() {
        return mModel;
    }
}
