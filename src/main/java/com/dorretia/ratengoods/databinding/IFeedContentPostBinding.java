/*
 * Declares the typed binding for the feed post card, with a PostViewModelBase and two Boolean
 * switches as bindable state and abstract setters that the subclass implements. The static inflate
 * overloads all lead to inflateInternal with R.layout.i_feed_content_post, and the bind overloads
 * wrap a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for the i_feed_content_post layout: a post card of the feed, bound to a
 * PostViewModelBase, with flags for showing the author and for the featured form.
 */
public abstract class IFeedContentPostBinding extends ViewDataBinding {
  /**
   * The three bindable fields are written only by the subclass setters; each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected com.dorretia.ratengoods.content.post.PostViewModelBase mModel;

  /**
   * Boxed Booleans, so a flag left unset stays null rather than false.
   */
  @Bindable
  protected java.lang.Boolean mIsShowingUser;

  @Bindable
  protected java.lang.Boolean mIsFeatured;

  /**
   * _localFieldCount is the number of observable fields the subclass will track, forwarded
   * unchanged.
   */
  protected IFeedContentPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.dorretia.ratengoods.content.post.PostViewModelBase model);

  @Nullable
  public com.dorretia.ratengoods.content.post.PostViewModelBase getModel() {
    return mModel;
  }

  public abstract void setIsShowingUser(@Nullable java.lang.Boolean isShowingUser);

  @Nullable
  public java.lang.Boolean getIsShowingUser() {
    return mIsShowingUser;
  }

  public abstract void setIsFeatured(@Nullable java.lang.Boolean isFeatured);

  @Nullable
  public java.lang.Boolean getIsFeatured() {
    return mIsFeatured;
  }

  @NonNull
  public static IFeedContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IFeedContentPostBinding>inflateInternal(inflater, R.layout.i_feed_content_post, root, attachToRoot, component);
  }

  @NonNull
  public static IFeedContentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<IFeedContentPostBinding>inflateInternal(inflater, R.layout.i_feed_content_post, null, false, component);
  }

  public static IFeedContentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IFeedContentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from i_feed_content_post.
    return (IFeedContentPostBinding)bind(component, view, R.layout.i_feed_content_post);
  }
}
