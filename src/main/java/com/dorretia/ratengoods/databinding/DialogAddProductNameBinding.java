package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Binding for the dialog_add_product_name layout: a name field with cancel and ok buttons.
 */
public abstract class DialogAddProductNameBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText dialogAddProductName;

  @NonNull
  public final Button ok;

  /**
   * cancel and ok are both Buttons. Swapping them still compiles and casts, but exchanges the two
   * actions.
   */
  protected DialogAddProductNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, EditText dialogAddProductName, Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogAddProductName = dialogAddProductName;
    this.ok = ok;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static DialogAddProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.dialog_add_product_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one used in bind below.
    return ViewDataBinding.<DialogAddProductNameBinding>inflateInternal(inflater, R.layout.dialog_add_product_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.dialog_add_product_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddProductNameBinding>inflateInternal(inflater, R.layout.dialog_add_product_name, null, false, component);
  }

  /**
   * The view must be the root of this layout. Uses the default binding component.
   */
  public static DialogAddProductNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAddProductNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to create. The cast assumes it yields this
    // type.
    return (DialogAddProductNameBinding)bind(component, view, R.layout.dialog_add_product_name);
  }
}
