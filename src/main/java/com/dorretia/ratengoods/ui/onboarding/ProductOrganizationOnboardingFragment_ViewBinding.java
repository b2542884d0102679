/*
 * Binds the views of the product-organization onboarding fragment: the overlay, the organizations
 * view, the text block, the title and the description. It registers no click handlers, so unbind
 * only nulls fields before handing over to the parent. Every lookup here is required, so a layout
 * missing any of these ids fails while binding rather than leaving a null field.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.product.main.views.organizations.OrganizationsView;

public class ProductOrganizationOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {

    private ProductOrganizationOnboardingFragment target;


    @UiThread
    public ProductOrganizationOnboardingFragment_ViewBinding(final ProductOrganizationOnboardingFragment target, final View source) {
        super(target, source);

        this.target = target;

        target.onboardingOverlay = Utils.findRequiredViewAsType(source, R.id.onboarding_overlay,
                "field 'onboardingOverlay'", OnboardingOverlay.class);
        // Checked as an OrganizationsView, so a view of another type under this id fails at bind
        // time.
        target.organization = Utils.findRequiredViewAsType(source, R.id.organizations_overlay,
                "field 'organization'", OrganizationsView.class);
        target.text = Utils.findRequiredView(source, com.dm.sdk.R.id.text, "field 'text'");
        target.title = Utils.findRequiredViewAsType(source, com.dm.sdk.R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        final ProductOrganizationOnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        // The parent's unbind, called last, nulls onboardingOverlay again along with its own
        // target.
        this.target = null;

        target.onboardingOverlay = null;
        target.organization = null;
        target.text = null;
        target.title = null;
        target.description = null;

        super.unbind();
    }

}
