// Stand-in for the old VK SDK 1.x (com.vk.sdk), not served by the registry: the result of a VK request.
package com.vk.sdk;

import com.vk.sdk.api.VKError;

public interface VKCallback<T> {
    void onResult(T result);

    void onError(VKError error);
}
