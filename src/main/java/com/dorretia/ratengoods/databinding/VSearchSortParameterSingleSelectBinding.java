/*
 * Binds a single-select option container for search sorting. Only the options LinearLayout is
 * exposed, with no bindable variables. The static inflate and bind overloads delegate to
 * ViewDataBinding helpers with R.layout.v_search_sort_parameter_single_select, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class VSearchSortParameterSingleSelectBinding extends ViewDataBinding {

    /**
     * The container for the option views. This class only exposes it and does not fill it.
     */
    @NonNull
    public final LinearLayout options;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * can be tracked.
     */
    protected VSearchSortParameterSingleSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout options) {
        super(_bindingComponent, _root, _localFieldCount);
        this.options = options;
    }

    @NonNull
    public static VSearchSortParameterSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so any binding adapters registered on it take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSearchSortParameterSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and casts
        // the resulting binding to this type.
        return (VSearchSortParameterSingleSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_search_sort_parameter_single_select, root, attachToRoot, component);
    }

    @NonNull
    public static VSearchSortParameterSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSearchSortParameterSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so layout parameters from a parent are not applied.
        return (VSearchSortParameterSingleSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_search_sort_parameter_single_select, null, false, component);
    }

    @NonNull
    public static VSearchSortParameterSingleSelectBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSearchSortParameterSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding lookup can confirm the view came from this
        // layout. The result is then cast to this type.
        return (VSearchSortParameterSingleSelectBinding) bind(component, view, R.layout.v_search_sort_parameter_single_select);
    }
}
