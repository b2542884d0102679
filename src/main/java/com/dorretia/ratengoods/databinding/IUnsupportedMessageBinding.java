/*
 * Abstract binding for the i_unsupported_message layout. It holds a logo, a relative-time text and
 * a title as final views and a bindable UnsupportedNotificationViewModel that subclasses store
 * through setModel. Its static inflate and bind overloads create or attach a binding for that
 * layout and cast the result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.viewmodel.UnsupportedNotificationViewModel;

public abstract class IUnsupportedMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView relativeTime;
    @NonNull
    public final TextView title;
    /**
     * The model is written only by the subclass's setModel. getModel returns it, or null before
     * one is set.
     */
    @Bindable
    protected UnsupportedNotificationViewModel mModel;

    /**
     * The view arguments must come in the order logo, relativeTime, title, matching the subclass's
     * call.
     */
    protected IUnsupportedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logo, TextView relativeTime, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.relativeTime = relativeTime;
        this.title = title;
    }

    public UnsupportedNotificationViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(UnsupportedNotificationViewModel model);

    @NonNull
    public static IUnsupportedMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // These overloads use the default binding component from DataBindingUtil and delegate to
        // the ones taking a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IUnsupportedMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast holds because the i_unsupported_message layout is requested. attachToRoot
        // decides whether the view is added to root.
        return (IUnsupportedMessageBinding) inflateInternal(inflater, R.layout.i_unsupported_message, root, attachToRoot, component);
    }

    @NonNull
    public static IUnsupportedMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IUnsupportedMessageBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view.
        return (IUnsupportedMessageBinding) inflateInternal(inflater, R.layout.i_unsupported_message, null, false, component);
    }

    public static IUnsupportedMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IUnsupportedMessageBinding bind(@NonNull View view,
        Object component) {
        // Attaches to a view that already exists, which must come from the i_unsupported_message
        // layout for the cast to hold.
        return (IUnsupportedMessageBinding) bind(component, view, R.layout.i_unsupported_message);
    }
}
