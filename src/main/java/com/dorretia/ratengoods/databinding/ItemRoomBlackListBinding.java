/*
 * Abstract data-binding base for the blacklisted room item layout. It holds the avatar,
 * description, name and userRole views plus a bindable BlacklistedRoomHolder model, and leaves
 * setModel to a concrete subclass. Its inflate and bind factories all resolve to ViewDataBinding
 * calls on R.layout.item_room_black_list, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.chat.settings.ChatSettingsBlackListFragment;

public abstract class ItemRoomBlackListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ChipGroup userRole;

  /**
   * The subclass's setModel writes this field, and getModel returns it unchanged, possibly null.
   */
  @Bindable
  protected ChatSettingsBlackListFragment.BlacklistedRoomHolder mModel;

  protected ItemRoomBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatar, TextView description, TextView name, ChipGroup userRole) {
    // _localFieldCount is the number of observed fields the subclass tracks, and it sizes the base
    // class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.description = description;
    this.name = name;
    this.userRole = userRole;
  }

  public abstract void setModel(
      @Nullable ChatSettingsBlackListFragment.BlacklistedRoomHolder model);

  @Nullable
  public ChatSettingsBlackListFragment.BlacklistedRoomHolder getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRoomBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view stands alone until a
    // caller adds it somewhere.
    return (ItemRoomBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_black_list, null, false, component);
  }

  @NonNull
  public static ItemRoomBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_room_black_list instead of inflating a new one.
    return (ItemRoomBlackListBinding)bind(component, view, R.layout.item_room_black_list);
  }
}
