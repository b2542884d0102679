/*
 * Holds SDK-wide static state: the application context, the configuration, the leak watcher and a
 * lazily created analytics tracker. Callers get a builder from setup(), chain its setters, then
 * call its init. That init rejects any unset reference field and otherwise passes an immutable
 * Config to the private Core.init. Core.init stores the context and config, then starts events,
 * app state, preferences, leak watching, the saved language and the VK SDK. The context, config
 * and refWatcher getters return null until that has happened.
 */
package com.dm.sdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.alexvasilkov.android.commons.prefs.Preferences;
import com.dm.sdk.logic.eventbus.Events;
import com.dm.sdk.utils.AppState;
import com.dm.sdk.utils.GeneralUtils;
import com.dm.sdk.utils.GoogleAnalyticsUtils;
import com.dm.sdk.utils.StorageUtils;
import com.google.android.gms.analytics.Tracker;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.vk.sdk.VKSdk;

public class Core {

    /**
     * Returns a builder for the SDK configuration.
     */
    @SuppressWarnings("unused")
    public static ConfigBuilder setup() {
        // Each call returns a fresh builder with every field unset; nothing global changes until
        // its init runs.
        return new ConfigBuilder();
    }

    /**
     * Initializes the SDK.
     *
     * @param application Your application instance.
     * @param config      SDK config.
     */
    private static void init(@NonNull Application application, @NonNull Config config) {
        // Both fields must be stored first, because the next line reads the context back through
        // context(); swapping the order would pass null. A second init overwrites both values.
        sApplicationContext = application;
        sConfig = config;
        Events.setAppContext(context());
        AppState.init(application);
        Preferences.init(application);

        // Debug builds install LeakCanary; otherwise the disabled watcher is used, so refWatcher()
        // is non-null after init in either case.
        sRefWatcher = config.DEBUG
                ? LeakCanary.install(application)
                : RefWatcher.DISABLED;

        Context context = application;
        // Reapplies the saved language to the application context on every init.
        GeneralUtils.setApplicationLanguage(context, StorageUtils.getCurrentLanguage());

        VKSdk.initialize(context());
    }

    /**
     * Get global application context.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static Context context() {
        // Despite @NonNull, this is null until ConfigBuilder.init has completed.
        return sApplicationContext;
    }

    /**
     * Get SDK configuration.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static Config config() {
        // Null before init, so callers that may run early should use hasConfig() first.
        return sConfig;
    }

    /**
     * Get root reference watcher instance.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static RefWatcher refWatcher() {
        // Null before init, like the other getters.
        return sRefWatcher;
    }

    /**
     * Get Google Analytics {@link Tracker}.
     * */
    @NonNull
    public static synchronized Tracker tracker() {
        // Built on first use; synchronized so concurrent first calls create only one tracker and
        // later calls reuse it.
        if(sTracker == null)
            sTracker = GoogleAnalyticsUtils.createTrackerInstance();
        return sTracker;
    }

    /**
     * Check for {@link Config}.
     */
    public static boolean hasConfig() {
        // False before init. ConfigBuilder.init rejects a null baseUrl, so after a successful init
        // this is true.
        return sConfig != null && sConfig.BASE_URL != null;
    }

    /**
     * Prevent instantiating the class.
     */
    private Core() {
        // Throws even if the constructor is reached by reflection, so Core is only ever used
        // through its static members.
        throw new AssertionError("Error Core constructor call.");
    }

    /**
     * SDK builder.
     */
    public static final class ConfigBuilder {

        /**
         * Private, so builders come only from Core.setup().
         */
        private ConfigBuilder() {
        }

        /**
         * Reference fields start null and are checked in init; int and boolean fields start at 0
         * or false.
         */
        private Class mainActivity;
        private String applicationName;
        private int icLauncher;
        private String applicationId;
        private String applicationVersionName;
        private int applicationVersionCode;
        private String flavor;
        private boolean debug;
        private String[] webMasks;
        private String applicationToken;
        private String baseUrl;
        private String supportEmailAddress;
        private String googleAnalyticsId;
        private String pushSenderId;
        private int vkId;
        private String deviceModel;
        private String androidVersion;

        /**
         * Set device model.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder deviceModel(@NonNull String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        /**
         * Set Android version.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder androidVersion(@NonNull String androidVersion) {
            this.androidVersion = androidVersion;
            return this;
        }

        /**
         * Set main application activity's {@link Class}.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder mainActivity(@NonNull Class mainActivity) {
            this.mainActivity = mainActivity;
            return this;
        }

        /**
         * Set application name.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder applicationName(@NonNull String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        /**
         * Set application launcher icon.
         * @param icLauncherID drawable reference identifier.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder icLauncher(@DrawableRes int icLauncherID) {
            this.icLauncher = icLauncherID;
            return this;
        }

        /**
         * Set application identifier.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder applicationId(@NonNull String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        /**
         * Set application version name.
         * Ex. "1.2.3"
         */
        @SuppressWarnings("unused")
        public ConfigBuilder applicationVersionName(@NonNull String applicationVersionName) {
            this.applicationVersionName = applicationVersionName;
            return this;
        }

        /**
         * Set application version code.
         * Ex. "121".
         */
        @SuppressWarnings("unused")
        public ConfigBuilder applicationVersionCode(int applicationVersionCode) {
            this.applicationVersionCode = applicationVersionCode;
            return this;
        }

