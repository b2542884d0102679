/*
 * Declares the abstract data binding for the v_xreceipts_placeholder layout: three public view
 * references for a scroll container, an image and a text, plus two bindable values, a message and
 * a drawable. The setters are abstract, so the subclass decides how each value reaches the views,
 * while the getters only return the last value stored, null until set. The static inflate and bind
 * methods create or attach an instance for that layout, with the shorter forms supplying the
 * default binding component.
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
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
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;

public abstract class VXreceiptsPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableNestedScrollView placeholderContainer;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderText;

  @Bindable
  protected CharSequence mPlaceholderMessage;

  @Bindable
  protected Drawable mPlaceholderDrawable;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected VXreceiptsPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableNestedScrollView placeholderContainer, ImageView placeholderImage,
      TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
  }

  public abstract void setPlaceholderMessage(@Nullable CharSequence placeholderMessage);

  @Nullable
  public CharSequence getPlaceholderMessage() {
    return mPlaceholderMessage;
  }

  public abstract void setPlaceholderDrawable(@Nullable Drawable placeholderDrawable);

  @Nullable
  public Drawable getPlaceholderDrawable() {
    return mPlaceholderDrawable;
  }

  @NonNull
  public static VXreceiptsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root supplies layout parameters
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXreceiptsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXreceiptsPlaceholderBinding>inflateInternal(inflater, R.layout.v_xreceipts_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static VXreceiptsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXreceiptsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<VXreceiptsPlaceholderBinding>inflateInternal(inflater, R.layout.v_xreceipts_placeholder, null, false, component);
  }

  public static VXreceiptsPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXreceiptsPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of v_xreceipts_placeholder, since the layout id chooses the
    // binding that is returned and cast.
    return (VXreceiptsPlaceholderBinding)bind(component, view, R.layout.v_xreceipts_placeholder);
  }
}
