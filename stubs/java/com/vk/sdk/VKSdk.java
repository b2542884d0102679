// Stand-in for the old VK SDK 1.x (com.vk.sdk), which the registry serves at no version with this API. VK
// sign-in can't be had here: login opens nothing, no one is ever logged in, and an authorization result
// handed to onActivityResult reports an error.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vk.sdk.api.VKError;

public final class VKSdk {
    private VKSdk() {
    }

    public static void initialize(Context context) {
    }

    public static void login(Activity activity, String... scope) {
        Log.i("VKSdk", "VK sign-in is not available in this build");
    }

    /** True when the result was VK's authorization result and went to the callback. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        if (requestCode != VKServiceActivity.VKServiceType.Authorization.getOuterCode()) return false;
        callback.onError(new VKError("VK sign-in is not available in this build"));
        return true;
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static void logout() {
    }
}
