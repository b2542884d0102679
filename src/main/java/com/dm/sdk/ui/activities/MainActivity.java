/*
 * Hosts a web page in a WebViewFragment and serves as its WebViewInterface bridge: the page calls
 * methods such as initWidget, loginComplete or getTokenOauth, and native code answers by loading
 * javascript: URLs. Every load into the page passes through loadUrlInWebFragment, which needs
 * isWebViewLoaded, meaning both the fragment and the init-widget flag that onCreate clears and
 * initWidget sets. A push message from the launch intent waits in mPush until initWidget forwards
 * it, and social logins from the parent class come back through loginOauth. On create it also
 * starts push-token registration when Google Play services are available.
 */
package com.dm.sdk.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alexvasilkov.android.commons.prefs.Preferences;
import com.dm.sdk.R;
import com.dm.sdk.core.Core;
import com.dm.sdk.core.WebInterface;
import com.dm.sdk.core.WebViewInterface;
import com.dm.sdk.data.UserData;
import com.dm.sdk.logic.eventbus.Event;
import com.dm.sdk.logic.eventbus.Events;
import com.dm.sdk.logic.gcm.RegistrationIntentService;
import com.dm.sdk.logic.inject.InjectSavedState;
import com.dm.sdk.ui.fragments.WebViewFragment;
import com.dm.sdk.utils.StorageUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import permissions.dispatcher.PermissionUtils;

