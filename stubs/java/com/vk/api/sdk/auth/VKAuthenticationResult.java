// Stand-in for the VK SDK (com.vk.api.sdk), not served by the registry at the version the code calls: the
// outcome of a VK sign-in.
package com.vk.api.sdk.auth;

public abstract class VKAuthenticationResult {
    private VKAuthenticationResult() {
    }

    public static final class Success extends VKAuthenticationResult {
        private final VKAccessToken token;

        public Success(VKAccessToken token) {
            this.token = token;
        }

        public VKAccessToken getToken() {
            return token;
        }
    }

    public static final class Failed extends VKAuthenticationResult {
        private final Exception exception;

        public Failed(Exception exception) {
            this.exception = exception;
        }
    }
}
