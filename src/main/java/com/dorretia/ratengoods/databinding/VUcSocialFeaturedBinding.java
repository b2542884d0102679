/*
 * Declares the typed handle for the v_uc_social_featured layout: six view references, a bindable
 * view model and a nullable hasComments flag. The static inflate and bind methods are the entry
 * points, and each passes this layout's id to ViewDataBinding, which returns the binding built for
 * it (VUcSocialFeaturedBindingImpl). The constructor only records the views it is handed. The two
 * setters are abstract, and the getters return the protected fields that the Impl's setters fill.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.UserContentViewModelBase;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VUcSocialFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView comments;

  @NonNull
  public final FrameLayout commentsWrapper;

  @NonNull
  public final VectorCompatTextView likes;

  @NonNull
  public final FrameLayout likesWrapper;

  @NonNull
  public final VectorCompatTextView views;

  @NonNull
  public final FrameLayout viewsWrapper;

  /**
   * Written only through setModel; a null model is allowed, and the getter then returns null.
   */
  @Bindable
  protected UserContentViewModelBase mModel;

  /**
   * Boxed, so that unset (null) stays distinct from false; getHasComments returns it unchanged.
   */
  @Bindable
  protected Boolean mHasComments;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are
   * stored as given and must be this layout's views, in this parameter order, because each field's
   * type matches two different views.
   */
  protected VUcSocialFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView comments, FrameLayout commentsWrapper, VectorCompatTextView likes,
      FrameLayout likesWrapper, VectorCompatTextView views, FrameLayout viewsWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.commentsWrapper = commentsWrapper;
    this.likes = likes;
    this.likesWrapper = likesWrapper;
    this.views = views;
    this.viewsWrapper = viewsWrapper;
  }

  public abstract void setModel(@Nullable UserContentViewModelBase Model);

  @Nullable
  public UserContentViewModelBase getModel() {
    return mModel;
  }

  public abstract void setHasComments(@Nullable Boolean HasComments);

  @Nullable
  public Boolean getHasComments() {
    return mHasComments;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static VUcSocialFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static VUcSocialFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VUcSocialFeaturedBinding>inflateInternal(inflater, R.layout.v_uc_social_featured, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and without layout params from a
   * container.
   */
  @NonNull
  public static VUcSocialFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static VUcSocialFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VUcSocialFeaturedBinding>inflateInternal(inflater, R.layout.v_uc_social_featured, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the overload casts the base bind result to this type,
   * so the view must come from v_uc_social_featured.
   */
  public static VUcSocialFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static VUcSocialFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    return (VUcSocialFeaturedBinding)bind(component, view, R.layout.v_uc_social_featured);
  }
}
