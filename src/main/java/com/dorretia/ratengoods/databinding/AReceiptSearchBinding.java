/*
 * Declares the abstract binding type for the a_receipt_search layout, with no view fields of its
 * own. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.a_receipt_search. The overloads that take no component pass DataBindingUtil's default
 * component, so callers choose only whether to inflate or to wrap an existing view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class AReceiptSearchBinding extends ViewDataBinding {

    protected AReceiptSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AReceiptSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload so that both inflate paths share one call into
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AReceiptSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the framework must map a_receipt_search to a
        // subclass of it.
        return (AReceiptSearchBinding)inflateInternal(inflater, R.layout.a_receipt_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AReceiptSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AReceiptSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached view, so no parent's layout
        // params are applied to the root.
        return (AReceiptSearchBinding)inflateInternal(inflater, R.layout.a_receipt_search, null, false, bindingComponent);
    }
    @NonNull
    public static AReceiptSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AReceiptSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from a_receipt_search.
        return (AReceiptSearchBinding)bind(bindingComponent, view, R.layout.a_receipt_search);
    }

}
