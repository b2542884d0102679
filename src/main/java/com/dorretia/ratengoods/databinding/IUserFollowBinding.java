/*
 * Declares the view fields and the bindable SubscriptionNotificationViewModel for the
 * i_user_follow layout, plus static factories that inflate that layout or bind an existing view. A
 * subclass passes every view into the constructor and implements setModel, and getModel returns
 * whatever mModel holds. Unlike the comment row, this layout has a follow Chip and a followed
 * user's avatar and name, and its own avatar is a plain ImageView.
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

public abstract class IUserFollowBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.dorretia.ratengoods.ui.main.viewmodel.SubscriptionNotificationViewModel mModel;

    protected IUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView action
        , android.widget.ImageView avatar
        , com.google.android.material.chip.Chip followButton
        , android.widget.ImageView followedUserAvatar
        , android.widget.TextView followedUserName
        , android.widget.TextView name
        , android.widget.TextView relativeTime
        , com.google.android.material.chip.ChipGroup userRole
    ) {
        // The count of observable slots comes from the subclass; this constructor only forwards it
        // and keeps the view references as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.avatar = avatar;
        this.followButton = followButton;
        this.followedUserAvatar = followedUserAvatar;
        this.followedUserName = followedUserName;
        this.name = name;
        this.relativeTime = relativeTime;
        this.userRole = userRole;
    }

    /**
     * Abstract, so the concrete binding decides which dirty bits a new model sets; getModel only
     * sees a value once that implementation assigns mModel.
     */
    public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.SubscriptionNotificationViewModel Model);

    @Nullable
    public com.dorretia.ratengoods.ui.main.viewmodel.SubscriptionNotificationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static IUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, which is null unless the
        // app installed one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static IUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates i_user_follow by resource id; with attachToRoot true the tree is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<IUserFollowBinding>inflateInternal(inflater, R.layout.i_user_follow, root, attachToRoot, component);
    }

    @NonNull
    public static IUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static IUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the tree comes back detached and the caller adds
        // getRoot() to a container itself.
        return ViewDataBinding.<IUserFollowBinding>inflateInternal(inflater, R.layout.i_user_follow, null, false, component);
    }

    @Nullable
    public static IUserFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static IUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library's bind with the i_user_follow layout id and casts the result to
        // this type.
        return (IUserFollowBinding)bind(component, view, R.layout.i_user_follow);
    }

    @Nullable
    public final android.widget.TextView action;

    @Nullable
    public final android.widget.ImageView avatar;

    @Nullable
    public final com.google.android.material.chip.Chip followButton;

    @Nullable
    public final android.widget.ImageView followedUserAvatar;

    @Nullable
    public final android.widget.TextView followedUserName;

    @Nullable
    public final android.widget.TextView name;

    @Nullable
    public final android.widget.TextView relativeTime;

    @Nullable
    public final com.google.android.material.chip.ChipGroup userRole;
}
