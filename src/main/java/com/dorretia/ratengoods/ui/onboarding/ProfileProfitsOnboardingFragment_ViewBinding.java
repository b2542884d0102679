/*
 * Binds the profile-profits onboarding fragment's card copy, text and value view. Taps on the card
 * copy go through a debouncing listener to onProfitsClick. Unbind nulls those fields, removes the
 * listener and lets the parent clear the overlay, which the fragment treats as possibly null.
 * Required lookups here fail at bind time if an id is missing.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ProfileProfitsOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {

    private ProfileProfitsOnboardingFragment target;

    /**
     * Kept so the listener can be removed after target.profits has been nulled.
     */
    private View profitsView;

    @UiThread
    public ProfileProfitsOnboardingFragment_ViewBinding(final ProfileProfitsOnboardingFragment target, final View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.profitsCard_overlay,
                "field 'profits' and method 'onProfitsClick'");
        target.profits = view;
        profitsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onProfitsClick();
            }
        });
        
        target.text = Utils.findRequiredView(source, com.dm.sdk.R.id.text, "field 'text'");
        // Checked as a TextView, because the fragment writes the profits count into it with
        // setText.
        target.profitsValue = Utils.findRequiredViewAsType(source, R.id.profitsValue, "field 'profitsValue'", TextView.class);
    }

    @Override
    public void unbind() {
        final ProfileProfitsOnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so a second unbind throws at the check above.
        this.target = null;

        target.profits = null;
        target.text = null;
        target.profitsValue = null;

        profitsView.setOnClickListener(null);
        profitsView = null;

        super.unbind();
    }

}
