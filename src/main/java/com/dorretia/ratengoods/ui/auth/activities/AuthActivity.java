/*
 * Handles sign-in and sign-up by email, by social networks and with Google Smart Lock credentials,
 * showing each screen as a fragment stacked in auth_container. Every server call runs on the io
 * scheduler, delivers on the main thread and is kept in disposable, which hideProgressDialog
 * disposes, so hiding the dialog drops any pending request. A successful call stores the session
 * through SessionManager, records analytics, picks a forward intent and finishes with RESULT_OK.
 * The overridden finish then decides what opens next. mIsLocked, read through isUiLocked, marks a
 * social or credential flow that is in progress.
 */
package com.dorretia.ratengoods.ui.auth.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.analytics.AFUtils;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.analytics.AppMetrica;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.mobile.SessionsClient;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.network.models.errors.RatengoodsError;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.auth.fragments.AuthEmailFragment;
import com.dorretia.ratengoods.ui.auth.fragments.AuthMainFragment;
import com.dorretia.ratengoods.ui.auth.fragments.RegistrationFragment;
import com.dorretia.ratengoods.ui.base.activities.BaseSocialAuthActivity;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import kotlin.Pair;

import retrofit2.HttpException;

public class AuthActivity extends BaseSocialAuthActivity {

  /**
   * Request code for the Smart Lock save dialog; whatever its outcome, onActivityResult ends the
   * screen with RESULT_OK.
   */
  public static final int RC_SAVE = 1;
  /**
   * Request code for a credential pick; onActivityResult either signs in with the credential or
   * fills the email field.
   */
  public static final int RC_READ = 3;
  private static final String USER_EXIST = "exists";

  /**
   * Set only on Android O and later; when it is present, a successful email sign-in skips the
   * Smart Lock save.
   */
  public AutofillManager autofillManager;
  public CredentialsClient credentialsClient;
  @BindView(R.id.auth_container)
  View mFragmentContainer;
  private boolean mAuthCompleted;
  /**
   * Set on success from the sign-in or sign-up extra; finish launches it as a new, cleared task.
   */
  private Intent forwardIntent;
  /**
   * Holds only the latest request, because each new call overwrites it.
   */
  private Disposable disposable;
  private AppEventsLogger logger;
  private String mTitle;
  private String mUrl;
  private boolean mIsResolving;
  /**
   * Set by signInWithSocial. It is cleared when a social request ends, on social errors, and
   * shortly after a cancelled credential pick.
   */
  private boolean mIsLocked;

  /**
   * The result reaches the caller under Consts.AUTH_ACTIVITY_REQUEST_CODE once this screen
   * finishes.
   */
  public static void startAuthActivity(Activity activity, String url, String title) {
    activity.startActivityForResult(getAuthIntent(activity, url, title), Consts.AUTH_ACTIVITY_REQUEST_CODE);
  }

  /**
   * When url is not null, finish opens it in WebViewActivity under the given title as this screen
   * closes.
   */
  public static Intent getAuthIntent(@NonNull Context context, @Nullable String url, @Nullable String title) {
    return new Intent(context, AuthActivity.class)
        .putExtra("webview_url", url)
        .putExtra("webview_title", title);
  }

