/*
 * Abstract data binding for the i_scanned_product layout. It exposes five child views as final
 * fields and holds two bindable variables, a Product and an Integer rating. Their setters are
 * abstract, so the concrete binding decides how a new value is stored and reapplied to the views.
 * The static inflate and bind overloads without a component fetch DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which build or attach the binding
 * through ViewDataBinding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class IScannedProductBinding extends ViewDataBinding {

    /**
     * References to views from the layout, assigned once in the constructor and never reassigned.
     */
    public final VectorCompatTextView cashbackMottoLabel;
    public final CardView cashbackOffer;
    public final LinearLayout productItem;
    public final TextView productItemMore;
    public final ImageView quality;

    /** The product for the layout */
    @Bindable
    protected Product mProduct;

    /** The rating for the layout */
    @Bindable
    protected Integer mRating;

    /**
     * The concrete binding passes the located views in this parameter order; mixing up the two
     * TextView-typed parameters would compile but bind the wrong views.
     */
    protected IScannedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VectorCompatTextView cashbackMottoLabel, CardView cashbackOffer, LinearLayout productItem,
            TextView productItemMore, ImageView quality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashbackMottoLabel = cashbackMottoLabel;
        this.cashbackOffer = cashbackOffer;
        this.productItem = productItem;
        this.productItemMore = productItemMore;
        this.quality = quality;
    }

    /**
     * Gets the Product associated with this ViewBinding.
     *
     * @return The Product, or null if not bound.
     */
    public Product getProduct() {
        return mProduct;
    }

    public Integer getRating() {
        return mRating;
    }

    /**
     * Sets the Product to be associated with this ViewBinding.
     *
     * @param product
     *         The Product to bind, or null to clear the bound Product.
     */
    public abstract void setProduct(@Nullable Product product);
    /**
     * Accepts null to clear the rating, following the same contract as setProduct.
     */
    public abstract void setRating(@Nullable Integer rating);

    @NonNull
    public static IScannedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so callers need not create one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IScannedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates i_scanned_product and returns the binding registered for that
        // layout, which the cast expects to be this type.
        return (IScannedProductBinding)ViewDataBinding.inflateInternal(inflater, com.dorretia.ratengoods.R.layout.i_scanned_product, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static IScannedProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IScannedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root has no parent layout params and stays detached.
        return (IScannedProductBinding) ViewDataBinding.inflateInternal(inflater, com.dorretia.ratengoods.R.layout.i_scanned_product, null, false, bindingComponent);
    }

    @NonNull
    public static IScannedProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IScannedProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails if view is not the root of an i_scanned_product layout, because the registry would
        // then return another binding type or none.
        return (IScannedProductBinding)bind(bindingComponent, view, com.dorretia.ratengoods.R.layout.i_scanned_product);
    }

}
