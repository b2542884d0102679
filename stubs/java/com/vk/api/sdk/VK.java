// Stand-in for the VK SDK (com.vk.api.sdk), which the registry serves at no version with the API the code
// calls. VK sign-in and the VK API can't be had here: no one is logged in, the sign-in contract answers
// Failed at once without opening anything, and a request fails.
package com.vk.api.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.vk.api.sdk.auth.VKAuthenticationResult;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.requests.VKRequest;

import java.io.IOException;
import java.util.Collection;

public final class VK {
    private static final String UNAVAILABLE = "VK is not available in this build";

    private VK() {
    }

    public static void initialize(Context context) {
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static void logout() {
    }

    public static <T> T executeSync(VKRequest<T> request) throws IOException {
        throw new IOException(UNAVAILABLE + ": " + request.method);
    }

    public static ActivityResultContract<Collection<VKScope>, VKAuthenticationResult> getVKAuthActivityResultContract() {
        return new ActivityResultContract<Collection<VKScope>, VKAuthenticationResult>() {
            @Override
            public Intent createIntent(Context context, Collection<VKScope> scopes) {
                return new Intent("com.vk.auth");
            }

            @Override
            public SynchronousResult<VKAuthenticationResult> getSynchronousResult(Context context, Collection<VKScope> scopes) {
                return new SynchronousResult<>(failed());
            }

            @Override
            public VKAuthenticationResult parseResult(int resultCode, Intent intent) {
                return failed();
            }
        };
    }

    private static VKAuthenticationResult failed() {
        return new VKAuthenticationResult.Failed(new IllegalStateException(UNAVAILABLE));
    }
}
