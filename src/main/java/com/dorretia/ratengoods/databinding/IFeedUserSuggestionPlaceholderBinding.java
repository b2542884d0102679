/*
 * Abstract binding for the user-suggestion placeholder layout, holding a single bindable Boolean,
 * isShimmering. Its static inflate and bind methods create or attach a binding for
 * R.layout.i_feed_user_suggestion_placeholder; the concrete subclass writes the value to the
 * views. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
 * to the ones that take it.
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

public abstract class IFeedUserSuggestionPlaceholderBinding extends ViewDataBinding {
    /**
     * May be null; the concrete subclass passes null to BindingUtils.setShimmering unchanged.
     */
    @Nullable
    @Bindable
    protected Boolean mIsShimmering;

    /**
     * _localFieldCount is the number of observed-field slots; the concrete subclass passes 0.
     */
    protected IFeedUserSuggestionPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setIsShimmering(@Nullable Boolean IsShimmering);

    /**
     * Returns the last value set; reading it does not trigger a rebind.
     */
    @Nullable
    public Boolean getIsShimmering() {
        return mIsShimmering;
    }

    @NonNull
    public static IFeedUserSuggestionPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_feed_user_suggestion_placeholder, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static IFeedUserSuggestionPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the placeholder layout under root, attaching only if attachToRoot is true, and
        // returns the binding that the component creates for that layout.
        return ViewDataBinding.<IFeedUserSuggestionPlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_user_suggestion_placeholder, root, attachToRoot, component);
    }

    @NonNull
    public static IFeedUserSuggestionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_feed_user_suggestion_placeholder, null, false, component)
     */
    @Deprecated
    @NonNull
    public static IFeedUserSuggestionPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IFeedUserSuggestionPlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_user_suggestion_placeholder, null, false, component);
    }

    @NonNull
    public static IFeedUserSuggestionPlaceholderBinding bind(@NonNull View view) {
        // Attaches a binding to a view that has already been inflated from the placeholder layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    @NonNull
    public static IFeedUserSuggestionPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // i_feed_user_suggestion_placeholder.
        return (IFeedUserSuggestionPlaceholderBinding)bind(component, view, R.layout.i_feed_user_suggestion_placeholder);
    }
}
