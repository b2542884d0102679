/*
 * Collects the app's shared keys and settings in one interface: string keys for intent extras,
 * arguments, HTTP headers and shared preferences, plus integer request codes, paging and cache
 * sizes, and a few ready-built values such as colours, a fallback map position and a location
 * request. Every field of an interface is implicitly public, static and final, so classes read
 * them as Consts.NAME or inherit them by implementing the interface. Most fields are compile-time
 * constants that the compiler copies into callers. The colours, COS_45, DEFAULT_LOCATION and
 * DEFAULT_LOCATION_REQUEST are instead computed once, when the interface is first initialized.
 */
package com.dorretia.ratengoods.tools;

import android.graphics.Color;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

public interface Consts {

    String ADDRESS = "address";
    String LOCATION = "location";
    /**
     * Formats the first argument with no decimal places, so String.format(FORMATTED_RATING, 4.6)
     * gives "5". The argument must be a floating-point value, because an int or Integer makes the
     * %f conversion throw IllegalFormatConversionException.
     */
    String FORMATTED_RATING = "%1$.0f";
    /**
     * HTML snippet with one %s slot for the text. Its colour code is the same hex value as
     * RATENGOODS_GREEN below, so both must change together to keep one green. The formatted string
     * only shows the colour after it is parsed as HTML.
     */
    String COLORED_RATING = "<font color=#38A14A>%s</font>";
    String MANUFACTURER_TOP = "manufacturer_top";
    String PRICE_OLD = "price_old";
    String PRICE_NEW = "price_new";
    String PRICE = "price_actual";
    String USERS_COUNT = "users_count";
    String PROFILE = "profile";
    String USER = "user";
    String USER_CONTEXT = "user_context";
    String AUTH_TOKEN = "auth_token";
    String MD5_TOKEN = "md5_token";
    String EMPTY = "";
    String ZERO = "0";
    String UPDATED = "updated";

    /**
     * Activity request codes. Values 22 and 23 are also used by PERM_CAMERA_REQUEST and
     * PERM_GET_ACCOUNTS, so a switch over request codes must not mix this group with the
     * permission group.
     */
    int REQUEST_CODE_SHOPS_MAP = 22;
    int REQUEST_CODE_SHOPS_SEARCH = 401;
    int REQUEST_CODE_SEND_PRICE = 402;
    int REQUEST_REVIEW_ACTIVITY = 400;
    int REQUEST_REVIEWS_ACTIVITY = 102;
    int REQUEST_IMAGE_CAPTURE = 23;
    int REQUEST_POST_REVIEW_ACTIVITY = 987;
    /**
     * Comma-separated list of three field names with no spaces between them.
     */
    String SHOP_INFO = "location,address,distance";
    String SORT_DISTANCE = "distance";
    String SORT_PRICES_UP = "price";
    /**
     * Same field as SORT_PRICES_UP, differing only by a leading minus sign.
     */
    String SORT_PRICES_DOWN = "-price";
    int GEOCODER_SUCCESS = 201;
    int GEOCODER_ERROR = 202;
    String GEOCODER_RESULTS = "geocoder_results";
    /**
     * About 0.7071. Math.cos is not a constant expression, so this value is computed when the
     * interface is initialized rather than inlined into callers.
     */
    double COS_45 = Math.cos(Math.toRadians(45));

    int UNDEFINED_ROLE = -1;


    String HEADER_AUTH = "Authorization";






    /**
     * Four ordered states numbered 0 to 3. RESOLUTION_UNKNOWN is 0, which matches the default
     * value of an int field that was never assigned.
     */
    int RESOLUTION_UNKNOWN = 0;
    int RESOLUTION_MAYBE = 1;
    int RESOLUTION_NEVER = 2;
    int RESOLUTION_GRANTED = 3;



    long SEARCH_ANIMATION_DURATION = 600;



    /**
     * 1,800,000 ms is 30 minutes and the fastest interval of 60,000 ms is one minute, so the
     * regular interval is thirty times the fastest. Both are fed into DEFAULT_LOCATION_REQUEST
     * below.
     */
    long LOCATION_UPDATES_INTERVAL = 1800000;
    long LOCATION_UPDATES_FASTEST_INTERVAL = 60000;

    /**
     * Smallest displacement in metres that DEFAULT_LOCATION_REQUEST needs before reporting a new
     * location.
     */
    float LOCATION_UPDATES_MIN_DISPLACEMENT = 100;

    String VK_ID = "vk_id";



    String DOT = ".";






