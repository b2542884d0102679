/*
 * Binds SettingsPasswordActivity's new-password field and toolbar to views under the window's
 * decor view, and nulls both on unbind. The binding adds no listeners. Unbind may run only once.
 */
package com.dorretia.ratengoods.ui.settings;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class SettingsPasswordActivity_ViewBinding implements Unbinder {
  private SettingsPasswordActivity target;

  @UiThread
  public SettingsPasswordActivity_ViewBinding(SettingsPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsPasswordActivity_ViewBinding(SettingsPasswordActivity target, View source) {
    this.target = target;

    // The password input is cast to EditText and gets no listener from this binding.
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.settings_password_new, "field 'mNewPassword'", EditText.class);
    // The toolbar id is resolved through com.onesignal.R rather than the app's R class.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewPassword = null;
    target.mToolbar = null;
  }
}
