/*
 * View binding for activity_settings_profile. It wraps a CoordinatorLayout root and eleven child
 * views, with no variables, dirty flags or rebinding. inflate creates the view tree and passes it
 * to bind. bind looks up each required id in a fixed order and throws a NullPointerException
 * naming the first one that is missing. The private constructor runs only when all eleven are
 * found, so every public field of an existing instance is non-null.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class ActivitySettingsProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView server;

  @NonNull
  public final LinearLayout serverLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout userIdLayout;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout versionLayout;

  private ActivitySettingsProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changePassword, @NonNull TextView deleteProfile, @NonNull TextView email,
      @NonNull LinearLayout emailLayout, @NonNull TextView server,
      @NonNull LinearLayout serverLayout, @NonNull Toolbar toolbar, @NonNull TextView userId,
      @NonNull LinearLayout userIdLayout, @NonNull TextView version,
      @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.deleteProfile = deleteProfile;
    this.email = email;
    this.emailLayout = emailLayout;
    this.server = server;
    this.serverLayout = serverLayout;
    this.toolbar = toolbar;
    this.userId = userId;
    this.userIdLayout = userIdLayout;
    this.version = version;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so bind receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_settings_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block works as a single error exit: any break skips the constructor call and
    // lands at the exception after the block.
    missingId: {
      id = R.id.change_password;
      // findChildViewById searches inside rootView; a null result means the id is absent from the
      // inflated tree.
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.delete_profile;
      TextView deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.server;
      TextView server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.server_layout;
      LinearLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up by the same id name that other layouts here also use; only views
      // under this root are searched.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_id_layout;
      LinearLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingsProfileBinding((CoordinatorLayout) rootView, changePassword,
          deleteProfile, email, emailLayout, server, serverLayout, toolbar, userId, userIdLayout,
          version, versionLayout);
    }
    // getResourceName returns the full package:type/entry form; for a missing email view, for
    // example, the name ends in :id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
