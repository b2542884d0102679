package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;

/**
 * Binding for v_location_access_request. Instances come only through inflate or bind, which return
 * the layout's concrete subclass, and the two view fields are set once in the constructor.
 */
public abstract class VLocationAccessRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton locationAccessAction;

  @NonNull
  public final AdaptableNestedScrollView locationAccessDialog;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass here
   * passes 0.
   */
  protected VLocationAccessRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton locationAccessAction,
      AdaptableNestedScrollView locationAccessDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationAccessAction = locationAccessAction;
    this.locationAccessDialog = locationAccessDialog;
  }

  @NonNull
  public static VLocationAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless it was set through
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
  public static VLocationAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete class the library builds, and the library honours root
    // and attachToRoot as given.
    return ViewDataBinding.<VLocationAccessRequestBinding>inflateInternal(inflater, R.layout.v_location_access_request, root, attachToRoot, component);
  }

  @NonNull
  public static VLocationAccessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent, so no parent layout params are applied to the root.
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
  public static VLocationAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VLocationAccessRequestBinding>inflateInternal(inflater, R.layout.v_location_access_request, null, false, component);
  }

  @NonNull
  public static VLocationAccessRequestBinding bind(@NonNull View view) {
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
  public static VLocationAccessRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast only holds for a view inflated from v_location_access_request; a view from another
    // layout gets a different binding class and throws ClassCastException.
    return (VLocationAccessRequestBinding)bind(component, view, R.layout.v_location_access_request);
  }
}
