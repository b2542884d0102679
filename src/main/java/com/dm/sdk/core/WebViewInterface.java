/*
 * Callbacks a host screen implements for the web bridge; WebInterface forwards a subset of them
 * from page JavaScript, and two of them return strings.
 */
package com.dm.sdk.core;

public interface WebViewInterface {
    void call(String number, String receiverName);

    void getTokenOauth(String urlPath);

    String initWidget();

    void changeSettings(String json);

    void loginOauth(String accountType, String jsonString);

    void loginComplete(String json);

    void profileUpdate(String json);

    void destroy();

    void showPushNotification(String json);

    void goBack();

    void showToast(String text);

    void logoutComplete();

    String getPushNotification();
}
