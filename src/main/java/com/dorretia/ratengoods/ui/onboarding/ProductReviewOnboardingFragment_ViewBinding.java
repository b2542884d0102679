/*
 * Binds the product-review onboarding fragment's review overlay, text and description. Taps on the
 * review overlay go through a debouncing listener to the fragment's onProfitsClick with the tapped
 * view. Unbind nulls the fragment fields, removes the listener and then lets the parent clear the
 * overlay. Required lookups make a missing id fail at bind time.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ProductReviewOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {

    private ProductReviewOnboardingFragment target;

    /**
     * Held so unbind can still reach the view after target.review is nulled.
     */
    private View reviewView;

    @UiThread
    public ProductReviewOnboardingFragment_ViewBinding(final ProductReviewOnboardingFragment target, final View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.add_review_overlay,
                "field 'review' and method 'onProfitsClick'");
        target.review = view;
        reviewView = view;
        // The debouncing listener lets rapid double taps through only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onProfitsClick(view);
            }
        });

        target.text = Utils.findRequiredView(source, com.dm.sdk.R.id.text, "field 'text'");
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        final ProductReviewOnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a second unbind throws instead of touching the nulled fields.
        this.target = null;

        target.review = null;
        target.text = null;
        target.description = null;

        reviewView.setOnClickListener(null);
        reviewView = null;

        super.unbind();
    }

}
