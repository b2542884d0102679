/*
 * Binds SettingsAboutActivity's four link rows and its toolbar to views found under the window's
 * decor view, and drops those references again in unbind. The one-argument constructor passes the
 * decor view as the search root to the two-argument one. That root only contains these views once
 * the content view is set, so binding must follow it. Unbind can run only once.
 */
package com.dorretia.ratengoods.ui.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class SettingsAboutActivity_ViewBinding implements Unbinder {
  private SettingsAboutActivity target;

  @UiThread
  public SettingsAboutActivity_ViewBinding(SettingsAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsAboutActivity_ViewBinding(SettingsAboutActivity target, View source) {
    this.target = target;

    target.mAgreement = Utils.findRequiredView(source, R.id.settings_about_user_agreement, "field 'mAgreement'");
    target.mRules = Utils.findRequiredView(source, R.id.settings_about_user_rules, "field 'mRules'");
    target.mPrivacy = Utils.findRequiredView(source, R.id.settings_about_user_privacy, "field 'mPrivacy'");
    target.mLicense = Utils.findRequiredView(source, R.id.settings_about_user_license, "field 'mLicense'");
    // The toolbar id is resolved through com.onesignal.R rather than the app's own R class. The
    // lookup throws, naming mToolbar, if no such view exists under source.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAboutActivity target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception instead of
    // silently re-clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreement = null;
    target.mRules = null;
    target.mPrivacy = null;
    target.mLicense = null;
    target.mToolbar = null;
  }
}
