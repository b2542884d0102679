/*
 * Declares typed fields for the list, the scanner button and the toolbar of the a_list layout,
 * plus static methods that inflate or bind it through the data-binding library. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Those
 * variants give the layout id to inflateInternal or ViewDataBinding.bind. Being abstract, the
 * class is instantiated only through a subclass that supplies the views to the protected
 * constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;

public abstract class AListBinding extends ViewDataBinding {
  @NonNull
  public final ListView itemsList;

  @NonNull
  public final FloatingActionButton scanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in argument order; _localFieldCount goes to the superclass unchanged.
   */
  protected AListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView itemsList, FloatingActionButton scanner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.scanner = scanner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AListBinding>inflateInternal(inflater, R.layout.a_list, root, attachToRoot, component);
  }

  @NonNull
  public static AListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned view.
    return ViewDataBinding.<AListBinding>inflateInternal(inflater, R.layout.a_list, null, false, component);
  }

  public static AListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from a_list.
    return (AListBinding)bind(component, view, R.layout.a_list);
  }
}
