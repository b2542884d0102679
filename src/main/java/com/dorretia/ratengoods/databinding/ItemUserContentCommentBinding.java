/*
 * Abstract base binding for the item_user_content_comment layout. It keeps final references to the
 * twenty views that have ids, plus the bindable model, and offers static inflate and bind
 * factories. Every inflate overload goes through ViewDataBinding.inflateInternal with this layout,
 * and both bind overloads go through ViewDataBinding.bind. The concrete subclass supplies setModel
 * and the code that writes model values into these views.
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

/**
 * Callers reach the views through these public fields.
 */
public abstract class ItemUserContentCommentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton actions;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.CommentAvatarContainer avatarContainer;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.CommentAvatarContainer avatarContainerTop;
    @NonNull
    public final android.view.View bottomPadding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childComments;
    @NonNull
    public final android.widget.TextView childReviewCountBottom;
    @NonNull
    public final android.widget.TextView childReviewCountTop;
    @NonNull
    public final android.view.View commentContainer;
    @NonNull
    public final android.view.View commentHighlight;
    @NonNull
    public final com.dorretia.ratengoods.content.service.ConstraintTrackableView constraint;
    @NonNull
    public final android.widget.TextView created;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout expandable;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier hBarrier;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likedIcon;
    @NonNull
    public final android.widget.TextView likes;
    @NonNull
    public final com.dorretia.ratengoods.content.view.LinkPreviewView linkPreview;
    @NonNull
    public final android.widget.TextView reply;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final com.google.android.material.chip.ChipGroup userRole;
    @Bindable
    protected com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The view arguments come from the bindings array the subclass builds and are only stored
     * here.
     */
    protected ItemUserContentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton actions
        , com.dorretia.ratengoods.ui.common.views.CommentAvatarContainer avatarContainer
        , com.dorretia.ratengoods.ui.common.views.CommentAvatarContainer avatarContainerTop
        , android.view.View bottomPadding
        , androidx.recyclerview.widget.RecyclerView childComments
        , android.widget.TextView childReviewCountBottom
        , android.widget.TextView childReviewCountTop
        , android.view.View commentContainer
        , android.view.View commentHighlight
        , com.dorretia.ratengoods.content.service.ConstraintTrackableView constraint
        , android.widget.TextView created
        , com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout expandable
        , androidx.constraintlayout.widget.Barrier hBarrier
        , android.widget.ImageView imageView3
        , androidx.appcompat.widget.AppCompatImageView likedIcon
        , android.widget.TextView likes
        , com.dorretia.ratengoods.content.view.LinkPreviewView linkPreview
        , android.widget.TextView reply
        , android.widget.TextView userName
        , com.google.android.material.chip.ChipGroup userRole
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actions = actions;
        this.avatarContainer = avatarContainer;
        this.avatarContainerTop = avatarContainerTop;
        this.bottomPadding = bottomPadding;
        this.childComments = childComments;
        this.childReviewCountBottom = childReviewCountBottom;
        this.childReviewCountTop = childReviewCountTop;
        this.commentContainer = commentContainer;
        this.commentHighlight = commentHighlight;
        this.constraint = constraint;
        this.created = created;
        this.expandable = expandable;
        this.hBarrier = hBarrier;
        this.imageView3 = imageView3;
        this.likedIcon = likedIcon;
        this.likes = likes;
        this.linkPreview = linkPreview;
        this.reply = reply;
        this.userName = userName;
        this.userRole = userRole;
    }

    /**
     * Implementations store the model, mark their bindings dirty and request a rebind.
     */
    public abstract void setModel(@Nullable com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel model);

    @Nullable
    public com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemUserContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build
        // layout params, so the caller must add the view itself.
        return ViewDataBinding.<ItemUserContentCommentBinding>inflateInternal(inflater, R.layout.item_user_content_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the inflated view gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is inflated detached.
        return ViewDataBinding.<ItemUserContentCommentBinding>inflateInternal(inflater, R.layout.item_user_content_comment, null, false, component);
    }
    /**
     * For a view that is already inflated from this layout, for instance by a list adapter.
     */
    public static ItemUserContentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserContentCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type.
        return (ItemUserContentCommentBinding)bind(component, view, R.layout.item_user_content_comment);
    }



}
