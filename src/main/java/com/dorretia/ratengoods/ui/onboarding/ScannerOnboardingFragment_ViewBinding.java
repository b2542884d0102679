/*
 * Connects a ScannerOnboardingFragment's overlay, scanner button and text view after the base
 * onboarding binding has run. All three are required, so a layout lacking any of them fails at
 * bind time, and the overlay and scanner are also type-checked. unbind nulls the three fields and
 * then runs the base unbind; a second call throws because target is already cleared.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;

public class ScannerOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {
  private ScannerOnboardingFragment target;

  @UiThread
  public ScannerOnboardingFragment_ViewBinding(ScannerOnboardingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.onboardingOverlay = Utils.findRequiredViewAsType(source, R.id.onboarding_overlay, "field 'onboardingOverlay'", OnboardingOverlay.class);
    target.scanner = Utils.findRequiredViewAsType(source, R.id.scanner_overlay, "field 'scanner'", ScannerButton.class);
    target.text = Utils.findRequiredView(source, com.dm.sdk.R.id.text, "field 'text'");
  }

  @Override
  public void unbind() {
    ScannerOnboardingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onboardingOverlay = null;
    target.scanner = null;
    target.text = null;

    super.unbind();
  }
}
