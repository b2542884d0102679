/*
 * Gives typed access to the views of the fragment_main_manufacturer layout and holds a slot for a
 * ManufacturerViewModel. The static inflate methods build the view tree from that layout, while
 * bind wraps a tree that already exists. Each path hands the layout id to ViewDataBinding. A
 * subclass supplies setModel and writes the model field, which getModel reads back.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel;

/**
 * Abstract because setModel has no body here. The view fields are final and are set once in the
 * constructor, so each keeps pointing to the same view for the binding's lifetime.
 */
public abstract class FragmentMainManufacturerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attributes;

  @NonNull
  public final TextView attributesTitle;

  @NonNull
  public final LinearLayout manufacturerRepresentatives;

  @NonNull
  public final TextView manufacturerRepresentativesTitle;

  @NonNull
  public final TextView note;

  @NonNull
  public final AdaptableNestedScrollView scrollView;

  /**
   * Protected so that the subclass's setModel can write it. It starts as null, and getModel
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected ManufacturerViewModel mModel;

  /**
   * Arguments bind by position. Three views are TextView (attributesTitle,
   * manufacturerRepresentativesTitle and note), so passing them in the wrong order would compile
   * but wire the wrong views.
   */
  protected FragmentMainManufacturerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attributes, TextView attributesTitle,
      LinearLayout manufacturerRepresentatives, TextView manufacturerRepresentativesTitle,
      TextView note, AdaptableNestedScrollView scrollView) {
    // _localFieldCount tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.attributes = attributes;
    this.attributesTitle = attributesTitle;
    this.manufacturerRepresentatives = manufacturerRepresentatives;
    this.manufacturerRepresentativesTitle = manufacturerRepresentativesTitle;
    this.note = note;
    this.scrollView = scrollView;
  }

  public abstract void setModel(@Nullable ManufacturerViewModel model);

  @Nullable
  public ManufacturerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, the root, if any, only supplies layout
    // parameters, and the caller must add the view itself.
    return ViewDataBinding.<FragmentMainManufacturerBinding>inflateInternal(inflater, R.layout.fragment_main_manufacturer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built without parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<FragmentMainManufacturerBinding>inflateInternal(inflater, R.layout.fragment_main_manufacturer, null, false, component);
  }

  public static FragmentMainManufacturerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainManufacturerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated instead of creating new views. It looks the
    // binding up by the manufacturer layout id and casts the result to this type.
    return (FragmentMainManufacturerBinding)bind(component, view, R.layout.fragment_main_manufacturer);
  }
}
