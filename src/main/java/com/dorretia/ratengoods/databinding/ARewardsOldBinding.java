/*
 * Declares the abstract data binding for the a_rewards_old layout, exposing its GridView and
 * Toolbar as final fields that a subclass supplies through the protected constructor. Every static
 * inflate and bind overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.a_rewards_old. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class ARewardsOldBinding extends ViewDataBinding {
    @NonNull
    public final GridView rewardsGrid;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is handed to the superclass as the number of observable fields the subclass
     * tracks.
     */
    protected ARewardsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridView rewardsGrid, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsGrid = rewardsGrid;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ARewardsOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ARewardsOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument replaces a cast on the inflated result.
        return ViewDataBinding.<ARewardsOldBinding>inflateInternal(inflater, R.layout.a_rewards_old, root, attachToRoot, component);
    }

    @NonNull
    public static ARewardsOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ARewardsOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated without a parent and is not attached.
        return ViewDataBinding.<ARewardsOldBinding>inflateInternal(inflater, R.layout.a_rewards_old, null, false, component);
    }

    @NonNull
    public static ARewardsOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ARewardsOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from a_rewards_old.
        return (ARewardsOldBinding)bind(component, view, R.layout.a_rewards_old);
    }
}
