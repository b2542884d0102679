/*
 * Declares the data-binding contract for the search bar layout: a close button, a text field and a
 * bindable MutableLiveData query. Subclasses supply setQuery and the binding logic. The static
 * inflate and bind overloads all route through ViewDataBinding helpers with R.layout.v_search,
 * using the default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;

public abstract class VSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton close;
    @NonNull
    public final EditText textField;
    /**
     * Holds the query LiveData set through setQuery. It may be null, and the subclass then treats
     * the text as null.
     */
    @Bindable
    protected MutableLiveData<String> mQuery;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed on to
     * ViewDataBinding.
     */
    protected VSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton close, EditText textField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.textField = textField;
    }

    /**
     * Implementations must store the query and register it for observation so text changes flow
     * both ways.
     */
    public abstract void setQuery(@Nullable MutableLiveData<String> Query);

    @Nullable
    public MutableLiveData<String> getQuery() {
        return mQuery;
    }

    @NonNull
    public static VSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so custom binding adapters registered there still
        // apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.v_search and returns its binding, which is cast to
        // this type.
        return (VSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.v_search, root, attachToRoot, component);
    }

    @NonNull
    public static VSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.v_search, null, false, component);
    }

    @NonNull
    public static VSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view. The layout id ties the
        // view to this binding class.
        return (VSearchBinding) bind(component, view, R.layout.v_search);
    }
}