        /**
         * Set application flavor.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder flavor(@NonNull String flavor) {
            this.flavor = flavor;
            return this;
        }

        /**
         * Set debug mode.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Set white list URL.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder webMasks(String[] webMasks) {
            this.webMasks = webMasks;
            return this;
        }

        /**
         * Set user application token.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder applicationToken(@NonNull String applicationToken) {
            this.applicationToken = applicationToken;
            return this;
        }

        /**
         * Set base URL for all requests.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder baseUrl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Set support e-mail address.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder supportEmailAddress(@NonNull String supportEmailAddress) {
            this.supportEmailAddress = supportEmailAddress;
            return this;
        }

        /**
         * Set Google analytics identifier.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder googleAnalyticsId(@NonNull String googleAnalyticsId) {
            this.googleAnalyticsId = googleAnalyticsId;
            return this;
        }

        /**
         * Set push notification sender id.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder pushSenderId(@NonNull String pushSenderId) {
            this.pushSenderId = pushSenderId;
            return this;
        }

        /**
         * Set VK application identifier.
         */
        @SuppressWarnings("unused")
        public ConfigBuilder vkId(int vkId) {
            this.vkId = vkId;
            return this;
        }

        /**
         * Init SDK.
         * @param application application context.
         */
        public void init(@NonNull Application application) {
            // Checks run in this order, and the first unset field throws NullPointerException
            // naming it. Core.init is reached only when every reference field has been set. Empty
            // strings and an empty webMasks array pass.
            check(applicationName, "applicationName");
            check(mainActivity, "mainActivity");
            // Primitive values are boxed when passed to check, so these lines always pass, and an
            // unset value stays 0 or false in Config.
            check(icLauncher, "icLauncher");
            check(applicationId, "applicationId");
            check(applicationVersionName, "applicationVersionName");
            check(applicationVersionCode, "applicationVersionCode");
            check(flavor, "flavor");
            check(debug, "debug");
            check(webMasks, "webMasks");
            check(applicationToken, "applicationToken");
            check(baseUrl, "baseUrl");
            check(supportEmailAddress, "supportEmailAddress");
            check(googleAnalyticsId, "googleAnalyticsId");
            check(pushSenderId, "pushSenderId");
            check(vkId, "vkId");
            check(deviceModel, "deviceModel");
            check(androidVersion, "androidVersion");
            // Config takes the builder's values at this moment. Setter calls made on the builder
            // afterwards do not change the stored config.
            Core.init(application, new Config(this));
        }

        /**
         * Check field value.
         *
         * @param field     field value.
         * @param fieldName field name.
         */
        private void check(Object field, @NonNull String fieldName) {
            // Only null is rejected. For example, baseUrl("") passes this check, and hasConfig()
            // then returns true.
            if (field == null) {
                throw new NullPointerException("Value for " + fieldName + " was not set");
            }
        }
    }

    /**
     * SDK configuration.
     */
    public static final class Config {
        /**
         * An instance field with a fixed value, so every Config reports the same version.
         */
        public final String DINECT_SDK_VERSION = "1.1.1";

        /** Application name. */
        public final String APPLICATION_NAME;

        /** Main application activity's {@link Class}. */
        public final Class MAIN_ACTIVITY;

        /** Application launcher icon. */
        public final int IC_LAUNCHER;

        /** Application identifier. */
        public final String APPLICATION_ID;

        /** Application version name. */
        public final String APPLICATION_VERSION_NAME;

        /** Application version code. */
        public final long APPLICATION_VERSION_CODE;

        /** Application flavor. */
        public final String FLAVOR;

        /** Debug mode. */
        public final boolean DEBUG;

        /** White list URL. */
        @SuppressWarnings("unused")
        public final String[] WEB_MASKS;

        /** User application token. */
        public final String APPLICATION_TOKEN;

        /** Base URL for all requests. */
        public final String BASE_URL;

        /** Support e-mail address. */
        public final String SUPPORT_EMAIL_ADDRESS;

        /** Google analytics identifier. */
        public final String GOOGLE_ANALYTICS_ID;

        /** Push notification sender id. */
        public final String PUSH_SENDER_ID;

        /** VK application id. */
        public final int VK_ID;

        /** Мodel of mobile device. */
        public final String DEVICE_MODEL;

        /** Android operating system version. */
        public final String ANDROID_VERSION;

        /**
         * Create SDK configuration from builder.
         */
        private Config(@NonNull ConfigBuilder builder) {
            APPLICATION_NAME = builder.applicationName;
            MAIN_ACTIVITY = builder.mainActivity;
            IC_LAUNCHER = builder.icLauncher;
            APPLICATION_ID = builder.applicationId;
            APPLICATION_VERSION_NAME = builder.applicationVersionName;
            // The int from the builder widens to long; for example, 121 is stored as 121L.
            APPLICATION_VERSION_CODE = builder.applicationVersionCode;
            FLAVOR = builder.flavor;
            DEBUG = builder.debug;
            WEB_MASKS = builder.webMasks;
            APPLICATION_TOKEN = builder.applicationToken;
            BASE_URL = builder.baseUrl;
            SUPPORT_EMAIL_ADDRESS = builder.supportEmailAddress;
            GOOGLE_ANALYTICS_ID = builder.googleAnalyticsId;
            PUSH_SENDER_ID = builder.pushSenderId;
            VK_ID = builder.vkId;
            DEVICE_MODEL = builder.deviceModel;
            ANDROID_VERSION = builder.androidVersion;
        }
    }

    /**
     * Static state shared by all accessors. init writes the context, config and watcher, and
     * tracker() writes the tracker.
     */
    private static Context sApplicationContext;
    private static  Config sConfig;
    private static  RefWatcher sRefWatcher;
    private static Tracker sTracker;
}
