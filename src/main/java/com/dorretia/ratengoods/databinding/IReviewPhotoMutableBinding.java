/*
 * Declares the bindable model slot and the static entry points that inflate or bind the
 * i_review_photo_mutable layout. It leaves setModel abstract for the concrete binding. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one. Those overloads do the actual work through
 * ViewDataBinding.inflateInternal or the inherited static bind.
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

public abstract class IReviewPhotoMutableBinding extends ViewDataBinding {

    /** The Model for the layout */
    @Bindable
    protected com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * IReviewPhotoMutableBindingImpl passes 0.
     */
    protected IReviewPhotoMutableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Gets the Model associated with this ViewBinding.
     *
     * @return The Model, or null if not bound.
     */
    public com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder getModel() {
        return mModel;
    }

    /**
     * Sets the Model to be associated with this ViewBinding.
     *
     * @param model
     *         The Model to bind, or null to clear the bound Model.
     */
    public abstract void setModel(@Nullable com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder model);

    @NonNull
    public static IReviewPhotoMutableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IReviewPhotoMutableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds only because the layout id maps to this binding type in the data binding
        // registry.
        return (IReviewPhotoMutableBinding)ViewDataBinding.inflateInternal(inflater, com.dorretia.ratengoods.R.layout.i_review_photo_mutable, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static IReviewPhotoMutableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IReviewPhotoMutableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IReviewPhotoMutableBinding) ViewDataBinding.inflateInternal(inflater, com.dorretia.ratengoods.R.layout.i_review_photo_mutable, null, false, bindingComponent);
    }

    @NonNull
    public static IReviewPhotoMutableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IReviewPhotoMutableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws if view is not the root of an i_review_photo_mutable layout, since the registry
        // returns a different binding type or none.
        return (IReviewPhotoMutableBinding)bind(bindingComponent, view, com.dorretia.ratengoods.R.layout.i_review_photo_mutable);
    }

}
