/*
 * Holds fixed int ids, one per name, as public static final constants with no methods or state, so
 * callers can pass an id instead of a name. Ids 0 through 92 follow the alphabetical order of the
 * names, and shimmer sits apart at 94, so no field holds 93. Each value is a compile-time
 * constant, which Java copies into every class that reads it. A changed value therefore takes
 * effect in those classes only after they are recompiled too.
 */
package com.dorretia.ratengoods;

/**
 * Every id is distinct, so an int received from this table maps back to exactly one name.
 */
public class BR {
    /**
     * _all takes 0, the lowest id, and the named entries count up from 1.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int avatar = 2;
    public static final int avatarSelected = 3;
    public static final int balance = 4;
    public static final int bindings = 5;
    public static final int card = 6;
    public static final int cashback = 7;
    public static final int category = 8;
    public static final int checkout = 9;
    public static final int confirm = 10;
    public static final int currentSort = 11;
    public static final int currentStats = 12;
    public static final int data = 13;
    public static final int date = 14;
    public static final int email = 15;
    public static final int emptyLogo = 16;
    public static final int emptyMessage = 17;
    public static final int emptyMessageSubtitle = 18;
    public static final int emptyMessageTitle = 19;
    public static final int emptyTitle = 20;
    public static final int firstName = 21;
    public static final int found = 22;
    public static final int gender = 23;
    public static final int gtin = 24;
    public static final int gvm = 25;
    public static final int hasActions = 26;
    public static final int hasBookmarks = 27;
    public static final int hasComments = 28;
    public static final int hasLikes = 29;
    public static final int hasProduct = 30;
    public static final int hasShare = 31;
    public static final int hasViews = 32;
    public static final int headerType = 33;
    public static final int hint = 34;
    public static final int isEmpty = 35;
    public static final int isFavorite = 36;
    public static final int isFeatured = 37;
    public static final int isMyProfile = 38;
    public static final int isPreview = 39;
    public static final int isSelectable = 40;
    public static final int isShimmering = 41;
    public static final int isShowingUser = 42;
    /**
     * The run stays alphabetical through the middle, e.g. item is 43 and lastName follows at 44.
     */
    public static final int item = 43;
    public static final int lastName = 44;
    public static final int likes = 45;
    public static final int message = 46;
    public static final int model = 47;
    public static final int month = 48;
    public static final int name = 49;
    public static final int navController = 50;
    public static final int navModel = 51;
    public static final int note = 52;
    public static final int observer = 53;
    public static final int offersModel = 54;
    public static final int pages = 55;
    public static final int password = 56;
    public static final int passwordString = 57;
    public static final int placeholderDrawable = 58;
    public static final int placeholderMessage = 59;
    public static final int position = 60;
    public static final int presenter = 61;
    public static final int priceValue = 62;
    public static final int product = 63;
    public static final int productModel = 64;
    public static final int query = 65;
    public static final int rateAverage = 66;
    public static final int rateColor = 67;
    public static final int rating = 68;
    public static final int receiptAmount = 69;
    public static final int receiptItem = 70;
    public static final int receiptsModel = 71;
    public static final int receiptsMonthlyModel = 72;
    public static final int result = 73;
    public static final int rewardsAdapter = 74;
    public static final int searchModel = 75;
    public static final int selected = 76;
    public static final int selectedShop = 77;
    public static final int shop = 78;
    public static final int shopPrice = 79;
    public static final int signInState = 80;
    public static final int socialModel = 81;
    public static final int subtitle = 82;
    public static final int sum = 83;
    public static final int title = 84;
    public static final int transaction = 85;
    public static final int url = 86;
    public static final int user = 87;
    public static final int userInfo = 88;
    public static final int userName = 89;
    public static final int value = 90;
    public static final int views = 91;
    /**
     * vm at 92 closes the alphabetical run.
     */
    public static final int vm = 92;
    /**
     * Alphabetically shimmer would sit between selectedShop (77) and shop (78). It takes 94
     * instead, which leaves 77 onward unchanged and 93 unassigned.
     */
    public static final int shimmer = 94;
}
