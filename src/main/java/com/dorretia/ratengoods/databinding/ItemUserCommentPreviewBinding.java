/*
 * Abstract binding type for the item_user_comment_preview layout. It exposes eight views as public
 * final fields together with a @Bindable UserContentCommentPreviewViewModel. The protected
 * constructor takes each view from the concrete subclass and assigns it once, so callers can use
 * the fields right after inflate or bind. setModel is abstract, while getModel only reads the
 * stored field. The static factories reach ViewDataBinding through either the default component or
 * an explicit one.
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
import com.dorretia.ratengoods.ui.common.views.ClickableTextView;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class ItemUserCommentPreviewBinding extends ViewDataBinding {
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
  protected UserContentCommentPreviewViewModel mModel;

  protected ItemUserCommentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button3, ImageButton button4, ClickableTextView commentHeader,
      View divider2, ImageView imageView3, VectorCompatTextView likes, TextView textView13,
      TextView textView14) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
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

  /**
   * The concrete subclass stores mModel and handles rebinding, so a call through this type does
   * more than a plain field write.
   */
  public abstract void setModel(@Nullable UserContentCommentPreviewViewModel model);

  @Nullable
  public UserContentCommentPreviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemUserCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemUserCommentPreviewBinding>inflateInternal(inflater, R.layout.item_user_comment_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false mean the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemUserCommentPreviewBinding>inflateInternal(inflater, R.layout.item_user_comment_preview, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserCommentPreviewBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCommentPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the binding is resolved from this layout's id.
    return (ItemUserCommentPreviewBinding)bind(bindingComponent, view, R.layout.item_user_comment_preview);
  }
}
