/*
 * Declares the binding type for the i_feed_content_review layout: it holds a review preview model
 * and two nullable Boolean flags. It exposes getters for them and leaves the setters abstract for
 * a subclass that pushes the values into the views. Static inflate and bind methods return
 * instances by inflating that layout or by binding an existing root view. The overloads without a
 * component argument delegate with DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorretia.ratengoods.R;

public abstract class IFeedContentReviewBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.dorretia.ratengoods.content.review.ReviewPreviewViewModel mModel;
    @Bindable
    protected java.lang.Boolean mIsShowingUser;
    @Bindable
    protected java.lang.Boolean mIsFeatured;

    /**
     * localFieldCount tells the superclass how many observable fields a subclass will track.
     */
    protected IFeedContentReviewBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable com.dorretia.ratengoods.content.review.ReviewPreviewViewModel Model);
    @Nullable
    public com.dorretia.ratengoods.content.review.ReviewPreviewViewModel getModel() {
        return mModel;
    }

    public abstract void setIsShowingUser(@Nullable java.lang.Boolean IsShowingUser);
    @Nullable
    public java.lang.Boolean getIsShowingUser() {
        return mIsShowingUser;
    }

    public abstract void setIsFeatured(@Nullable java.lang.Boolean IsFeatured);
    @Nullable
    public java.lang.Boolean getIsFeatured() {
        return mIsFeatured;
    }

    /** Obtain the bindings for use in creating views. */
    @NonNull
    public static IFeedContentReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Obtain the bindings for use in creating views. */
    @Deprecated
    @NonNull
    public static IFeedContentReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.i_feed_content_review and the result is cast to this
        // type; attachToRoot decides whether the new view is added to root.
        return (IFeedContentReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_feed_content_review, root, attachToRoot, bindingComponent);
    }

    /** Obtain the bindings for use in creating views. */
    @NonNull
    public static IFeedContentReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Obtain the bindings for use in creating views. */
    @Deprecated
    @NonNull
    public static IFeedContentReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (IFeedContentReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i_feed_content_review, null, false, bindingComponent);
    }

    /** Bind the provided root view. */
    @NonNull
    public static IFeedContentReviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Bind the provided root view. */
    @Deprecated
    @NonNull
    public static IFeedContentReviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // i_feed_content_review.
        return (IFeedContentReviewBinding)bind(bindingComponent, view, R.layout.i_feed_content_review);
    }

}
