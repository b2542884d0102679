/*
 * Abstract binding for the f_cart_scanner_finish layout that exposes its five views: two texts, a
 * button, an image and a toolbar. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, then cast the result to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public abstract class FCartScannerFinishBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView count;
    @NonNull
    public final MaterialButton done;
    @NonNull
    public final ImageView qr;
    @NonNull
    public final Toolbar toolbar;

    /**
     * A subclass passes in the views it has already located in the inflated layout;
     * _localFieldCount is how many observable fields that subclass tracks.
     */
    protected FCartScannerFinishBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView amount,
                                        TextView count, MaterialButton done,
                                        ImageView qr, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.count = count;
        this.done = done;
        this.qr = qr;
        this.toolbar = toolbar;
    }

    @NonNull
    @Deprecated
    public static FCartScannerFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only if attachToRoot is true,
        // and returns the binding created for it.
        return (FCartScannerFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_cart_scanner_finish,
                root, attachToRoot, component);
    }

    @NonNull
    public static FCartScannerFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and without
        // attaching, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FCartScannerFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FCartScannerFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FCartScannerFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from f_cart_scanner_finish instead of inflating a new one.
        return (FCartScannerFinishBinding) bind(component, view, R.layout.f_cart_scanner_finish);
    }

    @NonNull
    @Deprecated
    public static FCartScannerFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent and false attachToRoot give a detached root view.
        return (FCartScannerFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_cart_scanner_finish,
                null, false, component);
    }
}
