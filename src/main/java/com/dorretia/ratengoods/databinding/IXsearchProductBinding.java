/*
 * Declares the abstract binding type for the i_xsearch_product layout. It exposes four views
 * (average price, photo, rating and title) as public final fields set once by the constructor,
 * holds the bindable ProductViewModel, and offers static inflate and bind factories. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * give the layout id to ViewDataBinding. setModel is implemented by the concrete subclass.
 */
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct;

public abstract class IXsearchProductBinding extends ViewDataBinding {
    /**
     * Filled only from the constructor's arguments, so callers can use these views directly
     * without looking them up.
     */
    @NonNull
    public final TextView averagePrice;
    @NonNull
    public final com.dorretia.ratengoods.ui.views.CircleImageView photo;
    @NonNull
    public final TextView rating;
    @NonNull
    public final TextView title;
    @Bindable
    protected XSearchPageProduct.ProductViewModel mModel;

    /**
     * The subclass passes the views in this order and they are stored unchanged; _localFieldCount
     * goes to ViewDataBinding as the number of observable slots.
     */
    protected IXsearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView averagePrice, com.dorretia.ratengoods.ui.views.CircleImageView photo,
        TextView rating, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averagePrice = averagePrice;
        this.photo = photo;
        this.rating = rating;
        this.title = title;
    }
    public abstract void setModel(@Nullable XSearchPageProduct.ProductViewModel model);

    /**
     * Returns whatever was last stored in mModel, which is null until a model is assigned.
     */
    @Nullable
    public XSearchPageProduct.ProductViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static IXsearchProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static IXsearchProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates i_xsearch_product and returns the binding for the new root view, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<IXsearchProductBinding>inflateInternal(inflater, R.layout.i_xsearch_product, root, attachToRoot, component);
    }

    @NonNull
    public static IXsearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static IXsearchProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is created detached from any parent.
        return ViewDataBinding.<IXsearchProductBinding>inflateInternal(inflater, R.layout.i_xsearch_product, null, false, component);
    }

    @NonNull
    public static IXsearchProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static IXsearchProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, resolving the binding through the i_xsearch_product layout id.
        return (IXsearchProductBinding)bind(component, view, R.layout.i_xsearch_product);
    }
}
