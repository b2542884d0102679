package com.miui.referrer.api;

/**
 * Stand-in (not the store's SDK): the callback type of Xiaomi GetApps' install-referrer service,
 * which the AppsFlyer SDK's start names. No such store service exists here, so nothing calls it;
 * AppsFlyer only needs the type to load (it looks for the client class before using it).
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
