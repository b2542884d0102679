/*
 * Connects an AuthActivity to its fragment container. The constructor finds auth_container under
 * the source view, failing if it is absent, and stores it in mFragmentContainer. unbind clears
 * that field and the binding's target, so a second unbind throws.
 */
package com.dorretia.ratengoods.ui.auth.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    this.target = target;

    target.mFragmentContainer = Utils.findRequiredView(source, R.id.auth_container, "field 'mFragmentContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;
  }
}
