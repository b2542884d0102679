/*
 * Declares the typed binding for the review placeholder layout. It holds three nullable Boolean
 * flags (shimmering, showing the user, featured), which callers set through abstract setters and
 * read back through getters. Static inflate and bind factories create a binding for
 * R.layout.i_feed_content_review_placeholder or attach one to a view already inflated from it. The
 * subclass implements the setters: each stores its value in the matching protected field and
 * schedules a rebind.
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

public abstract class IFeedContentReviewPlaceholderBinding extends ViewDataBinding {
  /**
   * The subclass setters write these fields, and the getters return them unchanged, including
   * null.
   */
  @Bindable
  protected Boolean mIsShimmering;

  @Bindable
  protected Boolean mIsShowingUser;

  @Bindable
  protected Boolean mIsFeatured;

  protected IFeedContentReviewPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  public abstract void setIsShowingUser(@Nullable Boolean isShowingUser);

  @Nullable
  public Boolean getIsShowingUser() {
    return mIsShowingUser;
  }

  public abstract void setIsFeatured(@Nullable Boolean isFeatured);

  @Nullable
  public Boolean getIsFeatured() {
    return mIsFeatured;
  }

  @NonNull
  public static IFeedContentReviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedContentReviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IFeedContentReviewPlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_content_review_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static IFeedContentReviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedContentReviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IFeedContentReviewPlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_content_review_placeholder, null, false, component);
  }

  public static IFeedContentReviewPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IFeedContentReviewPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.i_feed_content_review_placeholder.
    return (IFeedContentReviewPlaceholderBinding)bind(component, view, R.layout.i_feed_content_review_placeholder);
  }
}
