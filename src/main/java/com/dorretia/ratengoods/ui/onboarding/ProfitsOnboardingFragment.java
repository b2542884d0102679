/*
 * Shows a profits onboarding screen whose description text is a string resource chosen by the
 * caller and passed through the fragment arguments. Tapping the profits view opens the Dinect
 * screen. Dismissing the screen stores a shown flag in shared preferences so it can be skipped
 * later. Unlike the other profit overlay, it does no layout-based positioning; it only tags the
 * overlay with an analytics event when the overlay is present.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.activities.DinectActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

public class ProfitsOnboardingFragment extends BaseOnboardingFragment {

    private static final String KEY_DESCRIPTION_ID = "descriptionId";

    public static final String PREFERENCES_KEY = "onboarding_profits";

    @BindView(R.id.description)
    TextView description;

    /**
     * The id must be a string resource, because onViewCreated passes it straight to setText.
     */
    public static ProfitsOnboardingFragment newInstance(@StringRes final int descriptionId) {
        final Bundle arguments = new Bundle();
        arguments.putInt(KEY_DESCRIPTION_ID, descriptionId);

        final ProfitsOnboardingFragment fragment = new ProfitsOnboardingFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @OnClick(R.id.profits)
    void onProfitsClick() {
        DinectActivity.showDinect((RngActivity) getActivity(), false);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_onboarding_profits, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When there are no arguments or no stored id, the registered-user description is used.
        final int descriptionId = getArguments() != null
                ? getArguments().getInt(KEY_DESCRIPTION_ID, R.string.onboarding_profits_registered_description)
                : R.string.onboarding_profits_registered_description;

        description.setText(descriptionId);

        // A null overlay just means no analytics event is set; the rest of the screen still works.
        if (onboardingOverlay != null) {
            onboardingOverlay.setAnalyticsEvent("Акции");
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply();
    }
}
