/*
 * Exposes the five views of the f_fts_sign_in layout as final fields and holds the one bindable
 * model reference, which a subclass writes through setModel and getModel reads back. Every static
 * factory ends in a ViewDataBinding call with R.layout.f_fts_sign_in. The inflate overloads create
 * the views, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the f_fts_sign_in layout: the phone and code form of the tax service
 * sign-in, bound to a FtsRegistrationViewModel.
 */
public abstract class FFtsSignInBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ftsSignInCodeContainer;

  @NonNull
  public final android.widget.EditText ftsSignInCodeEditor;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ftsSignInPhoneContainer;

  @NonNull
  public final android.widget.EditText ftsSignInPhoneEditor;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView globalError;

  /**
   * Null until a model is set; getModel returns whatever is stored here, so callers must handle
   * null.
   */
  @Bindable
  protected com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel mModel;

  /**
   * The subclass passes the views in, already cast. _localFieldCount is the number of observable
   * slots the base class reserves for this binding.
   */
  protected FFtsSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout ftsSignInCodeContainer,
      android.widget.EditText ftsSignInCodeEditor,
      com.google.android.material.textfield.TextInputLayout ftsSignInPhoneContainer,
      android.widget.EditText ftsSignInPhoneEditor,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView globalError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftsSignInCodeContainer = ftsSignInCodeContainer;
    this.ftsSignInCodeEditor = ftsSignInCodeEditor;
    this.ftsSignInPhoneContainer = ftsSignInPhoneContainer;
    this.ftsSignInPhoneEditor = ftsSignInPhoneEditor;
    this.globalError = globalError;
  }

  /**
   * getModel reads mModel, so an implementation that does not store its argument there leaves
   * getModel returning the previous value.
   */
  public abstract void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model);

  @Nullable
  public com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FFtsSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFtsSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FFtsSignInBinding>inflateInternal(inflater, R.layout.f_fts_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FFtsSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFtsSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is given, so the inflated view gets no layout parameters from one and is
    // not attached anywhere.
    return ViewDataBinding.<FFtsSignInBinding>inflateInternal(inflater, R.layout.f_fts_sign_in, null, false, component);
  }

  public static FFtsSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FFtsSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_fts_sign_in layout; the result of the base bind is cast to
    // this type.
    return (FFtsSignInBinding)bind(component, view, R.layout.f_fts_sign_in);
  }
}
