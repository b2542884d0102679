/*
 * Gives typed access to five views of the f_attributes layout: an add button, the attributes
 * container, the manufacturer row, and the manufacturer's image and name. It declares no bound
 * variables, so callers fill these views directly. Every static inflate and bind overload ends in
 * a ViewDataBinding call keyed by R.layout.f_attributes. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() first.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

/**
 * The view fields are final and set once by the subclass constructor, which takes them from the
 * views it found in the inflated tree.
 */
public abstract class FAttributesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAttribute;

  @NonNull
  public final LinearLayout attributes;

  @NonNull
  public final LinearLayout manufacturer;

  @NonNull
  public final AppCompatImageView manufacturerImage;

  @NonNull
  public final TextView manufacturerName;

  protected FAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAttribute, LinearLayout attributes, LinearLayout manufacturer,
      AppCompatImageView manufacturerImage, TextView manufacturerName) {
    // _localFieldCount is how many observable fields the subclass watches; FAttributesBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttribute = addAttribute;
    this.attributes = attributes;
    this.manufacturer = manufacturer;
    this.manufacturerImage = manufacturerImage;
    this.manufacturerName = manufacturerName;
  }

  @NonNull
  public static FAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which keeps the
    // caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching concrete binding from the layout
    // id.
    return ViewDataBinding.<FAttributesBinding>inflateInternal(inflater, R.layout.f_attributes, root, attachToRoot, component);
  }

  @NonNull
  public static FAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflater ignores the root element's layout
    // params.
    return ViewDataBinding.<FAttributesBinding>inflateInternal(inflater, R.layout.f_attributes, null, false, component);
  }

  public static FAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAttributesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating; the cast assumes the view came from
    // f_attributes.
    return (FAttributesBinding)bind(component, view, R.layout.f_attributes);
  }
}
