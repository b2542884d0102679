/*
 * Gives typed access to the views of activity_xafter_registration and the static ways to obtain
 * that access. The inflate overloads create the tree from the layout resource, optionally under a
 * parent. The bind overloads wrap a tree that was already inflated. Every overload without a
 * component argument inserts DataBindingUtil's default component and calls the deprecated overload
 * beside it, so only the deprecated overloads name the layout id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the activity_xafter_registration layout: the steps after sign-up in a
 * navigation host, with the step indicator and the previous and next buttons.
 */
public abstract class ActivityXafterRegistrationBinding extends ViewDataBinding {
  /**
   * The binding keeps only this container, not the fragments placed in it.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView authNavHost;

  @NonNull
  public final com.dorretia.ratengoods.ui.main.views.DotIndicator indicator;

  @NonNull
  public final com.google.android.material.button.MaterialButton next;

  @NonNull
  public final com.google.android.material.button.MaterialButton prev;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Called by the concrete subclass with views it found by id; the fields cannot be reassigned
   * afterwards.
   */
  protected ActivityXafterRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView authNavHost,
      com.dorretia.ratengoods.ui.main.views.DotIndicator indicator,
      com.google.android.material.button.MaterialButton next,
      com.google.android.material.button.MaterialButton prev,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authNavHost = authNavHost;
    this.indicator = indicator;
    this.next = next;
    this.prev = prev;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityXafterRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form for callers without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXafterRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root at once; with false, root only informs the layout
    // parameters, and the caller adds the view later.
    return ViewDataBinding.<ActivityXafterRegistrationBinding>inflateInternal(inflater, R.layout.activity_xafter_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXafterRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXafterRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so an activity can take the result and set getRoot() as its content.
    return ViewDataBinding.<ActivityXafterRegistrationBinding>inflateInternal(inflater, R.layout.activity_xafter_registration, null, false, component);
  }

  public static ActivityXafterRegistrationBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate short forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXafterRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_xafter_registration.
    return (ActivityXafterRegistrationBinding)bind(component, view, R.layout.activity_xafter_registration);
  }
}
