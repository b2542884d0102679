/*
 * Abstract binding for the item_user_content_comment_preview layout. It holds final references to
 * eight views and a bindable UserCommentPreviewViewModel, and it offers static inflate and bind
 * factories. A subclass supplies setModel, which stores the model in mModel and triggers a rebind.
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
import com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel;
import com.dorretia.ratengoods.ui.common.views.ClickableTextView;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class ItemUserContentCommentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView button3;

  @NonNull
  public final ImageButton button4;

  @NonNull
  public final ClickableTextView commentHeader;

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

  @Bindable
  protected UserCommentPreviewViewModel mModel;

  protected ItemUserContentCommentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button3, ImageButton button4, ClickableTextView commentHeader,
      View divider2, ImageView imageView3, VectorCompatTextView likes, TextView textView13,
      TextView textView14) {
    // _localFieldCount is the number of observable slots the subclass will register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.commentHeader = commentHeader;
    this.divider2 = divider2;
    this.imageView3 = imageView3;
    this.likes = likes;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  public abstract void setModel(@Nullable UserCommentPreviewViewModel model);

  @Nullable
  public UserCommentPreviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemUserContentCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserContentCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemUserContentCommentPreviewBinding>inflateInternal(inflater, R.layout.item_user_content_comment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserContentCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserContentCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached, and no parent
    // layout parameters are applied.
    return ViewDataBinding.<ItemUserContentCommentPreviewBinding>inflateInternal(inflater, R.layout.item_user_content_comment_preview, null, false, component);
  }

  public static ItemUserContentCommentPreviewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserContentCommentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, because the result is cast to this
    // binding type.
    return (ItemUserContentCommentPreviewBinding)bind(component, view, R.layout.item_user_content_comment_preview);
  }
}
