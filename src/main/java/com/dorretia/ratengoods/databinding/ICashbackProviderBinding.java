/*
 * Declares the data binding for the cashback provider layout: it holds the image and title views
 * and two bindable variables, a CashbackProvider model and a CashbackActivityBindings object, and
 * leaves both setters to a concrete subclass. Static inflate and bind methods create the binding
 * for R.layout.i_cashback_provider through the data binding library, using the default component
 * when the caller gives none.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.cashback.CashbackActivityBindings;
import com.dorretia.ratengoods.ui.cashback.CashbackProvider;

public abstract class ICashbackProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected CashbackProvider mModel;

  @Bindable
  protected CashbackActivityBindings mBindings;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass uses.
   */
  protected ICashbackProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * The concrete subclass stores the value in mModel and schedules a rebind.
   */
  public abstract void setModel(@Nullable CashbackProvider model);

  @Nullable
  public CashbackProvider getModel() {
    return mModel;
  }

  @Nullable
  public CashbackActivityBindings getBindings() {
    return mBindings;
  }

  public abstract void setBindings(@Nullable CashbackActivityBindings bindings);

  @NonNull
  public static ICashbackProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ICashbackProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ICashbackProviderBinding)ViewDataBinding.<ICashbackProviderBinding>inflateInternal(inflater, R.layout.i_cashback_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ICashbackProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ICashbackProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return (ICashbackProviderBinding)ViewDataBinding.<ICashbackProviderBinding>inflateInternal(inflater, R.layout.i_cashback_provider, null, false, component);
  }

  public static ICashbackProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ICashbackProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast result to be a binding of this type.
    return (ICashbackProviderBinding)bind(component, view, R.layout.i_cashback_provider);
  }
}
