/*
 * Declares typed fields for the views of the a_employee_application layout, plus static methods
 * that inflate or bind it through the data-binding library. Overloads without a component forward
 * to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins pass the
 * layout id to inflateInternal or ViewDataBinding.bind. The class is abstract, so every instance
 * comes from a subclass that hands the views to the protected constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public abstract class AEmployeeApplicationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView registrationHint;

  @NonNull
  public final EditText regitrationMessage;

  @NonNull
  public final MaterialButton regitrationSend;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to the superclass; the five views are stored as given, in this
   * order.
   */
  protected AEmployeeApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView registrationHint, EditText regitrationMessage,
      MaterialButton regitrationSend, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.registrationHint = registrationHint;
    this.regitrationMessage = regitrationMessage;
    this.regitrationSend = regitrationSend;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AEmployeeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AEmployeeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for this layout.
    return ViewDataBinding.<AEmployeeApplicationBinding>inflateInternal(inflater, R.layout.a_employee_application, root, attachToRoot, component);
  }

  @NonNull
  public static AEmployeeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AEmployeeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<AEmployeeApplicationBinding>inflateInternal(inflater, R.layout.a_employee_application, null, false, component);
  }

  public static AEmployeeApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AEmployeeApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from a_employee_application.
    return (AEmployeeApplicationBinding)bind(component, view, R.layout.a_employee_application);
  }
}
