/*
 * Wraps an inflated a_settings_password layout with typed references to the new-password field,
 * the update button and the toolbar. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the three children in order and either returns a binding or throws,
 * naming the first missing id. The root is cast to LinearLayout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class ASettingsPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText settingsPasswordNew;

  @NonNull
  public final MaterialButton settingsPasswordUpdate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are built only from bind, once every child view is known to be present.
   */
  private ASettingsPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText settingsPasswordNew, @NonNull MaterialButton settingsPasswordUpdate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingsPasswordNew = settingsPasswordNew;
    this.settingsPasswordUpdate = settingsPasswordUpdate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's size comes from the layout alone until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here, and attaching happens below. attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.a_settings_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASettingsPasswordBinding bind(@NonNull View rootView) {
    // Resolves each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so when the text field and later views are all absent, this id is the one
      // reported.
      id = R.id.settings_password_new;
      EditText settingsPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordNew == null) {
        break missingId;
      }

      id = R.id.settings_password_update;
      // The lookup is generic, so a view with this id but another type fails with
      // ClassCastException at this assignment rather than returning null.
      MaterialButton settingsPasswordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ASettingsPasswordBinding((LinearLayout) rootView, settingsPasswordNew,
          settingsPasswordUpdate, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first view not found, for example
    // com.dorretia.ratengoods:id/settings_password_update.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
