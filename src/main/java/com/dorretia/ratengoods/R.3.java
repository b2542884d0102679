package com.dorretia.ratengoods;

public final class R {
  public static final class string {
    public static int transaction_label_date = 0x7f140704;

    public static int transaction_label_details = 0x7f140705;

    public static int transaction_label_exchange_rate = 0x7f140706;

    public static int transaction_label_exchange_rate_changed = 0x7f140707;

    public static int transaction_label_status = 0x7f140708;

    public static int transaction_user_search_hint = 0x7f140709;

    public static int transfer_amount_error_empty = 0x7f14070a;

    public static int transfer_amount_title = 0x7f14070b;

    public static int transfer_title = 0x7f14070c;

    public static int transfer_user_error = 0x7f14070d;

    public static int transfer_user_hint = 0x7f14070e;

    public static int transfer_user_title = 0x7f14070f;

    public static int troika_phone_verification = 0x7f140710;

    public static int troika_shop = 0x7f140711;

    public static int twitter_api_key = 0x7f140712;

    public static int twitter_api_secret = 0x7f140713;

    public static int twitter_callback = 0x7f140714;

    public static int upload_completed = 0x7f140716;

    public static int upload_title = 0x7f140717;

    public static int user_agreement = 0x7f140718;

    public static int user_content_comment_header_comment_female = 0x7f140719;

    public static int user_content_comment_header_comment_male = 0x7f14071a;

    public static int user_content_comment_header_post_female = 0x7f14071b;

    public static int user_content_comment_header_post_male = 0x7f14071c;

    public static int user_content_comment_header_review_female = 0x7f14071d;

    public static int user_content_comment_header_review_male = 0x7f14071e;

    public static int user_content_my_views = 0x7f14071f;

    public static int user_content_views = 0x7f140720;

    public static int user_content_views_30_days = 0x7f140721;

    public static int user_content_views_7_days = 0x7f140722;

    public static int user_content_views_description = 0x7f140723;

    public static int user_content_views_last_30_days = 0x7f140724;

    public static int user_content_views_last_7_days = 0x7f140725;

    public static int user_content_views_title = 0x7f140726;

    public static int user_info_action_change = 0x7f140727;

    public static int user_info_action_remove = 0x7f140728;

    public static int user_info_disclaimer = 0x7f140729;

    public static int user_info_editor_add = 0x7f14072a;

    public static int user_info_editor_cancel = 0x7f14072b;

    public static int user_info_editor_edit = 0x7f14072c;

    public static int user_info_fb_hint = 0x7f14072d;

    public static int user_info_fb_note = 0x7f14072e;

    public static int user_info_fb_title = 0x7f14072f;

    public static int user_info_instagram_hint = 0x7f140730;

    public static int user_info_instagram_note = 0x7f140731;

    public static int user_info_instagram_title = 0x7f140732;

    public static int user_info_link_hint = 0x7f140733;

    public static int user_info_link_note = 0x7f140734;

    public static int user_info_link_title = 0x7f140735;

    public static int user_info_mail_hint = 0x7f140736;

    public static int user_info_mail_note = 0x7f140737;

    public static int user_info_mail_title = 0x7f140738;

    public static int user_info_phone_hint = 0x7f140739;

    public static int user_info_phone_note = 0x7f14073a;

    public static int user_info_phone_title = 0x7f14073b;

    public static int user_info_twitter_hint = 0x7f14073c;

    public static int user_info_twitter_note = 0x7f14073d;

    public static int user_info_twitter_title = 0x7f14073e;

    public static int user_info_vk_hint = 0x7f14073f;

    public static int user_info_vk_note = 0x7f140740;

    public static int user_info_vk_title = 0x7f140741;

    public static int user_profile_chat_blacklisted = 0x7f140742;

    public static int user_profile_chat_blacklisted_leave = 0x7f140743;

    public static int user_profile_chat_blacklisted_remove = 0x7f140744;

    public static int user_profile_info_add = 0x7f140745;

    public static int user_profile_info_title = 0x7f140746;

    public static int user_profile_profits_transfer = 0x7f140747;

    public static int user_profile_tab_all = 0x7f140748;

