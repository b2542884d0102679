// Stand-in for the old VK SDK 1.x (com.vk.sdk), not served by the registry: a failed VK request.
package com.vk.sdk.api;

public class VKError {
    public String errorMessage;

    public VKError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
