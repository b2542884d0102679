/*
 * Holds the views of the v_uc_social layout and eight bindable inputs: a UserContentViewModelBase
 * model and seven nullable Boolean flags. The views are five ImageViews, a constraint Barrier, and
 * three VectorCompatTextView views named likes, comments and views. Instances come from the static
 * inflate or bind methods, all of which end in ViewDataBinding with R.layout.v_uc_social. State
 * then enters through abstract setters that a concrete subclass implements, and the getters return
 * the protected fields unchanged.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.UserContentViewModelBase;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VUcSocialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actions;

  /**
   * A ConstraintLayout Barrier is kept as a field like the visible views, although it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final VectorCompatTextView comments;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final VectorCompatTextView likes;

  @NonNull
  public final ImageView share;

  @NonNull
  public final VectorCompatTextView views;

  /**
   * Starts as null, so getModel() can return null.
   */
  @Bindable
  protected UserContentViewModelBase mModel;

  /**
   * All seven flags are boxed Booleans and default to null. Code that unboxes any getter result
   * must check for null first. Here mIsPreview is a Boolean, while VUcReviewBinding uses a
   * primitive boolean, so copying a value from this binding to that one needs a null check.
   */
  @Bindable
  protected Boolean mHasLikes;

  @Bindable
  protected Boolean mHasComments;

  @Bindable
  protected Boolean mHasBookmarks;

  @Bindable
  protected Boolean mHasViews;

  @Bindable
  protected Boolean mHasShare;

  @Bindable
  protected Boolean mHasActions;

  @Bindable
  protected Boolean mIsPreview;

  /**
   * The arguments are positional, and likes, comments and views share one type, as do the five
   * ImageViews. Passing them in a different order still compiles but binds the wrong views.
   */
  protected VUcSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actions, Barrier barrier, ImageView bookmark, VectorCompatTextView comments,
      ImageView imageView4, VectorCompatTextView likes, ImageView share,
      VectorCompatTextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.barrier = barrier;
    this.bookmark = bookmark;
    this.comments = comments;
    this.imageView4 = imageView4;
    this.likes = likes;
    this.share = share;
    this.views = views;
  }

  /**
   * The concrete subclass decides how the model is stored and used. getModel() only reads mModel.
   */
  public abstract void setModel(@Nullable UserContentViewModelBase Model);

  @Nullable
  public UserContentViewModelBase getModel() {
    return mModel;
  }

  /**
   * The getter gives back exactly what was stored in the field, so null stays null rather than
   * turning into false.
   */
  public abstract void setHasLikes(@Nullable Boolean HasLikes);

  @Nullable
  public Boolean getHasLikes() {
    return mHasLikes;
  }

  public abstract void setHasComments(@Nullable Boolean HasComments);

  @Nullable
  public Boolean getHasComments() {
    return mHasComments;
  }

  public abstract void setHasBookmarks(@Nullable Boolean HasBookmarks);

  @Nullable
  public Boolean getHasBookmarks() {
    return mHasBookmarks;
  }

  public abstract void setHasViews(@Nullable Boolean HasViews);

  @Nullable
  public Boolean getHasViews() {
    return mHasViews;
  }

  public abstract void setHasShare(@Nullable Boolean HasShare);

  @Nullable
  public Boolean getHasShare() {
    return mHasShare;
  }

  public abstract void setHasActions(@Nullable Boolean HasActions);

  @Nullable
  public Boolean getHasActions() {
    return mHasActions;
  }

  public abstract void setIsPreview(@Nullable Boolean IsPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static VUcSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated v_uc_social view is added to root.
    return ViewDataBinding.<VUcSocialBinding>inflateInternal(inflater, R.layout.v_uc_social, root, attachToRoot, component);
  }

  /**
   * With no parent given, root is null and attachToRoot is false, so the view stays detached.
   */
  @NonNull
  public static VUcSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VUcSocialBinding>inflateInternal(inflater, R.layout.v_uc_social, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast below expects it to come from v_uc_social.
   */
  @NonNull
  public static VUcSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (VUcSocialBinding)bind(component, view, R.layout.v_uc_social);
  }
}