    public static int user_profile_tab_all_empty = 0x7f140749;

    public static int user_profile_tab_articles = 0x7f14074a;

    public static int user_profile_tab_articles_empty = 0x7f14074b;

    public static int user_profile_tab_comments = 0x7f14074c;

    public static int user_profile_tab_comments_empty = 0x7f14074d;

    public static int user_profile_tab_my_all_empty = 0x7f14074e;

    public static int user_profile_tab_my_articles_empty = 0x7f14074f;

    public static int user_profile_tab_my_comments_empty = 0x7f140750;

    public static int user_profile_tab_my_posts_empty = 0x7f140751;

    public static int user_profile_tab_my_reviews_empty = 0x7f140752;

    public static int user_profile_tab_posts = 0x7f140753;

    public static int user_profile_tab_posts_empty = 0x7f140754;

    public static int user_profile_tab_reviews = 0x7f140755;

    public static int user_profile_tab_reviews_empty = 0x7f140756;

    public static int user_rating_title = 0x7f140757;

    public static int user_settings_about = 0x7f140758;

    public static int user_settings_birth = 0x7f140759;

    public static int user_settings_city = 0x7f14075a;

    public static int user_settings_country = 0x7f14075b;

    public static int user_settings_delete = 0x7f14075c;

    public static int user_settings_edit_avatar = 0x7f14075d;

    public static int user_settings_gender = 0x7f14075e;

    public static int user_settings_gender_female = 0x7f14075f;

    public static int user_settings_gender_male = 0x7f140760;

    public static int user_settings_gender_not_selected = 0x7f140761;

    public static int user_settings_hide_age = 0x7f140762;

    public static int user_settings_id = 0x7f140763;

    public static int user_settings_lastname = 0x7f140764;

    public static int user_settings_name = 0x7f140765;

    public static int user_subscribers_title = 0x7f140766;

    public static int user_subscriptions_title = 0x7f140767;

    public static int vkontakte_url = 0x7f1407b2;

    public static int volume = 0x7f1407b3;

    public static int wallet_error_empty = 0x7f1407b4;

    public static int wallet_error_wrong = 0x7f1407b5;

    public static int wallet_hint = 0x7f1407b6;

    public static int wallet_title = 0x7f1407b7;

    public static int web_application_token = 0x7f1407b8;

    public static int web_view_show_externally = 0x7f1407b9;

    public static int what_went_wrong = 0x7f1407ba;

    public static int withdraw_amount_error_empty = 0x7f1407bb;

    public static int withdraw_amount_title = 0x7f1407bc;

    public static int withdrawal_title = 0x7f1407bd;

    public static int wizard_action_back = 0x7f1407be;

    public static int wizard_action_confirm = 0x7f1407bf;

    public static int wizard_action_forth = 0x7f1407c0;

    public static int wizard_step_amount = 0x7f1407c1;

    public static int wizard_step_recipient = 0x7f1407c2;

    public static int wizard_step_transfer_confirmation = 0x7f1407c3;

    public static int wizard_step_wallet = 0x7f1407c4;

    public static int wizard_step_withdraw_confirmation = 0x7f1407c5;

    public static int write_comment = 0x7f1407c6;

    public static int write_comment_hint = 0x7f1407c7;

    public static int xsearch_empty_message = 0x7f1407c8;

    public static int xsearch_empty_title = 0x7f1407c9;

    public static int xsearch_filter = 0x7f1407ca;

    public static int xsearch_filtered_empty_message = 0x7f1407cb;

    public static int xsearch_filtered_empty_title = 0x7f1407cc;

    public static int xsearch_filters = 0x7f1407cd;

    public static int xsearch_hint = 0x7f1407ce;

    public static int xsearch_manufacturer_by_products_desc = 0x7f1407cf;

    public static int xsearch_manufacturer_by_rating_desc = 0x7f1407d0;

    public static int xsearch_manufacturer_by_reviews_desc = 0x7f1407d1;

    public static int xsearch_price_average = 0x7f1407d2;

    public static int xsearch_products_by_default = 0x7f1407d3;

    public static int xsearch_products_by_price_asc = 0x7f1407d4;

    public static int xsearch_products_by_price_desc = 0x7f1407d5;

