/*
 * Declares the binding type for the f_onboarding_scanner_main layout, exposing only its body text
 * and skip button as final fields. Static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to @Deprecated twins. Those twins call ViewDataBinding for
 * R.layout.f_onboarding_scanner_main and cast the result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class FOnboardingScannerMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;
    @NonNull
    public final Button skip;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the two views are stored as given.
     */
    protected FOnboardingScannerMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount
        , TextView body
        , Button skip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.skip = skip;
    }

    @NonNull
    public static FOnboardingScannerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if DataBindingUtil has none set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FOnboardingScannerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout id resolves to a binding of this type.
        return (FOnboardingScannerMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_onboarding_scanner_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FOnboardingScannerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FOnboardingScannerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means no container layout params are applied and nothing is attached.
        return (FOnboardingScannerMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_onboarding_scanner_main, null, false, bindingComponent);
    }

    @NonNull
    public static FOnboardingScannerMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FOnboardingScannerMainBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from f_onboarding_scanner_main for the cast to hold.
        return (FOnboardingScannerMainBinding)bind(bindingComponent, view, R.layout.f_onboarding_scanner_main);
    }
}
