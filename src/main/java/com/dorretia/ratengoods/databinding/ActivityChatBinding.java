/*
 * Base type that exposes each view of the chat layout as a public final field, and creates
 * bindings for that layout. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads inflate
 * R.layout.activity_chat through inflateInternal, which builds the generated binding for that
 * layout and returns it. bind works the same way on an existing view instead of inflating. The
 * fields are set once in the constructor, so a binding always refers to the views of the tree it
 * was built from.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the activity_chat layout: the chat screen with its toolbar header,
 * the search results bar, the message list, the invitation panel and the message field.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton accept;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final com.google.android.material.button.MaterialButton decline;

  @NonNull
  public final android.widget.LinearLayout joinPanel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText message;

  @NonNull
  public final android.widget.LinearLayout messageField;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView presence;

  @NonNull
  public final android.widget.LinearLayout searchResults;

  @NonNull
  public final android.widget.ImageButton searchResultsNewer;

  @NonNull
  public final android.widget.ImageButton searchResultsOlder;

  @NonNull
  public final android.widget.TextView searchResultsText;

  @NonNull
  public final android.widget.ImageButton send;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout user;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * stored in the field of the same position; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton accept,
      android.widget.ImageView avatar,
      com.google.android.material.button.MaterialButton decline,
      android.widget.LinearLayout joinPanel,
      androidx.recyclerview.widget.RecyclerView list,
      com.google.android.material.textfield.TextInputEditText message,
      android.widget.LinearLayout messageField,
      android.widget.TextView name,
      android.widget.TextView presence,
      android.widget.LinearLayout searchResults,
      android.widget.ImageButton searchResultsNewer,
      android.widget.ImageButton searchResultsOlder,
      android.widget.TextView searchResultsText,
      android.widget.ImageButton send,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.avatar = avatar;
    this.decline = decline;
    this.joinPanel = joinPanel;
    this.list = list;
    this.message = message;
    this.messageField = messageField;
    this.name = name;
    this.presence = presence;
    this.searchResults = searchResults;
    this.searchResultsNewer = searchResultsNewer;
    this.searchResultsOlder = searchResultsOlder;
    this.searchResultsText = searchResultsText;
    this.send = send;
    this.toolbar = toolbar;
    this.user = user;
  }

  /**
   * The root is used as the parent for layout params, and the inflated tree is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to activity_chat whatever
    // component is passed.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the result's root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_chat layout; the default component is used.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for activity_chat on this view, and the cast narrows
    // the result to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