    public static int xsearch_products_by_rating_asc = 0x7f1407d6;

    public static int xsearch_products_by_rating_desc = 0x7f1407d7;

    public static int xsearch_products_by_reviews_desc = 0x7f1407d8;

    public static int xsearch_products_count = 0x7f1407d9;

    public static int xsearch_recent_queries = 0x7f1407da;

    public static int xsearch_recent_queries_clear = 0x7f1407db;

    public static int xsearch_sort = 0x7f1407dc;

    public static int xsearch_tab_all = 0x7f1407dd;

    public static int xsearch_tab_articles = 0x7f1407de;

    public static int xsearch_tab_content = 0x7f1407df;

    public static int xsearch_tab_manufacturers = 0x7f1407e0;

    public static int xsearch_tab_posts = 0x7f1407e1;

    public static int xsearch_tab_products = 0x7f1407e2;

    public static int xsearch_tab_reviews = 0x7f1407e3;

    public static int xsearch_tab_tags = 0x7f1407e4;

    public static int xsearch_tab_users = 0x7f1407e5;

    public static int xsearch_title = 0x7f1407e6;

    public static int yandex_api_key = 0x7f1407ea;

    public static int yandex_service_process = 0x7f1407eb;

    public static int yes = 0x7f1407ec;

    public static int yesterday = 0x7f1407ed;

    public static int zendesk_app_id = 0x7f1407ee;

    public static int zendesk_client_id = 0x7f1407ef;

    public static int zendesk_url = 0x7f1407f2;

    private string() {
    }
  }

  public static final class style {
    public static int ActionModeTheme = 0x7f150000;

    public static int Base_TextAppearance_AppCompat_Caption_Error = 0x7f15001a;

    public static int Base_TextAppearance_AppCompat_Caption_Hint = 0x7f15001b;

    public static int BottomSheet = 0x7f150120;

    public static int FeedContainerCollapsed = 0x7f150124;

    public static int FeedHeaderImageCollapsed = 0x7f150125;

    public static int FeedHeaderImageExpanded = 0x7f150126;

    public static int FeedHeaderPrimaryTextCollapsed = 0x7f150127;

    public static int FeedHeaderPrimaryTextExpanded = 0x7f150128;

    public static int FeedHeaderSecondaryTextExpanded = 0x7f150129;

    public static int PriceEditTextStyle = 0x7f150170;

    public static int Ratengoods_Scanner = 0x7f150171;

    public static int Ratengoods_SearchView = 0x7f150172;

    public static int RnG = 0x7f150173;

    public static int RnG_DatePicker = 0x7f150174;

    public static int RnG_DatePicker_Header = 0x7f150175;

    public static int RnG_DateTimePicker = 0x7f150176;

    public static int RnG_Dialog = 0x7f150177;

    public static int RnG_Dialog_NeutralButton = 0x7f150178;

    public static int RnG_Dialog_PositiveButton = 0x7f150179;

    public static int RnG_DiscountScanner_Editor = 0x7f15017a;

    public static int RnG_DrawerArrowToggle = 0x7f15017b;

    public static int RnG_ForceNight = 0x7f15017c;

    public static int RnG_ForceNight_Zendesk = 0x7f15017d;

    public static int RnG_Onboarding = 0x7f15017e;

    public static int RnG_Receipts = 0x7f15017f;

    public static int RnG_TextInputStyle = 0x7f150180;

    public static int RnG_TextInputStyle_Outline = 0x7f150181;

    public static int RnG_TimePicker = 0x7f150182;

    public static int RnG_TimePicker_Header = 0x7f150183;

    public static int RnG_Translucent = 0x7f150184;

    public static int RnG_XActivity = 0x7f150185;

    public static int RnG_XActivity_PopupMenu = 0x7f150186;

    public static int TextAppearance_AppCompat_Bold_14 = 0x7f1501d6;

    public static int TextAppearance_AppCompat_Bold_14_Primary = 0x7f1501d7;

    public static int TextAppearance_AppCompat_Bold_16 = 0x7f1501d8;

    public static int TextAppearance_AppCompat_Bold_16_Primary = 0x7f1501d9;

