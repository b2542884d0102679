package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in (not the store's SDK): the callback type of the Huawei AppGallery install-referrer
 * service, which the Branch SDK names next to Google Play's. No such store service exists here, so
 * nothing calls it; Branch's referrer bookkeeping only needs the type to load.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
