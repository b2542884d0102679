/*
 * Plain Gson model of the remote configuration, with private fields filled by JSON key and read
 * through getters. When a key is missing, the boolean switches read false, while the strings, the
 * server lists and featuredPerPage read null, so callers must check these for null.
 * featuredPerPage is the only field that has a setter.
 */
package com.dorretia.ratengoods.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app's remote settings (GET mobile_config/): web page and chat addresses, the servers the hidden
 * settings screen offers, and feature switches. Every field may be missing.
 */
public class MobileConfig {
    @SerializedName("promos_url") private String promosUrl;
    @SerializedName("cashback_url") private String cashbackUrl;
    @SerializedName("matrix_url") private String matrixUrl;
    @SerializedName("brandlink_cashback_url") private String brandlinkCashbackUrl;
    @SerializedName("widgets_url") private String widgetsUrl;
    /**
     * Null, rather than empty, when the key is absent.
     */
    @SerializedName("backend_servers") private List<Server> backendServers;
    @SerializedName("site_servers") private List<Server> siteServers;
    /**
     * A missing switch reads false, so every feature with a switch here stays off until the server
     * turns it on.
     */
    @SerializedName("onesignal_share_location") private boolean oneSignalShareLocation;
    /**
     * The token is read apart from its switch, so it may be present while appSeeEnabled reads
     * false, and the reverse.
     */
    @SerializedName("appsee_token") private String appSeeToken;
    @SerializedName("appsee_enabled") private boolean appSeeEnabled;
    @SerializedName("onboarding_enabled") private boolean onboardingEnabled;
    @SerializedName("online_cart") private boolean onlineCart;
    @SerializedName("dinect_enabled") private boolean dinectEnabled;
    /**
     * Read separately from dinectEnabled, so callers need to check both the switch and the token.
     */
    @SerializedName("dinect_token") private String dinectToken;
    @SerializedName("fts_enabled") private boolean ftsEnabled;
    /**
     * Read separately from ftsEnabled, like the other token and switch pairs.
     */
    @SerializedName("fts_token") private String ftsToken;
    @SerializedName("featured_block_title") private String featuredBlockTitle;
    @SerializedName("featured_block_subtitle") private String featuredBlockSubtitle;
    @SerializedName("featured_block_action") private String featuredBlockAction;
    /**
     * Boxed so that a missing value stays null and can be told apart from 0.
     */
    @SerializedName("featured_per_page") private Integer featuredPerPage;

    public String getPromosUrl() { return promosUrl; }
    public String getCashbackUrl() { return cashbackUrl; }
    public String getMatrixUrl() { return matrixUrl; }
    public String getBrandlinkCashbackUrl() { return brandlinkCashbackUrl; }
    public String getWidgetsUrl() { return widgetsUrl; }
    public List<Server> getBackendServers() { return backendServers; }
    public List<Server> getSiteServers() { return siteServers; }
    public boolean isOneSignalShareLocation() { return oneSignalShareLocation; }
    public String getAppSeeToken() { return appSeeToken; }
    public boolean isAppSeeEnabled() { return appSeeEnabled; }
    public boolean isOnboardingEnabled() { return onboardingEnabled; }
    public boolean isOnlineCart() { return onlineCart; }
    public boolean isDinectEnabled() { return dinectEnabled; }
    public String getDinectToken() { return dinectToken; }
    public boolean isFtsEnabled() { return ftsEnabled; }
    public String getFtsToken() { return ftsToken; }
    public String getFeaturedBlockTitle() { return featuredBlockTitle; }
    public String getFeaturedBlockSubtitle() { return featuredBlockSubtitle; }
    public String getFeaturedBlockAction() { return featuredBlockAction; }
    public Integer getFeaturedPerPage() { return featuredPerPage; }

    /** The feed stores the page size of the featured block it last received. */
    public void setFeaturedPerPage(Integer featuredPerPage) { this.featuredPerPage = featuredPerPage; }

    /** A server offered on the hidden settings screen; backend and site servers pair by title. */
    public static class Server {
        /**
         * Both title and url read null when the server leaves them out.
         */
        @SerializedName("title") private String title;
        @SerializedName("url") private String url;

        public String getTitle() { return title; }

        public String getUrl() { return url; }
    }
}
