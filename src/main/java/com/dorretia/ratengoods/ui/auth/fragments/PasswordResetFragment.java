/*
 * Takes an email address, checks it locally and asks the user service to send a password reset,
 * showing the host's progress dialog while the request runs. The reset button and the keyboard's
 * Done action both start it. On success a dialog confirms the reset, and dismissing it logs the
 * event and goes back. A user_not_found error is shown on the email field. The request's
 * subscription is disposed in onDestroy, and the sign_up button opens the registration screen
 * through AuthActivity.
 */
package com.dorretia.ratengoods.ui.auth.fragments;

import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.network.models.errors.RatengoodsError;
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PasswordResetFragment extends Fragment implements TextView.OnEditorActionListener {

    @BindView(R.id.email)
    TextInputLayout mEmail;

    /**
     * Holds the most recent reset request so that onDestroy can dispose it.
     */
    private Disposable disposable;

    public static PasswordResetFragment newInstance() {
        return new PasswordResetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AnalyticsUtils.screenView("Авторизация - Забыли пароль");
        View view = inflater.inflate(R.layout.f_password_reset, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setting any click listener, even null, makes the root view clickable, so taps on empty
        // areas stop here and do not reach views underneath.
        view.setOnClickListener(null);
        // Lets the keyboard's Done action start the reset through onEditorAction.
        mEmail.getEditText().setOnEditorActionListener(this);
    }

    @OnClick(R.id.reset)
    void doReset() {
        // The event is logged before validation, so invalid attempts are counted too.
        AnalyticsUtils.logEvent("Сброс пароля", "Сбросить пароль", null);
        final String email = mEmail.getEditText().getText().toString();

        // An invalid address sends no request; the text is focused and selected so the user can
        // retype it straight away.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mEmail.getEditText().requestFocus();
            mEmail.getEditText().selectAll();
            mEmail.setError(getString(R.string.email_restriction));
            return;
        }

        // A valid address clears any earlier error, such as a user_not_found from a previous
        // attempt.
        mEmail.setError(null);
        ((RngActivity) getActivity()).showProgressDialog();

        // The request runs on the io scheduler and its results arrive on the main thread.
        // doAfterTerminate hides the progress dialog after either success or error, and on success
        // the dismiss handler logs the event, hides progress again and goes back.
        disposable = UserClient.getService()
                .resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((RngActivity) getActivity()).hideProgressDialog())
                .subscribe(() -> new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.dialog_title_password_reset)
                        .setMessage(R.string.dialog_message_password_reset)
                        .setNeutralButton(R.string.button_ok, (dialog, which) -> dialog.dismiss())
                        .setOnDismissListener(dialog -> {
                            AnalyticsUtils.logEvent("Сброс пароля", "Успешный сброс пароля", null);
                            ((RngActivity) getActivity()).hideProgressDialog();
                            getActivity().onBackPressed();
                        }).show(), throwable -> {
                    // Only the user_not_found code is shown to the user; any other error is
                    // printed to the stack trace and not shown.
                    RatengoodsError error = RatengoodsError.parseThrowable(throwable);
                    if (error.getErrorCode().equals("user_not_found")) {
                        mEmail.setError(error.getErrorMessage());
                    } else {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing the request drops its callbacks, which touch the activity and the email field.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @OnClick(R.id.sign_up)
    void signUp() {
        // Swaps in the registration fragment through AuthActivity; the true flag is passed along
        // to showFragment.
        AnalyticsUtils.logEvent("Сброс пароля", "Кнопка Регистрация", null);
        ((AuthActivity) getActivity()).showFragment(RegistrationFragment.newInstance(), true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is handled; returning false for other actions leaves them to the default
        // handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                doReset();
                return true;
            default:
                return false;
        }
    }
}
