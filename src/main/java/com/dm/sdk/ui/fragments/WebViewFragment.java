/*
 * createInstance keeps the WebInterface in a field and the url in the arguments. onCreateView
 * builds a WebView with JavaScript and DOM storage enabled, publishes the interface to the page,
 * and loads that url. loadUrl navigates later while the view exists. onDestroyView destroys the
 * WebView and drops the reference.
 */
package com.dm.sdk.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dm.sdk.core.WebInterface;

/**
 * The widgets page in a web view; its JavaScript reaches the SDK through the given
 * {@link WebInterface}, published under that interface's name.
 */
public class WebViewFragment extends Fragment {

    private static final String ARG_URL = "url";

    /**
     * This is not in the arguments, so a fragment recreated by the framework has null here. Its
     * page then loads without the JavaScript bridge, which is why onCreateView checks for null.
     */
    private WebInterface webInterface;
    private WebView webView;

    public static WebViewFragment createInstance(@NonNull WebInterface webInterface, @NonNull String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.webInterface = webInterface;
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting any WebViewClient makes the WebView load clicked links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        if (webInterface != null) {
            // The JavaScript global's name is whatever WebInterface.toString() returns, so
            // changing that method changes the name scripts must use.
            webView.addJavascriptInterface(webInterface, webInterface.toString());
        }
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }

    public void loadUrl(@NonNull String url) {
        // Calls before onCreateView or after onDestroyView are dropped. The url is not remembered
        // for later.
        if (webView != null) webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) webView.destroy();
        // Clearing the reference makes later loadUrl calls no-ops instead of touching a destroyed
        // WebView.
        webView = null;
        super.onDestroyView();
    }
}
