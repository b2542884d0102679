/*
 * Shows the first authentication screen and hands each choice to the hosting AuthActivity: email
 * sign-in, registration and VK/Facebook sign-in. It also has a hidden tap counter that opens URL
 * settings, and it reports a child Google sign-in fragment's account results to the activity.
 * Every click handler casts the host to AuthActivity and returns at once while the activity's UI
 * is locked. The Google subscription is made in onViewCreated and disposed in onDestroyView, so it
 * lasts only as long as the view.
 */
package com.dorretia.ratengoods.ui.auth.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.auth.OnAuthListener;
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity;
import com.dorretia.ratengoods.ui.settings.SettingsUrlsActivity;

import io.reactivex.disposables.Disposable;

public class AuthMainFragment extends Fragment {

    /**
     * Counts taps on the auth_urls_settings view; it is reset in onStart and after the settings
     * screen opens.
     */
    private short mUrlsClicks;

    /**
     * Stays null unless onViewCreated finds both a GoogleSignInFragment child and an
     * OnAuthListener host.
     */
    private Disposable googleSignInDisposabe;

    public static Fragment newInstance() {
        return new AuthMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_auth_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Google child is looked up by the authGoogle container id; if it is not a
        // GoogleSignInFragment, no subscription is made.
        Fragment signInFragment = getChildFragmentManager().findFragmentById(R.id.authGoogle);
        if (signInFragment instanceof GoogleSignInFragment) {
            FragmentActivity activity = getActivity();
            if (activity instanceof OnAuthListener) {
                OnAuthListener authListener = (OnAuthListener) activity;

                // Each emitted account result goes to the activity; stream errors go to
                // Utils::networkError instead of onFail.
                googleSignInDisposabe = ((GoogleSignInFragment) signInFragment)
                        .getAccount()
                        .subscribe(socialAccount -> {
                            // An empty result counts as a failure, and the message is formatted
                            // with the Google network name.
                            if (socialAccount.isEmpty()) {
                                authListener.onFail(getString(R.string.social_auth_error, getString(R.string.settings_social_google)), Consts.NET_GOOGLE);
                            } else {
                                GoogleSignInAccount account = socialAccount.getValue();
                                String token = account.getIdToken();
                                String email = account.getEmail();
                                // On success the activity gets the ID token, the email, the Google
                                // network constant and the account id.
                                authListener.onSuccess(token, email, Consts.NET_GOOGLE, account.getId());
                            }
                        }, Utils::networkError);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onViewCreated skipped subscribing.
        if (googleSignInDisposabe != null) {
            googleSignInDisposabe.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting on every start means taps made before the fragment stopped do not count toward
        // the next unlock.
        mUrlsClicks = 0;
    }

    @OnClick(R.id.authButtonEmail)
    void authEmail() {
        AuthActivity activity = (AuthActivity) getActivity();
        if (activity.isUiLocked()) return;
        activity.startEmailAuth();
    }

    @OnClick(R.id.authButtonRegister)
    void registerClick() {
        AuthActivity activity = (AuthActivity) getActivity();
        if (activity.isUiLocked()) return;
        activity.startEmailRegistration();
    }

    // Opens the hidden URL settings after repeated taps
    @OnClick(R.id.auth_urls_settings)
    void hiddenSettings() {
        AuthActivity activity = (AuthActivity) getActivity();
        if (activity.isUiLocked()) return;
        // Entry values 0 to 13 only increment, so taps one to fourteen raise the counter to 14;
        // the fifteenth tap opens the settings and resets the counter to 0.
        if (mUrlsClicks == 14) {
            startActivity(new Intent(getActivity(), SettingsUrlsActivity.class));
            mUrlsClicks = 0;
            return;
        }
        mUrlsClicks++;
    }

    @OnClick({R.id.authVk, R.id.authFb})
    void authSocial(View view) {
        // The host comes from getContext here, not getActivity; both are cast to AuthActivity.
        AuthActivity activity = (AuthActivity) getContext();
        if (activity.isUiLocked()) {
            return;
        }
        // The view id tells the activity which social network was tapped, VK or Facebook.
        activity.signInWithSocial(view.getId());
    }
}