  /**
   * Social success and reportAutorization take signInIntent, and reportRegistration takes
   * signUpIntent; the chosen intent replaces the task on finish.
   */
  public static Intent getAuthIntent(@NonNull Context context, @NonNull Intent signInIntent,
      @NonNull Intent signUpIntent) {
    return new Intent(context, AuthActivity.class)
        .putExtra("forward_intent_on_sign_in", signInIntent)
        .putExtra("forward_intent_on_sign_up", signUpIntent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An already signed-in user never sees this screen. A launch carrying data restarts the app,
    // and super.finish is called directly so the overridden finish neither restarts again nor
    // launches anything nor sets the invalidate_messages flag.
    if (SessionManager.isUserAuthorized()) {
      if (getIntent().getData() != null) {
        RngApplication.getApplication().restart(false);
      }
      super.finish();
      return;
    }
    setContentView(R.layout.a_auth);
    ButterKnife.bind(this);
    AnalyticsUtils.screenView("Авторизация");
    mUrl = getIntent().getStringExtra("webview_url");
    mTitle = getIntent().getStringExtra("webview_title");
    // The main fragment becomes the first back stack entry, which onBackPressed relies on. A
    // recreated screen gets its fragments back from the saved state.
    if (savedInstanceState == null) showFragment(AuthMainFragment.newInstance(), true);

    // Google Smart Lock
    credentialsClient =
        Credentials.getClient(this, new CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build());

    // AutofillManager exists only from API 26, so on older devices this field stays null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      autofillManager = getSystemService(AutofillManager.class);
    }

    // Facebook logger
    logger = AppEventsLogger.newLogger(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    onSaveNavigationState(outState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RC_READ) {
      // A credential without a password only fills the email field of the current fragment, when
      // it has one; a credential with a password signs in straight away.
      if (resultCode == Activity.RESULT_OK) {
        Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
        if (credential.getPassword() == null) {
          TextInputLayout emailView = findViewById(com.onesignal.R.id.email);
          if (emailView != null) {
            emailView.getEditText().setText(credential.getId());
          }
        } else {
          authWithCredential(credential);
        }
      } else {
        // Unlock the UI after a short delay
        new Handler().postDelayed(() -> mIsLocked = false, 200);
      }
    } else if (requestCode == RC_SAVE) {
      setResult(RESULT_OK);
      finish();
    }
    // Cleared for every request code, after the branches above have run.
    mIsResolving = false;
  }

  @Override
  public void onBackPressed() {
    FragmentManager manager = getSupportFragmentManager();
    // A single entry means only the main fragment is left. Popping it would leave an empty
    // container, so the screen finishes instead, through the overridden finish.
    if (manager.getBackStackEntryCount() == 1) {
      finish();
    } else {
      manager.popBackStack();
    }
  }

  @Override
  public void onFail(String message, int type) {
    // The message is not shown; the toast is built from the social type alone.
    handleError(type);
  }

  @Override
  public void onSuccess(String userId, String token, int socialType, @Nullable String access_token) {
    // The dialog is shown through runOnUiThread so this callback works from any thread. The server
    // exchanges the provider's user id and tokens for a session, and doAfterTerminate unlocks the
    // UI on both outcomes.
    runOnUiThread(this::showProgressDialog);
    disposable =
        SessionsClient.getService()
            .authSocial(String.valueOf(socialType), userId, token, access_token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(() -> mIsLocked = false)
            .subscribe(
                jsonObject -> handleSocialAuthSuccess(socialType, jsonObject),
                throwable -> handleError(socialType));
  }

  private void handleSocialAuthSuccess(int socialType, JsonObject jsonObject) {
    // hideProgressDialog also disposes the finished request. logout then clears any old session
    // before the new one is stored, so getCurrentUserId reports the new user.
    hideProgressDialog();
    SessionManager.logout();
    SessionManager.authUser(this, jsonObject);
    AppMetrica.successSocialAuth(socialType, SessionManager.getCurrentUserId());

    Bundle params = new Bundle();
    params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD,
        Utils.getSocialNameForAnalytics(this, socialType));
    logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    AFUtils.INSTANCE.event("af_complete_registration", new Pair<>("af_registration_method",
        Utils.getSocialNameForAnalytics(this, socialType)));

    // Social sign-in always forwards with the sign-in intent, even for a new account.
    forwardIntent = getIntent().getParcelableExtra("forward_intent_on_sign_in");
    mIsLocked = false;
    setResult(RESULT_OK);
    finish();
  }

  private void handleError(int type) {
    hideProgressDialog();
    mIsLocked = false;

    // The toast names the social network for this type, and the UI is unlocked so another attempt
    // can start.
    String socialName = Utils.getSocialName(this, type);
    String errorMessage = getString(R.string.social_auth_error, socialName);
    showToast(String.format(Locale.getDefault(), errorMessage, socialName));
  }

  @Override
  public void hideProgressDialog() {
    // Disposing first means a response that arrives after the dialog is hidden is dropped. The
    // doAfterTerminate calls also come through here.
    if (disposable != null) {
      disposable.dispose();
      disposable = null;
    }
    super.hideProgressDialog();
  }

  @Override
  public void finish() {
    // Only one destination opens, in this order: the forward intent (after clearing all
    // notifications), else the web view url, else an app restart when the launch carried data. For
    // example, with both a forward intent and a url set, only the forward intent starts.
    if (forwardIntent != null) {
      Object systemService = RngApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
      if (systemService instanceof NotificationManager) {
        ((NotificationManager) systemService).cancelAll();
      }
      startActivity(forwardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    } else if (mUrl != null) {
      WebViewActivity.showWebView(this, mUrl, mTitle, false);
    } else if (getIntent().getData() != null) {
      RngApplication.getApplication().restart(false);
    }

    // force close the activity
    super.finish();
    // The flag is written on every finish through this method, including Back; only the early exit
    // in onCreate skips it.
    RngApplication.getApplication()
        .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("invalidate_messages", true)
        .apply();
  }

  private void saveCredential(Credential credential) {
    // A successful save finishes at once. A failure goes to resolveResult, which may show a system
    // dialog whose result comes back as RC_SAVE.
    Credentials.getClient(this).save(credential)
        .addOnSuccessListener(v -> {
          setResult(Activity.RESULT_OK);
          finish();
        })
        .addOnFailureListener(e -> {
          resolveResult(e, RC_SAVE);
        });
  }

  private void resolveResult(Exception e, int requestCode) {
    // Only a resolvable error gets a dialog. Any other error, or a failed launch, still finishes
    // with RESULT_OK because sign-in already succeeded before the save.
    if (e instanceof ResolvableApiException) {
      ResolvableApiException rae = (ResolvableApiException) e;
      try {
        rae.startResolutionForResult(this, requestCode);
      } catch (IntentSender.SendIntentException e2) {
        setResult(Activity.RESULT_OK);
        finish();
      }
    } else {
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  public void startEmailAuth() {
    mFragmentContainer.setVisibility(View.VISIBLE);
    AnalyticsUtils.logEvent("Вход", "Кнопка Войти", null);
    showFragment(AuthEmailFragment.Companion.newInstance(), true);
  }

  public void startEmailRegistration() {
    mFragmentContainer.setVisibility(View.VISIBLE);
    AnalyticsUtils.logEvent("Вход", "Кнопка Регистрация", null);
    showFragment(RegistrationFragment.newInstance(), true);
  }

  @Override
  public void signInWithSocial(int type) {
    // Locks the UI before the base class starts the provider flow; onSuccess or onFail clears the
    // lock later.
    mIsLocked = true;
    super.signInWithSocial(type);
  }

  @Override
  public void showFragment(Fragment fragment, boolean allowBackStack) {
    Utils.hideKeyboard(this);

    // Fragments are added rather than replaced, and each one is pushed onto the back stack under
    // its class name, whatever allowBackStack says, so Back pops them one at a time.
    String tag = fragment.getClass().getName();
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.auth_container, fragment, tag)
        .addToBackStack(tag)
        .commit();
  }

  public void checkUserExists(@NonNull String email,
      @NonNull String password,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable BiConsumer<Boolean, Boolean> resultConsumer) {
    // Registration goes ahead only when the reply has exists equal to 0, or when the check itself
    // fails. A missing or different value opens the email sign-in form filled with the email. The
    // callback flags mean (userExists, registered): this path gives (true, false), and register
    // gives (false, true) or (false, false).
    disposable = UserClient.getService()
        .checkUserExists(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(jsonObject -> {
          if (jsonObject.has("exists") && jsonObject.get("exists").getAsInt() == 0) {
            register(email, password, firstName, lastName, resultConsumer);
          } else {
            showToast(getString(R.string.error_message_user_already_exists));
            hideProgressDialog();
            showFragment(AuthEmailFragment.Companion.newInstance(email), true);
            if (resultConsumer != null) {
              resultConsumer.accept(true, false);
            }
          }
        }, throwable -> register(email, password, firstName, lastName, resultConsumer));
  }

  void register(@NonNull String email,
      @NonNull String password,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable BiConsumer<Boolean, Boolean> resultConsumer) {
    // With either name null, nothing is sent and resultConsumer is never called.
    if (firstName != null && lastName != null) {
      disposable =
          SessionsClient.getService()
              .register(email, password, password, firstName, lastName, "")
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doAfterTerminate(this::hideProgressDialog)
              .subscribe(
                  jsonObject -> {
                    // Order matters here. The session is stored before reportRegistration reads
                    // the user id, and reportRegistration sets forwardIntent before
                    // handleEmailAuthSuccess can finish the screen.
                    SessionManager.authUser(this, jsonObject);
                    reportRegistration();
                    handleEmailAuthSuccess(jsonObject, email, password);
                    if (resultConsumer != null) {
                      resultConsumer.accept(false, true);
                    }
                  },
                  throwable -> {
                    Utils.networkError(throwable);
                    if (resultConsumer != null) {
                      resultConsumer.accept(false, false);
                    }
                  });
    }
  }

  /**
   * Follows the registration flow but takes the sign-in forward intent; server errors reach the
   * user as a toast through handleAuthError.
   */
  public void authWithEmail(String email, String password) {
    runOnUiThread(this::showProgressDialog);

    disposable =
        SessionsClient.getService()
            .authEmail(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(this::hideProgressDialog)
            .subscribe(
                jsonObject -> {
                  SessionManager.authUser(this, jsonObject);
                  reportAutorization();
                  handleEmailAuthSuccess(jsonObject, email, password);
                },
                throwable -> {
                  handleAuthError(throwable);
                });
  }

  public void authWithCredential(Credential credential) {
    runOnUiThread(this::showProgressDialog);

    disposable =
        SessionsClient.getService()
            .authEmail(credential.getId(), credential.getPassword())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(this::hideProgressDialog)
            .subscribe(
                jsonObject -> {
                  SessionManager.authUser(this, jsonObject);
                  reportAutorization();
                  handleEmailAuthSuccess(jsonObject, credential.getId(), credential.getPassword());
                },
                throwable -> {
                  // A 401 means the saved password was refused, so the credential is deleted from
                  // Smart Lock before the error toast shows.
                  if (throwable instanceof HttpException) {
                    HttpException error = (HttpException) throwable;
                    if (error.response().code() == 401) {
                      credentialsClient.delete(credential);
                    }
                  }
                  handleAuthError(throwable);
                });
  }

  private void handleEmailAuthSuccess(JsonObject object, String email, String password) {
    // Both email sign-in and registration log the completed-registration event.
    Bundle params = new Bundle();
    params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Email");
    logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    AFUtils.INSTANCE.event(
        "af_complete_registration", new Pair<>("af_registration_method", "Email"));

    mAuthCompleted = true;
    // Without autofill, the credential is offered to Smart Lock and the save callbacks finish the
    // screen; with autofill, the screen finishes right away.
    if (autofillManager == null) {
      saveCredential(new Credential.Builder(email).setPassword(password).build());
    } else {
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  private void reportAutorization() {
    forwardIntent = getIntent().getParcelableExtra("forward_intent_on_sign_in");
    AnalyticsUtils.logEvent("Логин", "Успешный вход", null);
    AppMetrica.reportEvent("login_pass_success", new kotlin.Pair<>("user_id", SessionManager.getCurrentUserId()));
  }

  private void reportRegistration() {
    forwardIntent = getIntent().getParcelableExtra("forward_intent_on_sign_up");
    AnalyticsUtils.logEvent("Регистрация", "Успешное создание аккаунта", null);
    AppMetrica.reportEvent("createaccount_success", new kotlin.Pair<>("user_id", SessionManager.getCurrentUserId()));
  }

  private void handleAuthError(Throwable throwable) {
    RatengoodsError error = RatengoodsError.parseThrowable(throwable);
    // These three codes show the server message; any other error shows its message, or the
    // generic one when it has none.
    switch (String.valueOf(error.getErrorCode())) {
      case "user_not_found_by_email":
      case "user_already_exists":
      case "user_is_removed":
        showToast(error.getErrorMessage());
        return;
    }
    showToast(error.getErrorMessage().isEmpty()
        ? getString(R.string.error_message_unknown_error) : error.getErrorMessage());
  }

  public boolean isUiLocked() {
    return mIsLocked;
  }

  @Override
  protected @Nullable Integer getRootCategory() {
    return null;
  }
}
