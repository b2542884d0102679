/*
 * Declares the binding for the a_post_editor layout. It holds non-null references to a bottom
 * navigation view, an app bar, two recycler views and a toolbar, plus a bindable
 * PostEditorViewModel field. The static inflate overloads forward to inflateInternal with the
 * default binding component, and bind attaches to a view that is already inflated. Applying the
 * model is left to the subclass through setModel.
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

@SuppressWarnings("unused")
public abstract class APostEditorBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView actions;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setModel; getModel returns null until a model has been set.
   */
  @Bindable
  protected PostEditorViewModel mModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields this binding can
   * track.
   */
  protected APostEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView actions, AppBarLayout appbar, RecyclerView photos,
      RecyclerView products, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.appbar = appbar;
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
  public static APostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component; root and attachToRoot
    // mean what they mean for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static APostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APostEditorBinding>inflateInternal(inflater, R.layout.a_post_editor, root, attachToRoot, component);
  }

  @NonNull
  public static APostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static APostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<APostEditorBinding>inflateInternal(inflater, R.layout.a_post_editor, null, false, component);
  }

  public static APostEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APostEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (APostEditorBinding)bind(component, view, R.layout.a_post_editor);
  }
}
