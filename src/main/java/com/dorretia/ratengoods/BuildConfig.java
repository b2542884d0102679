package com.dorretia.ratengoods;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorretia.ratengoods";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ProductionNormalGoogle";
  public static final int VERSION_CODE = 796;
  public static final String VERSION_NAME = "20230814.582";
  public static final String CHAT_BASE = "https://chat.shopreviews.example/";
  public static final String FLAVOR_ratengoods = "Production";
  public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
  public static final String SHOWROOM = "beta";
  public static final String SITE_BASE = "https://shopreviews.example/";
  public static final String URL_BASE = "https://api.shopreviews.example";
  public static final String FLAVOR_store = "google";
  public static final boolean BUILD_VARIANT_HUAWEI = false;
  public static final String FLAVOR_crashlytics = "normal";
}
