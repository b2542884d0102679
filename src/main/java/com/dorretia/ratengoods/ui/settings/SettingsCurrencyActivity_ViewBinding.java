/*
 * Binds SettingsCurrencyActivity's currency list container and toolbar to views under the window's
 * decor view, and nulls them on unbind. A second unbind throws, because target is cleared on the
 * first one.
 */
package com.dorretia.ratengoods.ui.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class SettingsCurrencyActivity_ViewBinding implements Unbinder {
  private SettingsCurrencyActivity target;

  @UiThread
  public SettingsCurrencyActivity_ViewBinding(SettingsCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsCurrencyActivity_ViewBinding(SettingsCurrencyActivity target, View source) {
    this.target = target;

    // mCurrenciesList is only looked up as a LinearLayout. No listener is attached here.
    target.mCurrenciesList = Utils.findRequiredViewAsType(source, R.id.settings_currencies_list, "field 'mCurrenciesList'", LinearLayout.class);
    // The toolbar id is taken from com.onesignal.R rather than the app's R. A missing view throws,
    // naming mToolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCurrencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrenciesList = null;
    target.mToolbar = null;
  }
}
