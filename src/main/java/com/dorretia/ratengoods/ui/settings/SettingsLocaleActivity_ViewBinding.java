/*
 * Binds SettingsLocaleActivity's three language radio buttons and its toolbar to views under the
 * window's decor view, and nulls them on unbind. There are no listeners, so unbind only clears
 * fields. It can run once; a repeat call throws.
 */
package com.dorretia.ratengoods.ui.settings;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class SettingsLocaleActivity_ViewBinding implements Unbinder {
  private SettingsLocaleActivity target;

  @UiThread
  public SettingsLocaleActivity_ViewBinding(SettingsLocaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsLocaleActivity_ViewBinding(SettingsLocaleActivity target, View source) {
    this.target = target;

    // The default, English and Russian options are each looked up and cast to RadioButton. A view
    // with one of these ids but a different type makes the cast step throw.
    target.mDefault = Utils.findRequiredViewAsType(source, R.id.settings_locale_default, "field 'mDefault'", RadioButton.class);
    target.mEnglish = Utils.findRequiredViewAsType(source, R.id.settings_locale_en, "field 'mEnglish'", RadioButton.class);
    target.mRussian = Utils.findRequiredViewAsType(source, R.id.settings_locale_ru, "field 'mRussian'", RadioButton.class);
    // The toolbar id comes from com.onesignal.R, matching the other settings screens.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsLocaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefault = null;
    target.mEnglish = null;
    target.mRussian = null;
    target.mToolbar = null;
  }
}
