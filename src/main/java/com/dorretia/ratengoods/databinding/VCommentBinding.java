/*
 * Declares the typed view fields and the model slot for the v_comment layout, and leaves binding
 * the model to a subclass's setModel. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with the v_comment layout id. When no component is given
 * they use DataBindingUtil's default component, and they cast the result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.reviews.holders.CommentViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VCommentBinding extends ViewDataBinding {
  /**
   * Marked bindable so that changes to it can be observed. getModel returns this field, which is
   * null until a model is set.
   */
  @Bindable
  protected CommentViewModel mModel;

  @NonNull
  public final ImageView actions;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final VectorCompatTextView comments;

  @NonNull
  public final TextView created;

  @NonNull
  public final VectorCompatTextView likes;

  @NonNull
  public final TextView tags;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The views arrive
   * already found in the inflated layout and are stored as given.
   */
  protected VCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actions, TextView author, ImageView avatar, VectorCompatTextView comments,
      TextView created, VectorCompatTextView likes, TextView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.author = author;
    this.avatar = avatar;
    this.comments = comments;
    this.created = created;
    this.likes = likes;
    this.tags = tags;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable CommentViewModel model);

  @Nullable
  public CommentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.v_comment into or against the given root; the component argument may be
    // null.
    return ViewDataBinding.<VCommentBinding>inflateInternal(inflater, R.layout.v_comment, root, attachToRoot, component);
  }

  @NonNull
  public static VCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<VCommentBinding>inflateInternal(inflater, R.layout.v_comment, null, false, component);
  }

  public static VCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a v_comment layout, and the resulting binding is cast
    // to this type.
    return (VCommentBinding)bind(component, view, R.layout.v_comment);
  }
}
