/*
 * Binds the profits onboarding fragment's description and wires taps on the profits view, through
 * a debouncing listener, to onProfitsClick. The clicked view is not stored in any fragment field;
 * only this binding keeps it, so that unbind can remove the listener. Unbind then lets the parent
 * clear the overlay. Both lookups are required, so missing ids fail during binding.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ProfitsOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {

    private ProfitsOnboardingFragment target;

    private View profitsView;

    @UiThread
    public ProfitsOnboardingFragment_ViewBinding(final ProfitsOnboardingFragment target, final View source) {
        super(target, source);

        this.target = target;

        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        
        // The view is needed only for its click handler, so nothing is assigned to the fragment.
        View view = Utils.findRequiredView(source, R.id.profits, "method 'onProfitsClick'");
        profitsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onProfitsClick();
            }
        });
    }

    @Override
    public void unbind() {
        final ProfitsOnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a repeat unbind throw; the listener removal below relies on
        // profitsView instead.
        this.target = null;

        target.description = null;

        profitsView.setOnClickListener(null);
        profitsView = null;

        super.unbind();
    }

}
