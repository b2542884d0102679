package com.dorretia.ratengoods;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {}

        public static int enter_slide_up = 2130771998;
        public static int fade_in = 2130771999;
        public static int fade_out = 2130772000;
        public static int pop_exit_slide_down = 2130772021;
        public static int slide_n_fade_in_left = 2130772022;
        public static int slide_n_fade_in_right = 2130772023;
        public static int slide_n_fade_out_left = 2130772024;
        public static int slide_n_fade_out_right = 2130772025;
    }

    public static final class animator {
        private animator() {}

        public static int appbar_elevated = 2130837504;
    }

    public static final class array {
        private array() {}

        public static int months = 2130903040;
        public static int numeric_prefixes = 2130903041;
        public static int palette_amber = 2130903042;
        public static int palette_base = 2130903043;
        public static int palette_blue = 2130903044;
        public static int palette_blue_grey = 2130903045;
        public static int palette_brown = 2130903046;
        public static int palette_cyan = 2130903047;
        public static int palette_deep_orange = 2130903048;
        public static int palette_deep_purple = 2130903049;
        public static int palette_green = 2130903050;
        public static int palette_grey = 2130903051;
        public static int palette_indigo = 2130903052;
        public static int palette_light_blue = 2130903053;
        public static int palette_light_green = 2130903054;
        public static int palette_lime = 2130903055;
        public static int palette_orange = 2130903056;
        public static int palette_pink = 2130903057;
        public static int palette_purple = 2130903058;
        public static int palette_red = 2130903059;
        public static int palette_teal = 2130903060;
        public static int palette_yellow = 2130903061;
        public static int products_title = 2130903062;
        public static int reviews_count_title = 2130903063;
        public static int social_networks_names = 2130903064;
    }

    public static final class attr {
        private attr() {}

        public static int actionModeTitleTextColor = 2130968609;
        public static int alphaCollapseModeTextColor = 2130968632;
        public static int always_show = 2130968636;
        public static int anchor = 2130968638;
        public static int attachmentColor = 2130968650;
        public static int avatar_count = 2130968661;
        public static int avatar_size = 2130968662;
        public static int badgeColor = 2130968674;
        public static int barcodeGeneratorBackgroundColor = 2130968691;
        public static int barcodeGeneratorStrokeColor = 2130968692;
        public static int bookmarksColor = 2130968709;
        public static int bookmarksStrokeColor = 2130968710;
        public static int bubbleTint = 2130968733;
        public static int cardsColor = 2130968766;
        public static int cashbackBackgroundColor = 2130968777;
        public static int cashbackForegroundColor = 2130968778;
        public static int chatIncomingMessageColor = 2130968781;
        public static int chatOutgoingMessageColor = 2130968782;
        public static int collapsedFont = 2130968844;
        public static int collapsedLines = 2130968845;
        public static int collapsedMarginEnd = 2130968846;
        public static int collapsedMarginStart = 2130968847;
        public static int collapsedMarginTop = 2130968848;
        public static int collapsedTextColor = 2130968850;
        public static int collapsedTextSize = 2130968851;
        public static int constraint_content_id = 2130968943;
        public static int constraint_preview = 2130968944;
        public static int containerDrawable = 2130968948;
        public static int containerText = 2130968949;
        public static int containerTint = 2130968950;
        public static int content_id = 2130968967;
        public static int cradle_vertical_offset = 2130968989;
        public static int drawable = 2130969047;
        public static int drawableBottom = 2130969048;
        public static int drawableHeight = 2130969051;
        public static int drawableInsets = 2130969052;
        public static int drawableLeft = 2130969053;
        public static int drawableOff = 2130969055;
        public static int drawableOffF = 2130969056;
        public static int drawableOn = 2130969057;
        public static int drawableOnF = 2130969058;
        public static int drawableRight = 2130969059;
        public static int drawableTint = 2130969063;
        public static int drawableTop = 2130969065;
        public static int drawableWidth = 2130969067;
        public static int drawable_angle = 2130969068;
        public static int expandedFont = 2130969115;
        public static int expandedLines = 2130969117;
        public static int expandedMarginEnd = 2130969118;
        public static int expandedMarginStart = 2130969119;
        public static int expandedMarginTop = 2130969120;
        public static int expandedTextColor = 2130969121;
        public static int expandedTextSize = 2130969122;
        public static int expansion_color = 2130969131;
        public static int fab_cradle_margin = 2130969149;
        public static int fab_cradle_rounded_corner_radius = 2130969150;
        public static int fab_size = 2130969151;
        public static int fixed_height = 2130969160;
        public static int ftsBannerBackground = 2130969214;
        public static int ftsBannerTextColor = 2130969215;
        public static int ftsInvalidReceiptTextColor = 2130969216;
        public static int ftsNewReceiptTextColor = 2130969217;
        public static int ftsReceiptTextColor = 2130969218;
        public static int iconColor = 2130969247;
        public static int invalidColor = 2130969277;
        public static int invalidLightColor = 2130969278;
        public static int itemOverlap = 2130969294;
        public static int keep = 2130969315;
        public static int lines = 2130969431;
        public static int listsColor = 2130969447;
        public static int manufacturerCommentColor = 2130969453;
        public static int maxHeightDp = 2130969510;
        public static int max_height = 2130969516;
        public static int multiselectableItemBackground = 2130969582;
        public static int numStars = 2130969595;
        public static int numStarsF = 2130969596;
        public static int overflow = 2130969611;
        public static int postsColor = 2130969655;
        public static int preview = 2130969675;
        public static int preview_lines = 2130969676;
        public static int radius = 2130969687;
        public static int ratio = 2130969692;
        public static int receiptsColor = 2130969697;
        public static int separatorColor = 2130969733;
        public static int spacing = 2130969797;
        public static int spacingF = 2130969798;
        public static int starInactiveColor = 2130969816;
        public static int subscriptionStrokeColor = 2130969845;
        public static int tabTextColor = 2130969894;
        public static int threadLineColor = 2130969968;
        public static int threadLineOffset = 2130969969;
        public static int threadLineWidth = 2130969970;
        public static int title = 2130969994;
        public static int to_color = 2130970009;
        public static int topSurfaceColor = 2130970020;
        public static int validColor = 2130970060;
        public static int validLightColor = 2130970061;
    }

    public static final class bool {
        private bool() {}

        public static int apps_flyer_debug_mode = 2131034114;
        public static int branch_test_mode = 2131034115;
    }

    public static final class color {
        private color() {}

        public static int background_dark = 2131099677;
        public static int banner_demo_backdrop = 2131099682;
        public static int banner_error_backdrop = 2131099683;
        public static int barcode_reticle_background = 2131099684;
        public static int barcode_reticle_stroke = 2131099685;
        public static int blue_gray = 2131099690;
        public static int bottom_navigation_color = 2131099691;
        public static int button_background_checkable = 2131099702;
        public static int button_background_color = 2131099703;
        public static int button_text_checkable = 2131099706;
        public static int button_text_red = 2131099707;
        public static int cashback = 2131099712;
        public static int cashback_color = 2131099713;
        public static int cashback_color_highlight = 2131099714;
        public static int cashback_color_pressed = 2131099715;
        public static int cashback_foreground_color = 2131099716;
        public static int chat_search_match_primary = 2131099717;
        public static int chat_search_match_secondary = 2131099718;
        public static int color_accent = 2131099719;
        public static int color_control = 2131099720;
        public static int content_views_delta_negative = 2131099749;
        public static int content_views_delta_positive = 2131099750;
        public static int divider = 2131099793;
        public static int divider_alt = 2131099794;
        public static int divider_secondary = 2131099795;
        public static int error_text = 2131099798;
        public static int filters_backdrop = 2131099799;
        public static int icon = 2131099804;
        public static int icon_background = 2131099805;
        public static int joys_backdrop = 2131099806;
        public static int link_blue = 2131099807;
        public static int list_inactive_tint = 2131099808;
        public static int lists_dialog_text_color = 2131099809;
        public static int main_text = 2131100222;
        public static int nav_text_color = 2131100434;
        public static int nav_tint_color = 2131100435;
        public static int onboarding_dark = 2131100439;
        public static int onboarding_small_circle = 2131100440;
        public static int product_color_rate_bad = 2131100467;
        public static int product_color_rate_empty = 2131100468;
        public static int product_color_rate_good = 2131100469;
        public static int product_color_rate_medium = 2131100470;
        public static int product_color_rate_none = 2131100471;
        public static int product_header_name = 2131100472;
        public static int product_info_background = 2131100473;
        public static int promo_admitad_discount_background = 2131100474;
        public static int promocode_discount_color = 2131100475;
        public static int purchase_badge_color = 2131100476;
        public static int purchase_badge_text_color = 2131100477;
        public static int rating_green = 2131100821;
        public static int rating_red = 2131100822;
        public static int rating_yellow = 2131100823;
        public static int receipt_backdrop = 2131100824;
        public static int scanner_toolbar_background = 2131100827;
        public static int secondary_text = 2131100828;
        public static int shimmer_color = 2131100833;
        public static int single_choice_chip_background = 2131100834;
        public static int single_choice_chip_foreground = 2131100835;
        public static int star_empty = 2131100836;
        public static int star_filled = 2131100837;
        public static int subscription_background = 2131100838;
        public static int subscription_stroke_color = 2131100839;
        public static int subscription_tint = 2131100840;
        public static int text_color_statefull = 2131100847;
        public static int text_color_statefull_positive_button = 2131100848;
        public static int text_input_layout_box_color = 2131100849;
        public static int text_main = 2131100850;
        public static int text_manufacturer_comment = 2131100851;
        public static int text_secondary = 2131100852;
        public static int transaction_negative = 2131100855;
        public static int transaction_positive = 2131100856;
        public static int user_friends_social_gp_color = 2131100857;
        public static int x_icon = 2131100858;
        public static int x_icon_inactive = 2131100859;
        public static int xpalette_attachment = 2131100860;
        public static int xpalette_background = 2131100861;
        public static int xpalette_background_manufacturer_comment = 2131100862;
        public static int xpalette_badge_color = 2131100863;
        public static int xpalette_bookmarks_color = 2131100864;
        public static int xpalette_bookmarks_stroke_color = 2131100865;
        public static int xpalette_cards_color = 2131100866;
        public static int xpalette_force_night_attachment = 2131100867;
        public static int xpalette_force_night_background = 2131100868;
        public static int xpalette_force_night_background_manufacturer_comment = 2131100869;
        public static int xpalette_force_night_badge_color = 2131100870;
        public static int xpalette_force_night_bookmarks_color = 2131100871;
        public static int xpalette_force_night_bookmarks_stroke_color = 2131100872;
        public static int xpalette_force_night_cards_color = 2131100873;
        public static int xpalette_force_night_fts_banner_background = 2131100874;
        public static int xpalette_force_night_fts_banner_text_color = 2131100875;
        public static int xpalette_force_night_fts_new_receipt_text_color = 2131100876;
        public static int xpalette_force_night_highlight = 2131100877;
        public static int xpalette_force_night_highlight_overlay = 2131100878;
        public static int xpalette_force_night_icon_color = 2131100879;
        public static int xpalette_force_night_incoming_color = 2131100880;
        public static int xpalette_force_night_invalid_color = 2131100881;
        public static int xpalette_force_night_invalid_light_color = 2131100882;
        public static int xpalette_force_night_lists_color = 2131100883;
        public static int xpalette_force_night_navigation_bar_color = 2131100884;
        public static int xpalette_force_night_on_secondary = 2131100885;
        public static int xpalette_force_night_on_surface = 2131100886;
        public static int xpalette_force_night_outgoing_color = 2131100887;
        public static int xpalette_force_night_posts_color = 2131100888;
        public static int xpalette_force_night_primary = 2131100889;
        public static int xpalette_force_night_primary_dark = 2131100890;
        public static int xpalette_force_night_receipts_color = 2131100891;
        public static int xpalette_force_night_secondary = 2131100892;
        public static int xpalette_force_night_separator = 2131100893;
        public static int xpalette_force_night_star_inactive_color = 2131100894;
        public static int xpalette_force_night_status_bar_color = 2131100895;
        public static int xpalette_force_night_subscription_stroke_color = 2131100896;
        public static int xpalette_force_night_surface = 2131100897;
        public static int xpalette_force_night_tab_text_color = 2131100898;
        public static int xpalette_force_night_text_color_action_mode = 2131100899;
        public static int xpalette_force_night_text_primary = 2131100900;
        public static int xpalette_force_night_text_primary_inverse = 2131100901;
        public static int xpalette_force_night_text_secondary = 2131100902;
        public static int xpalette_force_night_text_secondary_inverse = 2131100903;
        public static int xpalette_force_night_text_tertiary = 2131100904;
        public static int xpalette_force_night_text_tertiary_inverse = 2131100905;
        public static int xpalette_force_night_top_surface_color = 2131100906;
        public static int xpalette_force_night_valid_color = 2131100907;
        public static int xpalette_force_night_valid_light_color = 2131100908;
        public static int xpalette_fts_banner_background = 2131100909;
        public static int xpalette_fts_banner_text_color = 2131100910;
        public static int xpalette_fts_new_receipt_text_color = 2131100911;
        public static int xpalette_highlight = 2131100912;
        public static int xpalette_highlight_overlay = 2131100913;
        public static int xpalette_icon_color = 2131100914;
        public static int xpalette_incoming_color = 2131100915;
        public static int xpalette_invalid_color = 2131100916;
        public static int xpalette_invalid_light_color = 2131100917;
        public static int xpalette_lists_color = 2131100918;
        public static int xpalette_navigation_bar_color = 2131100919;
        public static int xpalette_on_secondary = 2131100920;
        public static int xpalette_on_surface = 2131100921;
        public static int xpalette_outgoing_color = 2131100922;
        public static int xpalette_posts_color = 2131100923;
        public static int xpalette_primary = 2131100924;
        public static int xpalette_primary_dark = 2131100925;
        public static int xpalette_receipts_color = 2131100926;
        public static int xpalette_secondary = 2131100927;
        public static int xpalette_separator = 2131100928;
        public static int xpalette_star_inactive_color = 2131100929;
        public static int xpalette_status_bar_color = 2131100930;
        public static int xpalette_subscription_stroke_color = 2131100931;
        public static int xpalette_surface = 2131100932;
        public static int xpalette_tab_text_color = 2131100933;
        public static int xpalette_text_color_action_mode = 2131100934;
        public static int xpalette_text_primary = 2131100935;
        public static int xpalette_text_primary_inverse = 2131100936;
        public static int xpalette_text_secondary = 2131100937;
        public static int xpalette_text_secondary_inverse = 2131100938;
        public static int xpalette_text_tertiary = 2131100939;
        public static int xpalette_text_tertiary_inverse = 2131100940;
        public static int xpalette_top_surface_color = 2131100941;
        public static int xpalette_valid_color = 2131100942;
        public static int xpalette_valid_light_color = 2131100943;
        public static int xpallete_text_secondary_30_opacity = 2131100944;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165265;
        public static int approved_photo_size = 2131165267;
        public static int card_height = 2131165277;
        public static int card_width = 2131165278;
        public static int dp0 = 2131165357;
        public static int dp10 = 2131165358;
        public static int dp12 = 2131165359;
        public static int dp16 = 2131165360;
        public static int dp36 = 2131165361;
        public static int dp4 = 2131165362;
        public static int dp56 = 2131165363;
        public static int dp61 = 2131165364;
        public static int dp8 = 2131165365;
        public static int feed_content_uc_photo_height = 2131165369;
        public static int feed_content_uc_photo_height_featured = 2131165370;
        public static int product_avatar_size = 2131166011;
        public static int product_list_avatar_corner_radius = 2131166012;
        public static int product_tab_height = 2131166013;
        public static int reward_icon = 2131166014;
        public static int rewards_overview_arrow_width = 2131166015;
        public static int shop_controls_size = 2131166016;
        public static int text_size_default = 2131166022;
        public static int user_adapter_divider_left_padding = 2131166031;
        public static int user_adapter_divider_right_padding = 2131166032;
        public static int user_list_avatar = 2131166033;
    }


    public static final class drawable {
        private drawable() {}

        public static int ad = 0x7f08007b;
        public static int alco_arrow = 0x7f08007c;
        public static int alco_cat = 0x7f08007d;
        public static int alco_info = 0x7f08007e;
        public static int alco_scan = 0x7f08007f;
        public static int alcodialog_delimiter = 0x7f080080;
        public static int auth_email = 0x7f080081;
        public static int auth_facebook = 0x7f080082;
        public static int auth_google = 0x7f080083;
        public static int auth_vk = 0x7f080084;
        public static int background_chat_tile = 0x7f080087;
        public static int background_promo_copy = 0x7f080088;
        public static int bg_add_shop_info_round_corners = 0x7f080094;
        public static int bg_bubble_left = 0x7f080095;
        public static int bg_bubble_right = 0x7f080096;
        public static int bg_cashback_arrow = 0x7f080097;
        public static int bg_cashback_button = 0x7f080098;
        public static int bg_chat = 0x7f080099;
        public static int bg_circle = 0x7f08009a;
        public static int bg_circle_inverted = 0x7f08009b;
        public static int bg_discount_card_countur_action = 0x7f08009c;
        public static int bg_divider_mask = 0x7f08009d;
        public static int bg_filters_badge = 0x7f08009e;
        public static int bg_notifications_badge = 0x7f08009f;
        public static int bg_qr = 0x7f0800a0;
        public static int bg_qr_hint = 0x7f0800a1;
        public static int bg_rate_us = 0x7f0800a2;
        public static int bg_reward_view = 0x7f0800a3;
        public static int bg_rewards_badge = 0x7f0800a4;
        public static int bg_rewards_overview_arrow = 0x7f0800a5;
        public static int bg_rounded = 0x7f0800a6;
        public static int bg_rounded_border = 0x7f0800a7;
        public static int bg_rounded_comment = 0x7f0800a8;
        public static int bg_rounded_grey = 0x7f0800a9;
        public static int bg_show_more = 0x7f0800aa;
        public static int bg_text_placeholder = 0x7f0800ab;
        public static int brandquad = 0x7f0800ac;
        public static int bs1 = 0x7f0800ad;
        public static int button_borderless_text_color = 0x7f0800b6;
        public static int chat_checkbox_default = 0x7f0800b7;
        public static int chat_checkbox_selected = 0x7f0800b8;
        public static int delivery_catalog_placeholder = 0x7f0800e3;
        public static int dialog_lottery_close = 0x7f0800e9;
        public static int dialog_lottery_image = 0x7f0800ea;
        public static int divider = 0x7f0800eb;
        public static int divider_offset_horizontal_16 = 0x7f0800ec;
        public static int divider_offset_left_16 = 0x7f0800ed;
        public static int divider_secondary = 0x7f0800ee;
        public static int door = 0x7f0800ef;
        public static int empty_followers_history = 0x7f0800f0;
        public static int empty_products_history = 0x7f0800f1;
        public static int expert = 0x7f0800f2;
        public static int expert_checked = 0x7f0800f3;
        public static int expert_unchecked = 0x7f0800f4;
        public static int fb_outline = 0x7f0800f5;
        public static int geo_small = 0x7f0800f6;
        public static int green_cursor_drawable = 0x7f0800f9;
        public static int gs1 = 0x7f0800fa;
        public static int histogram_complete = 0x7f0800fb;
        public static int histogram_incomplete = 0x7f0800fc;
        public static int ic_2gis_logo = 0x7f0800fd;
        public static int ic_account_active = 0x7f0800fe;
        public static int ic_account_inactive = 0x7f0800ff;
        public static int ic_add_attachment = 0x7f080100;
        public static int ic_add_list = 0x7f080101;
        public static int ic_add_photo = 0x7f080102;
        public static int ic_add_photo_camera = 0x7f080103;
        public static int ic_add_photo_camera_outline = 0x7f080104;
        public static int ic_add_photo_gallery = 0x7f080105;
        public static int ic_add_photo_gallery_outline = 0x7f080106;
        public static int ic_add_price = 0x7f080107;
        public static int ic_add_receipt = 0x7f080108;
        public static int ic_add_review = 0x7f080109;
        public static int ic_apply = 0x7f08010a;
        public static int ic_arcore_rationale = 0x7f08010b;
        public static int ic_arcore_rationale_padded = 0x7f08010c;
        public static int ic_arrow_back = 0x7f08010d;
        public static int ic_article_placeholder = 0x7f080110;
        public static int ic_asc = 0x7f080111;
        public static int ic_attr_composition = 0x7f080112;
        public static int ic_attr_other = 0x7f080113;
        public static int ic_auth = 0x7f080114;
        public static int ic_bar_chart = 0x7f080115;
        public static int ic_basket_encircled = 0x7f080116;
        public static int ic_big_heart = 0x7f080117;
        public static int ic_black_list = 0x7f080118;
        public static int ic_body = 0x7f080119;
        public static int ic_bookmark = 0x7f08011a;
        public static int ic_bookmark_outline = 0x7f08011b;
        public static int ic_bookmarks_all = 0x7f08011c;
        public static int ic_bookmarks_articles = 0x7f08011d;
        public static int ic_bookmarks_posts = 0x7f08011e;
        public static int ic_bookmarks_reviews = 0x7f08011f;
        public static int ic_bottom_sheet_handle = 0x7f080120;
        public static int ic_brandlink = 0x7f080121;
        public static int ic_button_profits = 0x7f080122;
        public static int ic_button_transfer = 0x7f080123;
        public static int ic_button_withdraw = 0x7f080124;
        public static int ic_calendar = 0x7f080125;
        public static int ic_calendar_grey = 0x7f080126;
        public static int ic_call = 0x7f080127;
        public static int ic_call_outline = 0x7f080128;
        public static int ic_camera_or_storage_access_not_permitted_product = 0x7f080129;
        public static int ic_camera_or_storage_access_not_permitted_product_padded = 0x7f08012a;
        public static int ic_camera_or_storage_access_not_permitted_profile = 0x7f08012b;
        public static int ic_camera_or_storage_access_not_permitted_profile_padded = 0x7f08012c;
        public static int ic_capture = 0x7f08012d;
        public static int ic_card_new_actions = 0x7f08012e;
        public static int ic_card_new_actions_inverted = 0x7f08012f;
        public static int ic_cart = 0x7f080130;
        public static int ic_cart_placeholder = 0x7f080131;
        public static int ic_cart_placeholder_start = 0x7f080132;
        public static int ic_cart_position_add = 0x7f080133;
        public static int ic_cart_position_remove = 0x7f080134;
        public static int ic_cashback = 0x7f080135;
        public static int ic_cashback_banner = 0x7f080136;
        public static int ic_cb_black = 0x7f080137;
        public static int ic_check = 0x7f080138;
        public static int ic_check_state = 0x7f080139;
        public static int ic_chevron_down = 0x7f08013a;
        public static int ic_chevron_left = 0x7f08013b;
        public static int ic_chevron_right = 0x7f08013c;
        public static int ic_chevron_up = 0x7f08013d;
        public static int ic_close = 0x7f080140;
        public static int ic_close_accent = 0x7f080141;
        public static int ic_close_circle = 0x7f080142;
        public static int ic_close_circle_solid = 0x7f080143;
        public static int ic_close_obsolete = 0x7f080144;
        public static int ic_complain_option_description = 0x7f080145;
        public static int ic_complain_option_manufacturer = 0x7f080146;
        public static int ic_complain_option_name = 0x7f080147;
        public static int ic_complain_option_shop = 0x7f080148;
        public static int ic_cons = 0x7f080149;
        public static int ic_copy = 0x7f08014a;
        public static int ic_create_post = 0x7f08014b;
        public static int ic_create_post_24 = 0x7f08014c;
        public static int ic_credit = 0x7f08014d;
        public static int ic_debit = 0x7f08014e;
        public static int ic_delete = 0x7f08014f;
        public static int ic_delete_from_history = 0x7f080150;
        public static int ic_delete_outline = 0x7f080151;
        public static int ic_delivery = 0x7f080152;
        public static int ic_delivery_catalog_disclaimer = 0x7f080153;
        public static int ic_desc = 0x7f080154;
        public static int ic_dialpad = 0x7f080155;
        public static int ic_disable_sync = 0x7f080156;
        public static int ic_discount_card_placeholder = 0x7f080157;
        public static int ic_discount_card_recapture = 0x7f080158;
        public static int ic_drag_handle = 0x7f080159;
        public static int ic_drop_down = 0x7f08015a;
        public static int ic_edit = 0x7f08015b;
        public static int ic_edit_16 = 0x7f08015c;
        public static int ic_edit_outline = 0x7f08015d;
        public static int ic_empty_search = 0x7f08015e;
        public static int ic_exchange_rate = 0x7f08015f;
        public static int ic_export = 0x7f080160;
        public static int ic_filter_roscontrol = 0x7f080161;
        public static int ic_filter_roskachestvo = 0x7f080162;
        public static int ic_find_friends = 0x7f080163;
        public static int ic_flash_auto = 0x7f080164;
        public static int ic_flash_off = 0x7f080165;
        public static int ic_flash_on = 0x7f080166;
        public static int ic_hashtag = 0x7f080167;
        public static int ic_hashtag_placeholder = 0x7f080168;
        public static int ic_help = 0x7f080169;
        public static int ic_insert = 0x7f08016a;
        public static int ic_instagram_outline = 0x7f08016b;
        public static int ic_joys_help = 0x7f08016c;
        public static int ic_list_friends = 0x7f08016e;
        public static int ic_list_global = 0x7f08016f;
        public static int ic_list_private = 0x7f080170;
        public static int ic_location_access_disabled = 0x7f080171;
        public static int ic_location_access_not_permitted = 0x7f080172;
        public static int ic_location_encircled = 0x7f080173;
        public static int ic_location_pin = 0x7f080174;
        public static int ic_lock = 0x7f080175;
        public static int ic_logo = 0x7f080176;
        public static int ic_magnit = 0x7f08017a;
        public static int ic_mail = 0x7f08017b;
        public static int ic_main_bookmark = 0x7f08017c;
        public static int ic_main_card = 0x7f08017d;
        public static int ic_main_favourite = 0x7f08017e;
        public static int ic_main_ideas = 0x7f08017f;
        public static int ic_main_lists = 0x7f080180;
        public static int ic_main_logo = 0x7f080181;
        public static int ic_main_placeholder = 0x7f080182;
        public static int ic_main_receipt = 0x7f080183;
        public static int ic_manufacturer = 0x7f080184;
        public static int ic_manufacturer_checked = 0x7f080185;
        public static int ic_manufacturer_unchecked = 0x7f080186;
        public static int ic_match_action = 0x7f080187;
        public static int ic_match_processing = 0x7f080188;
        public static int ic_match_scanned_barcode = 0x7f080189;
        public static int ic_megaphone = 0x7f08018a;
        public static int ic_mention = 0x7f08018b;
        public static int ic_message_delivered = 0x7f08018c;
        public static int ic_message_error = 0x7f08018d;
        public static int ic_message_sending = 0x7f08018e;
        public static int ic_message_sent = 0x7f08018f;
        public static int ic_more = 0x7f080190;
        public static int ic_more_vertical = 0x7f080191;
        public static int ic_nav_balance = 0x7f080196;
        public static int ic_nav_bookmark = 0x7f080197;
        public static int ic_nav_cards = 0x7f080198;
        public static int ic_nav_cashback = 0x7f080199;
        public static int ic_nav_chat = 0x7f08019a;
        public static int ic_nav_facebook = 0x7f08019b;
        public static int ic_nav_feed = 0x7f08019c;
        public static int ic_nav_history = 0x7f08019d;
        public static int ic_nav_home = 0x7f08019e;
        public static int ic_nav_instagram = 0x7f08019f;
        public static int ic_nav_invite = 0x7f0801a0;
        public static int ic_nav_liked = 0x7f0801a1;
        public static int ic_nav_lists = 0x7f0801a2;
        public static int ic_nav_my_receipts = 0x7f0801a3;
        public static int ic_nav_promos = 0x7f0801a4;
        public static int ic_nav_purchases = 0x7f0801a5;
        public static int ic_nav_receipts = 0x7f0801a6;
        public static int ic_nav_search = 0x7f0801a7;
        public static int ic_nav_settings = 0x7f0801a8;
        public static int ic_nav_support = 0x7f0801a9;
        public static int ic_nav_telegram = 0x7f0801aa;
        public static int ic_nav_vk = 0x7f0801ab;
        public static int ic_new_add_receipt = 0x7f0801ac;
        public static int ic_new_cashback = 0x7f0801ad;
        public static int ic_new_cashback_head = 0x7f0801ae;
        public static int ic_new_cashback_head_inverted = 0x7f0801af;
        public static int ic_new_new_bookmarks_head = 0x7f0801b0;
        public static int ic_new_new_bookmarks_head_inverted = 0x7f0801b1;
        public static int ic_new_new_card_add_head = 0x7f0801b2;
        public static int ic_new_new_card_add_head_inverted = 0x7f0801b3;
        public static int ic_new_new_cashback_head = 0x7f0801b4;
        public static int ic_new_new_cashback_head_inverted = 0x7f0801b5;
        public static int ic_new_new_favourite_head = 0x7f0801b6;
        public static int ic_new_new_favourite_head_inverted = 0x7f0801b7;
        public static int ic_new_new_ideas_head = 0x7f0801b8;
        public static int ic_new_new_ideas_head_inverted = 0x7f0801b9;
        public static int ic_new_new_lists_head = 0x7f0801ba;
        public static int ic_new_new_lists_head_inverted = 0x7f0801bb;
        public static int ic_new_new_offline_head = 0x7f0801bc;
        public static int ic_new_new_offline_head_inverted = 0x7f0801bd;
        public static int ic_new_new_online_head = 0x7f0801be;
        public static int ic_new_new_online_head_inverted = 0x7f0801bf;
        public static int ic_new_new_profits_head = 0x7f0801c0;
        public static int ic_new_new_profits_head_inverted = 0x7f0801c1;
        public static int ic_new_new_promos_head = 0x7f0801c2;
        public static int ic_new_new_promos_head_inverted = 0x7f0801c3;
        public static int ic_new_profits = 0x7f0801c4;
        public static int ic_new_receipts = 0x7f0801c5;
        public static int ic_notifications = 0x7f0801c6;
        public static int ic_offline_shop = 0x7f0801c7;
        public static int ic_onesignal_large_icon_default = 0x7f0801c8;
        public static int ic_online_shopping = 0x7f0801c9;
        public static int ic_pickup = 0x7f0801cb;
        public static int ic_pie_chart = 0x7f0801cc;
        public static int ic_place = 0x7f0801cd;
        public static int ic_place_marker = 0x7f0801ce;
        public static int ic_place_outline = 0x7f0801cf;
        public static int ic_placeholder_history = 0x7f0801d0;
        public static int ic_placeholder_receipt = 0x7f0801d1;
        public static int ic_plus = 0x7f0801d2;
        public static int ic_profile_info = 0x7f0801d7;
        public static int ic_profile_lists = 0x7f0801d8;
        public static int ic_promo_copy = 0x7f0801d9;
        public static int ic_promo_not_enough_profits = 0x7f0801da;
        public static int ic_promo_purchased = 0x7f0801db;
        public static int ic_pros = 0x7f0801dc;
        public static int ic_qr = 0x7f0801dd;
        public static int ic_rate_us_dont_like = 0x7f0801de;
        public static int ic_rate_us_dont_like_main = 0x7f0801df;
        public static int ic_rate_us_later = 0x7f0801e0;
        public static int ic_rate_us_like = 0x7f0801e1;
        public static int ic_rate_us_rate = 0x7f0801e2;
        public static int ic_receipt_banner = 0x7f0801e3;
        public static int ic_receipt_invalid = 0x7f0801e4;
        public static int ic_receipt_new = 0x7f0801e5;
        public static int ic_receipts_new = 0x7f0801e6;
        public static int ic_review_comments = 0x7f0801e7;
        public static int ic_review_sort_order = 0x7f0801e8;
        public static int ic_reviews_filter = 0x7f0801e9;
        public static int ic_reward_overview_placeholder = 0x7f0801ea;
        public static int ic_reward_placeholder = 0x7f0801eb;
        public static int ic_reward_popup_placeholder = 0x7f0801ec;
        public static int ic_room_selected = 0x7f0801ed;
        public static int ic_roscontrol_cart = 0x7f0801ee;
        public static int ic_round_history = 0x7f0801ef;
        public static int ic_round_star = 0x7f0801f0;
        public static int ic_round_star_half = 0x7f0801f1;
        public static int ic_round_star_inactive = 0x7f0801f2;
        public static int ic_ruble = 0x7f0801f3;
        public static int ic_ruble_currency_sign = 0x7f0801f4;
        public static int ic_sale = 0x7f0801f5;
        public static int ic_sale_checked = 0x7f0801f6;
        public static int ic_sale_switch = 0x7f0801f7;
        public static int ic_scan_product = 0x7f0801f8;
        public static int ic_scanner = 0x7f0801f9;
        public static int ic_scanner_ar = 0x7f0801fa;
        public static int ic_scanner_ar_off = 0x7f0801fb;
        public static int ic_scanner_ar_on = 0x7f0801fc;
        public static int ic_scanner_gallery = 0x7f0801fd;
        public static int ic_scanner_go = 0x7f0801fe;
        public static int ic_scanner_go_arrow = 0x7f0801ff;
        public static int ic_scanner_go_off = 0x7f080200;
        public static int ic_scanner_go_on = 0x7f080201;
        public static int ic_scanner_history = 0x7f080202;
        public static int ic_scanner_light = 0x7f080203;
        public static int ic_scanner_light_off = 0x7f080204;
        public static int ic_scanner_light_on = 0x7f080205;
        public static int ic_scanner_search = 0x7f080206;
        public static int ic_scanner_sound = 0x7f080207;
        public static int ic_scanner_sound_off = 0x7f080208;
        public static int ic_scanner_sound_on = 0x7f080209;
        public static int ic_search = 0x7f08020a;
        public static int ic_search_clear = 0x7f08020c;
        public static int ic_search_obsolete = 0x7f08020d;
        public static int ic_send = 0x7f08020e;
        public static int ic_send_diagonal = 0x7f08020f;
        public static int ic_share = 0x7f080210;
        public static int ic_shop_now = 0x7f080211;
        public static int ic_shortcut_cards = 0x7f080212;
        public static int ic_shortcut_create_post = 0x7f080213;
        public static int ic_shortcut_scanner = 0x7f080214;
        public static int ic_social_complain = 0x7f080215;
        public static int ic_social_reply = 0x7f080216;
        public static int ic_sort_order = 0x7f080217;
        public static int ic_sound_off = 0x7f080218;
        public static int ic_spinning_cat = 0x7f080219;
        public static int ic_spring_cat = 0x7f08021a;
        public static int ic_spring_cat_with_rewards = 0x7f08021b;
        public static int ic_star_active = 0x7f08021c;
        public static int ic_star_active_medium = 0x7f08021d;
        public static int ic_star_inactive = 0x7f08021e;
        public static int ic_star_inactive_medium = 0x7f08021f;
        public static int ic_stat_onesignal_default = 0x7f080220;
        public static int ic_step = 0x7f080221;
        public static int ic_step_checked = 0x7f080222;
        public static int ic_step_default = 0x7f080223;
        public static int ic_step_selected = 0x7f080224;
        public static int ic_subscribe_tag = 0x7f080225;
        public static int ic_subscribe_user = 0x7f080226;
        public static int ic_subscription_tag = 0x7f080227;
        public static int ic_subscription_user = 0x7f080228;
        public static int ic_tag_commentator_10 = 0x7f080229;
        public static int ic_tag_commentator_circle = 0x7f08022a;
        public static int ic_tag_expert_10 = 0x7f08022b;
        public static int ic_tag_expert_circle = 0x7f08022c;
        public static int ic_tag_manufacturer_10 = 0x7f08022d;
        public static int ic_tag_manufacturer_circle = 0x7f08022e;
        public static int ic_thumb_down_outline = 0x7f08022f;
        public static int ic_thumb_up_outline = 0x7f080230;
        public static int ic_thumps_up = 0x7f080231;
        public static int ic_transaction_completed = 0x7f080232;
        public static int ic_transaction_processing = 0x7f080233;
        public static int ic_transaction_rejected = 0x7f080234;
        public static int ic_triangle_bottom = 0x7f080235;
        public static int ic_triangle_top = 0x7f080236;
        public static int ic_troll_face = 0x7f080237;
        public static int ic_twitter_outline = 0x7f080238;
        public static int ic_un_black_list = 0x7f080239;
        public static int ic_unsubscribe_tag = 0x7f08023a;
        public static int ic_unsubscribe_user = 0x7f08023b;
        public static int ic_update_app = 0x7f08023c;
        public static int ic_views = 0x7f08023d;
        public static int ic_vk_outline = 0x7f08023e;
        public static int icon = 0x7f08023f;
        public static int icon_foreground = 0x7f080240;
        public static int image1 = 0x7f080241;
        public static int img_xsearch_preset_1 = 0x7f080242;
        public static int img_xsearch_preset_10 = 0x7f080243;
        public static int img_xsearch_preset_11 = 0x7f080244;
        public static int img_xsearch_preset_12 = 0x7f080245;
        public static int img_xsearch_preset_2 = 0x7f080246;
        public static int img_xsearch_preset_3 = 0x7f080247;
        public static int img_xsearch_preset_4 = 0x7f080248;
        public static int img_xsearch_preset_5 = 0x7f080249;
        public static int img_xsearch_preset_6 = 0x7f08024a;
        public static int img_xsearch_preset_7 = 0x7f08024b;
        public static int img_xsearch_preset_8 = 0x7f08024c;
        public static int img_xsearch_preset_9 = 0x7f08024d;
        public static int korus = 0x7f08024e;
        public static int like = 0x7f08024f;
        public static int like_outline = 0x7f080250;
        public static int link = 0x7f080251;
        public static int link_to_note = 0x7f080252;
        public static int link_to_note_horizontal = 0x7f080253;
        public static int manufacturer_comment_triangle = 0x7f08025f;
        public static int manufacturer_placeholder_circle_empty = 0x7f080260;
        public static int manufacturer_placeholder_empty = 0x7f080261;
        public static int manufacturer_placeholder_loading = 0x7f080262;
        public static int map = 0x7f080263;
        public static int map_dot = 0x7f080264;
        public static int map_marker_green = 0x7f080265;
        public static int multiselectable_item_background = 0x7f080295;
        public static int nav_onboarding_bg_drawable = 0x7f080296;
        public static int offline_corner = 0x7f0802a4;
        public static int offline_shopping = 0x7f0802a5;
        public static int path_1804 = 0x7f0802a6;
        public static int placeholder_article = 0x7f0802a7;
        public static int placeholder_article_horizontal = 0x7f0802a8;
        public static int placeholder_circle = 0x7f0802a9;
        public static int placeholder_discount = 0x7f0802aa;
        public static int placeholder_discount_line = 0x7f0802ab;
        public static int placeholder_gallery_scanner = 0x7f0802ac;
        public static int placeholder_joys = 0x7f0802ad;
        public static int placeholder_link_preview = 0x7f0802ae;
        public static int placeholder_logo = 0x7f0802af;
        public static int placeholder_logo_padded = 0x7f0802b0;
        public static int placeholder_logo_padded_small = 0x7f0802b1;
        public static int placeholder_purchases = 0x7f0802b2;
        public static int placeholder_reward = 0x7f0802b3;
        public static int placeholder_shop = 0x7f0802b4;
        public static int pricer = 0x7f0802b9;
        public static int product_avatar_list_item_background = 0x7f0802ba;
        public static int product_lottery_dialog_bottom = 0x7f0802bb;
        public static int product_lottery_dialog_top = 0x7f0802bc;
        public static int product_lottery_ticket = 0x7f0802bd;
        public static int product_placeholder_add_photo = 0x7f0802be;
        public static int product_placeholder_medium_circle_empty = 0x7f0802bf;
        public static int product_placeholder_small_empty = 0x7f0802c0;
        public static int product_placeholder_small_loading = 0x7f0802c1;
        public static int purchase_in_shop = 0x7f0802c2;
        public static int purchase_online = 0x7f0802c3;
        public static int push_notification_icon = 0x7f0802c4;
        public static int radio = 0x7f0802c9;
        public static int radio_checked = 0x7f0802ca;
        public static int radio_tick = 0x7f0802cb;
        public static int radio_tick_unchecked = 0x7f0802cc;
        public static int radio_unchecked = 0x7f0802cd;
        public static int receipt_selected = 0x7f0802ce;
        public static int receipts_placeholder_group_empty = 0x7f0802cf;
        public static int review_pictures_count_overlay = 0x7f0802d0;
        public static int roscontrol_green_corners = 0x7f0802d1;
        public static int roscontrol_yellow_corners = 0x7f0802d2;
        public static int scanner = 0x7f0802d3;
        public static int search_history = 0x7f0802d6;
        public static int secondary_clickable_bg = 0x7f0802d7;
        public static int shadow_bottom = 0x7f0802d9;
        public static int shadow_line = 0x7f0802da;
        public static int shops_arrow = 0x7f0802db;
        public static int shortcut_cards = 0x7f0802dc;
        public static int shortcut_create_post = 0x7f0802dd;
        public static int shortcut_scanner = 0x7f0802de;
        public static int small_quality_sign = 0x7f0802df;
        public static int small_warning_quality = 0x7f0802e0;
        public static int sort_asc = 0x7f0802e1;
        public static int sort_asc_price = 0x7f0802e2;
        public static int sort_desc = 0x7f0802e3;
        public static int sort_desc_price = 0x7f0802e4;
        public static int star_off = 0x7f0802e5;
        public static int star_on = 0x7f0802e6;
        public static int surface_clickable_bg = 0x7f0802e7;
        public static int surface_clickable_rounded_bg = 0x7f0802e8;
        public static int user_avatar_placeholder = 0x7f0802ec;
        public static int user_avatar_placeholder_female = 0x7f0802ed;
        public static int user_avatar_placeholder_male = 0x7f0802ee;
        public static int util_underline_background = 0x7f0802ef;
        public static int util_upperline_white_background = 0x7f0802f0;
    }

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
