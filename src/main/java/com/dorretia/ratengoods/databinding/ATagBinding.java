/*
 * Gives typed access to the app bar, the page container and the toolbar of the a_tag layout, all
 * stored once in final fields. Instances come from the static inflate overloads, which inflate
 * R.layout.a_tag, or from bind on a view already inflated from it. Overloads without a component
 * argument delegate with DataBindingUtil's default component. No bindable variables are declared,
 * so the binding carries no data of its own.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;

public abstract class ATagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout tagPage;

  @NonNull
  public final Toolbar toolbar;

  protected ATagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout fragContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // The argument named fragContainer is stored as tagPage, so callers reach that container only
    // through the tagPage field.
    this.tagPage = fragContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ATagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also supplies the
    // root view's layout params.
    return ViewDataBinding.<ATagBinding>inflateInternal(inflater, R.layout.a_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ATagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here because the root is null and attachToRoot is false, so the caller
    // must place the returned view.
    return ViewDataBinding.<ATagBinding>inflateInternal(inflater, R.layout.a_tag, null, false, component);
  }

  public static ATagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ATagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from a_tag.
    return (ATagBinding)bind(component, view, R.layout.a_tag);
  }
}
