/*
 * Declares the binding type for the f_onboarding_scanner_ar layout: five child views held as final
 * fields, plus static factories that inflate or bind that layout. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to its @Deprecated twin. That twin
 * calls into ViewDataBinding with R.layout.f_onboarding_scanner_ar and casts the result to this
 * type. Subclasses pass the mapped views to the protected constructor, which only stores them.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class FOnboardingScannerArBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;
    @NonNull
    public final ImageButton scannerAr;
    @NonNull
    public final ImageView scannerGoArrow;
    @NonNull
    public final Button skip;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields a
     * subclass watches.
     */
    protected FOnboardingScannerArBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        , ImageButton scannerAr
        , ImageView scannerGoArrow
        , Button skip
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.scannerAr = scannerAr;
        this.scannerGoArrow = scannerGoArrow;
        this.skip = skip;
        this.title = title;
    }

    @NonNull
    public static FOnboardingScannerArBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds at call time and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FOnboardingScannerArBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout id resolves to a binding of this type; root may be
        // null when attachToRoot is false.
        return (FOnboardingScannerArBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_onboarding_scanner_ar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FOnboardingScannerArBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FOnboardingScannerArBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the layout root gets no layout params from a container, so the
        // caller must add it to a parent itself.
        return (FOnboardingScannerArBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_onboarding_scanner_ar, null, false, bindingComponent);
    }

    @NonNull
    public static FOnboardingScannerArBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FOnboardingScannerArBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects a view already inflated from f_onboarding_scanner_ar; a view from another layout
        // does not yield this type.
        return (FOnboardingScannerArBinding)bind(bindingComponent, view, R.layout.f_onboarding_scanner_ar);
    }
}
