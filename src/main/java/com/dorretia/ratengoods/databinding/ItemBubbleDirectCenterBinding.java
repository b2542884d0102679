/*
 * Declares the binding for the centered chat bubble layout. It holds a bindable ChatEventHolder
 * that subclasses apply in setModel, and it exposes no view fields. The inflate and bind overloads
 * follow one pattern: the short forms add DataBindingUtil's default component and delegate to the
 * forms that pass the item_bubble_direct_center layout id to ViewDataBinding.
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
import com.dorretia.ratengoods.ui.chat.ChatActivity.ChatEventHolder;

public abstract class ItemBubbleDirectCenterBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel. getModel returns it, and it is null until a model is set.
   */
  @Bindable
  protected ChatEventHolder mModel;

  /**
   * _localFieldCount is the number of observer slots the subclass uses.
   */
  protected ItemBubbleDirectCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ChatEventHolder model);

  @Nullable
  public ChatEventHolder getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBubbleDirectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bubble_direct_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBubbleDirectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBubbleDirectCenterBinding>inflateInternal(inflater, R.layout.item_bubble_direct_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBubbleDirectCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bubble_direct_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBubbleDirectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemBubbleDirectCenterBinding>inflateInternal(inflater, R.layout.item_bubble_direct_center, null, false, component);
  }

  public static ItemBubbleDirectCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBubbleDirectCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the item_bubble_direct_center layout.
    return (ItemBubbleDirectCenterBinding)bind(component, view, R.layout.item_bubble_direct_center);
  }
}
