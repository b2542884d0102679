/*
 * Binds the product-price onboarding fragment's price overlay, text and description. Taps on the
 * price overlay go through a debouncing listener to onPriceClick with the tapped view. Unbind
 * nulls the fragment fields, removes the listener and finally lets the parent clear the overlay.
 * Every lookup here is required, so a layout missing one of these ids fails while binding.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ProductPriceOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {

    private ProductPriceOnboardingFragment target;

    /**
     * Kept separately so the listener can be removed after the fragment's price field is nulled.
     */
    private View priceView;

    @UiThread
    public ProductPriceOnboardingFragment_ViewBinding(final ProductPriceOnboardingFragment target, final View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.add_price_overlay,
                "field 'price' and method 'onPriceClick'");
        target.price = view;
        priceView = view;
        // The anonymous listener holds the final target, so the fragment stays reachable until
        // unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onPriceClick(view);
            }
        });

        target.text = Utils.findRequiredView(source, com.dm.sdk.R.id.text, "field 'text'");
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        final ProductPriceOnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Once cleared, a repeat unbind throws at the check above.
        this.target = null;

        target.price = null;
        target.text = null;
        target.description = null;

        priceView.setOnClickListener(null);
        priceView = null;

        super.unbind();
    }

}
