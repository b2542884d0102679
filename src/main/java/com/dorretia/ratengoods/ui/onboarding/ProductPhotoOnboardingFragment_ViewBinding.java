/*
 * Binds the product-photo onboarding fragment's photo overlay, text and description. It routes
 * taps on the photo overlay through a debouncing listener to onPhotoClick, passing the tapped
 * view. Unbind nulls the fragment fields, detaches the listener, then lets the parent clear the
 * overlay. Required lookups make a layout missing any of these ids fail during binding.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ProductPhotoOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {

    private ProductPhotoOnboardingFragment target;

    /**
     * The tapped view is held here as well as in the fragment field, so unbind can still remove
     * its listener after nulling target.photo.
     */
    private View photoView;

    @UiThread
    public ProductPhotoOnboardingFragment_ViewBinding(final ProductPhotoOnboardingFragment target, final View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.add_photo_overlay,
                "field 'photo' and method 'onPhotoClick'");
        target.photo = view;
        photoView = view;
        // The debouncing listener drops taps that arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onPhotoClick(view);
            }
        });

        target.text = Utils.findRequiredView(source, com.dm.sdk.R.id.text, "field 'text'");
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        final ProductPhotoOnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.photo = null;
        target.text = null;
        target.description = null;

        // Detaching the listener drops the anonymous class's reference to the fragment.
        photoView.setOnClickListener(null);
        photoView = null;

        super.unbind();
    }

}
