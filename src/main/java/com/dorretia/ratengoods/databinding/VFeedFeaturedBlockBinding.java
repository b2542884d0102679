/*
 * Declares the typed handle for the v_feed_featured_block layout, with its RecyclerView exposed as
 * content and two bindable variables: a FeaturedBlockViewModel and a nullable Boolean shimmer
 * flag. Setting either variable is left to an abstract method, while the getters return the stored
 * fields unchanged. Callers obtain an instance by inflating the layout with one of the inflate
 * overloads or by wrapping an existing view with bind.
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
import com.dorretia.ratengoods.main.content.viewmodel.FeaturedBlockViewModel;

public abstract class VFeedFeaturedBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @Bindable
  protected FeaturedBlockViewModel mModel;

  @Bindable
  protected Boolean mIsShimmering;

  /**
   * The RecyclerView and the count of watched observable fields are supplied by the subclass;
   * content cannot change afterwards.
   */
  protected VFeedFeaturedBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Null is allowed here, as it is for the shimmer flag.
   */
  public abstract void setModel(@Nullable FeaturedBlockViewModel model);

  @Nullable
  public FeaturedBlockViewModel getModel() {
    return mModel;
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static VFeedFeaturedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedFeaturedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VFeedFeaturedBlockBinding>inflateInternal(inflater, R.layout.v_feed_featured_block, root, attachToRoot, component);
  }

  @NonNull
  public static VFeedFeaturedBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedFeaturedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<VFeedFeaturedBlockBinding>inflateInternal(inflater, R.layout.v_feed_featured_block, null, false, component);
  }

  public static VFeedFeaturedBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedFeaturedBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid when view is the root of an inflated v_feed_featured_block layout, since the
    // result is cast to this type.
    return (VFeedFeaturedBlockBinding)bind(component, view, R.layout.v_feed_featured_block);
  }
}