public class MainActivity extends SocialNetworkAuthActivity implements WebViewInterface {
    /**
     * Request code passed to the Play services error dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * Annotated with InjectSavedState; BaseActivity hands the injector both the restored and the
     * outgoing state bundles.
     */
    @InjectSavedState
    protected boolean mIsLoggedIn;
    @InjectSavedState
    protected String mPush = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savePushIfApplicationOpenFromNotification();
        setupMainFragment();
        setupGcmPushes();
        // Cleared here so isWebViewLoaded stays false until the newly loaded page calls
        // initWidget.
        StorageUtils.saveIsInitWidgetCalled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_without_navigation_view;
    }

    private void savePushIfApplicationOpenFromNotification() {
        // Only the launch intent is read here; later intents arrive in onNewIntent.
        if (getIntent().hasExtra("push"))
            mPush = getIntent().getStringExtra("push");
    }

    @RequiresPermission("android.permission.INTERNET")
    protected void setupMainFragment() {
        // The tag main_fragment is how isWebViewLoaded and loadUrlInWebFragment find this fragment
        // again.
        getFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, createWebViewFragment(), "main_fragment")
                .commit();
    }

    protected WebViewFragment createWebViewFragment() {
        // The page URL is BASE_URL with the token appended as its query, e.g. BASE_URL X and token
        // T give X?appToken=T, so BASE_URL must carry no query of its own.
        return WebViewFragment
                .createInstance(new WebInterface(this),
                        Core.config().BASE_URL + "?appToken=" + Core.config().APPLICATION_TOKEN);
    }

    private void setupGcmPushes() {
        // Created here but registered only between onResume and onPause; each registration
        // broadcast just logs the is_token_send_to_server preference.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean sentToken = Preferences.prefs().getBoolean("is_token_send_to_server", false);
                log(sentToken ? "Token was sent" : "Error. Token wasn't sent");
            }
        };

        // Check device for Play Services APK.
        if (checkGooglePlayServices())
            startService(new Intent(this, RegistrationIntentService.class));
    }

    private boolean checkGooglePlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        // Returns false whenever Play services is not ready: a recoverable error shows the
        // resolution dialog, any other error finishes this activity, and either way registration
        // is skipped.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            else {
                log("This device is not supported.");
                finish();
            }

            return false;
        }

        return true;
    }

    protected void setupLocation() {
        // Runs only when both location permissions are granted; the last known location may be
        // null, which is only logged.
        if (PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION")) {
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location == null)
                    log("Location is null");
                else {
                    StorageUtils.updateLocation(location);
                    log("Location = " + location.getLatitude() + " " + location.getLongitude());
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the launch intent, this push is not stored in mPush, so it reaches the page only
        // if the web view is already loaded.
        if (intent.hasExtra("push"))
            showPushNotification(intent.getExtras().getString("push"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("is_gcm_registration_complete"));
    }

    protected void loadUrlInWebFragment(@NonNull final String url) {
        // Does nothing until the page is loaded; the load is posted to the main looper so bridge
        // calls from any thread can use it, and the fragment is looked up when the runnable runs.
        if (isWebViewLoaded()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ((WebViewFragment) getFragmentManager().findFragmentByTag("main_fragment"))
                            .loadUrl(url);
                }
            });
        }
    }

    protected boolean isWebViewLoaded() {
        // True only after initWidget has run in this activity and the main_fragment is attached.
        return StorageUtils.isInitWidgetCalled() &&
                getFragmentManager().findFragmentByTag("main_fragment") != null;
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, mirroring the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPush = null;
        super.onDestroy();
    }

    @Events.Receiver(keys = "change_push_token")
    private void onChangeTokenReceived(Event event) {
        // The token is stored under pushToken even when the page is not ready, then sent as a
        // settings object, e.g. token t1 becomes changeSettings({"pushToken":"t1"}).
        String token = (String) event.getData();
        Preferences.prefs().edit().putString("pushToken", token).apply();
        try {
            if (isWebViewLoaded()) {
                JSONObject object = new JSONObject();
                object.put("pushToken", token);
                changeSettings(object.toString());
            } else
                log("Error: Call changeSettings before widgets initialized.");
        } catch (JSONException e) {
            log("Catch exception while send push token, reason: " + e.getMessage());
        }
    }

    //region Web interface
    @Override
    public void getTokenOauth(String socialNetwork) {
        log("Get token oauth: " + socialNetwork);
        // Names are matched case-sensitively against FB, GP and VK, the same names
        // SocialNetworkAuthActivity passes back to loginOauth; any other name is only logged.
        if (socialNetwork.equals("FB"))
            loginFb();
        else if (socialNetwork.equals("GP"))
            loginGp();
        else if (socialNetwork.equals("VK"))
            loginVk("email");
    }

    @Override
    public String initWidget() {
        try {
            // If collecting the data throws, the flag stays unset and null is returned.
            String data = StorageUtils.getApplicationAndPhoneData();
            // Set before the stored push is shown because showPushNotification checks
            // isWebViewLoaded; that push load is posted, so the page receives it after this method
            // returns its data.
            StorageUtils.saveIsInitWidgetCalled(true);
            log("Init widget: " + data);
            if (mPush != null)
                showPushNotification(mPush);
            return data;
        } catch (JSONException e) {
            log("Catch exception while get application data, reason: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void loginComplete(String json) {
        log("Login complete: " + json);
        try {
            // Needs both name and iconUrl; if either is missing the JSONException is logged and
            // neither the stored user data nor mIsLoggedIn changes.
            JSONObject object = new JSONObject(json);
            StorageUtils.saveUserData(new UserData(
                    object.getString("name"),
                    object.getString("iconUrl")
            ));
            mIsLoggedIn = true;
        } catch (JSONException e) {
            log("Catch JSONException in MainActivity, reason: " + e.getMessage());
        }
    }

    @Override
    public void profileUpdate(String json) {
        log("Profile update");
        // Shares loginComplete's parsing, so a profile update also marks the user logged in.
        loginComplete(json);
    }

    @Override
    public void logoutComplete() {
        log("Logout complete");
        // Clears the stored user, then signs out of each social network that still holds a
        // session.
        StorageUtils.saveUserData(UserData.createNullUserData());
        mIsLoggedIn = false;
        logoutAllSocialNetworks();
    }

    @Override
    public String getPushNotification() {
        log("Get push notification");
        return mPush;
    }

    @Override
    public void loginOauth(@NonNull String socialNetworkName, @NonNull String socialNetworkParams) {
        log("LoginOauth : (\"" + socialNetworkName + "\"," + socialNetworkParams + ")");
        // socialNetworkParams is inserted as raw script, so it must be JSON object text such as
        // createParams builds, e.g. FB with {"token":"a","userId":"1"} loads
        // javascript:loginOauth("FB",{"token":"a","userId":"1"}).
        if (isWebViewLoaded())
            loadUrlInWebFragment("javascript:loginOauth(\"" + socialNetworkName + "\"," + socialNetworkParams + ")");
    }

    @Override
    public void goBack() {
        // Only logs; no navigation happens here.
        log("Go back");
    }

    @Override
    public void showPushNotification(String notificationMessage) {
        log("Show push notification: " + notificationMessage);
        if (isWebViewLoaded()) {
            try {
                loadUrlInWebFragment("javascript:showPushNotification(" + toJsValue(notificationMessage) + ")");
            } catch (JSONException e) {
                log("Catch exception while show push notification, reason: " + e.getMessage());
            }
        }
    }

    /**
     * Turns the message into a script literal: null becomes null, a JSON string is re-quoted and
     * other values such as objects are written back as JSON, reading only the first value. Each %
     * becomes a unicode escape so the javascript: URL does not read it as a URL escape, e.g. a
     * quoted "50% off" comes out with the escape in place of %.
     */
    private static String toJsValue(String message) throws JSONException {
        if (message == null)
            return "null";
        Object value = new JSONTokener(message).nextValue();
        String literal = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        return literal.replace("%", "\\u0025");
    }

    @Override
    public void changeSettings(String json) {
        log("Change settings: " + json);
        if (isWebViewLoaded()) {
            // json is inserted unquoted, so it must be valid script such as a JSON object.
            loadUrlInWebFragment("javascript:changeSettings(" + json + ")");
        }
    }

    @Override
    public void call(String action, String params) {
        // action is wrapped in double quotes and params left raw, e.g. action open with params
        // {"id":1} gives javascript:webviewDispatchAction("open", {"id":1}); there is no check
        // here, and loadUrlInWebFragment skips it when the page is not loaded.
        String url = "javascript:webviewDispatchAction(\"" + action + "\", " + params + ")";
        log(url);
        loadUrlInWebFragment(url);
    }

    @Override
    public void destroy() {
        log("Destroy called from MainActivity");
        // Lets the page close this activity through the bridge.
        finish();
    }

    //endregion
}
