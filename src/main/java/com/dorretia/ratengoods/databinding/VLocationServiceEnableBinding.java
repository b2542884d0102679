package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

/**
 * Binding for v_location_service_enable, exposing the enable and notNow buttons and their
 * locationPrompt container. It offers no variables, only view references fixed in the constructor.
 */
public abstract class VLocationServiceEnableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton enable;

  @NonNull
  public final LinearLayout locationPrompt;

  @NonNull
  public final MaterialButton notNow;

  /**
   * The subclass passes 0 local fields because the layout observes nothing.
   */
  protected VLocationServiceEnableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton enable, LinearLayout locationPrompt,
      MaterialButton notNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enable = enable;
    this.locationPrompt = locationPrompt;
    this.notNow = notNow;
  }

  @NonNull
  public static VLocationServiceEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The BindingAdapters in the provided
   * DataBindingComponent are used to handle binding logic. You probably never need to call this
   * method, as DataBinding provides the DataBindingComponent. The default value for the
   * DataBindingComponent is provided through DataBindingUtil.getDefaultComponent().
   *
   * @deprecated This is an auxiliary method that shouldn't be called on your code.
   */
  @Deprecated
  @NonNull
  public static VLocationServiceEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class, and root and attachToRoot go unchanged to
    // the library.
    return ViewDataBinding.<VLocationServiceEnableBinding>inflateInternal(inflater, R.layout.v_location_service_enable, root, attachToRoot, component);
  }

  @NonNull
  public static VLocationServiceEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The BindingAdapters in the provided
   * DataBindingComponent are used to handle binding logic. You probably never need to call this
   * method, as DataBinding provides the DataBindingComponent. The default value for the
   * DataBindingComponent is provided through DataBindingUtil.getDefaultComponent().
   *
   * @deprecated This is an auxiliary method that shouldn't be called on your code.
   */
  @Deprecated
  @NonNull
  public static VLocationServiceEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VLocationServiceEnableBinding>inflateInternal(inflater, R.layout.v_location_service_enable, null, false, component);
  }

  @NonNull
  public static VLocationServiceEnableBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The BindingAdapters in the provided
   * DataBindingComponent are used to handle binding logic. You probably never need to call this
   * method, as DataBinding provides the DataBindingComponent. The default value for the
   * DataBindingComponent is provided through DataBindingUtil.getDefaultComponent().
   *
   * @deprecated This is an auxiliary method that shouldn't be called on your code.
   */
  @Deprecated
  @NonNull
  public static VLocationServiceEnableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from v_location_service_enable; a view from any other layout
    // yields a different binding class and throws ClassCastException.
    return (VLocationServiceEnableBinding)bind(component, view, R.layout.v_location_service_enable);
  }
}
