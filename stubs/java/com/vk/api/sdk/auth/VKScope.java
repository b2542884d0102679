// Stand-in for the VK SDK (com.vk.api.sdk), not served by the registry at the version the code calls: the
// permissions a VK sign-in asks for.
package com.vk.api.sdk.auth;

public enum VKScope { WALL, FRIENDS, STATUS, OFFLINE, EMAIL, STATS }
