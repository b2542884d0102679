/*
 * Gives typed access to the v_info_partner layout's six FixedHeightImageView fields. The layout
 * has no bindable variables, so this binding observes no data. The static inflate and bind
 * overloads pass this layout to ViewDataBinding and cast the result.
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

abstract public class VInfoPartnerBinding extends ViewDataBinding {
  @NonNull
  public final com.dorretia.ratengoods.ui.main.views.FixedHeightImageView ad;
  @NonNull
  public final com.dorretia.ratengoods.ui.main.views.FixedHeightImageView brandquad;
  @NonNull
  public final com.dorretia.ratengoods.ui.main.views.FixedHeightImageView bs1;
  @NonNull
  public final com.dorretia.ratengoods.ui.main.views.FixedHeightImageView gs1;
  @NonNull
  public final com.dorretia.ratengoods.ui.main.views.FixedHeightImageView korus;
  @NonNull
  public final com.dorretia.ratengoods.ui.main.views.FixedHeightImageView pricer;
  /**
   * The six views arrive from the array a subclass maps from the layout. _localFieldCount sizes
   * the base class's slots for observed fields.
   */
  protected VInfoPartnerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount
        , com.dorretia.ratengoods.ui.main.views.FixedHeightImageView ad
        , com.dorretia.ratengoods.ui.main.views.FixedHeightImageView brandquad
        , com.dorretia.ratengoods.ui.main.views.FixedHeightImageView bs1
        , com.dorretia.ratengoods.ui.main.views.FixedHeightImageView gs1
        , com.dorretia.ratengoods.ui.main.views.FixedHeightImageView korus
        , com.dorretia.ratengoods.ui.main.views.FixedHeightImageView pricer
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.brandquad = brandquad;
    this.bs1 = bs1;
    this.gs1 = gs1;
    this.korus = korus;
    this.pricer = pricer;
  }

  @NonNull
  public static VInfoPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VInfoPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VInfoPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return (VInfoPartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_info_partner, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static VInfoPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a view
    // tree itself.
    return (VInfoPartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_info_partner, null, false, component);
  }
  public static VInfoPartnerBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VInfoPartnerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated v_info_partner layout, so the cast
    // matches.
    return (VInfoPartnerBinding)bind(component, view, R.layout.v_info_partner);
  }
}
