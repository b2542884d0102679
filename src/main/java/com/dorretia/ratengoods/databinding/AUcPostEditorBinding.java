/*
 * Declares the typed binding for the post editor layout: final references to the bottom
 * navigation, app bar, content editor, photo and product lists and toolbar, plus the bindable
 * model. Subclasses supply setModel. The static inflate overloads create the views from the
 * a_uc_post_editor layout, and the bind overloads wrap an existing view. The shorter overloads
 * pass DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.post.PostEditorViewModel;
import com.dorretia.ratengoods.content.view.ContentEditText;

public abstract class AUcPostEditorBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView actions;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ContentEditText editor;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected PostEditorViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected AUcPostEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView actions, AppBarLayout appbar, ContentEditText editor,
      RecyclerView photos, RecyclerView products, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.appbar = appbar;
    this.editor = editor;
    this.photos = photos;
    this.products = products;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable PostEditorViewModel model);

  @Nullable
  public PostEditorViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AUcPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AUcPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AUcPostEditorBinding>inflateInternal(inflater, R.layout.a_uc_post_editor, root, attachToRoot, component);
  }

  @NonNull
  public static AUcPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AUcPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<AUcPostEditorBinding>inflateInternal(inflater, R.layout.a_uc_post_editor, null, false, component);
  }

  public static AUcPostEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AUcPostEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made from the a_uc_post_editor layout.
    return (AUcPostEditorBinding)bind(component, view, R.layout.a_uc_post_editor);
  }
}
