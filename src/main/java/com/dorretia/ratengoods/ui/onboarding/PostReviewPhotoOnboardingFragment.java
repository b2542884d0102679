/*
 * Shows an onboarding overlay that points at the host activity's add-photo control. After each
 * layout pass it shifts its own add-photo button and text vertically so they line up with that
 * control's place on screen. Tapping the button logs an analytics event and opens the photo-source
 * dialog. Dismissing the overlay records in shared preferences that it has been seen. The
 * global-layout listener is added in onViewCreated and removed in onDestroyView, so positioning
 * runs only while the view exists.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog;

public class PostReviewPhotoOnboardingFragment extends BaseOnboardingFragment
        implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set to true on dismissal; the preference key under which the shown flag is stored.
     */
    public static final String PREFERENCES_KEY = "onboarding_post_review_photo";

    @BindView(R.id.addPhoto_overlay)
    View addPhoto;
    @BindView(com.dm.sdk.R.id.text)
    View text;
    @BindView(R.id.onboarding_overlay)
    OnboardingOverlay onboardingOverlay;

    /**
     * A control of the host activity, not of this fragment's layout, whose screen position the
     * overlay aligns to.
     */
    private View addPhotoAnchor;

    @OnClick(R.id.addPhoto_overlay)
    void onAddPhotoClick() {
        AnalyticsUtils.logEvent("Написать отзыв", "Добавить фото", null);
        ChoosePhotoSourceDialog.show((RngActivity) getActivity(), 0);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_onboarding_post_review_photo, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Looked up through the activity, so the activity's layout must contain this id by the
        // time the view is created.
        addPhotoAnchor = getActivity().findViewById(R.id.add_photo);

        onboardingOverlay.setAnalyticsEvent("Добавить фото");
        onboardingOverlay.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // From API 16 the renamed removal method is used; older releases only offer the deprecated
        // name.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            onboardingOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            onboardingOverlay.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply();
    }

    @Override
    public void onGlobalLayout() {
        // Both positions are absolute screen coordinates. For example, anchor top at y=900,
        // overlay top at y=100 and top padding 24 give a translation of 900 - 100 - 24 = 776 px
        // down from the button's laid-out position.
        int[] anchorLocation = new int[2];
        int[] buttonLocation = new int[2];
        addPhotoAnchor.getLocationOnScreen(anchorLocation);
        onboardingOverlay.getLocationOnScreen(buttonLocation);

        addPhoto.setTranslationY(anchorLocation[1] - buttonLocation[1] - onboardingOverlay.getPaddingTop());
        
        // The text gets the same offset so it keeps its laid-out distance from the button.
        text.setTranslationY(anchorLocation[1] - buttonLocation[1] - onboardingOverlay.getPaddingTop());
    }
}