    //intents
    String ACTION = "action";
    String RATE = "rate";
    String TEXT = "text";
    String USER_ID = "user_id";
    String SOCIAL_ID = "social_id";
    String POST_ID = "post_id";
    String COMMENT_ID = "comment_id";
    String REPLY = "reply";
    String TITLE = "title";
    String COMMENT = "comment";
    String URL = "url";
    String PRODUCT = "product";
    String PRODUCT_ID = "product_id";
    String POSITION = "position";
    String NOTE = "note";
    String SENDING = "sending_flag";
    String WEBVIEW_URL = "webview_url";
    String WEBVIEW_TITLE = "webview_title";
    String RECEIVER = "receiver";
    String CATEGORY_ID = "category_id";
    String PHOTO_ID = "photo_id";
    String FOLLOWER_ID = "follower_id";
    String CLOSEABLE = "closeable";
    String MESSAGE = "message";
    String CONTEST = "contest";
    String ADD_SHOP = "ADD_SHOP";
    String SHOP = "shop";
    String EXTRA_SHOW_DIALOG = "EXTRA_SHOW_DIALOG";
    String EXTRA_SHOW_TIMEOUT_DIALOG = "EXTRA_SHOW_TIMEOUT_DIALOG";
    String IS_SHOP = "is_shop";
    String PHOTOS = "photos";
    String OFFERS = "offers";
    String ADVERTISING_NAME = "DINECT_EVENT";
    String ADVERTISING_VALUE = "ANDROID_ADVERTISING";
    String ARG_CATEGORIES = "categories";
    /**
     * ARG_TYPE and TYPE both hold "type", so they address the same entry when used on one Bundle.
     */
    String ARG_TYPE = "type";
    String ARG_QUERY = "query";
    String CATEGORY = "category";
    String ATTRIBUTES = "attributes";
    /**
     * HTTP header names. HTTP treats header names case-insensitively, so the lowercase
     * HEADER_RATE_DELTA matches however a server spells it.
     */
    String HEADER_CLIENT_ID = "X-Client-ID";
    String HEADER_GAID = "X-GAID";
    String HEADER_BRAND = "X-Brand";
    String HEADER_LOCATION = "X-Loc";
    String HEADER_MODEL = "X-Model";
    String HEADER_RATE_DELTA = "rate-delta";
    String HEADER_TIMEZONE = "X-Timezone";
    String HEADER_LOCALE = "X-Locale";
    String HEADER_XOS = "X-Os";
    String HEADER_XOSNUMBER = "X-OS-Number";
    String INCLUDE_ICONS = "icons";
    String PUSH_TYPE = "push_type";
    String DIALOG = "dialog";
    String FEED = "feed";
    String CONTENT_TYPE = "Content-Type";

    String REVIEW = "review";
    String REVIEW_ID = "review_id";
    String PARENT_COMMENT_ID = "parent_comment_id";
    String FORWARD_INTENT_ON_AUTH = "forward_intent_on_auth";
    String FORWARD_INTENT_ON_AUTH_CODE = "forward_intent_on_auth_tag";
    String FORWARD_ACTION_AUTH_ON_AUTH = "forward_action_on_auth";
    String FORWARD_ACTION_AUTH_ON_CANCEL = "forward_action_on_cancel";
    String FORWARD_INTENT_ON_SIGN_IN = "forward_intent_on_sign_in";
    String FORWARD_INTENT_ON_SIGN_UP = "forward_intent_on_sign_up";
    String NOTIFICATION_ID = "notification_id";
    String REVIEW_VK_AUTOPOST = "review_auto_post_vk";
    String REVIEW_FB_AUTOPOST = "review_auto_post_fb";
    String PUSH_ID = "push_id";
    String STATUS = "status";
    String TYPE = "type";

    int AUTH_ACTIVITY_REQUEST_CODE = 166;
    String PARENT_USER_NAME = "parent_user_name";
    String LOGO = "logo";
    String ICON = "icon";
    String COUNT = "count";
    String CITY = "city";
    String FROM_SCAN = "from_scan";



    /**
     * PRODUCT_LIST_CACHE_SIZE holds exactly three pages of PAGE_SIZE items, since 3 × 10 = 30.
     */
    int PAGE_SIZE = 10;
    int PRODUCT_LIST_CACHE_SIZE = 30;
    int MAIN_MAX_CACHED_BANNERS_COUNT = 10;
    float SHADOW_MULTIPLIER = 1.5f;
    String QR_SCAN = "SCAN_QRCODE";
    String FEEDS_FETCH_POSITION_TAIL = "tail";

    int PICK_IMAGE_REQUEST = 24;

    /**
     * Network ids are not consecutive (2, 3, 5, 42), so they must be compared by exact value and
     * never used as array indexes or ranges.
     */
    int NET_FACEBOOK = 2;
    int NET_VK = 3;
    int NET_GOOGLE = 5;
    int NET_EMAIL = 42;