    public static int TextAppearance_AppCompat_Bold_20 = 0x7f1501da;

    public static int TextAppearance_AppCompat_Bold_22 = 0x7f1501db;

    public static int TextAppearance_AppCompat_Bold_22_Primary = 0x7f1501dc;

    public static int TextAppearance_AppCompat_Light_12 = 0x7f1501eb;

    public static int TextAppearance_AppCompat_Light_12_Primary = 0x7f1501ec;

    public static int TextAppearance_AppCompat_Medium_12 = 0x7f1501ef;

    public static int TextAppearance_AppCompat_Medium_12_Primary = 0x7f1501f0;

    public static int TextAppearance_AppCompat_Medium_14 = 0x7f1501f1;

    public static int TextAppearance_AppCompat_Medium_14_AllCaps = 0x7f1501f2;

    public static int TextAppearance_AppCompat_Medium_14_Primary = 0x7f1501f3;

    public static int TextAppearance_AppCompat_Medium_14_Secondary = 0x7f1501f4;

    public static int TextAppearance_AppCompat_Medium_16 = 0x7f1501f5;

    public static int TextAppearance_AppCompat_Medium_16_Primary = 0x7f1501f6;

    public static int TextAppearance_AppCompat_Medium_16_Secondary = 0x7f1501f7;

    public static int TextAppearance_AppCompat_Medium_18 = 0x7f1501f8;

    public static int TextAppearance_AppCompat_Medium_18_Primary = 0x7f1501f9;

    public static int TextAppearance_AppCompat_Medium_20 = 0x7f1501fa;

    public static int TextAppearance_AppCompat_Medium_20_Primary = 0x7f1501fb;

    public static int TextAppearance_AppCompat_Medium_24 = 0x7f1501fc;

    public static int TextAppearance_AppCompat_Medium_24_Primary = 0x7f1501fd;

    public static int TextAppearance_AppCompat_Medium_30 = 0x7f1501fe;

    public static int TextAppearance_AppCompat_Medium_30_Primary = 0x7f1501ff;

    public static int TextAppearance_AppCompat_Regular_10 = 0x7f150201;

    public static int TextAppearance_AppCompat_Regular_10_Secondary = 0x7f150202;

    public static int TextAppearance_AppCompat_Regular_12 = 0x7f150203;

    public static int TextAppearance_AppCompat_Regular_12_Primary = 0x7f150204;

    public static int TextAppearance_AppCompat_Regular_12_Secondary = 0x7f150205;

    public static int TextAppearance_AppCompat_Regular_12_Tertiary = 0x7f150206;

    public static int TextAppearance_AppCompat_Regular_14 = 0x7f150207;

    public static int TextAppearance_AppCompat_Regular_14_Inverse = 0x7f150208;

    public static int TextAppearance_AppCompat_Regular_14_Primary = 0x7f150209;

    public static int TextAppearance_AppCompat_Regular_14_Secondary = 0x7f15020a;

    public static int TextAppearance_AppCompat_Regular_14_Tertiary = 0x7f15020b;

    public static int TextAppearance_AppCompat_Regular_16 = 0x7f15020c;

    public static int TextAppearance_AppCompat_Regular_16_Primary = 0x7f15020d;

    public static int TextAppearance_AppCompat_Regular_16_Secondary = 0x7f15020e;

    public static int TextAppearance_AppCompat_Regular_18 = 0x7f15020f;

    public static int TextAppearance_AppCompat_Regular_20 = 0x7f150210;

    public static int TextAppearance_AppCompat_Regular_20_Primary = 0x7f150211;

    public static int TextAppearance_AppCompat_Regular_20_Secondary = 0x7f150212;

    public static int TextAppearance_AppCompat_Regular_30 = 0x7f150213;

    public static int TextAppearance_AppCompat_Regular_30_Primary = 0x7f150214;

    public static int TextAppearance_AppCompat_Toolbar = 0x7f15021d;

    public static int TextAppearance_Design_Tab_Profile = 0x7f150247;

    public static int TextAppearance_MaterialComponents_Button_Ratengoods = 0x7f150270;

    public static int Toolbar_Button_Navigation_Tinted = 0x7f150356;

    public static int Widget_MaterialComponents_Button_Green = 0x7f150465;

