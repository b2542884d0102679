/*
 * Declares the data-bound holder for the previous-comments item, exposing its single TextView. The
 * static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * this layout's id. The concrete subclass returned from those calls supplies the binding logic.
 * The overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class ICommentPreviousCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView previousComments;

  /**
   * Subclasses pass the mapped text view here together with the count of observed local fields the
   * base class should track.
   */
  protected ICommentPreviousCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView previousComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousComments = previousComments;
  }

  @NonNull
  public static ICommentPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one, and delegates to the overload
    // that passes a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ICommentPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the layout's binding object as this type.
    return ViewDataBinding.<ICommentPreviousCommentsBinding>inflateInternal(inflater, R.layout.i_comment_previous_comments, null, false, component);
  }

  @NonNull
  public static ICommentPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ICommentPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ICommentPreviousCommentsBinding>inflateInternal(inflater, R.layout.i_comment_previous_comments, root, attachToRoot, component);
  }

  public static ICommentPreviousCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ICommentPreviousCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The result is cast, so a view from a
    // different layout fails here or earlier in the base bind.
    return (ICommentPreviousCommentsBinding)bind(component, view, R.layout.i_comment_previous_comments);
  }
}
