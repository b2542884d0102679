/*
 * Declares the abstract binding for one field of the profile editor. It keeps the text input view
 * and three bindable variables, and its static factories inflate or bind the v_user_info_edit
 * layout and return the data-binding runtime's binding for it, cast to this type. Setters are
 * abstract so the subclass can mark its dirty flags and schedule a rebind, while the getters only
 * return the stored fields.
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
 * Data-binding base for the v_user_info_edit layout: the field of the profile information editor,
 * with its hint and note, two-way bound to value.
 */
public abstract class VUserInfoEditBinding extends ViewDataBinding {
  /**
   * Input view found by id in the layout; the subclass writes the value's text into it and reads
   * edits back from it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText textInput;

  @Bindable
  protected java.lang.String mHint;

  @Bindable
  protected java.lang.String mNote;

  /**
   * Held as a LiveData rather than a plain string, so the subclass can observe it for changes and
   * write typed text back into it.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.String> mValue;

  /**
   * _localFieldCount is the number of observables the subclass watches; the subclass passes the
   * input view in from its bindings array.
   */
  protected VUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setNote(@Nullable java.lang.String note);

  @Nullable
  public java.lang.String getNote() {
    return mNote;
  }

  public abstract void setValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> value);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.String> getValue() {
    return mValue;
  }

  /**
   * Uses the default binding component; the deprecated overload does the actual inflation.
   */
  @NonNull
  public static VUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VUserInfoEditBinding>inflateInternal(inflater, R.layout.v_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static VUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VUserInfoEditBinding>inflateInternal(inflater, R.layout.v_user_info_edit, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static VUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (VUserInfoEditBinding)bind(component, view, R.layout.v_user_info_edit);
  }
}
