/*
 * Data-binding base for a row of four ImageView social-contact icons, with one bindable
 * NavigationViewModel. The abstract setModel lets the concrete binding store the model and
 * schedule the rebind that wires the icons' clicks. getModel returns the stored field. Every
 * factory delegates to ViewDataBinding with this layout's id and falls back to the default
 * component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.navigation.NavigationViewModel;

public abstract class VSocialContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navFacebook;

  @NonNull
  public final ImageView navInstagram;

  @NonNull
  public final ImageView navTelegram;

  @NonNull
  public final ImageView navVk;

  /**
   * Written by setModel. When it is null, the concrete binding leaves the icons with no click
   * listener.
   */
  @Bindable
  protected NavigationViewModel mModel;

  protected VSocialContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navFacebook, ImageView navInstagram, ImageView navTelegram, ImageView navVk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navFacebook = navFacebook;
    this.navInstagram = navInstagram;
    this.navTelegram = navTelegram;
    this.navVk = navVk;
  }

  /**
   * Implementations must write mModel and request a rebind, because getModel and the listener
   * wiring read it.
   */
  public abstract void setModel(@Nullable NavigationViewModel model);

  @Nullable
  public NavigationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VSocialContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSocialContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached view.
    return ViewDataBinding.<VSocialContactsBinding>inflateInternal(inflater, R.layout.v_social_contacts, null, false, component);
  }

  @NonNull
  public static VSocialContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSocialContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VSocialContactsBinding>inflateInternal(inflater, R.layout.v_social_contacts, root, attachToRoot, component);
  }

  /**
   * The framework casts the result to this type; a view not inflated from this layout fails here.
   */
  public static VSocialContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VSocialContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VSocialContactsBinding)bind(component, view, R.layout.v_social_contacts);
  }
}