    String GTIN = "gtin";


    String SUCCESS = "success";


    String ARG_OFFER_ID = "offerId";

    /**
     * Integer flag pair, where 1 marks arrival from the scanner and 0 marks any other route.
     */
    int FROM_SCANNER = 1;
    int NOT_FROM_SCANNER = 0;


    /**
     * Permission request codes run from 20 to 23.
     */
    int PERM_STORAGE_REQUEST = 20;
    int PERM_GEO_REQUEST = 21;
    int PERM_CAMERA_REQUEST = 22;
    int PERM_GET_ACCOUNTS = 23;
    String NEEDS_KEYBOARD = "needs_keyboard";

    String NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL";

    /**
     * Keys for values stored in shared preferences. Changing the string of a key leaves data saved
     * under the old key unreachable, so existing users would silently lose that setting.
     */
    String PREF_KEY_UUID = "UUID";
    String PREF_KEY_RUN_NUMBER = "RUN_NUMBER";
    String PREF_KEY_ACTIVE_SHOP = "PREF_KEY_ACTIVE_SHOP";
    String PREF_KEY_REVIEW_TRIGGER = "PREF_KEY_REVIEW_TRIGGER";
    String PREF_KEY_LAUNCH_COUNTER = "PREF_KEY_LAUNCH_COUNTER";
    String PREF_KEY_RATE_US_POSTPONE_TILL = "PREF_KEY_RATE_US_POSTPONE_TILL";
    String PREF_KEY_POSTPONE_COUNTER = "PREF_KEY_POSTPONE_COUNTER";
    String PREF_KEY_THEME = "PREF_THEME";
    String PREF_KEY_THEME_SPECIAL = "PREF_THEME_SPECIAL";
    String PREF_KEY_RETROFIT_DUMP_BODY = "PREF_KEY_RETROFIT_DUMP_BODY";
    String PREF_KEY_GAID = "PREF_KEY_GAID";
    String PREF_KEY_DEFERRED_LINK_CONSUMED = "PREF_KEY_DEFERRED_LINK_CONSUMED";
    String PREF_KEY_CASHBACK_CLICKED = "PREF_KEY_CASHBACK_CLICKED";
    String PREF_BRAND_LINK_TOKEN = "brand_link_token";
    String PREF_KEY_LOCALE = "PREF_LOCALE";
    String PREF_KEY_CAN_USE_RNG_TOKEN = "PREF_KEY_CAN_USE_RNG_TOKEN";
    String PREF_KEY_FTS_TOKEN = "PREF_KEY_FTS_TOKEN";
    String PREF_KEY_IS_ONBOARDING_RUNNING = "PREF_KEY_IS_ONBOARDING_RUNNING";
    /**
     * File names passed to getSharedPreferences rather than keys. Each name selects a separate
     * store, so a key written in one file is not visible in another.
     */
    String SHARED_PREF_FTS_CREDENTIALS = "SHARED_PREF_FTS_CREDENTIALS";
    String SHARED_PREFS_RATE_US = "SHARED_PREFS_RATE_US";
    String SHARED_PREFS_SESSION_RATE_US = "SHARED_PREFS_SESSION_RATE_US";
    String SHARED_PREFERENCES = "APP_PREFERENCES";
    String SHARED_PREFERENCES_ONBOARDING = "ONBOARDING_PREFERENCES";
    String PREF_ONBOARDING_MAIN_COUNTER = "PREF_ONBOARDING_MAIN_COUNTER";
    String PREF_ONBOARDING_PRODUCT_COUNTER = "PREF_ONBOARDING_PRODUCT_COUNTER";
    String PREF_ONBOARDING_SCANNER_COUNTER = "PREF_ONBOARDING_SCANNER_COUNTER";
    String PREF_ONBOARDING_BOTTOM_NAVIGATION_LOGIN =  "PREF_BOTTOM_NAVIGATION_LOGIN";
    String PREF_GOOGLE_PLAY_NOTIFICATION_SHOWED = "PREF_GOOGLE_PLAY_NOTIFICATION_SHOWED";
    String PREF_IS_BOTTOM_NAVIGATION_ENABLED = "IS_BOTTOM_NAVIGATION_ENABLED";
    String PREF_FIRST_RUN_PERMS = "PREF_FIRST_RUN_PERMS";
    String PREF_LOCATION = "PREF_LOCATION";
    String PREF_LAST_LATITUDE = "PREF_LAST_LATITUDE";
    String PREF_LAST_LONGITUDE = "PREF_LAST_LONGITUDE";
    String PREF_SITE_BASE = "site_base";
    String PREF_MATRIX_URL = "matrix_url";
    String PREF_PROMOS_URL = "promos_url";
    String PREF_CASHBACK_URL = "cashback_url";
    String PREF_BASE = "base";
    String PREF_MX_CREDENTIALS = "mx_credentials";
    String PREF_FIRST_LAUNCH = "first_launch";
    String PREF_MAP_WAS_OPEN = "pref_first_time_open_map";
    String PREF_BADGES_COUNT = "BADGES_COUNT";
    String PREF_PRICE_FLUCTUATIONS_POLL_VISIBLE = "PREF_PRICE_FLUCTUATIONS_POLL_VISIBLE";
    String PREF_INVALIDATE_MESSAGES = "invalidate_messages";
    String PREF_LINK_PREVIEW_ENABLED = "link_preview_enabled";
    String PREF_DO_NOT_ASK_GEODATA = "geo_enabled";
    String PREF_DISABLE_NO_CONNECTION = "show_no_connection_enabled";
    String PREF_LAST_NEWS_ID = "last_news_id";
    String PREF_NEWS_WATCHED = "news_watched";
    String PREF_ONBOARDING_ENABLED = "onboarding_enabled";
    String PREF_NEW_FEED_ENABLED = "new_feed_enabled";
    String PREF_TOP_FEED_ID = "top_feed_id";

