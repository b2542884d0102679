/*
 * Declares the typed binding for the product list picker layout. It exposes the add-to-list button
 * and the AdaptableRecyclerView of lists, plus a bindable ProductListViewModel whose setter
 * subclasses implement. The static inflate and bind overloads create or wrap the layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default. This class
 * only stores references; subclass setters fill the views.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel;

public abstract class VProductsListPickerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addToList;

    @NonNull
    public final AdaptableRecyclerView productLists;

    /**
     * Written only by the subclass setModel; getModel returns null before that.
     */
    @Bindable
    protected ProductListViewModel mModel;

    /**
     * The button and list references are fixed here from the mapped slots and never reassigned.
     */
    protected VProductsListPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton addToList, AdaptableRecyclerView productLists) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToList = addToList;
        this.productLists = productLists;
    }

    public abstract void setModel(@Nullable ProductListViewModel model);

    @Nullable
    public ProductListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static VProductsListPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VProductsListPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VProductsListPickerBinding>inflateInternal(inflater, R.layout.v_products_list_picker, root, attachToRoot, component);
    }
    @NonNull
    public static VProductsListPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VProductsListPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // view tree.
        return ViewDataBinding.<VProductsListPickerBinding>inflateInternal(inflater, R.layout.v_products_list_picker, null, false, component);
    }
    public static VProductsListPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VProductsListPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from v_product_article_picker's layout id passed
        // here, v_products_list_picker.
        return (VProductsListPickerBinding)bind(component, view, R.layout.v_products_list_picker);
    }
}
