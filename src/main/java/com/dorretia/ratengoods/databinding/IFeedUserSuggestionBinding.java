/*
 * Abstract binding for the i_feed_user_suggestion layout, which carries one nullable
 * UserSubscriptionViewModel. The subclass implements setModel to store the model and schedule a
 * rebind, and getModel reads the stored value back. The static inflate and bind factories resolve
 * to that layout and cast the result, with the non-deprecated overloads passing the default
 * component.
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
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel;

public abstract class IFeedUserSuggestionBinding extends ViewDataBinding {

    /**
     * Null is allowed, and it is what getModel returns until setModel has been called.
     */
    @Nullable
    @Bindable
    protected UserSubscriptionViewModel mModel;

    protected IFeedUserSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations are expected to assign mModel and request a rebind, since getModel only
     * reads this field.
     */
    public abstract void setModel(@Nullable UserSubscriptionViewModel Model);

    @Nullable
    public UserSubscriptionViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static IFeedUserSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedUserSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on i_feed_user_suggestion mapping to an implementation of this type.
        return (IFeedUserSuggestionBinding)inflateInternal(inflater, R.layout.i_feed_user_suggestion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IFeedUserSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedUserSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and without attaching it, so the caller adds the
        // root to its container.
        return (IFeedUserSuggestionBinding)inflateInternal(inflater, R.layout.i_feed_user_suggestion, null, false, bindingComponent);
    }
    @NonNull
    public static IFeedUserSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedUserSuggestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This fails on the cast if the view was not inflated from i_feed_user_suggestion.
        return (IFeedUserSuggestionBinding)bind(bindingComponent, view, R.layout.i_feed_user_suggestion);
    }
}
