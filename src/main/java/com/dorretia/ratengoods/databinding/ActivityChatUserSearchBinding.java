/*
 * Abstract data-binding base for the chat user search screen, exposing a swipe-refresh container,
 * its list, two placeholder texts for the empty and nothing-found states, and a toolbar.
 * ActivityChatUserSearchBindingImpl extends it and fills these fields from its bindings array in
 * constructor order. The public inflate and bind forms add DataBindingUtil's default component and
 * forward to deprecated Object-typed forms, which reach ViewDataBinding with the
 * activity_chat_user_search layout id and cast the result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

@SuppressWarnings("PMD")
public abstract class ActivityChatUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView items;

  /**
   * Two separate placeholder views let each state be shown or hidden on its own without reusing
   * one TextView for both.
   */
  @NonNull
  public final TextView placeholderEmpty;

  @NonNull
  public final TextView placeholderNothingFound;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two placeholder TextView parameters are adjacent and share a type, so the subclass must
   * pass them in this order, with empty first and nothing-found second, or they would be swapped
   * silently.
   */
  protected ActivityChatUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdaptableRecyclerView items, TextView placeholderEmpty,
      TextView placeholderNothingFound, SwipeRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.placeholderEmpty = placeholderEmpty;
    this.placeholderNothingFound = placeholderNothingFound;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChatUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat_user_search and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityChatUserSearchBinding>inflateInternal(inflater, R.layout.activity_chat_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityChatUserSearchBinding>inflateInternal(inflater, R.layout.activity_chat_user_search, null, false, component);
  }

  public static ActivityChatUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChatUserSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view tree to come from activity_chat_user_search.
    return (ActivityChatUserSearchBinding)bind(component, view, R.layout.activity_chat_user_search);
  }
}
