/*
 * Declares the binding for the item_user_content_comment_post layout. It holds non-null references
 * to seven views: three TextViews, an ImageButton, a divider View, an ImageView and a
 * VectorCompatTextView, plus a bindable UserContentCommentPreviewViewModel field. Applying the
 * model is left to the subclass through setModel. The static inflate overloads build the binding
 * through ViewDataBinding.inflateInternal with the default binding component. The bind overloads
 * attach to a view of this layout that is already inflated.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

@SuppressWarnings("unused")
public abstract class ItemUserContentCommentPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView button3;

  @NonNull
  public final ImageButton button4;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final VectorCompatTextView likes;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Written by the subclass's setModel; getModel returns null until a model has been set.
   */
  @Bindable
  protected UserContentCommentPreviewViewModel mModel;

  /**
   * Each view argument is stored as a public final field; _localFieldCount goes to the base class
   * as the number of observable fields tracked.
   */
  protected ItemUserContentCommentPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button3, ImageButton button4, View divider2,
      ImageView imageView3, VectorCompatTextView likes, TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.divider2 = divider2;
    this.imageView3 = imageView3;
    this.likes = likes;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  public abstract void setModel(@Nullable UserContentCommentPreviewViewModel model);

  @Nullable
  public UserContentCommentPreviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemUserContentCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component; root and attachToRoot
    // mean what they mean for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserContentCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserContentCommentPostBinding>inflateInternal(inflater, R.layout.item_user_content_comment_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserContentCommentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserContentCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemUserContentCommentPostBinding>inflateInternal(inflater, R.layout.item_user_content_comment_post, null, false, component);
  }

  public static ItemUserContentCommentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserContentCommentPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ItemUserContentCommentPostBinding)bind(component, view, R.layout.item_user_content_comment_post);
  }
}
