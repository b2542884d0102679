/*
 * Abstract binding for the product list placeholder item, which holds the nullable shimmer flag
 * and the rating TextView found in the layout. The static inflate and bind factories all resolve
 * to the i_feed_product_list_placeholder layout and cast the result to this type. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads.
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

import com.dorretia.ratengoods.R;

public abstract class IFeedProductListPlaceholderBinding extends ViewDataBinding {

    /**
     * This is written only through the subclass setIsShimmering; null is allowed and is passed
     * through to the view as it is.
     */
    @Nullable
    @Bindable
    protected Boolean mIsShimmering;

    @NonNull
    public final android.widget.TextView rating;

    /**
     * The rating view comes from the subclass, which takes it from the array built by mapBindings.
     */
    protected IFeedProductListPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rating = rating;
    }

    public abstract void setIsShimmering(@Nullable Boolean IsShimmering);

    @Nullable
    public Boolean getIsShimmering() {
        return mIsShimmering;
    }

    @NonNull
    public static IFeedProductListPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedProductListPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id maps to an implementation of this type.
        return (IFeedProductListPlaceholderBinding)inflateInternal(inflater, R.layout.i_feed_product_list_placeholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IFeedProductListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedProductListPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return (IFeedProductListPlaceholderBinding)inflateInternal(inflater, R.layout.i_feed_product_list_placeholder, null, false, bindingComponent);
    }
    @NonNull
    public static IFeedProductListPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedProductListPlaceholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a layout inflated from i_feed_product_list_placeholder,
        // otherwise the cast fails.
        return (IFeedProductListPlaceholderBinding)bind(bindingComponent, view, R.layout.i_feed_product_list_placeholder);
    }
}
