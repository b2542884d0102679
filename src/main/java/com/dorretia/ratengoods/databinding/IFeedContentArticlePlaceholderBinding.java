/*
 * Declares the binding type for the article placeholder item layout, holding three nullable
 * Boolean variables: featured, shimmering and showing user. Subclasses implement the setters,
 * while the static inflate and bind methods create or attach an instance for
 * R.layout.i_feed_content_article_placeholder, the forms without a component delegating to the
 * default DataBindingComponent.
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

public abstract class IFeedContentArticlePlaceholderBinding extends ViewDataBinding {

  @Bindable
  protected Boolean mIsFeatured;

  @Bindable
  protected Boolean mIsShimmering;

  @Bindable
  protected Boolean mIsShowingUser;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this layout.
   */
  protected IFeedContentArticlePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFeatured(@Nullable Boolean IsFeatured);

  /**
   * Returns the last value set, which may be null; the getters read the fields directly.
   */
  public @Nullable Boolean getIsFeatured() {
    return mIsFeatured;
  }

  public abstract void setIsShimmering(@Nullable Boolean IsShimmering);

  public @Nullable Boolean getIsShimmering() {
    return mIsShimmering;
  }

  public abstract void setIsShowingUser(@Nullable Boolean IsShowingUser);

  public @Nullable Boolean getIsShowingUser() {
    return mIsShowingUser;
  }

  @NonNull
  public static IFeedContentArticlePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IFeedContentArticlePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, though root still
    // supplies its layout params.
    return ViewDataBinding.<IFeedContentArticlePlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_content_article_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static IFeedContentArticlePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IFeedContentArticlePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<IFeedContentArticlePlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_content_article_placeholder, null, false, component);
  }

  public static IFeedContentArticlePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IFeedContentArticlePlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (IFeedContentArticlePlaceholderBinding)bind(component, view, R.layout.i_feed_content_article_placeholder);
  }
}
