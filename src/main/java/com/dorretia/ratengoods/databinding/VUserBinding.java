/*
 * Declares the binding for the v_user layout and exposes the avatar image, the name and rating
 * text views and the role ChipGroup as public fields. It holds two bindable values: the
 * UserContext being shown and a presenter function that takes a UserContext and returns Unit.
 * Abstract setters store these values, and the getters return the last value stored. Static
 * inflate and bind methods create the binding from that layout or from a view that is already
 * inflated, and the short forms use DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.user.UserContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class VUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ChipGroup userRole;

  /**
   * The user being shown, or null until setUser is called.
   */
  @Bindable
  protected UserContext mUser;

  /**
   * A Kotlin function from UserContext to Unit; from Java it is called through invoke, and its
   * result carries no data.
   */
  @Bindable
  protected Function1<UserContext, Unit> mPresenter;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is how many
   * observable values the subclass watches.
   */
  protected VUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView name, TextView rating, ChipGroup userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.rating = rating;
    this.userRole = userRole;
  }

  public abstract void setUser(@Nullable UserContext user);

  @Nullable
  public UserContext getUser() {
    return mUser;
  }

  public abstract void setPresenter(@Nullable Function1<UserContext, Unit> presenter);

  @Nullable
  public Function1<UserContext, Unit> getPresenter() {
    // Returns null until a presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static VUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static VUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VUserBinding>inflateInternal(inflater, R.layout.v_user, root, attachToRoot, component);
  }

  @NonNull
  public static VUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static VUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<VUserBinding>inflateInternal(inflater, R.layout.v_user, null, false, component);
  }

  public static VUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil instead.
   */
  @Deprecated
  public static VUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated v_user layout.
    return (VUserBinding)bind(component, view, R.layout.v_user);
  }
}
