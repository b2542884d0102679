/*
 * Exposes a fixed set of @JavascriptInterface methods to page scripts and forwards each call
 * unchanged to the WebViewInterface given at construction. initWidget and getPushNotification
 * return the target's strings to the script.
 */
package com.dm.sdk.core;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

/**
 * WebView interface. (from JavaScript code)
 */
public class WebInterface {
    private WebViewInterface webView;

    /**
     * WebView calls these bridge methods on its own background thread, not the UI thread, so the
     * target must handle that.
     */
    public WebInterface(@NonNull WebViewInterface webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void getTokenOauth(String urlPath) {
        this.webView.getTokenOauth(urlPath);
    }

    @JavascriptInterface
    public String initWidget() {
        return this.webView.initWidget();
    }

    @JavascriptInterface
    public void loginComplete(String json) {
        this.webView.loginComplete(json);
    }

    @JavascriptInterface
    public void profileUpdated(String json) {
        // The script-side name profileUpdated maps to profileUpdate on the target.
        this.webView.profileUpdate(json);
    }

    @JavascriptInterface
    public void destroy() {
        this.webView.destroy();
    }

    @JavascriptInterface
    public void logoutComplete() {
        webView.logoutComplete();
    }

    @JavascriptInterface
    public void showToast(String toast) {
        this.webView.showToast(toast);
    }

    @JavascriptInterface
    public String getPushNotification() {
        return webView.getPushNotification();
    }

    @Override
    public String toString() {
        return "DinectSDK";
    }
}
