/*
 * Declares the view fields and the bindable model for the i_user_comment layout, plus static
 * factories that inflate that layout or bind an existing view to it. A concrete subclass fills the
 * fields through the constructor and implements setModel, while getModel returns the protected
 * mModel. Factories without a component argument forward to the deprecated overloads, passing
 * DataBindingUtil's default component.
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

public abstract class IUserCommentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel mModel;

    protected IUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView action
        , com.dorretia.ratengoods.ui.views.CircleImageView avatar
        , android.widget.TextView commentAuthor
        , android.widget.TextView name
        , android.widget.TextView parentMessage
        , android.widget.TextView productName
        , android.widget.TextView relativeTime
        , com.google.android.material.chip.ChipGroup userRole
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register; the view arguments are stored as given into fields annotated @Nullable.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.avatar = avatar;
        this.commentAuthor = commentAuthor;
        this.name = name;
        this.parentMessage = parentMessage;
        this.productName = productName;
        this.relativeTime = relativeTime;
        this.userRole = userRole;
    }

    /**
     * Abstract, so each concrete binding decides how a new model marks views dirty; getModel only
     * sees a value once the implementation stores it in mModel.
     */
    public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel Model);

    @Nullable
    public com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static IUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static IUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates i_user_comment by resource id; when attachToRoot is true the tree is added to
        // root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<IUserCommentBinding>inflateInternal(inflater, R.layout.i_user_comment, root, attachToRoot, component);
    }

    @NonNull
    public static IUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static IUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the tree detached, so the caller adds
        // getRoot() to a container itself.
        return ViewDataBinding.<IUserCommentBinding>inflateInternal(inflater, R.layout.i_user_comment, null, false, component);
    }

    @Nullable
    public static IUserCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static IUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library's bind with the i_user_comment layout id and casts the result
        // to this type.
        return (IUserCommentBinding)bind(component, view, R.layout.i_user_comment);
    }

    @Nullable
    public final android.widget.TextView action;

    @Nullable
    public final com.dorretia.ratengoods.ui.views.CircleImageView avatar;

    @Nullable
    public final android.widget.TextView commentAuthor;

    @Nullable
    public final android.widget.TextView name;

    @Nullable
    public final android.widget.TextView parentMessage;

    @Nullable
    public final android.widget.TextView productName;

    @Nullable
    public final android.widget.TextView relativeTime;

    @Nullable
    public final com.google.android.material.chip.ChipGroup userRole;
}
