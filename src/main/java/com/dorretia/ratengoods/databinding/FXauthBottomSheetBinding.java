/*
 * Declares the data-binding type for the f_xauth_bottom_sheet layout. It exposes the button row,
 * the email button, three FrameLayout containers, the suggestions area and its RecyclerView as
 * final fields set once in the constructor. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public abstract class FXauthBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MaterialButton email;

  @NonNull
  public final FrameLayout facebook;

  @NonNull
  public final FrameLayout google;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout suggestions;

  @NonNull
  public final FrameLayout vk;

  protected FXauthBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, MaterialButton email, FrameLayout facebook, FrameLayout google,
      RecyclerView list, LinearLayout suggestions, FrameLayout vk) {
    // _localFieldCount, the number of observed fields, is handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.email = email;
    this.facebook = facebook;
    this.google = google;
    this.list = list;
    this.suggestions = suggestions;
    this.vk = vk;
  }

  @NonNull
  public static FXauthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding rather than the view.
    return ViewDataBinding.<FXauthBottomSheetBinding>inflateInternal(inflater, R.layout.f_xauth_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FXauthBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so placement is left to the caller.
    return ViewDataBinding.<FXauthBottomSheetBinding>inflateInternal(inflater, R.layout.f_xauth_bottom_sheet, null, false, component);
  }

  public static FXauthBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXauthBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FXauthBottomSheetBinding)bind(component, view, R.layout.f_xauth_bottom_sheet);
  }
}
