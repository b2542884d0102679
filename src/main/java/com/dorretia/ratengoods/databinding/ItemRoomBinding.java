/*
 * Holds the views of a chat room list row and a RoomViewModel slot, and offers static ways to
 * obtain the binding. The inflate variants inflate R.layout.item_room, either into a parent or
 * detached, and bind wraps a view that already exists. The variants without a component pass
 * DataBindingUtil's default component. A subclass implements setModel, and getModel returns the
 * value stored in mModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.chat.rooms.RoomViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class ItemRoomBinding extends ViewDataBinding {
  public final FrameLayout avatar;

  public final Chip counter;

  public final VectorCompatTextView name;

  public final TextView preview;

  public final ImageView sound;

  public final VectorCompatTextView time;

  /**
   * Null until a subclass's setModel stores a model here; getModel simply returns this field.
   */
  @Bindable
  protected RoomViewModel mModel;

  /**
   * The subclass passes these views in after mapping the layout, and they are kept as final
   * fields.
   */
  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatar, Chip counter, VectorCompatTextView name, TextView preview,
      ImageView sound, VectorCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.counter = counter;
    this.name = name;
    this.preview = preview;
    this.sound = sound;
    this.time = time;
  }

  public abstract void setModel(RoomViewModel model);

  public RoomViewModel getModel() {
    return mModel;
  }

  public static ItemRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  public static ItemRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the row is not attached anywhere.
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  public static ItemRoomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding bind(View view, Object component) {
    // Looks up the binding for item_room on the given view and casts the result to this type.
    return (ItemRoomBinding)bind(component, view, R.layout.item_room);
  }
}
