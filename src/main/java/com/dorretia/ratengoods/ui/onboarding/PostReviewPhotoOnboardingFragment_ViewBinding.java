/*
 * Binds the add-photo overlay fragment's views and click handler, then undoes both on unbind. Each
 * required lookup fails at bind time if its id is missing from the layout. The click goes through
 * a debouncing listener, so rapid repeated taps reach onAddPhotoClick only once.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class PostReviewPhotoOnboardingFragment_ViewBinding extends BaseOnboardingFragment_ViewBinding {

    /**
     * Kept apart from the parent's own target so that each class can clear and check its fields
     * independently.
     */
    private PostReviewPhotoOnboardingFragment target;

    /**
     * Held so unbind can detach the click listener after the fragment field is nulled.
     */
    private View addPhotoView;

    @UiThread
    public PostReviewPhotoOnboardingFragment_ViewBinding(final PostReviewPhotoOnboardingFragment target, final View source) {
        super(target, source);

        this.target = target;
        
        // Required here even though the parent looked it up as optional, so a layout without the
        // overlay fails at this point.
        target.onboardingOverlay = Utils.findRequiredViewAsType(source, R.id.onboarding_overlay,
                "field 'onboardingOverlay'", OnboardingOverlay.class);
        View view = Utils.findRequiredView(source, R.id.addPhoto_overlay,
                "field 'addPhoto' and method 'onAddPhotoClick'");
        target.addPhoto = view;
        addPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onAddPhotoClick();
            }
        });
        
        target.text = Utils.findRequiredView(source, com.dm.sdk.R.id.text, "field 'text'");
    }

    @Override
    public void unbind() {
        final PostReviewPhotoOnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled before the fields so a repeat call hits the check above; the parent's unbind then
        // clears its own target and the overlay field.
        this.target = null;

        target.onboardingOverlay = null;
        target.addPhoto = null;
        target.text = null;

        addPhotoView.setOnClickListener(null);
        addPhotoView = null;

        super.unbind();
    }
}
