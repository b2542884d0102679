/*
 * Connects a RegisterOnboardingFragment to its views after the base onboarding binding has run.
 * The drawer frame is looked up as optional, so it may stay null. The auth view is required, and
 * it gets a debounced click listener that calls onAuthClick. unbind clears the drawer field and
 * the listener, then hands back to the base unbind. A second unbind throws because target is
 * already cleared.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class RegisterOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {
  private RegisterOnboardingFragment target;

  private View view7f0a0058;

  @UiThread
  public RegisterOnboardingFragment_ViewBinding(final RegisterOnboardingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.drawer = Utils.findOptionalViewAsType(source, R.id.drawer, "field 'drawer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.auth, "method 'onAuthClick'");
    view7f0a0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOnboardingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;

    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;

    super.unbind();
  }
}
