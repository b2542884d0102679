/*
 * Configures the Dinect SDK Core and opens its web view after the user is authenticated. Both
 * public initDinectSdk overloads lead into one private method: the MobileConfig overload always
 * reconfigures, while the token and URL overload does so only when Core has no configuration yet.
 * showDinectWebView routes the activity through DeniedDialog.ensureAuthenticated with a
 * ShowDinectAction. That action fetches a token from the server, stores it in preferences under
 * "auth_token" and then opens DinectActivity.
 */
package com.dorretia.ratengoods.managers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alexvasilkov.android.commons.prefs.Preferences;
import com.dm.sdk.core.Core;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.network.client.rest.SwaggerClient;
import com.dorretia.ratengoods.network.models.MobileConfig;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.DinectActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DinectSdkManager {
    /**
     * Offer id passed to DinectActivity on every web view open from this class.
     */
    private static final int DEFAULT_OFFER_ID = 0;
    /**
     * Value written to "auth_token" when the token request fails, so that the key still holds a
     * value when the web view opens.
     */
    private static final String DEFAULT_SESSION_ID_STRING = "session_id";

    public static void initDinectSdk(MobileConfig mobileConfig) {
        initDinectSdk(mobileConfig.getDinectToken(), mobileConfig.getWidgetsUrl(), true);
    }

    public static void initDinectSdk(String dinectToken, String widgetsUrl) {
        initDinectSdk(dinectToken, widgetsUrl, false);
    }

    /**
     * The now flag forces setup even when Core already has a config, so a MobileConfig from the
     * server replaces earlier values. With now false an existing config is kept: two calls through
     * the string overload set Core up only once.
     */
    private static void initDinectSdk(String dinectToken, String widgetsUrl, boolean now) {
        if (!Core.hasConfig() || now) {
            // The app name, support email, analytics id and push sender id below are read from
            // this localized context.
            Context context = RngApplication.getLocalizedContext();
            Core.setup()
                    .applicationName(context.getString(R.string.dinect_app_name))
                    .mainActivity(DinectActivity.class)
                    .icLauncher(R.drawable.icon)
                    .applicationId("com.dm.sdk")
                    .applicationVersionName("1.1")
                    .applicationVersionCode(1)
                    .flavor("Production")
                    .debug(false)
                    .webMasks(new String[0])
                    .applicationToken(dinectToken)
                    .baseUrl(widgetsUrl)
                    .supportEmailAddress(context.getString(R.string.supportEmail))
                    .googleAnalyticsId(context.getString(R.string.analyticsTracker))
                    .pushSenderId(context.getString(R.string.pushSenderId))
                    .deviceModel(android.os.Build.MODEL)
                    .androidVersion(android.os.Build.VERSION.RELEASE)
                    .init(RngApplication.getApplication());
        }
    }

    /**
     * Only DinectActivity and RngActivity instances are handled; any other Activity gets no dialog
     * and no web view. Both branches pass the same action, and the casts select the
     * ensureAuthenticated overload for each type.
     */
    public static void showDinectWebView(@NonNull Activity activity, boolean force_login) {
        if (activity instanceof DinectActivity) {
            DeniedDialog.ensureAuthenticated((DinectActivity) activity, force_login, new ShowDinectAction());
        } else if (activity instanceof RngActivity) {
            DeniedDialog.ensureAuthenticated((RngActivity) activity, force_login, new ShowDinectAction());
        }
    }

    /**
     * Holds no state, so the Parcelable creator just builds a new instance; this lets the action
     * be written to and restored from a Parcel.
     */
    private static class ShowDinectAction extends DeniedDialog.BaseAuthenticatedAction {

        public static final Parcelable.Creator<ShowDinectAction> CREATOR =
                new Parcelable.Creator<ShowDinectAction>() {
                    @Override
                    public ShowDinectAction createFromParcel(Parcel source) {
                        return new ShowDinectAction();
                    }
                    @Override
                    public ShowDinectAction[] newArray(int size) {
                        return new ShowDinectAction[size];
                    }
                };

        @Override
        public void call(@NonNull final Activity activity) {
            // When offline, the user sees a network error toast and no request is made.
            if (Utils.isOnline()) {
                // The request runs on the io scheduler and the result is delivered on the main
                // thread, so the preference write and the activity start happen there.
                SwaggerClient.getService().requestDinectToken(SessionManager.getCurrentUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
                    Preferences.prefs().edit().putString("auth_token", model.getToken()).apply();
                    DinectActivity.showDinectWebView(activity, DEFAULT_OFFER_ID);
                }, error -> {
                    // On failure the web view still opens, with the placeholder value stored in
                    // place of a real token.
                    error.printStackTrace();
                    Preferences.prefs().edit().putString("auth_token", DEFAULT_SESSION_ID_STRING).apply();
                    DinectActivity.showDinectWebView(activity, DEFAULT_OFFER_ID);
                });
            } else {
                Utils.INSTANCE.toast(activity, R.string.error_message_network_error,
                        Toast.LENGTH_SHORT);
            }
        }
    }
}
