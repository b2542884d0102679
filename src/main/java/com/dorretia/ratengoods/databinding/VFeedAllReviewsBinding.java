/*
 * Declares the typed handle for the v_feed_all_reviews layout, exposing its RecyclerView as
 * content and holding two bindable variables: an AllReviewsViewModel and a nullable Boolean
 * shimmer flag. The setters are abstract, so the subclass decides how a new value is turned into a
 * rebind, while the getters return the stored fields as they are. Instances come either from
 * inflating the layout through an inflate overload or from wrapping an already inflated view with
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.content.viewmodel.AllReviewsViewModel;

public abstract class VFeedAllReviewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @Bindable
  protected AllReviewsViewModel mModel;

  @Bindable
  protected Boolean mIsShimmering;

  /**
   * The subclass passes the RecyclerView it located and the number of observable fields it
   * watches; content is fixed once here.
   */
  protected VFeedAllReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Accepts null; the shown implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable AllReviewsViewModel model);

  @Nullable
  public AllReviewsViewModel getModel() {
    return mModel;
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static VFeedAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil's default component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VFeedAllReviewsBinding>inflateInternal(inflater, R.layout.v_feed_all_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static VFeedAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<VFeedAllReviewsBinding>inflateInternal(inflater, R.layout.v_feed_all_reviews, null, false, component);
  }

  public static VFeedAllReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedAllReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated v_feed_all_reviews layout.
    return (VFeedAllReviewsBinding)bind(component, view, R.layout.v_feed_all_reviews);
  }
}
