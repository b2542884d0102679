/*
 * Declares the views and the model variable of a binding for the item_user_content_comment_child
 * layout, plus the entry points that inflate or bind that layout. The constructor stores the
 * fourteen views it is given as final fields. setModel is left abstract, so the concrete binding
 * decides how a new model is applied. Every inflate and bind overload uses the same layout
 * resource, and those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.service.ConstraintTrackableView;
import com.dorretia.ratengoods.content.view.LinkPreviewView;
import com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel;
import com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout;

/**
 * Each public view field is non-null and fixed for the life of the binding, so callers can hold
 * references to these views.
 */
public abstract class ItemUserContentCommentChildBinding extends ViewDataBinding   {

    // views
    @NonNull
    public final ImageButton actions;
    @NonNull
    public final View bottomPadding;
    @NonNull
    public final View commentContainer;
    @NonNull
    public final View commentHighlight;
    @NonNull
    public final ConstraintTrackableView constraint;
    @NonNull
    public final TextView created;
    @NonNull
    public final ExpandableTextLayout expandable;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final AppCompatImageView likedIcon;
    @NonNull
    public final TextView likes;
    @NonNull
    public final LinkPreviewView linkPreview;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ChipGroup userRole;
    protected ItemUserContentCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actions
        , View bottomPadding
        , View commentContainer
        , View commentHighlight
        , ConstraintTrackableView constraint
        , TextView created
        , ExpandableTextLayout expandable
        , ImageView imageView3
        , AppCompatImageView likedIcon
        , TextView likes
        , LinkPreviewView linkPreview
        , TextView reply
        , TextView userName
        , ChipGroup userRole
    ) {
        // _localFieldCount is the number of observed fields the concrete binding registers. It is
        // passed straight to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actions = actions;
        this.bottomPadding = bottomPadding;
        this.commentContainer = commentContainer;
        this.commentHighlight = commentHighlight;
        this.constraint = constraint;
        this.created = created;
        this.expandable = expandable;
        this.imageView3 = imageView3;
        this.likedIcon = likedIcon;
        this.likes = likes;
        this.linkPreview = linkPreview;
        this.reply = reply;
        this.userName = userName;
        this.userRole = userRole;
    }

    // variables
    @Bindable
    protected UserContentCommentPreviewViewModel mModel;

    /**
     * Abstract because storing the model and scheduling a rebind belong to the concrete binding.
     * getModel returns whatever that setter last stored in mModel.
     */
    public abstract void setModel(@Nullable com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel Model);
    @Nullable
    public com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemUserContentCommentChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root is
        // used only to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserContentCommentChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout resource produces this binding type.
        return (ItemUserContentCommentChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_content_comment_child, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserContentCommentChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserContentCommentChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ItemUserContentCommentChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_content_comment_child, null, false, component);
    }
    @NonNull
    public static ItemUserContentCommentChildBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserContentCommentChildBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view tree already inflated from item_user_content_comment_child and casts the
        // result to this type.
        return (ItemUserContentCommentChildBinding)bind(component, view, R.layout.item_user_content_comment_child);
    }
}
