// Stand-in for the old VK SDK 1.x (com.vk.sdk), not served by the registry: a VK access token.
package com.vk.sdk;

public class VKAccessToken {
    public String accessToken;
    public String userId;
    public String email;
    public int expiresIn;
}
