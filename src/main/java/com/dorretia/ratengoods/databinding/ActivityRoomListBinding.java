/*
 * Abstract data-binding class for the activity_room_list layout. It holds final references to six
 * views: the toolbar, the content frame, the list, two placeholder TextViews and the floating add
 * button. It also offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or the static bind with R.layout.activity_room_list, which
 * yields the concrete subclass for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class ActivityRoomListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AdaptableRecyclerView list;

  @NonNull
  public final TextView placeholderEmpty;

  @NonNull
  public final TextView placeholderNothingFound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by a concrete subclass, which passes the views it found in the layout; _localFieldCount
   * tells the parent how many observable fields to track.
   */
  protected ActivityRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, FrameLayout content, AdaptableRecyclerView list,
      TextView placeholderEmpty, TextView placeholderNothingFound, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.content = content;
    this.list = list;
    this.placeholderEmpty = placeholderEmpty;
    this.placeholderNothingFound = placeholderNothingFound;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_room_list.
    return (ActivityRoomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_list,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view itself.
    return (ActivityRoomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_list,
        null, false, component);
  }

  @NonNull
  public static ActivityRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given view.
    return (ActivityRoomListBinding)bind(component, view, R.layout.activity_room_list);
  }
}
