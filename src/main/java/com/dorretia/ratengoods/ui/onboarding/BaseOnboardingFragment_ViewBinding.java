/*
 * Binds the onboarding overlay from a fragment's layout into the fragment's field and clears it
 * again on unbind. The bindings below extend it: they call this constructor first and this unbind
 * last.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class BaseOnboardingFragment_ViewBinding implements Unbinder {

    private BaseOnboardingFragment target;

    @UiThread
    public BaseOnboardingFragment_ViewBinding(BaseOnboardingFragment target, View source) {
        this.target = target;

        // The lookup is optional, so a layout without this id leaves the field null instead of
        // failing.
        target.onboardingOverlay = Utils.findOptionalViewAsType(source, R.id.onboarding_overlay,
                "field 'onboardingOverlay'", OnboardingOverlay.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseOnboardingFragment target = this.target;
        // Because the first unbind nulls target, a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.onboardingOverlay = null;
    }
}
