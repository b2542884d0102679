/*
 * Gives typed access to the views of the a_cashback layout through the data binding library: an
 * app bar, a recycler list, a phone text field with its input layout, and a toolbar. Callers get
 * an instance from the inflate or bind factories, which end in ViewDataBinding's inflateInternal
 * or bind with the a_cashback layout id. The class is abstract, so the object returned is a
 * subclass that fills these final fields through the protected constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;

public abstract class ACashbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Hands the binding component, root view and count of observed fields to ViewDataBinding, then
   * stores the views the subclass found in the inflated layout.
   */
  protected ACashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView items, TextInputEditText phoneEdit,
      TextInputLayout phoneInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.items = items;
    this.phoneEdit = phoneEdit;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ACashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ACashbackBinding>inflateInternal(inflater, R.layout.a_cashback, root, attachToRoot, component);
  }

  @NonNull
  public static ACashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ACashbackBinding>inflateInternal(inflater, R.layout.a_cashback, null, false, component);
  }

  public static ACashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ACashbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an a_cashback layout, since that is the layout
    // id passed to the library.
    return (ACashbackBinding)bind(component, view, R.layout.a_cashback);
  }
}
