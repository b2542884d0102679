/*
 * Declares the abstract binding for the feed header. It keeps the stories list view and a bindable
 * HeaderViewHolder, and its static factories inflate or bind the v_xfeed_header layout and return
 * the runtime's binding for it, cast to this type. Only the list is exposed; the shortcut buttons
 * stay inside the subclass, which wires their clicks to the holder.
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
 * Data-binding base for the v_xfeed_header layout: the head of the feed, with the stories and the
 * shortcuts to the catalog, cards, receipts, cashback, profits, lists, a new post, news, online
 * shopping and promo codes, each calling its method of the HeaderViewHolder.
 */
public abstract class VXfeedHeaderBinding extends ViewDataBinding {
  /**
   * Found by id; the binding itself does not set its adapter or items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stories;

  /**
   * Supplies the click handler for every shortcut; a null holder leaves the buttons without
   * listeners.
   */
  @Bindable
  protected com.dorretia.ratengoods.main.HeaderViewHolder mModel;

  /**
   * The subclass passes 0 local fields, as the holder is not observed.
   */
  protected VXfeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView stories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stories = stories;
  }

  /**
   * Abstract so the subclass can mark the holder dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable com.dorretia.ratengoods.main.HeaderViewHolder model);

  @Nullable
  public com.dorretia.ratengoods.main.HeaderViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static VXfeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXfeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXfeedHeaderBinding>inflateInternal(inflater, R.layout.v_xfeed_header, root, attachToRoot, component);
  }

  @NonNull
  public static VXfeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXfeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VXfeedHeaderBinding>inflateInternal(inflater, R.layout.v_xfeed_header, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static VXfeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXfeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (VXfeedHeaderBinding)bind(component, view, R.layout.v_xfeed_header);
  }
}