    public static int Widget_MaterialComponents_Button_OutlinedButton_Green = 0x7f150468;

    public static int Widget_MaterialComponents_Button_OutlinedButton_Ratengoods = 0x7f15046a;

    public static int Widget_MaterialComponents_Button_Ratengoods = 0x7f15046b;

    public static int Widget_MaterialComponents_Button_TextButton_Green = 0x7f150470;

    public static int Widget_MaterialComponents_Button_UnelevatedButton_Green = 0x7f150474;

    public static int Widget_MaterialComponents_Toolbar_Primary_Ratengoods = 0x7f1504d0;

    public static int button_green_style = 0x7f150512;

    public static int user_role = 0x7f15051c;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] AttributeView = { 0x7f040357, 0x7f04040b, 0x7f04058a };

    public static int AttributeView_lines = 0;

    public static int AttributeView_overflow = 1;

    public static int AttributeView_title = 2;

    public static int[] CollapsingTextBehavior = { 0x7f040038, 0x7f04010c,
        0x7f04010d, 0x7f04010e, 0x7f04010f, 0x7f040110, 0x7f040112, 0x7f040113,
        0x7f04021b, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040221,
        0x7f040222 };

    public static int CollapsingTextBehavior_alphaCollapseModeTextColor = 0;

    public static int CollapsingTextBehavior_collapsedFont = 1;

    public static int CollapsingTextBehavior_collapsedLines = 2;

    public static int CollapsingTextBehavior_collapsedMarginEnd = 3;

    public static int CollapsingTextBehavior_collapsedMarginStart = 4;

    public static int CollapsingTextBehavior_collapsedMarginTop = 5;

    public static int CollapsingTextBehavior_collapsedTextColor = 6;

    public static int CollapsingTextBehavior_collapsedTextSize = 7;

    public static int CollapsingTextBehavior_expandedFont = 8;

    public static int CollapsingTextBehavior_expandedLines = 9;

    public static int CollapsingTextBehavior_expandedMarginEnd = 10;

    public static int CollapsingTextBehavior_expandedMarginStart = 11;

    public static int CollapsingTextBehavior_expandedMarginTop = 12;

    public static int CollapsingTextBehavior_expandedTextColor = 13;

    public static int CollapsingTextBehavior_expandedTextSize = 14;

    public static int[] CommentAvatarContainer = { 0x7f040055, 0x7f040056,
        0x7f0402ce };

    public static int CommentAvatarContainer_avatar_count = 0;

    public static int CommentAvatarContainer_avatar_size = 1;

    public static int CommentAvatarContainer_itemOverlap = 2;

    public static int[] ConstraintTrackableView = { 0x7f04016f,
        0x7f040170 };

    public static int ConstraintTrackableView_constraint_content_id = 0;

    public static int ConstraintTrackableView_constraint_preview = 1;

    public static int[] EllipsizedTextView = { 0x7f04022b, 0x7f04044c };

    public static int EllipsizedTextView_expansion_color = 0;

    public static int EllipsizedTextView_preview_lines = 1;

    public static int[] FabBottomNavigationView = { 0x7f04019d,
        0x7f04023d, 0x7f04023e, 0x7f04023f };

    public static int FabBottomNavigationView_cradle_vertical_offset = 0;

    public static int FabBottomNavigationView_fab_cradle_margin = 1;

    public static int FabBottomNavigationView_fab_cradle_rounded_corner_radius = 2;

    public static int FabBottomNavigationView_fab_size = 3;

    public static int[] FadeableLayout = { 0x7f040248, 0x7f0403ac,
        0x7f040599 };

    public static int FadeableLayout_fixed_height = 0;

    public static int FadeableLayout_max_height = 1;

    public static int FadeableLayout_to_color = 2;

    public static int[] FeedContainerItem = { 0x7f040174, 0x7f040175,
        0x7f040176 };

    public static int FeedContainerItem_containerDrawable = 0;

    public static int FeedContainerItem_containerText = 1;

    public static int FeedContainerItem_containerTint = 2;

    public static int[] MaxHeightFrameLayout = { 0x7f0403a6 };

    public static int MaxHeightFrameLayout_maxHeightDp = 0;

