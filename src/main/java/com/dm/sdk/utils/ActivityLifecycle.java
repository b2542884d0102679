/*
 * register wraps an Adapter in a framework ActivityLifecycleCallbacks and adds it to the
 * Application. The created, resumed, paused, save-state and destroyed callbacks are forwarded to
 * the matching Adapter methods. Started and stopped are dropped. The callbacks fire for every
 * activity of the application from registration onward.
 */
package com.dm.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Hands the application's activity life-cycle callbacks to an {@link Adapter} that overrides only
 * the ones it needs.
 */
public final class ActivityLifecycle {

    private ActivityLifecycle() {
    }

    /**
     * Each call adds another callback, so registering twice forwards every event twice. Nothing
     * here unregisters, so the adapter lives as long as the application.
     */
    public static void register(@NonNull Application application, @NonNull final Adapter adapter) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                adapter.onCreate(activity, savedInstanceState);
            }

            // Started and stopped have no Adapter counterpart and are ignored.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                adapter.onResume(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                adapter.onPause(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                adapter.onSaveInstanceState(activity, outState);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                adapter.onDestroy(activity);
            }
        });
    }

    /**
     * Every method is empty, so a subclass overrides only the hooks it needs. Unoverridden events
     * cost a no-op call.
     */
    public static class Adapter {
        public void onCreate(Activity activity, Bundle bundle) {
        }

        public void onResume(Activity activity) {
        }

        public void onPause(Activity activity) {
        }

        public void onSaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onDestroy(Activity activity) {
        }
    }
}
