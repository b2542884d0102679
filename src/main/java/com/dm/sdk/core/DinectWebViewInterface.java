/*
 * Adds navigation and screen-click callbacks to WebViewInterface; DinectWebInterface forwards
 * openNavigationView to it from JavaScript.
 */
package com.dm.sdk.core;

public interface DinectWebViewInterface extends WebViewInterface {
    void openNavigationView();

    void onHowItWorksClick();

    void onMyCardClick();

    void onAskQuestionClick();

    void onOfferClick();

    void onLoginClick();

    void onProfileClick();

    void onHomeClick();

    void onFaqClick();

    @Override
    void destroy();
}
