/*
 * Declares the model variable of i_review_photo_immutable, plus static factories that inflate the
 * layout or attach to a view already inflated from it; no views are exposed by id. The concrete
 * subclass implements setModel and so decides how the holder reaches the views. getModel returns
 * whatever was last stored.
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
 * Data-binding base for the i_review_photo_immutable layout: one photo of a review, bound to
 * its ImmutableReviewPhotoViewHolder.
 */
public abstract class IReviewPhotoImmutableBinding extends ViewDataBinding {
  @Bindable
  protected com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder mModel;

  protected IReviewPhotoImmutableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder model);

  @Nullable
  public com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder getModel() {
    // Null until setModel runs.
    return mModel;
  }

  @NonNull
  public static IReviewPhotoImmutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReviewPhotoImmutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it only borrows root's layout
    // params.
    return ViewDataBinding.<IReviewPhotoImmutableBinding>inflateInternal(inflater, R.layout.i_review_photo_immutable, root, attachToRoot, component);
  }

  @NonNull
  public static IReviewPhotoImmutableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReviewPhotoImmutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params on the root in XML are not applied.
    return ViewDataBinding.<IReviewPhotoImmutableBinding>inflateInternal(inflater, R.layout.i_review_photo_immutable, null, false, component);
  }

  public static IReviewPhotoImmutableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IReviewPhotoImmutableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to i_review_photo_immutable.
    return (IReviewPhotoImmutableBinding)bind(component, view, R.layout.i_review_photo_immutable);
  }
}
