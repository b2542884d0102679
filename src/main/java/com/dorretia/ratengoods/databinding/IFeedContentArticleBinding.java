/*
 * Declares the data-bound holder for an article entry in the feed. It carries three bindable
 * inputs: an ArticlePreviewViewModel, a user-visibility flag and a featured flag. Callers set
 * these through the abstract setters, which the concrete binding returned by inflate or bind
 * implements, while the getters return the stored fields. The inflate and bind overloads resolve
 * to ViewDataBinding with this layout's id, and the component defaults to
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
import com.dorretia.ratengoods.content.ArticlePreviewViewModel;

public abstract class IFeedContentArticleBinding extends ViewDataBinding {
  /**
   * Held as protected fields so the concrete binding can store and read them when it applies
   * values to views.
   */
  @Bindable
  protected ArticlePreviewViewModel mModel;

  /**
   * Boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsShowingUser;

  @Bindable
  protected Boolean mIsFeatured;

  protected IFeedContentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing a value is expected to also mark it changed and request a rebind in
   * the concrete binding.
   */
  public abstract void setModel(@Nullable ArticlePreviewViewModel model);

  @Nullable
  public ArticlePreviewViewModel getModel() {
    return mModel;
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
  public static IFeedContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout unattached and returns its binding object as this type.
    return ViewDataBinding.<IFeedContentArticleBinding>inflateInternal(inflater, R.layout.i_feed_content_article, null, false, component);
  }

  @NonNull
  public static IFeedContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which decides whether to attach based
    // on the flag.
    return ViewDataBinding.<IFeedContentArticleBinding>inflateInternal(inflater, R.layout.i_feed_content_article, root, attachToRoot, component);
  }

  public static IFeedContentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IFeedContentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout through the base bind, then casts the result to this
    // type.
    return (IFeedContentArticleBinding)bind(component, view, R.layout.i_feed_content_article);
  }
}
