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
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListItemViewModel;

/**
 * Base binding for v_products_list_selectable_item. It exposes the checkbox and the privacy icon
 * and holds the ProductListItemViewModel used by the subclass.
 */
public abstract class VProductsListSelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkedState;
    @NonNull
    public final ImageView privacy;
    @Bindable
    protected ProductListItemViewModel mModel;
    /**
     * _localFieldCount is how many observable slots the subclass watches.
     */
    protected VProductsListSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkedState
        , ImageView privacy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedState = checkedState;
        this.privacy = privacy;
    }
    /**
     * Implementations store mModel and schedule a rebind. Null is accepted.
     */
    public abstract void setModel(@Nullable ProductListItemViewModel Model);
    @Nullable
    public ProductListItemViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static VProductsListSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static VProductsListSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root. A non-null root also supplies
        // the layout params.
        return ViewDataBinding.<VProductsListSelectableItemBinding>inflateInternal(inflater, R.layout.v_products_list_selectable_item, root, attachToRoot, component);
    }
    @NonNull
    public static VProductsListSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static VProductsListSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent. The layout_* attributes on the XML root are therefore not
        // applied.
        return ViewDataBinding.<VProductsListSelectableItemBinding>inflateInternal(inflater, R.layout.v_products_list_selectable_item, null, false, component);
    }
    @NonNull
    public static VProductsListSelectableItemBinding bind(@NonNull View view) {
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
    public static VProductsListSelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the view must come from
        // v_products_list_selectable_item for the cast to hold.
        return (VProductsListSelectableItemBinding)bind(component, view, R.layout.v_products_list_selectable_item);
    }
}
