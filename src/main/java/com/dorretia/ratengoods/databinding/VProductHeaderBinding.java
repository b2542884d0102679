/*
 * Declares the binding type for the v_product_header layout. It exposes the divider view and a
 * bindable ProductViewModel, and offers static inflate and bind factories that all resolve the
 * layout through ViewDataBinding. setModel is abstract, so the subclass decides how a model is
 * stored and applied, and getModel returns whatever is in mModel.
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
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;

public abstract class VProductHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @Bindable
    protected ProductViewModel mModel;
        /**
         * The subclass locates the divider in the inflated layout and passes it in; it is assigned
         * once.
         */
        protected VProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider) {
            super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
        public abstract void setModel(@Nullable ProductViewModel model);
    @Nullable
    public ProductViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static VProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths use R.layout.v_product_header; this one keeps the caller's root and
        // attachToRoot.
        return ViewDataBinding.<VProductHeaderBinding>inflateInternal(inflater, R.layout.v_product_header, root, attachToRoot, component);
    }
    @NonNull
    public static VProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<VProductHeaderBinding>inflateInternal(inflater, R.layout.v_product_header, null, false, component);
    }
    public static VProductHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library finds or creates for view with
        // R.layout.v_product_header.
        return (VProductHeaderBinding)bind(component, view, R.layout.v_product_header);
    }
}
