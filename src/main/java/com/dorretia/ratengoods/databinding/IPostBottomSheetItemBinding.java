/*
 * Abstract typed binding for the i_post_bottom_sheet_item layout with two bound variables: the
 * row's item, a PostBottomSheetItem, and the handler object, a PostBottomSheetBindings. Every
 * static inflate or bind overload ends in the same layout id. When no component is passed,
 * DataBindingUtil's default component is used. The subclass supplies setModel and setBindings,
 * which write mModel and mBindings so the getters return them.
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
import com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetBindings;
import com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetItem;

public abstract class IPostBottomSheetItemBinding extends ViewDataBinding {
  /**
   * Item shown by the row; the subclass reads it when binding text and icon and again when a click
   * happens.
   */
  @Bindable
  protected PostBottomSheetItem mModel;

  /**
   * Handler that receives row clicks; it is read at click time, not at bind time.
   */
  @Bindable
  protected PostBottomSheetBindings mBindings;

  protected IPostBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PostBottomSheetItem model);

  @Nullable
  public PostBottomSheetItem getModel() {
    return mModel;
  }

  public abstract void setBindings(@Nullable PostBottomSheetBindings bindings);

  @Nullable
  public PostBottomSheetBindings getBindings() {
    return mBindings;
  }

  @NonNull
  public static IPostBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPostBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IPostBottomSheetItemBinding>inflateInternal(inflater, R.layout.i_post_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static IPostBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPostBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IPostBottomSheetItemBinding>inflateInternal(inflater, R.layout.i_post_bottom_sheet_item, null, false, component);
  }

  public static IPostBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPostBottomSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (IPostBottomSheetItemBinding)bind(component, view, R.layout.i_post_bottom_sheet_item);
  }
}