    public static int[] MessageView = { 0x7f04009d };

    public static int MessageView_bubbleTint = 0;

    public static int[] OnboardingOverlay = { 0x7f04003e, 0x7f0401d7,
        0x7f0401ec, 0x7f040457 };

    public static int OnboardingOverlay_anchor = 0;

    public static int OnboardingOverlay_drawable = 1;

    public static int OnboardingOverlay_drawable_angle = 2;

    public static int OnboardingOverlay_radius = 3;

    public static int[] RatioFrameLayout = { 0x7f0402e3, 0x7f04045c };

    public static int RatioFrameLayout_keep = 0;

    public static int RatioFrameLayout_ratio = 1;

    public static int[] ScannerButton = { 0x7f04003c };

    public static int ScannerButton_always_show = 0;

    public static int[] TrackableView = { 0x7f040187, 0x7f04044b };

    public static int TrackableView_content_id = 0;

    public static int TrackableView_preview = 1;

    public static int[] TransactionGroupHeader = { 0x1010095, 0x1010098,
        0x10100d7, 0x10100d9, 0x1010199, 0x7f0401dc };

    public static int TransactionGroupHeader_android_drawable = 4;

    public static int TransactionGroupHeader_android_paddingBottom = 3;

    public static int TransactionGroupHeader_android_paddingTop = 2;

    public static int TransactionGroupHeader_android_textColor = 1;

    public static int TransactionGroupHeader_android_textSize = 0;

    public static int TransactionGroupHeader_drawableInsets = 5;

    public static int[] TransactionItem = { 0x10101b7, 0x10101b8,
        0x10101b9, 0x10101ba, 0x7f040570, 0x7f040571, 0x7f040572 };

    public static int TransactionItem_android_insetBottom = 3;

    public static int TransactionItem_android_insetLeft = 0;

    public static int TransactionItem_android_insetRight = 1;

    public static int TransactionItem_android_insetTop = 2;

    public static int TransactionItem_threadLineColor = 4;

    public static int TransactionItem_threadLineOffset = 5;

    public static int TransactionItem_threadLineWidth = 6;

    public static int[] TransactionLastItemFooter = { 0x1010155 };

    public static int TransactionLastItemFooter_android_height = 0;

    public static int[] VectorCompatTextView = { 0x7f0401d8,
        0x7f0401db, 0x7f0401dd, 0x7f0401e3, 0x7f0401e7, 0x7f0401e9,
        0x7f0401eb };

    public static int VectorCompatTextView_drawableBottom = 0;

    public static int VectorCompatTextView_drawableHeight = 1;

    public static int VectorCompatTextView_drawableLeft = 2;

    public static int VectorCompatTextView_drawableRight = 3;

    public static int VectorCompatTextView_drawableTint = 4;

    public static int VectorCompatTextView_drawableTop = 5;

    public static int VectorCompatTextView_drawableWidth = 6;

    public static int[] XRatingView = { 0x7f0401df, 0x7f0401e1,
        0x7f0403fb, 0x7f0404c5 };

    public static int XRatingViewF_drawableOffF = 0;

    public static int XRatingViewF_drawableOnF = 1;

    public static int XRatingViewF_numStarsF = 2;

    public static int XRatingViewF_spacingF = 3;

    public static int XRatingView_drawableOff = 0;

    public static int XRatingView_drawableOn = 1;

    public static int XRatingView_numStars = 2;

    public static int XRatingView_spacing = 3;

    public static int[] XRatingViewF = { 0x7f0401e0, 0x7f0401e2,
        0x7f0403fc, 0x7f0404c6 };

    private styleable() {
    }
  }

  public static final class xml {
    public static int app_tracker = 0x7f170000;

    public static int scanner_widget = 0x7f170003;

    public static int searchable = 0x7f170004;

    public static int share_provider_paths = 0x7f170005;

    public static int shortcuts = 0x7f170006;

    public static int v_new_feed_budget_header_scene = 0x7f170007;

    public static int v_new_feed_organizing_header_scene = 0x7f170008;

    public static int v_new_feed_shopping_header_scene = 0x7f170009;

    private xml() {
    }
  }
}
