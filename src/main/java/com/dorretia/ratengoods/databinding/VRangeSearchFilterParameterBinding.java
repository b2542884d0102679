package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.RangeSearchFilterParameter;

/**
 * Base binding for v_range_search_filter_parameter. It holds the priceFrom and priceTo inputs, the
 * priceRangeError text and a RangeSearchFilterParameter model.
 */
public abstract class VRangeSearchFilterParameterBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText priceFrom;
    @NonNull
    public final TextView priceRangeError;
    @NonNull
    public final TextInputEditText priceTo;
    @Bindable
    protected RangeSearchFilterParameter mModel;
    /**
     * The view references are fixed here and never reassigned.
     */
    protected VRangeSearchFilterParameterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText priceFrom
        , TextView priceRangeError
        , TextInputEditText priceTo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceFrom = priceFrom;
        this.priceRangeError = priceRangeError;
        this.priceTo = priceTo;
    }
    /**
     * Implementations store mModel and schedule a rebind. Null is accepted.
     */
    public abstract void setModel(@Nullable RangeSearchFilterParameter Model);
    @Nullable
    public RangeSearchFilterParameter getModel() {
        // Returns null until a model has been set.
        return mModel;
    }
    @NonNull
    public static VRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil. That component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if 
     * compilation fails for another reason.
     * @Deprecated
     */
    @NonNull
    @Deprecated
    public static VRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. A non-null root also
        // supplies the layout params.
        return ViewDataBinding.<VRangeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_range_search_filter_parameter, root, attachToRoot, component);
    }
    @NonNull
    public static VRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if 
     * compilation fails for another reason.
     * @Deprecated
     */
    @NonNull
    @Deprecated
    public static VRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent. The layout_* attributes on the XML root are therefore not
        // applied.
        return ViewDataBinding.<VRangeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_range_search_filter_parameter, null, false, component);
    }
    @NonNull
    public static VRangeSearchFilterParameterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if 
     * compilation fails for another reason.
     * @Deprecated
     */
    @NonNull
    @Deprecated
    public static VRangeSearchFilterParameterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the view must come from
        // v_range_search_filter_parameter for the cast to hold.
        return (VRangeSearchFilterParameterBinding)bind(component, view, R.layout.v_range_search_filter_parameter);
    }
}
