/*
 * Declares the model variable of the i_review_photo_add layout and the static factories that
 * create its binding; the layout exposes no views by id. Callers inflate or bind, then call
 * setModel. The concrete subclass implements setModel to store the holder and schedule a rebind,
 * and getModel reads the same field back.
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
 * Data-binding base for the i_review_photo_add layout: the tile that adds a photo to a review.
 */
public abstract class IReviewPhotoAddBinding extends ViewDataBinding {
  @Bindable
  protected com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder mModel;

  protected IReviewPhotoAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also rebuilds the click listener from the holder it receives.
   */
  public abstract void setModel(@Nullable com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder model);

  @Nullable
  public com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder getModel() {
    // Null until setModel is first called.
    return mModel;
  }

  @NonNull
  public static IReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed; root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<IReviewPhotoAddBinding>inflateInternal(inflater, R.layout.i_review_photo_add, root, attachToRoot, component);
  }

  @NonNull
  public static IReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params from XML are not applied.
    return ViewDataBinding.<IReviewPhotoAddBinding>inflateInternal(inflater, R.layout.i_review_photo_add, null, false, component);
  }

  public static IReviewPhotoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IReviewPhotoAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from i_review_photo_add.
    return (IReviewPhotoAddBinding)bind(component, view, R.layout.i_review_photo_add);
  }
}
