/*
 * Declares the typed handle for the v_uc_social_featured_placeholder layout. It has the same six
 * views as the featured strip, but only one bindable variable, hasComments, and no view model. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding and return the binding
 * it builds, whose constructor records the view references. The setter is abstract, and the getter
 * returns the stored field.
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
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VUcSocialFeaturedPlaceholderBinding extends ViewDataBinding {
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
   * Null means unset; getHasComments returns the field unchanged.
   */
  @Bindable
  protected Boolean mHasComments;

  /**
   * The views are stored in the order given; VUcSocialFeaturedPlaceholderBindingImpl passes zero
   * for _localFieldCount because it observes nothing.
   */
  protected VUcSocialFeaturedPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView comments, FrameLayout commentsWrapper,
      VectorCompatTextView likes, FrameLayout likesWrapper, VectorCompatTextView views,
      FrameLayout viewsWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.commentsWrapper = commentsWrapper;
    this.likes = likes;
    this.likesWrapper = likesWrapper;
    this.views = views;
    this.viewsWrapper = viewsWrapper;
  }

  /**
   * Abstract: the subclass stores the value and schedules the visibility update.
   */
  public abstract void setHasComments(@Nullable Boolean HasComments);

  @Nullable
  public Boolean getHasComments() {
    return mHasComments;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static VUcSocialFeaturedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static VUcSocialFeaturedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VUcSocialFeaturedPlaceholderBinding>inflateInternal(inflater, R.layout.v_uc_social_featured_placeholder, root, attachToRoot, component);
  }

  /**
   * No parent, so the root is inflated detached and without layout params from a container.
   */
  @NonNull
  public static VUcSocialFeaturedPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static VUcSocialFeaturedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the binding for this layout's id through ViewDataBinding, with no parent and no
    // attachment.
    return ViewDataBinding.<VUcSocialFeaturedPlaceholderBinding>inflateInternal(inflater, R.layout.v_uc_social_featured_placeholder, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must come from v_uc_social_featured_placeholder,
   * since the overload casts the result to this type.
   */
  public static VUcSocialFeaturedPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static VUcSocialFeaturedPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VUcSocialFeaturedPlaceholderBinding)bind(component, view, R.layout.v_uc_social_featured_placeholder);
  }
}