    String SETTINGS_VIBRATE = "PUSH_VIBRATE";
    String SETTINGS_SOUND = "PUSH_SOUND";
    String SETTINGS_SHOW = "PUSH_SHOW";
    String SETTINGS_IS_SERVICE_HINTS_ENABLED = "IS_SERVICE_HINTS_ENABLED";

    String CATEGORY_ROOT = "rgroot";
    /**
     * JSON object string with its quotes escaped. At runtime it reads {"rgmain": true}.
     */
    String MAIN_CATEGORIES_FILTER = "{\"rgmain\": true}";

    String GLN = "gln";

    int DEVELOPER_CLICKS_COUNT = 15;

    String BRANCH_LINK_CONSUMED = "branch_link_consumed";


    String TARGET = "target";
    String MY_CHOICE = "My choice";
    String ROLE_COMMENTATOR = "commentator";
    String ROLE_EXPERT = "expert";
    String ROLE_MANUFACTURER = "manufacturer_representative";
    /**
     * Each TAG_ value is "@" followed by the matching ROLE_ string, so a change to a role name
     * must be made in both constants.
     */
    String TAG_COMMENTATOR = "@commentator";
    String TAG_EXPERT = "@expert";
    String TAG_MANUFACTURER = "@manufacturer_representative";

    /**
     * Color.parseColor runs once at initialization and turns a six-digit "#RRGGBB" string into an
     * ARGB int with full alpha. A malformed string would throw IllegalArgumentException and fail
     * initialization of the whole interface.
     */
    int RATENGOODS_DARK = Color.parseColor("#38454f");
    int RATENGOODS_GREEN = Color.parseColor("#38a14a");

    String SHARED_PREFS_FIRST_RUN = "SHARED_PREFS_FIRST_RUN";
    String SHARED_PREFS_PURCHASES = "SHARED_PREFS_PURCHASES";
    String SHARED_PREFERENCES_NET = "NET_PREFERENCES";
    String SHARED_PREFS_DEVELOPER = "SHARED_PREFS_DEVELOPER";

    /**
     * Fallback position as latitude and longitude in degrees.
     */
    LatLng DEFAULT_LOCATION = new LatLng(55.7549457, 37.6202515);
    /**
     * One LocationRequest built at initialization. Each setter mutates and returns the same
     * object, so the result is a single shared instance. Any caller that calls a setter on it
     * changes the request for every other user.
     */
    LocationRequest DEFAULT_LOCATION_REQUEST = LocationRequest.create()
            .setInterval(Consts.LOCATION_UPDATES_INTERVAL)
            .setFastestInterval(Consts.LOCATION_UPDATES_FASTEST_INTERVAL)
            .setSmallestDisplacement(Consts.LOCATION_UPDATES_MIN_DISPLACEMENT)
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

    String FEEDS_TYPE_MESSAGES = "messages";
    String FEEDS_TYPE_EVENTS = "events";
    long FEED_ID = 0;
    float CARD_ROTATION_ANGLE = 15;

    int SUGGESTIONS_TYPE_SHOPS = 3;

    /**
     * Starts with two newlines, so when it is appended to shared text it forms a separate
     * paragraph after a blank line.
     */
    String STORE_URL = "\n\n" + "Скачать приложение: http://go.app-download.example/welcome";
}
