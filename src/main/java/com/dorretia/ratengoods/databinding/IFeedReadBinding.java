/*
 * Abstract binding for the i_feed_read layout. It declares no variables and no view fields. The
 * static inflate and bind overloads differ only in the parent they use and in the component they
 * pass on, and each one casts the result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class IFeedReadBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight through; the subclass uses 0 because it observes
     * nothing.
     */
    protected IFeedReadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IFeedReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and then follows the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root, and the returned binding still refers
        // to the inflated layout.
        return (IFeedReadBinding)inflateInternal(inflater, R.layout.i_feed_read, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IFeedReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and nothing is attached, so the caller has to place the returned root
        // view.
        return (IFeedReadBinding)inflateInternal(inflater, R.layout.i_feed_read, null, false, bindingComponent);
    }
    @NonNull
    public static IFeedReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedReadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view was inflated from i_feed_read.
        return (IFeedReadBinding)bind(bindingComponent, view, R.layout.i_feed_read);
    }
}
