/*
 * Abstract binding for the i_user_mentioned layout, built with the same factory pattern: each
 * inflate or bind variant reaches inflateInternal or bind with that layout id, and uses the
 * default component when none is given. It exposes six of the layout's views as final fields,
 * assigned once by the constructor from the subclass's mapped bindings. It also holds a bindable
 * UserContentNotificationViewModel that the subclass sets through setModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel;
import com.dorretia.ratengoods.ui.views.CircleImageView;

public abstract class IUserMentionedBinding extends ViewDataBinding {
    @NonNull
    public static IUserMentionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then continues through the deprecated overload
        // that does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IUserMentionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<IUserMentionedBinding>inflateInternal(inflater, R.layout.i_user_mentioned, root, attachToRoot, component);
    }
    @NonNull
    public static IUserMentionedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IUserMentionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<IUserMentionedBinding>inflateInternal(inflater, R.layout.i_user_mentioned, null, false, component);
    }
    public static IUserMentionedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IUserMentionedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from i_user_mentioned.
        return (IUserMentionedBinding)bind(component, view, R.layout.i_user_mentioned);
    }

    /**
     * These view references are final, so they stay fixed for the life of the binding even when
     * the model changes.
     */
    @NonNull
    public final TextView action;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView link;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView parentMessage;
    @NonNull
    public final TextView relativeTime;
    /**
     * Null until setModel runs, and getModel simply returns it.
     */
    @Bindable
    protected UserContentNotificationViewModel mModel;

    protected IUserMentionedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView action,
        CircleImageView avatar,
        TextView link,
        TextView name,
        TextView parentMessage,
        TextView relativeTime
) {
        // The base class is told how many observable fields to track before the view fields are
        // stored, and the subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.avatar = avatar;
        this.link = link;
        this.name = name;
        this.parentMessage = parentMessage;
        this.relativeTime = relativeTime;
    }
    public abstract void setModel(@Nullable UserContentNotificationViewModel model);

    @Nullable
    public UserContentNotificationViewModel getModel() {
        return mModel;
    }
}
