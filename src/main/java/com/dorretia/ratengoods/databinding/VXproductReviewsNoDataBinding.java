package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Base binding for the reviews no-data layout. It holds the message and model variables, and a
 * subclass applies them to the views.
 */
public abstract class VXproductReviewsNoDataBinding extends ViewDataBinding {
    @Bindable
    protected CharSequence mMessage;

    @Bindable
    protected com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel mModel;

    protected VXproductReviewsNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setMessage(@Nullable CharSequence Message);

    @Nullable
    public CharSequence getMessage() {
        return mMessage;
    }
    public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel Model);

    @Nullable
    public com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel getModel() {
        return mModel;
    }
    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static VXproductReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates a view and binds it.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param bindingComponent The bindingComponent used to bind views.
    * @return The binding.
    */
    @NonNull
    @Deprecated
    public static VXproductReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent, so the root's layout attributes are not turned into
        // LayoutParams until it is added to a container.
        return (VXproductReviewsNoDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_xproduct_reviews_no_data, null, false, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view to which the binding is attached.
     * @param attachToRoot Whether the view should be attached to its parent at the appropriate position.
     * @return The binding.
     */
    @NonNull
    public static VXproductReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view to which the binding is attached.
     * @param attachToRoot Whether the view should be attached to its parent at the appropriate position.
     * @param bindingComponent The bindingComponent used to bind views.
     * @return The binding.
     */
    @NonNull
    @Deprecated
    public static VXproductReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies LayoutParams and the caller adds the
        // view.
        return (VXproductReviewsNoDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_xproduct_reviews_no_data, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view.
     * @param view The view to bind.
     * @return The binding.
     */
    @NonNull
    public static VXproductReviewsNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view.
     * @param view The view to bind.
     * @param bindingComponent The bindingComponent used to bind views.
     * @return The binding.
     */
    @NonNull
    @Deprecated
    public static VXproductReviewsNoDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which layout the given view is expected to come from.
        return (VXproductReviewsNoDataBinding)bind(bindingComponent, view, com.dorretia.ratengoods.R.layout.v_xproduct_reviews_no_data);
    }
}
