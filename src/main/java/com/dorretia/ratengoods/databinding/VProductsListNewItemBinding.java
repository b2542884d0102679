/*
 * Declares the typed binding for the new product list item layout. It exposes the checked-state
 * image and a bindable ProductListViewModel, and subclasses implement its setter. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. The overloads without a component pass DataBindingUtil's default.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel;

public abstract class VProductsListNewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkedState;

    /**
     * Set only through the subclass setModel; getModel returns null until then.
     */
    @Bindable
    protected ProductListViewModel mModel;

    /**
     * The checked-state image is fixed at construction from the mapped slots, so the public field
     * is never reassigned.
     */
    protected VProductsListNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkedState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedState = checkedState;
    }

    public abstract void setModel(@Nullable ProductListViewModel model);

    @Nullable
    public ProductListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static VProductsListNewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VProductsListNewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise the caller
        // attaches it.
        return ViewDataBinding.<VProductsListNewItemBinding>inflateInternal(inflater, R.layout.v_products_list_new_item, root, attachToRoot, component);
    }
    @NonNull
    public static VProductsListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VProductsListNewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VProductsListNewItemBinding>inflateInternal(inflater, R.layout.v_products_list_new_item, null, false, component);
    }
    public static VProductsListNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VProductsListNewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id makes the lookup return this layout's binding type, which the cast
        // expects.
        return (VProductsListNewItemBinding)bind(component, view, R.layout.v_products_list_new_item);
    }
}
