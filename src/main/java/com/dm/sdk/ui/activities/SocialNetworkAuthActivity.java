/*
 * Adds Facebook, VK and Google sign-in to the activity base and passes each successful login to
 * the abstract loginOauth, with the network's enum name and a JSON parameter string built by
 * createParams. onCreate prepares all three SDKs after BaseActivity has set up the layout, and
 * subclasses start a login with loginFb, loginVk or loginGp. Results arrive through
 * onActivityResult, where VK gets the first look and the base, Facebook and Google handlers run
 * only for results VK did not take. A failed login shows a toast naming the network, and
 * logoutAllSocialNetworks ends whichever sessions exist.
 */
package com.dm.sdk.ui.activities;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dm.sdk.R;
import com.dm.sdk.core.Core;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class SocialNetworkAuthActivity extends BaseActivity {

    /**
     * The constant names VK, FB and GP are the network names handed to loginOauth.
     */
    private enum SocialNetwork {VK, FB, GP}

    /**
     * Request code for the Google sign-in intent; onGpActivityResult acts only on it.
     */
    private static final int RC_SIGN_IN = 0;

    private CallbackManager mFbCallbackManager;
    private GoogleSignInClient client;
    /**
     * Space-separated scope string for GoogleAuthUtil.getToken, built in setupGpLogin.
     */
    private String scopes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFbLogin();
        setupVkLogin();
        setupGpLogin();

    }

    private void setupFbLogin() {
        FacebookSdk.sdkInitialize(Core.context());

        // Facebook results reach this callback only through mFbCallbackManager.onActivityResult in
        // onFbActivityResult.
        mFbCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mFbCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken token = loginResult.getAccessToken();
                        // Facebook supplies no email or expiry here, so the params hold only token
                        // and userId.
                        loginOauth(
                                SocialNetwork.FB.name(),
                                createParams(
                                        token.getToken(),
                                        token.getUserId(),
                                        null,
                                        null
                                )
                        );
                    }

                    // A cancelled login is ignored without a toast.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        showToast(String.format(getString(R.string.error_login), "Facebook"));
                    }
                });
    }

    @NonNull
    private String createParams(@NonNull String token, @NonNull String userId, @Nullable String email, @Nullable String expiresIn) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("userId", userId);
            if (email != null)
                object.put("email", email);
            if (expiresIn != null)
                object.put("expiresIn", expiresIn);
        } catch (JSONException e) {
            log("Catch JSONException in SocialNetworkActivity while createParams(): " + e.getMessage());
            e.printStackTrace();
        }
        return object.toString();
    }

    private void setupVkLogin() {
        VKSdk.initialize(this);
    }

    private void setupGpLogin() {
        // Asks for the account id and email; the email later names the Account whose token is
        // fetched.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                .requestId()
                .requestEmail()
                .build();

        client = GoogleSignIn.getClient(this, gso);

        String SCOPE_USERINFO = "oauth2:";
        String SCOPE_PLUS_ME = "https://www.googleapis.com/auth/plus.me";
        String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
        String SCOPE_PROFILE = "profile";
        String SCOPE_USER_INFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";
        String SCOPE_READ_CONTACTS = "https://www.googleapis.com/auth/contacts.readonly";

        // Joined by single spaces, giving the oauth2: prefix followed by the five scopes, the form
        // getToken takes for several scopes at once.
        scopes = String.format("%s %s %s %s %s %s",
                SCOPE_USERINFO,
                SCOPE_PLUS_ME,
                SCOPE_PLUS_LOGIN,
                SCOPE_PROFILE,
                SCOPE_USER_INFO_EMAIL,
                SCOPE_READ_CONTACTS
        );
    }

    @Override
    protected abstract int getLayoutId();

    @Override
    protected void onResume() {
        super.onResume();
        // Reports app activation to Facebook app events on each resume.
        AppEventsLogger.activateApp(getApplication());
    }

    public abstract void loginOauth(@NonNull String socialNetworkName, @NonNull String socialNetworkParams);

    protected void loginVk(@NonNull String... scope) {
        VKSdk.login(this, scope);
    }

    protected void loginFb() {
        // Requests only the public_profile read permission.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
    }

    protected void loginGp() {
        // The result comes back to onActivityResult with RC_SIGN_IN.
        startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * Each network is signed out only when it currently holds a session, so calling this while
     * logged out of all three does nothing.
     */
    protected void logoutAllSocialNetworks() {
        if (AccessToken.getCurrentAccessToken() != null)
            LoginManager.getInstance().logOut();
        if (VKSdk.isLoggedIn())
            VKSdk.logout();
        if (GoogleSignIn.getLastSignedInAccount(this) != null)
            client.signOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // onVkActivityResult is true when VK did not consume the result, and only then do the base
        // class, Facebook and Google handlers see it.
        if (onVkActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
            onFbActivityResult(requestCode, resultCode, data);
            onGpActivityResult(requestCode, resultCode, data);
        }
    }

    private void onFbActivityResult(int requestCode, int resultCode, Intent data) {
        mFbCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private boolean onVkActivityResult(int requestCode, int resultCode, Intent data) {
        // VKSdk.onActivityResult reports whether it handled the result; the negation turns that
        // into a signal to keep going.
        return !VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                loginOauth(
                        SocialNetwork.VK.name(),
                        createParams(res.accessToken, res.userId, res.email, String.valueOf(res.expiresIn))
                );
            }

            @Override
            public void onError(VKError error) {
                showToast(String.format(getString(R.string.error_login), "VKontakte"));
            }
        });
    }

    private void onGpActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed sign-in activity is ignored without a toast.
        if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
            // Wraps the sign-in Task in a Single so its success or failure feeds the chain below.
            Single.create(
                    (SingleEmitter<GoogleSignInAccount> e) -> GoogleSignIn.getSignedInAccountFromIntent(data)
                            .addOnSuccessListener(e::onSuccess)
                            .addOnFailureListener(e::onError)
            )
                    .observeOn(Schedulers.io())
                    .flatMap(account -> Single.defer(() -> {
                        // getToken blocks on the network, so the io scheduler set by observeOn
                        // keeps it off the main thread, and inside defer its checked exceptions
                        // reach the error handler.
                        String token = GoogleAuthUtil.getToken(
                                this,
                                new Account(account.getEmail(), GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE),
                                scopes
                        );
                        // Keeps the account with its token so the success handler can send the
                        // account id.
                        return Single.just(Pair.create(account, token));
                    }))
                    .subscribe(
                            pair -> loginOauth(
                                    SocialNetwork.GP.name(),
                                    createParams(
                                            pair.second, pair.first.getId(), null, null
                                    )
                            ),
                            e -> {
                                // Like the success handler this runs on the io thread; showToast,
                                // and MainActivity's loginOauth through loadUrlInWebFragment, hand
                                // their work to the main thread themselves.
                                e.printStackTrace();
                                showToast(String.format(getString(R.string.error_login), "Google Plus"));
                            }
                    );
        }
    }

}
