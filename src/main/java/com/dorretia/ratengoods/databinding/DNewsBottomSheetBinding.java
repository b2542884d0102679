/*
 * Holds typed references to the five views of the news bottom-sheet layout: an image, a title, a
 * body and two buttons. Static factories either inflate R.layout.d_news_bottom_sheet or wrap a
 * view already inflated from it. The shorter overloads only add DataBindingUtil's default
 * component. No layout variable is declared, so callers use the binding only to reach the views.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorretia.ratengoods.R;

public abstract class DNewsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton newsAction;

  @NonNull
  public final MaterialTextView newsBody;

  @NonNull
  public final MaterialButton newsCancel;

  @NonNull
  public final MaterialTextView newsTitle;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the binding's
   * life. The local field count goes straight to ViewDataBinding.
   */
  protected DNewsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MaterialButton newsAction, MaterialTextView newsBody,
      MaterialButton newsCancel, MaterialTextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.newsAction = newsAction;
    this.newsBody = newsBody;
    this.newsCancel = newsCancel;
    this.newsTitle = newsTitle;
  }

  @NonNull
  public static DNewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is also added to root. With
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DNewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and the generic argument types the result. The
    // component is passed along unchanged.
    return ViewDataBinding.<DNewsBottomSheetBinding>inflateInternal(inflater, R.layout.d_news_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DNewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DNewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DNewsBottomSheetBinding>inflateInternal(inflater, R.layout.d_news_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DNewsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DNewsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated d_news_bottom_sheet layout, because the result is
    // cast to this type.
    return (DNewsBottomSheetBinding)bind(component, view, R.layout.d_news_bottom_sheet);
  }
}
