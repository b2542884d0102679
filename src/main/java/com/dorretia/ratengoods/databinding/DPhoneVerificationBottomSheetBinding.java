/*
 * Holds typed references to the six views of the phone verification bottom sheet: a toolbar, the
 * phone input layout with its edit text, a hint, a confirm button and a support text. Static
 * factories inflate R.layout.d_phone_verification_bottom_sheet, with or without a parent, or wrap
 * a view inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding's bind for that layout id. No layout variable is
 * declared.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorretia.ratengoods.R;

public abstract class DPhoneVerificationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final MaterialTextView phoneTextHint;

  @NonNull
  public final TextView support;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The references are assigned once and are final, so code using them always works with the views
   * of this particular inflation.
   */
  protected DPhoneVerificationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirm, TextInputEditText phoneEdit,
      TextInputLayout phoneInput, MaterialTextView phoneTextHint, TextView support,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.phoneEdit = phoneEdit;
    this.phoneInput = phoneInput;
    this.phoneTextHint = phoneTextHint;
    this.support = support;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DPhoneVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's root and attachToRoot
    // choices.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPhoneVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout params, and the returned
    // root view is not added to it.
    return ViewDataBinding.<DPhoneVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.d_phone_verification_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DPhoneVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPhoneVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the result a detached tree.
    return ViewDataBinding.<DPhoneVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.d_phone_verification_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DPhoneVerificationBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPhoneVerificationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from d_phone_verification_bottom_sheet.
    return (DPhoneVerificationBottomSheetBinding)bind(component, view, R.layout.d_phone_verification_bottom_sheet);
  }
}
