/*
 * Declares the abstract binding for a product badge. It keeps the image view and a bindable
 * BadgeViewModel, and its static factories inflate or bind the v_xbadge layout and return the
 * runtime's binding for it, cast to this type. The subclass reads the image and the click handler
 * from the view model each time it rebinds.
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
 * Data-binding base for the v_xbadge layout: a product badge, showing the image that its
 * BadgeViewModel loads and opening the badge's page on a click.
 */
public abstract class VXbadgeBinding extends ViewDataBinding {
  /**
   * Found by id in the layout; the subclass sets its drawable from the view model's image
   * LiveData.
   */
  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel mVm;

  /**
   * The subclass passes 1 local field, the slot it uses to observe the image LiveData.
   */
  protected VXbadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract so the subclass can mark the view model dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel vm);

  @Nullable
  public com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static VXbadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXbadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXbadgeBinding>inflateInternal(inflater, R.layout.v_xbadge, root, attachToRoot, component);
  }

  @NonNull
  public static VXbadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXbadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VXbadgeBinding>inflateInternal(inflater, R.layout.v_xbadge, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static VXbadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXbadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VXbadgeBinding)bind(component, view, R.layout.v_xbadge);
  }
}
