/*
 * Provides a base full-screen dialog for onboarding screens, where subclasses supply the view and
 * this class handles showing, sizing, closing and analytics. showOnboarding decides whether to
 * show it: the default is true, then the remote mobile config, then a locally stored
 * "onboarding_enabled" value. It stores the result as a running flag in a separate preferences
 * file. If the inflated view contains an onboarding overlay, onViewCreated wires its close
 * listener and onStart starts its animation. onDismiss clears the running flag and logs how the
 * dialog was closed.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.models.MobileConfig;

public abstract class BaseOnboardingFragment extends DialogFragment {

    OnboardingOverlay onboardingOverlay;
    /**
     * Set only by the overlay's close listener, so any other dismissal is logged as a plain close.
     */
    private boolean clicked = false;
    protected SharedPreferences sharedPreferences;
    /**
     * Built at construction through the application singleton, so the application must exist
     * before any subclass is instantiated. The running flag is written here by showOnboarding and
     * removed in onDismiss.
     */
    private final SharedPreferences rateUsSessionPrefs =
            RngApplication
                    .Companion
                    .getApplication()
                    .getSharedPreferences("SHARED_PREFS_SESSION_RATE_US", Context.MODE_PRIVATE);


    /**
     * Returns true only when the dialog was actually shown. For example, if the config disables
     * onboarding but the local preference stores true, it is still shown.
     */
    public boolean showOnboarding(FragmentActivity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                "ONBOARDING_PREFERENCES",
                Context.MODE_PRIVATE
        );
        boolean isOnboardingEnabled = true;

        final MobileConfig mobileConfig = ((RngApplication) activity.getApplication()).getMobileConfig();
        if (mobileConfig != null) {
            isOnboardingEnabled = mobileConfig.isOnboardingEnabled();
        }

        isOnboardingEnabled = sharedPreferences.getBoolean("onboarding_enabled", isOnboardingEnabled);
        // Written even when the dialog is then not shown because an instance already exists.
        rateUsSessionPrefs
                .edit()
                .putBoolean("PREF_KEY_IS_ONBOARDING_RUNNING", isOnboardingEnabled)
                .apply();

        // The tag lookup stops a second dialog from stacking on top when this is called
        // repeatedly.
        if (activity.getSupportFragmentManager().findFragmentByTag("onboarding") == null && isOnboardingEnabled) {
            show(activity.getSupportFragmentManager(), "onboarding");
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.RnG_Onboarding);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; without it the frameless
        // dialog would wrap its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (onboardingOverlay != null) {
            // The translucent status bar lets content draw under it, which the top padding set in
            // onViewCreated offsets.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            onboardingOverlay.startAnimation();
        }
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onboardingOverlay = view.findViewById(R.id.onboarding_overlay);
        if (onboardingOverlay != null) {
            // getIdentifier returns 0 when the dimension is not found, giving zero padding.
            final int statusBarHeightRes = getResources().getIdentifier("status_bar_height", "dimen", "android");
            view.setPadding(0, statusBarHeightRes > 0 ? getResources().getDimensionPixelSize(statusBarHeightRes) : 0, 0, 0);
            onboardingOverlay.setOnCloseListener((fromButton) -> {
                // Stored before dismissing so that onDismiss can choose the analytics label.
                clicked = fromButton;
                dismissAllowingStateLoss();
            });
        }
        // The field is only available from this point, so subclasses should not read it before
        // onViewCreated.
        sharedPreferences = getActivity().getSharedPreferences(
                "ONBOARDING_PREFERENCES",
                Context.MODE_PRIVATE
        );

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        rateUsSessionPrefs
                .edit()
                .remove("PREF_KEY_IS_ONBOARDING_RUNNING")
                .apply();
        // Only views that contain an overlay produce an analytics event.
        if (onboardingOverlay != null) {
            AnalyticsUtils.logEvent(
                    "Онбординг",
                    onboardingOverlay.getAnalyticsEvent(),
                    clicked ? "Клик на кнопку" : "Закрытие"
            );
        }
    }
}
