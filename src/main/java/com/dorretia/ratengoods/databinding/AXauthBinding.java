/*
 * Wraps the a_xauth layout for data binding and exposes its toolbar as a final field. Each inflate
 * overload passes the layout id to ViewDataBinding.inflateInternal, and each bind overload
 * attaches to a view already built from that layout. The one-argument forms only add
 * DataBindingUtil's default component.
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

import com.dorretia.ratengoods.R;

public abstract class AXauthBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a concrete subclass can call this protected constructor, and the toolbar has to be
   * located in _root beforehand, because the final field is assigned only here.
   */
  protected AXauthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AXauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AXauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AXauthBinding>inflateInternal(inflater, R.layout.a_xauth, root, attachToRoot, component);
  }

  @NonNull
  public static AXauthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is unattached, and the layout params in its XML are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AXauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AXauthBinding>inflateInternal(inflater, R.layout.a_xauth, null, false, component);
  }

  public static AXauthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AXauthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from a_xauth; the cast relies on the library returning a
    // binding for that layout id.
    return (AXauthBinding)bind(component, view, R.layout.a_xauth);
  }
}
