/*
 * Declares the typed fields for the a_cart_manual_input layout, cancel and ok buttons, plus a
 * bindable MutableLiveData that holds the text of the layout's input field. setData is abstract,
 * so ACartManualInputBindingImpl registers the LiveData for observation and triggers a rebind.
 * getData only returns the stored reference. The static inflate and bind methods go through
 * ViewDataBinding, with the default component unless one is passed.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public abstract class ACartManualInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton ok;

  /**
   * Written by setData in the subclass. It is read when text is bound into the field and when the
   * user's edits are copied back.
   */
  @Bindable
  protected MutableLiveData<CharSequence> mData;

  protected ACartManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, MaterialButton ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
  }

  /**
   * Passing null makes the next rebind write null text into the field, because executeBindings
   * then has no value to read.
   */
  public abstract void setData(@Nullable MutableLiveData<CharSequence> data);

  @Nullable
  public MutableLiveData<CharSequence> getData() {
    return mData;
  }

  @NonNull
  public static ACartManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACartManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, so the result is the concrete subclass
    // registered for a_cart_manual_input.
    return ViewDataBinding.<ACartManualInputBinding>inflateInternal(inflater, R.layout.a_cart_manual_input, root, attachToRoot, component);
  }

  @NonNull
  public static ACartManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACartManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ACartManualInputBinding>inflateInternal(inflater, R.layout.a_cart_manual_input, null, false, component);
  }

  public static ACartManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ACartManualInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ACartManualInputBinding)bind(component, view, R.layout.a_cart_manual_input);
  }
}
