/*
 * Typed binding for layout f_fts_identification. It holds final references to the email, name and
 * phone TextInputLayout containers and the phone EditText, plus a bindable
 * FtsRegistrationViewModel. The constructor assigns those views once from what the subclass passes
 * in. Static inflate and bind factories use the default component or an explicit one, and delegate
 * to ViewDataBinding with this layout id. The subclass supplies setModel.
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

public abstract class FFtsIdentificationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ftsRegistrationEmailContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ftsRegistrationNameContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ftsRegistrationPhoneContainer;
    /**
     * The phone EditText is exposed directly, unlike the other fields, which are containers.
     */
    @NonNull
    public final android.widget.EditText ftsRegistrationPhoneEditor;


    /**
     * Null until setModel runs; getModel returns it as is.
     */
    @Bindable
    protected FtsRegistrationViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to allocate for the
     * subclass's observed fields.
     */
    protected FFtsIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout ftsRegistrationEmailContainer
        , com.google.android.material.textfield.TextInputLayout ftsRegistrationNameContainer
        , com.google.android.material.textfield.TextInputLayout ftsRegistrationPhoneContainer
        , android.widget.EditText ftsRegistrationPhoneEditor
        ) {
        // The base class must be set up before the view fields are assigned; each field is final,
        // so it is set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ftsRegistrationEmailContainer = ftsRegistrationEmailContainer;
        this.ftsRegistrationNameContainer = ftsRegistrationNameContainer;
        this.ftsRegistrationPhoneContainer = ftsRegistrationPhoneContainer;
        this.ftsRegistrationPhoneEditor = ftsRegistrationPhoneEditor;
    }
    /**
     * Implementations are expected to store the model in mModel, since getModel reads that field.
     */
    public abstract void setModel(@Nullable FtsRegistrationViewModel model);

    @Nullable
    public FtsRegistrationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FFtsIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FFtsIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates f_fts_identification under the given parent and casts the
        // binding to this type.
        return ViewDataBinding.<FFtsIdentificationBinding>inflateInternal(inflater, R.layout.f_fts_identification, root, attachToRoot, component);
    }
    @NonNull
    public static FFtsIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FFtsIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FFtsIdentificationBinding>inflateInternal(inflater, R.layout.f_fts_identification, null, false, component);
    }
    @NonNull
    public static FFtsIdentificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FFtsIdentificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from f_fts_identification.
        return (FFtsIdentificationBinding)bind(component, view, R.layout.f_fts_identification);
    }
}
