/*
 * Binds SettingsUrlsActivity's group of configured addresses, its address input and its apply
 * button, and routes apply taps to onApplyClick. The apply view is also kept here so unbind can
 * detach its listener after clearing the activity's fields. The screen has no toolbar binding,
 * unlike the other settings screens. Unbind runs once; a repeat throws.
 */
package com.dorretia.ratengoods.ui.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class SettingsUrlsActivity_ViewBinding implements Unbinder {
  private SettingsUrlsActivity target;

  private View viewApply;

  @UiThread
  public SettingsUrlsActivity_ViewBinding(SettingsUrlsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsUrlsActivity_ViewBinding(final SettingsUrlsActivity target, View source) {
    this.target = target;

    View view;
    target.configuredUrls = Utils.findRequiredViewAsType(source, R.id.configured_urls, "field 'configuredUrls'", RadioGroup.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // The apply view both fills a field and gets a listener, so it is found once and then cast to
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onApplyClick'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", ImageButton.class);
    viewApply = view;
    // The debouncing listener ignores repeat taps on any debounced view until its posted reset
    // runs, so a fast double tap applies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onApplyClick takes no arguments, so the tapped view is dropped here.
        target.onApplyClick(
                      );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsUrlsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.configuredUrls = null;
    target.address = null;
    target.apply = null;

    // Detaching the listener removes the last reference the button holds to target through the
    // anonymous class.
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
