/*
 * Declares the typed handle for the v_uc_social_placeholder layout. It holds three icon ImageViews
 * (actions, bookmark, share), three VectorCompatTextView counters (comments, likes, views) and a
 * ConstraintLayout Barrier. Six nullable Boolean variables are exposed for binding, each as an
 * abstract setter paired with a getter that returns the stored protected field, so how a value
 * reaches the views is left to a concrete subclass. The static inflate and bind methods hand this
 * layout's id to ViewDataBinding and return the binding it creates.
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
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VUcSocialPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actions;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it gives constraints an edge placed beyond a
   * group of referenced views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final VectorCompatTextView comments;

  @NonNull
  public final VectorCompatTextView likes;

  @NonNull
  public final ImageView share;

  @NonNull
  public final VectorCompatTextView views;

  /**
   * All six Has* fields are nullable Booleans, so null (never set) differs from false; each getter
   * returns its field as stored.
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

  /**
   * The views are stored in the order received. Callers must keep this parameter order, because
   * actions, bookmark and share all share the ImageView type, and the three counters share
   * VectorCompatTextView.
   */
  protected VUcSocialPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actions, Barrier barrier, ImageView bookmark, VectorCompatTextView comments,
      VectorCompatTextView likes, ImageView share, VectorCompatTextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.barrier = barrier;
    this.bookmark = bookmark;
    this.comments = comments;
    this.likes = likes;
    this.share = share;
    this.views = views;
  }

  /**
   * Abstract, like the other five setters: storing the value and updating any view is left to the
   * subclass.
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

  /**
   * Delegates with the default binding component; when attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static VUcSocialPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static VUcSocialPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout's id through ViewDataBinding, using the given parent and
    // attach choice.
    return ViewDataBinding.<VUcSocialPlaceholderBinding>inflateInternal(inflater, R.layout.v_uc_social_placeholder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static VUcSocialPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static VUcSocialPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VUcSocialPlaceholderBinding>inflateInternal(inflater, R.layout.v_uc_social_placeholder, null, false, component);
  }

  /**
   * For a view already inflated from v_uc_social_placeholder; the overload casts the base bind
   * result to this type.
   */
  public static VUcSocialPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static VUcSocialPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (VUcSocialPlaceholderBinding)bind(component, view, R.layout.v_uc_social_placeholder);
  }
}
