/*
 * Typed binding for layout f_fts_confirmation. It exposes the code TextInputLayout and a bindable
 * FtsRegistrationViewModel, and offers static inflate and bind factories. The non-deprecated
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding either to inflate the layout or to bind an existing
 * view. A concrete subclass must implement setModel.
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
import com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel;

public abstract class FFtsConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ftsRegistrationCodeContainer;


    /**
     * Written by the subclass's setModel; getModel returns it as is, so it is null until a model
     * is set.
     */
    @Bindable
    protected FtsRegistrationViewModel mModel;

    protected FFtsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout ftsRegistrationCodeContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftsRegistrationCodeContainer = ftsRegistrationCodeContainer;
    }
    public abstract void setModel(@Nullable FtsRegistrationViewModel model);

    @Nullable
    public FtsRegistrationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FFtsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FFtsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return ViewDataBinding.<FFtsConfirmationBinding>inflateInternal(inflater, R.layout.f_fts_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static FFtsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FFtsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return ViewDataBinding.<FFtsConfirmationBinding>inflateInternal(inflater, R.layout.f_fts_confirmation, null, false, component);
    }
    @NonNull
    public static FFtsConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FFtsConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from f_fts_confirmation.
        return (FFtsConfirmationBinding)bind(component, view, R.layout.f_fts_confirmation);
    }
}
