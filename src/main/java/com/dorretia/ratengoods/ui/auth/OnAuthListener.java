package com.dorretia.ratengoods.ui.auth;

/**
 * Gets the result of a social sign-in. netId: 2 Facebook, 3 VK, 5 Google.
 */
public interface OnAuthListener {
    void onSuccess(String token, String email, int netId, String userId);

    void onFail(String error, int netId);
}
