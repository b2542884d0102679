/*
 * Collects first name, last name, email and password, checks them, and passes them to
 * AuthActivity.checkUserExists, which carries on with sign-up and reports back through a callback.
 * A locked flag stops overlapping submissions from the button and the keyboard's Done action. The
 * flag is set on entry and cleared on every early exit, and the callback sets its final value. The
 * license text carries an agreement URL built from string resources, and tapping it opens that URL
 * in WebViewActivity.
 */
package com.dorretia.ratengoods.ui.auth.fragments;

import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

public class RegistrationFragment extends Fragment implements TextView.OnEditorActionListener {

    @BindView(R.id.firstName)
    TextInputLayout mFirstName;
    @BindView(R.id.lastName)
    TextInputLayout mLastName;
    @BindView(R.id.email)
    TextInputLayout mEmail;
    @BindView(R.id.password)
    TextInputLayout mPassword;
    @BindView(R.id.license)
    TextView mLicense;

    private String mUrl;

    /**
     * True while a submission is in progress; signUp returns at once while it is set.
     */
    private boolean locked = false;

    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AnalyticsUtils.screenView("Авторизация - Регистрация");
        View view = inflater.inflate(R.layout.f_auth_registration, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Done action on any of the four fields submits the form.
        mFirstName.getEditText().setOnEditorActionListener(this);
        mLastName.getEditText().setOnEditorActionListener(this);
        mEmail.getEditText().setOnEditorActionListener(this);
        mPassword.getEditText().setOnEditorActionListener(this);

        mUrl = String.format("http://%s%s",
                getString(R.string.server_hostname),
                getString(R.string.api_agreement_path));
        // The register_accept string is filled in with the URL and rendered as HTML.
        String licenseText = String.format(getString(R.string.register_accept), mUrl);
        mLicense.setText(Html.fromHtml(licenseText));
    }

    @OnClick(R.id.license)
    void showLicense() {
        // The same URL shown in the license text is opened when the text is tapped.
        WebViewActivity.showWebView(getActivity(), mUrl, getString(R.string.user_agreement), false);
        AnalyticsUtils.logEvent("Регистрация", "Клик на условия оферты", null);
    }

    @OnClick(R.id.sign_up)
    void signUp() {
        if (locked) return;
        locked = true;
        AuthActivity activity = (AuthActivity) getActivity();
        // When offline, the lock is released before returning so that the user can retry.
        if (!Utils.isOnline()) {
            activity.showToast(getString(R.string.toast_internet_unavailable));
            locked = false;
            return;
        }
        AnalyticsUtils.logEvent("Регистрация", "Кнопка Создать аккаунт", null);

        // The names and the email are trimmed, but the password is not, so spaces count toward its
        // length.
        String firstName = mFirstName.getEditText().getText().toString().trim();
        String lastName = mLastName.getEditText().getText().toString().trim();
        String email = mEmail.getEditText().getText().toString().trim();
        String password = mPassword.getEditText().getText().toString();

        // Every field is checked before deciding, so all the problems show at once, and fields
        // that are now valid lose their old errors.
        if (firstName.isEmpty()) {
            mFirstName.setError(getString(R.string.name_restriction));
        } else mFirstName.setError(null);

        if (lastName.isEmpty()) {
            mLastName.setError(getString(R.string.lastname_restriction));
        } else mLastName.setError(null);

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mEmail.setError(getString(R.string.email_restriction));
        } else mEmail.setError(null);

        // A five-character password such as abc12 gets the error; a six-character one such as
        // abc123 passes.
        if (password.length() < 6) {
            mPassword.setError(getString(R.string.password_restriction));
        } else mPassword.setError(null);

        // Only the email and password errors stop the request. A blank name shows its error but
        // submission still goes ahead to checkUserExists.
        if (mEmail.getError() != null || mPassword.getError() != null) {
            locked = false;
            return;
        }

        // A true result clears the name errors, and the lock value returned by the activity
        // decides whether further taps stay blocked.
        activity.checkUserExists(email, password, firstName, lastName, (result, lock) -> {
            if (result) {
                mFirstName.setError(null);
                mLastName.setError(null);
            }
            locked = lock;
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done submits; other actions return false and keep their default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                signUp();
                return true;
            default:
                return false;
        }
    }
}
