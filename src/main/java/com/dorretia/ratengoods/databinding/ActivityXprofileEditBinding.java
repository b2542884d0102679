/*
 * Gives typed access to the views of the activity_xprofile_edit layout and holds one
 * XProfileEditViewModel variable for it. An instance comes from an inflate overload, which builds
 * the view tree, or from bind on a view tree that already exists. Every path ends in
 * ViewDataBinding code keyed by R.layout.activity_xprofile_edit, so the layout and these fields
 * must stay in step. A concrete subclass implements setModel, and getModel reads the protected
 * field back.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel;

public abstract class ActivityXprofileEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText about;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected XProfileEditViewModel mModel;

  /**
   * Each view argument is kept unchanged in its final field. _localFieldCount goes to
   * ViewDataBinding, which tracks that many observed fields for this binding.
   */
  protected ActivityXprofileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText about, ImageView avatar, TextInputEditText city,
      TextInputEditText country, TextInputEditText dateOfBirth, TextInputEditText firstName,
      TextInputEditText lastName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.avatar = avatar;
    this.city = city;
    this.country = country;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.lastName = lastName;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable XProfileEditViewModel model);

  @Nullable
  public XProfileEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityXprofileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that pass none still reach the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXprofileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false the new view takes root's layout
    // params but is not added to it.
    return ViewDataBinding.<ActivityXprofileEditBinding>inflateInternal(inflater, R.layout.activity_xprofile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXprofileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXprofileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityXprofileEditBinding>inflateInternal(inflater, R.layout.activity_xprofile_edit, null, false, component);
  }

  public static ActivityXprofileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXprofileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast succeeds only if view was inflated from
    // activity_xprofile_edit.
    return (ActivityXprofileEditBinding)bind(component, view, R.layout.activity_xprofile_edit);
  }
}
