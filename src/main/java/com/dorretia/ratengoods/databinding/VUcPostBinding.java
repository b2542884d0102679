/*
 * Declares the binding for the v_uc_post layout. It exposes fourteen views of a post card as final
 * fields, plus three bindable variables: a shimmer flag, a preview flag and a PostViewModelBase
 * model. A generated subclass must implement the setters for these variables. Every static inflate
 * and bind method resolves to ViewDataBinding's inflateInternal or bind with R.layout.v_uc_post,
 * so callers get the concrete binding from the data binding runtime rather than from a
 * constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VUcPostBinding extends ViewDataBinding {

    /**
     * The constructor only stores references: the subclass has already found the views, and
     * localFieldCount tells the base class how many observable fields it may watch.
     */
    protected VUcPostBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView actions, android.widget.TextView author, android.widget.TextView authorPlaceholder, android.widget.ImageView avatar, android.widget.ImageView avatarPlaceholder, android.widget.ImageView bookmark, androidx.constraintlayout.widget.Guideline bookmarksGuide, com.dorretia.ratengoods.ui.common.views.VectorCompatTextView comments, androidx.constraintlayout.widget.Guideline commentsGuide, android.widget.TextView created, com.dorretia.ratengoods.ui.common.views.VectorCompatTextView likes, androidx.recyclerview.widget.RecyclerView products, android.widget.TextView updated, com.google.android.material.chip.ChipGroup userRole) {
        super(bindingComponent, root, localFieldCount);
        this.actions = actions;
        this.author = author;
        this.authorPlaceholder = authorPlaceholder;
        this.avatar = avatar;
        this.avatarPlaceholder = avatarPlaceholder;
        this.bookmark = bookmark;
        this.bookmarksGuide = bookmarksGuide;
        this.comments = comments;
        this.commentsGuide = commentsGuide;
        this.created = created;
        this.likes = likes;
        this.products = products;
        this.updated = updated;
        this.userRole = userRole;
    }

    /**
     * The value is a boxed Boolean, so null is a third state besides true and false, and the
     * getter returns null until a value is set.
     */
    public abstract void setIsShimmering(@Nullable java.lang.Boolean isShimmering);
    @Nullable
    public java.lang.Boolean getIsShimmering() {
        return mIsShimmering;
    }

    /**
     * The value is primitive, so getIsPreview reports false until a value is set.
     */
    public abstract void setIsPreview(boolean isPreview);
    public boolean getIsPreview() {
        return mIsPreview;
    }

    public abstract void setModel(@Nullable com.dorretia.ratengoods.content.post.PostViewModelBase model);
    @Nullable
    public com.dorretia.ratengoods.content.post.PostViewModelBase getModel() {
        return mModel;
    }

    @NonNull
    public static VUcPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VUcPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((VUcPostBinding)androidx.databinding.ViewDataBinding.<VUcPostBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.v_uc_post, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static VUcPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VUcPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((VUcPostBinding)androidx.databinding.ViewDataBinding.<VUcPostBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.v_uc_post, null, false, component));
    }
    /**
     * Wraps a view already inflated from v_uc_post, using the default component instead of
     * inflating again.
     */
    @NonNull
    public static VUcPostBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VUcPostBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (VUcPostBinding)bind(component, view, com.dorretia.ratengoods.R.layout.v_uc_post);
    }
    
    // variables
    @Bindable
    protected java.lang.Boolean mIsShimmering;
    @Bindable
    protected boolean mIsPreview;
    /**
     * A null model is allowed by the setter and getter annotations.
     */
    @Bindable
    protected com.dorretia.ratengoods.content.post.PostViewModelBase mModel;
    /**
     * Each view field is final, set once by the constructor and marked non-null.
     */
    @NonNull
    public final android.widget.ImageView actions;
    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final android.widget.TextView authorPlaceholder;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView avatarPlaceholder;
    @NonNull
    public final android.widget.ImageView bookmark;
    /**
     * The two Guideline fields position other views and show no content themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bookmarksGuide;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView comments;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline commentsGuide;
    @NonNull
    public final android.widget.TextView created;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView likes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView products;
    @NonNull
    public final android.widget.TextView updated;
    @NonNull
    public final com.google.android.material.chip.ChipGroup userRole;
}
