/*
 * Extends the JavaScript bridge with openNavigationView, which it forwards to the same object
 * given to the parent. toString returns "DinectApp" instead of the parent's name.
 */
package com.dm.sdk.core;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

/**
 * WebView interface. (from JavaScript code)
 */
public class DinectWebInterface extends WebInterface {
    /**
     * Kept under its narrower type because the parent's field is private and typed as
     * WebViewInterface.
     */
    private DinectWebViewInterface mDinectWebViewInterface;

    public DinectWebInterface(@NonNull DinectWebViewInterface dinectWebViewInterface) {
        super(dinectWebViewInterface);
        this.mDinectWebViewInterface = dinectWebViewInterface;
    }

    @JavascriptInterface
    public void openNavigationView() {
        this.mDinectWebViewInterface.openNavigationView();
    }

    @Override
    public String toString() {
        return "DinectApp";
    }
}
