/*
 * Declares the binding for the item_bubble_direct_left layout. It exposes the layout's MessageView
 * and holds the ChatEventHolder model, and a subclass applies that model to the views through the
 * abstract setModel. The static inflate methods create one by inflating the layout, and the bind
 * methods attach one to a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
import com.dorretia.ratengoods.ui.chat.ChatActivity;
import com.dorretia.ratengoods.ui.chat.MessageView;

public abstract class ItemBubbleDirectLeftBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps out of the layout, so it always
   * refers to the same MessageView.
   */
  @NonNull
  public final MessageView messageView;

  /**
   * Written by the subclass's setModel and returned as-is by getModel; it is null until a model is
   * set.
   */
  @Bindable
  protected ChatActivity.ChatEventHolder mModel;

  protected ItemBubbleDirectLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setModel(@Nullable ChatActivity.ChatEventHolder model);

  @Nullable
  public ChatActivity.ChatEventHolder getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBubbleDirectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleDirectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleDirectLeftBinding>inflateInternal(inflater, R.layout.item_bubble_direct_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBubbleDirectLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleDirectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleDirectLeftBinding>inflateInternal(inflater, R.layout.item_bubble_direct_left, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view was inflated from item_bubble_direct_left.
   */
  public static ItemBubbleDirectLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBubbleDirectLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBubbleDirectLeftBinding)bind(component, view, R.layout.item_bubble_direct_left);
  }
}
