/*
 * Shows an onboarding overlay over the profile's profits card, displaying a profits count passed
 * in through the fragment arguments. After each layout pass it moves its own copy of the card onto
 * the real card's screen position and width, and moves the text down by the same amount. Tapping
 * the copy logs an analytics event and opens the Dinect screen. Dismissing the overlay stores a
 * shown flag in shared preferences. The layout listener exists only when onboardingOverlay is
 * bound, and every overlay use checks that first.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.ui.base.activities.DinectActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

public class ProfileProfitsOnboardingFragment extends BaseOnboardingFragment
        implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Argument key for the profits count read in onViewCreated.
     */
    private static final String KEY_PROFITS = "profits";

    public static final String PREFERENCES_KEY = "onboarding_profile_profits";

    @BindView(R.id.profitsCard_overlay)
    View profits;
    @BindView(com.dm.sdk.R.id.text)
    View text;
    @BindView(R.id.profitsValue)
    TextView profitsValue;

    private View profitsAnchor;

    @OnClick(R.id.profitsCard_overlay)
    void onProfitsClick() {
        AnalyticsUtils.logEvent("Профиль", "Акции", null);
        DinectActivity.showDinect((RngActivity) getActivity(), false);
    }

    /**
     * The count goes into the arguments Bundle rather than a field, so it survives the fragment
     * being re-created.
     */
    public static ProfileProfitsOnboardingFragment newInstance(final long profits) {
        final Bundle arguments = new Bundle();
        arguments.putLong(KEY_PROFITS, profits);

        final ProfileProfitsOnboardingFragment fragment = new ProfileProfitsOnboardingFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_onboarding_profile_profits, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The real card belongs to the activity's layout; if that layout lacks the id,
        // onGlobalLayout has no view to read a position from.
        profitsAnchor = getActivity().findViewById(R.id.profitsCard);

        // If there are no arguments, or the key is missing, the count falls back to 0, so the card
        // shows "0".
        final long profits = getArguments() != null ? getArguments().getLong(KEY_PROFITS, 0) : 0;
        profitsValue.setText(String.valueOf(profits));

        // A null overlay skips both the analytics event and the listener, so no positioning
        // happens at all.
        if (onboardingOverlay != null) {
            onboardingOverlay.setAnalyticsEvent("Профиты");
            onboardingOverlay.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Mirrors the guard in onViewCreated: without an overlay no listener was added, so there
        // is nothing to remove.
        if (onboardingOverlay == null) {
            return;
        }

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
        // Same guard as above, since the listener is tied to the overlay's observer.
        if (onboardingOverlay == null) {
            return;
        }

        int[] itemLocation = new int[2];
        int[] buttonLocation = new int[2];
        profitsAnchor.getLocationOnScreen(itemLocation);
        onboardingOverlay.getLocationOnScreen(buttonLocation);

        // For example, card top at y=600, overlay top at y=80 and padding 24 give a move of 600 -
        // 80 - 24 = 496 px down.
        profits.setTranslationY(itemLocation[1] - buttonLocation[1] - onboardingOverlay.getPaddingTop());

        // The width is written into the existing layout params, and requestLayout makes it take
        // effect. The X translation uses the card's absolute screen x, so a card at x=32 gives
        // translationX 32.
        profits.getLayoutParams().width = profitsAnchor.getWidth();
        profits.setTranslationX(itemLocation[0]);
        profits.requestLayout();
        
        text.setTranslationY(itemLocation[1] - buttonLocation[1] - onboardingOverlay.getPaddingTop());
    }
}
