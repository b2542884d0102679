package com.dorretia.ratengoods;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This class holds one table for DataBinderMapper: layout tag keys mapped to layout resource ids.
 * The table sits in a nested holder class, so the table and its 327 boxed entries are built only
 * when the table is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout tag keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 327 equals the number of puts below. HashMap rounds it up to a table
     * of 512 buckets, which with the default 0.75 load factor resizes only past 384 entries. All
     * 327 entries are stored without a rehash, and about 57 more layouts could be added before one
     * occurs. If entries are added, keep this number at least equal to the count so the headroom
     * holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(327);

    static {
      // Each key is "layout/" plus the layout resource name plus "_0". For example, layout
      // a_brand_link has the key "layout/a_brand_link_0". HashMap lookup uses exact,
      // case-sensitive String equality. A key with a different prefix, a missing "_0", or
      // different casing is simply not found, and get returns null for it rather than throwing.
      // Each value is an int layout id, boxed to Integer when stored.
      sKeys.put("layout/a_brand_link_0", com.dorretia.ratengoods.R.layout.a_brand_link);
      sKeys.put("layout/a_cart_manual_input_0", com.dorretia.ratengoods.R.layout.a_cart_manual_input);
      sKeys.put("layout/a_cashback_0", com.dorretia.ratengoods.R.layout.a_cashback);
      sKeys.put("layout/a_content_views_0", com.dorretia.ratengoods.R.layout.a_content_views);
      sKeys.put("layout/a_discount_card_0", com.dorretia.ratengoods.R.layout.a_discount_card);
      sKeys.put("layout/a_discount_scanner_0", com.dorretia.ratengoods.R.layout.a_discount_scanner);
      sKeys.put("layout/a_employee_application_0", com.dorretia.ratengoods.R.layout.a_employee_application);
      sKeys.put("layout/a_list_0", com.dorretia.ratengoods.R.layout.a_list);
      sKeys.put("layout/a_popular_tags_0", com.dorretia.ratengoods.R.layout.a_popular_tags);
      sKeys.put("layout/a_products_list_picker_0", com.dorretia.ratengoods.R.layout.a_products_list_picker);
      sKeys.put("layout/a_profile_0", com.dorretia.ratengoods.R.layout.a_profile);
      sKeys.put("layout/a_purchase_online_0", com.dorretia.ratengoods.R.layout.a_purchase_online);
      sKeys.put("layout/a_purchase_without_receipt_activity_0", com.dorretia.ratengoods.R.layout.a_purchase_without_receipt_activity);
      sKeys.put("layout/a_receipt_0", com.dorretia.ratengoods.R.layout.a_receipt);
      sKeys.put("layout/a_receipt_export_0", com.dorretia.ratengoods.R.layout.a_receipt_export);
      sKeys.put("layout/a_receipt_search_0", com.dorretia.ratengoods.R.layout.a_receipt_search);
      sKeys.put("layout/a_rewards_old_0", com.dorretia.ratengoods.R.layout.a_rewards_old);
      sKeys.put("layout/a_settings_0", com.dorretia.ratengoods.R.layout.a_settings);
      sKeys.put("layout/a_settings_chat_0", com.dorretia.ratengoods.R.layout.a_settings_chat);
      sKeys.put("layout/a_settings_theme_0", com.dorretia.ratengoods.R.layout.a_settings_theme);
      sKeys.put("layout/a_shop_detail_0", com.dorretia.ratengoods.R.layout.a_shop_detail);
      sKeys.put("layout/a_showrooms_0", com.dorretia.ratengoods.R.layout.a_showrooms);
      sKeys.put("layout/a_subproduct_0", com.dorretia.ratengoods.R.layout.a_subproduct);
      sKeys.put("layout/a_tag_0", com.dorretia.ratengoods.R.layout.a_tag);
      sKeys.put("layout/a_transaction_0", com.dorretia.ratengoods.R.layout.a_transaction);
      sKeys.put("layout/a_transfer_wizard_0", com.dorretia.ratengoods.R.layout.a_transfer_wizard);
      sKeys.put("layout/a_uc_post_editor_0", com.dorretia.ratengoods.R.layout.a_uc_post_editor);
      sKeys.put("layout/a_uc_review_editor_0", com.dorretia.ratengoods.R.layout.a_uc_review_editor);
      sKeys.put("layout/a_user_info_0", com.dorretia.ratengoods.R.layout.a_user_info);
      sKeys.put("layout/a_xauth_0", com.dorretia.ratengoods.R.layout.a_xauth);
      sKeys.put("layout/a_xmanufacturer_0", com.dorretia.ratengoods.R.layout.a_xmanufacturer);
      sKeys.put("layout/a_xproduct_0", com.dorretia.ratengoods.R.layout.a_xproduct);
      sKeys.put("layout/a_xreceipts_list_0", com.dorretia.ratengoods.R.layout.a_xreceipts_list);
      sKeys.put("layout/a_xsearch_0", com.dorretia.ratengoods.R.layout.a_xsearch);
      sKeys.put("layout/a_xsubscribers_0", com.dorretia.ratengoods.R.layout.a_xsubscribers);
      sKeys.put("layout/activity_admitad_coupon_list_0", com.dorretia.ratengoods.R.layout.activity_admitad_coupon_list);
      sKeys.put("layout/activity_admitad_promo_detail_0", com.dorretia.ratengoods.R.layout.activity_admitad_promo_detail);
      sKeys.put("layout/activity_chat_0", com.dorretia.ratengoods.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_user_search_0", com.dorretia.ratengoods.R.layout.activity_chat_user_search);
      sKeys.put("layout/activity_discount_list_0", com.dorretia.ratengoods.R.layout.activity_discount_list);
      sKeys.put("layout/activity_gallery_0", com.dorretia.ratengoods.R.layout.activity_gallery);
      sKeys.put("layout/activity_manual_receipt_0", com.dorretia.ratengoods.R.layout.activity_manual_receipt);
      sKeys.put("layout/activity_product_articles_0", com.dorretia.ratengoods.R.layout.activity_product_articles);
      sKeys.put("layout/activity_promo_detail_0", com.dorretia.ratengoods.R.layout.activity_promo_detail);
      sKeys.put("layout/activity_promo_list_0", com.dorretia.ratengoods.R.layout.activity_promo_list);
      sKeys.put("layout/activity_promo_partners_list_0", com.dorretia.ratengoods.R.layout.activity_promo_partners_list);
      sKeys.put("layout/activity_promo_search_0", com.dorretia.ratengoods.R.layout.activity_promo_search);
      sKeys.put("layout/activity_qrshare_0", com.dorretia.ratengoods.R.layout.activity_qrshare);
      sKeys.put("layout/activity_room_list_0", com.dorretia.ratengoods.R.layout.activity_room_list);
      sKeys.put("layout/activity_search_user_0", com.dorretia.ratengoods.R.layout.activity_search_user);
      sKeys.put("layout/activity_x_menu_0", com.dorretia.ratengoods.R.layout.activity_x_menu);
      sKeys.put("layout/activity_xafter_registration_0", com.dorretia.ratengoods.R.layout.activity_xafter_registration);
      sKeys.put("layout/activity_xcountry_choice_0", com.dorretia.ratengoods.R.layout.activity_xcountry_choice);
      sKeys.put("layout/activity_xprofile_edit_0", com.dorretia.ratengoods.R.layout.activity_xprofile_edit);
      sKeys.put("layout/activity_xscanner_0", com.dorretia.ratengoods.R.layout.activity_xscanner);
      sKeys.put("layout/activity_xsearch_shops_0", com.dorretia.ratengoods.R.layout.activity_xsearch_shops);
      sKeys.put("layout/activity_xsend_price_0", com.dorretia.ratengoods.R.layout.activity_xsend_price);
      sKeys.put("layout/activity_xshop_prices_0", com.dorretia.ratengoods.R.layout.activity_xshop_prices);
      sKeys.put("layout/activity_xsubscriptions_0", com.dorretia.ratengoods.R.layout.activity_xsubscriptions);
      sKeys.put("layout/budget_header_item_0", com.dorretia.ratengoods.R.layout.budget_header_item);
      sKeys.put("layout/d_news_bottom_sheet_0", com.dorretia.ratengoods.R.layout.d_news_bottom_sheet);
      sKeys.put("layout/d_organization_search_bottom_sheet_0", com.dorretia.ratengoods.R.layout.d_organization_search_bottom_sheet);
      sKeys.put("layout/d_phone_verification_bottom_sheet_0", com.dorretia.ratengoods.R.layout.d_phone_verification_bottom_sheet);
      sKeys.put("layout/d_post_activity_bottom_sheet_0", com.dorretia.ratengoods.R.layout.d_post_activity_bottom_sheet);
      sKeys.put("layout/d_promo_detail_activity_bottom_sheet_0", com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet);
      sKeys.put("layout/d_promo_detail_activity_bottom_sheet_funds_0", com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_funds);
      sKeys.put("layout/d_promo_detail_activity_bottom_sheet_purchased_0", com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_purchased);
      sKeys.put("layout/d_receipt_search_bottom_sheet_0", com.dorretia.ratengoods.R.layout.d_receipt_search_bottom_sheet);
      sKeys.put("layout/dialog_add_product_name_0", com.dorretia.ratengoods.R.layout.dialog_add_product_name);
      sKeys.put("layout/dialog_gallery_scanner_nothing_found_0", com.dorretia.ratengoods.R.layout.dialog_gallery_scanner_nothing_found);
      sKeys.put("layout/dialog_manual_receipt_example_0", com.dorretia.ratengoods.R.layout.dialog_manual_receipt_example);
      sKeys.put("layout/f_ar_scanner_0", com.dorretia.ratengoods.R.layout.f_ar_scanner);
      sKeys.put("layout/f_attributes_0", com.dorretia.ratengoods.R.layout.f_attributes);
      sKeys.put("layout/f_bookmarks_page_0", com.dorretia.ratengoods.R.layout.f_bookmarks_page);
      sKeys.put("layout/f_cart_scanner_0", com.dorretia.ratengoods.R.layout.f_cart_scanner);
      sKeys.put("layout/f_cart_scanner_finish_0", com.dorretia.ratengoods.R.layout.f_cart_scanner_finish);
      sKeys.put("layout/f_categories_0", com.dorretia.ratengoods.R.layout.f_categories);
      sKeys.put("layout/f_chat_settings_0", com.dorretia.ratengoods.R.layout.f_chat_settings);
      sKeys.put("layout/f_chat_settings_blacklist_0", com.dorretia.ratengoods.R.layout.f_chat_settings_blacklist);
      sKeys.put("layout/f_discount_card_edit_0", com.dorretia.ratengoods.R.layout.f_discount_card_edit);
      sKeys.put("layout/f_discount_card_view_0", com.dorretia.ratengoods.R.layout.f_discount_card_view);
      sKeys.put("layout/f_discount_list_bottom_sheet_0", com.dorretia.ratengoods.R.layout.f_discount_list_bottom_sheet);
      sKeys.put("layout/f_facebook_sign_in_toggle_0", com.dorretia.ratengoods.R.layout.f_facebook_sign_in_toggle);
      sKeys.put("layout/f_fts_confirmation_0", com.dorretia.ratengoods.R.layout.f_fts_confirmation);
      sKeys.put("layout/f_fts_identification_0", com.dorretia.ratengoods.R.layout.f_fts_identification);
      sKeys.put("layout/f_fts_sign_in_0", com.dorretia.ratengoods.R.layout.f_fts_sign_in);
      sKeys.put("layout/f_google_sign_in_toggle_0", com.dorretia.ratengoods.R.layout.f_google_sign_in_toggle);
      sKeys.put("layout/f_history_viewed_page_0", com.dorretia.ratengoods.R.layout.f_history_viewed_page);
      sKeys.put("layout/f_liked_page_0", com.dorretia.ratengoods.R.layout.f_liked_page);
      sKeys.put("layout/f_match_bottom_sheet_0", com.dorretia.ratengoods.R.layout.f_match_bottom_sheet);
      sKeys.put("layout/f_multi_select_search_filter_0", com.dorretia.ratengoods.R.layout.f_multi_select_search_filter);
      sKeys.put("layout/f_new_actions_0", com.dorretia.ratengoods.R.layout.f_new_actions);
      sKeys.put("layout/f_onboarding_gallery_scanner_0", com.dorretia.ratengoods.R.layout.f_onboarding_gallery_scanner);
      sKeys.put("layout/f_onboarding_product_organization_0", com.dorretia.ratengoods.R.layout.f_onboarding_product_organization);
      sKeys.put("layout/f_onboarding_product_price_0", com.dorretia.ratengoods.R.layout.f_onboarding_product_price);
      sKeys.put("layout/f_onboarding_register_0", com.dorretia.ratengoods.R.layout.f_onboarding_register);
      sKeys.put("layout/f_onboarding_scanner_ar_0", com.dorretia.ratengoods.R.layout.f_onboarding_scanner_ar);
      sKeys.put("layout/f_onboarding_scanner_go_0", com.dorretia.ratengoods.R.layout.f_onboarding_scanner_go);
      sKeys.put("layout/f_onboarding_scanner_main_0", com.dorretia.ratengoods.R.layout.f_onboarding_scanner_main);
      sKeys.put("layout/f_photo_sources_0", com.dorretia.ratengoods.R.layout.f_photo_sources);
      sKeys.put("layout/f_photo_sources_bottom_sheet_0", com.dorretia.ratengoods.R.layout.f_photo_sources_bottom_sheet);
      sKeys.put("layout/f_popular_tags_0", com.dorretia.ratengoods.R.layout.f_popular_tags);
      sKeys.put("layout/f_product_search_filters_builder_0", com.dorretia.ratengoods.R.layout.f_product_search_filters_builder);
      sKeys.put("layout/f_product_search_list_criteria_0", com.dorretia.ratengoods.R.layout.f_product_search_list_criteria);
      sKeys.put("layout/f_profile_page_0", com.dorretia.ratengoods.R.layout.f_profile_page);
      sKeys.put("layout/f_purchase_complete_delivery_0", com.dorretia.ratengoods.R.layout.f_purchase_complete_delivery);
      sKeys.put("layout/f_purchase_complete_pickup_0", com.dorretia.ratengoods.R.layout.f_purchase_complete_pickup);
      sKeys.put("layout/f_purchase_complete_step_2_0", com.dorretia.ratengoods.R.layout.f_purchase_complete_step_2);
      sKeys.put("layout/f_purchase_online_checkout_0", com.dorretia.ratengoods.R.layout.f_purchase_online_checkout);
      sKeys.put("layout/f_receipt_search_0", com.dorretia.ratengoods.R.layout.f_receipt_search);
      sKeys.put("layout/f_recommended_users_0", com.dorretia.ratengoods.R.layout.f_recommended_users);
      sKeys.put("layout/f_search_filter_0", com.dorretia.ratengoods.R.layout.f_search_filter);
      sKeys.put("layout/f_select_receipt_item_category_0", com.dorretia.ratengoods.R.layout.f_select_receipt_item_category);
      sKeys.put("layout/f_shop_company_0", com.dorretia.ratengoods.R.layout.f_shop_company);
      sKeys.put("layout/f_shop_product_0", com.dorretia.ratengoods.R.layout.f_shop_product);
      sKeys.put("layout/f_shop_review_0", com.dorretia.ratengoods.R.layout.f_shop_review);
      sKeys.put("layout/f_transfer_amount_0", com.dorretia.ratengoods.R.layout.f_transfer_amount);
      sKeys.put("layout/f_transfer_confirmation_0", com.dorretia.ratengoods.R.layout.f_transfer_confirmation);
      sKeys.put("layout/f_transfer_recipient_0", com.dorretia.ratengoods.R.layout.f_transfer_recipient);
      sKeys.put("layout/f_transfer_wallet_0", com.dorretia.ratengoods.R.layout.f_transfer_wallet);
      sKeys.put("layout/f_user_info_add_0", com.dorretia.ratengoods.R.layout.f_user_info_add);
      sKeys.put("layout/f_vk_sign_in_toggle_0", com.dorretia.ratengoods.R.layout.f_vk_sign_in_toggle);
      sKeys.put("layout/f_xauth_bottom_sheet_0", com.dorretia.ratengoods.R.layout.f_xauth_bottom_sheet);
      sKeys.put("layout/f_xauth_email_0", com.dorretia.ratengoods.R.layout.f_xauth_email);
      sKeys.put("layout/f_xauth_forgot_password_0", com.dorretia.ratengoods.R.layout.f_xauth_forgot_password);
      sKeys.put("layout/f_xauth_password_0", com.dorretia.ratengoods.R.layout.f_xauth_password);
      sKeys.put("layout/f_xauth_register_0", com.dorretia.ratengoods.R.layout.f_xauth_register);
      sKeys.put("layout/f_xfeed_page_0", com.dorretia.ratengoods.R.layout.f_xfeed_page);
      sKeys.put("layout/f_xmanufacturer_products_0", com.dorretia.ratengoods.R.layout.f_xmanufacturer_products);
      sKeys.put("layout/f_xmanufacturer_reviews_0", com.dorretia.ratengoods.R.layout.f_xmanufacturer_reviews);
      sKeys.put("layout/f_xproduct_offers_0", com.dorretia.ratengoods.R.layout.f_xproduct_offers);
      sKeys.put("layout/f_xproduct_reviews_0", com.dorretia.ratengoods.R.layout.f_xproduct_reviews);
      sKeys.put("layout/f_xreceipts_aggregations_0", com.dorretia.ratengoods.R.layout.f_xreceipts_aggregations);
      sKeys.put("layout/f_xreceipts_list_0", com.dorretia.ratengoods.R.layout.f_xreceipts_list);
      sKeys.put("layout/f_xsearch_page_all_0", com.dorretia.ratengoods.R.layout.f_xsearch_page_all);
      sKeys.put("layout/f_xuser_subscription_suggestions_0", com.dorretia.ratengoods.R.layout.f_xuser_subscription_suggestions);
      sKeys.put("layout/fragment_gallery_0", com.dorretia.ratengoods.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_large_0", com.dorretia.ratengoods.R.layout.fragment_gallery_large);
      sKeys.put("layout/fragment_main_manufacturer_0", com.dorretia.ratengoods.R.layout.fragment_main_manufacturer);
      sKeys.put("layout/fragment_main_product_0", com.dorretia.ratengoods.R.layout.fragment_main_product);
      sKeys.put("layout/fragment_new_actions_0", com.dorretia.ratengoods.R.layout.fragment_new_actions);
      sKeys.put("layout/fragment_x_user_subscriptions_0", com.dorretia.ratengoods.R.layout.fragment_x_user_subscriptions);
      sKeys.put("layout/h_purchase_complete_footer_0", com.dorretia.ratengoods.R.layout.h_purchase_complete_footer);
      sKeys.put("layout/h_purchase_complete_header_0", com.dorretia.ratengoods.R.layout.h_purchase_complete_header);
      sKeys.put("layout/h_purchase_footer_0", com.dorretia.ratengoods.R.layout.h_purchase_footer);
      sKeys.put("layout/h_purchase_header_0", com.dorretia.ratengoods.R.layout.h_purchase_header);
      sKeys.put("layout/i_achievement_message_0", com.dorretia.ratengoods.R.layout.i_achievement_message);
      sKeys.put("layout/i_ar_product_0", com.dorretia.ratengoods.R.layout.i_ar_product);
      sKeys.put("layout/i_auth_suggestion_0", com.dorretia.ratengoods.R.layout.i_auth_suggestion);
      sKeys.put("layout/i_cart_0", com.dorretia.ratengoods.R.layout.i_cart);
      sKeys.put("layout/i_cart_position_0", com.dorretia.ratengoods.R.layout.i_cart_position);
      sKeys.put("layout/i_cashback_provider_0", com.dorretia.ratengoods.R.layout.i_cashback_provider);
      sKeys.put("layout/i_comment_previous_comments_0", com.dorretia.ratengoods.R.layout.i_comment_previous_comments);
      sKeys.put("layout/i_feed_content_article_0", com.dorretia.ratengoods.R.layout.i_feed_content_article);
      sKeys.put("layout/i_feed_content_article_placeholder_0", com.dorretia.ratengoods.R.layout.i_feed_content_article_placeholder);
      sKeys.put("layout/i_feed_content_post_0", com.dorretia.ratengoods.R.layout.i_feed_content_post);
      sKeys.put("layout/i_feed_content_post_placeholder_0", com.dorretia.ratengoods.R.layout.i_feed_content_post_placeholder);
      sKeys.put("layout/i_feed_content_review_0", com.dorretia.ratengoods.R.layout.i_feed_content_review);
      sKeys.put("layout/i_feed_content_review_placeholder_0", com.dorretia.ratengoods.R.layout.i_feed_content_review_placeholder);
      sKeys.put("layout/i_feed_product_list_0", com.dorretia.ratengoods.R.layout.i_feed_product_list);
      sKeys.put("layout/i_feed_product_list_all_0", com.dorretia.ratengoods.R.layout.i_feed_product_list_all);
      sKeys.put("layout/i_feed_product_list_placeholder_0", com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder);
      sKeys.put("layout/i_feed_read_0", com.dorretia.ratengoods.R.layout.i_feed_read);
      sKeys.put("layout/i_feed_user_suggestion_0", com.dorretia.ratengoods.R.layout.i_feed_user_suggestion);
      sKeys.put("layout/i_feed_user_suggestion_placeholder_0", com.dorretia.ratengoods.R.layout.i_feed_user_suggestion_placeholder);
      sKeys.put("layout/i_footer_loader_0", com.dorretia.ratengoods.R.layout.i_footer_loader);
      sKeys.put("layout/i_gallery_image_full_0", com.dorretia.ratengoods.R.layout.i_gallery_image_full);
      sKeys.put("layout/i_gallery_image_tile_0", com.dorretia.ratengoods.R.layout.i_gallery_image_tile);
      sKeys.put("layout/i_history_rate_0", com.dorretia.ratengoods.R.layout.i_history_rate);
      sKeys.put("layout/i_history_rate_filters_0", com.dorretia.ratengoods.R.layout.i_history_rate_filters);
      sKeys.put("layout/i_history_rate_placeholder_0", com.dorretia.ratengoods.R.layout.i_history_rate_placeholder);
      sKeys.put("layout/i_history_viewed_0", com.dorretia.ratengoods.R.layout.i_history_viewed);
      sKeys.put("layout/i_list_criteria_0", com.dorretia.ratengoods.R.layout.i_list_criteria);
      sKeys.put("layout/i_match_0", com.dorretia.ratengoods.R.layout.i_match);
      sKeys.put("layout/i_match_with_cashback_status_0", com.dorretia.ratengoods.R.layout.i_match_with_cashback_status);
      sKeys.put("layout/i_new_story_0", com.dorretia.ratengoods.R.layout.i_new_story);
      sKeys.put("layout/i_post_bottom_sheet_item_0", com.dorretia.ratengoods.R.layout.i_post_bottom_sheet_item);
      sKeys.put("layout/i_post_product_immutable_0", com.dorretia.ratengoods.R.layout.i_post_product_immutable);
      sKeys.put("layout/i_post_product_mutable_0", com.dorretia.ratengoods.R.layout.i_post_product_mutable);
      sKeys.put("layout/i_promocode_partner_detailed_0", com.dorretia.ratengoods.R.layout.i_promocode_partner_detailed);
      sKeys.put("layout/i_purchase_online_category_0", com.dorretia.ratengoods.R.layout.i_purchase_online_category);
      sKeys.put("layout/i_purchase_online_offer_0", com.dorretia.ratengoods.R.layout.i_purchase_online_offer);
      sKeys.put("layout/i_purchase_online_position_0", com.dorretia.ratengoods.R.layout.i_purchase_online_position);
      sKeys.put("layout/i_purchase_online_shop_0", com.dorretia.ratengoods.R.layout.i_purchase_online_shop);
      sKeys.put("layout/i_purchase_position_0", com.dorretia.ratengoods.R.layout.i_purchase_position);
      sKeys.put("layout/i_receipt_item_0", com.dorretia.ratengoods.R.layout.i_receipt_item);
      sKeys.put("layout/i_receipt_item_category_0", com.dorretia.ratengoods.R.layout.i_receipt_item_category);
      sKeys.put("layout/i_receipt_item_matched_0", com.dorretia.ratengoods.R.layout.i_receipt_item_matched);
      sKeys.put("layout/i_receipt_item_matched_with_cashback_action_0", com.dorretia.ratengoods.R.layout.i_receipt_item_matched_with_cashback_action);
      sKeys.put("layout/i_receipt_item_matched_with_cashback_status_0", com.dorretia.ratengoods.R.layout.i_receipt_item_matched_with_cashback_status);
      sKeys.put("layout/i_receipt_item_processing_0", com.dorretia.ratengoods.R.layout.i_receipt_item_processing);
      sKeys.put("layout/i_receipt_item_processing_with_cashback_action_0", com.dorretia.ratengoods.R.layout.i_receipt_item_processing_with_cashback_action);
      sKeys.put("layout/i_receipt_item_processing_with_cashback_status_0", com.dorretia.ratengoods.R.layout.i_receipt_item_processing_with_cashback_status);
      sKeys.put("layout/i_receipt_item_with_cashback_action_0", com.dorretia.ratengoods.R.layout.i_receipt_item_with_cashback_action);
      sKeys.put("layout/i_receipt_item_with_cashback_status_0", com.dorretia.ratengoods.R.layout.i_receipt_item_with_cashback_status);
      sKeys.put("layout/i_receipt_search_item_matched_0", com.dorretia.ratengoods.R.layout.i_receipt_search_item_matched);
      sKeys.put("layout/i_receipt_search_result_0", com.dorretia.ratengoods.R.layout.i_receipt_search_result);
      sKeys.put("layout/i_review_photo_add_0", com.dorretia.ratengoods.R.layout.i_review_photo_add);
      sKeys.put("layout/i_review_photo_immutable_0", com.dorretia.ratengoods.R.layout.i_review_photo_immutable);
      sKeys.put("layout/i_review_photo_mutable_0", com.dorretia.ratengoods.R.layout.i_review_photo_mutable);
      sKeys.put("layout/i_scanned_product_0", com.dorretia.ratengoods.R.layout.i_scanned_product);
      sKeys.put("layout/i_shop_0", com.dorretia.ratengoods.R.layout.i_shop);
      sKeys.put("layout/i_shop_price_0", com.dorretia.ratengoods.R.layout.i_shop_price);
      sKeys.put("layout/i_shop_selectable_0", com.dorretia.ratengoods.R.layout.i_shop_selectable);
      sKeys.put("layout/i_simple_search_result_0", com.dorretia.ratengoods.R.layout.i_simple_search_result);
      sKeys.put("layout/i_story_0", com.dorretia.ratengoods.R.layout.i_story);
      sKeys.put("layout/i_transaction_0", com.dorretia.ratengoods.R.layout.i_transaction);
      sKeys.put("layout/i_transaction_message_0", com.dorretia.ratengoods.R.layout.i_transaction_message);
      sKeys.put("layout/i_unsupported_message_0", com.dorretia.ratengoods.R.layout.i_unsupported_message);
      sKeys.put("layout/i_user_comment_0", com.dorretia.ratengoods.R.layout.i_user_comment);
      sKeys.put("layout/i_user_follow_0", com.dorretia.ratengoods.R.layout.i_user_follow);
      sKeys.put("layout/i_user_info_item_add_0", com.dorretia.ratengoods.R.layout.i_user_info_item_add);
      sKeys.put("layout/i_user_info_item_immutable_0", com.dorretia.ratengoods.R.layout.i_user_info_item_immutable);
      sKeys.put("layout/i_user_info_item_mutable_0", com.dorretia.ratengoods.R.layout.i_user_info_item_mutable);
      sKeys.put("layout/i_user_mentioned_0", com.dorretia.ratengoods.R.layout.i_user_mentioned);
      sKeys.put("layout/i_user_photo_approved_0", com.dorretia.ratengoods.R.layout.i_user_photo_approved);
      sKeys.put("layout/i_user_product_0", com.dorretia.ratengoods.R.layout.i_user_product);
      sKeys.put("layout/i_user_product_rate_0", com.dorretia.ratengoods.R.layout.i_user_product_rate);
      sKeys.put("layout/i_xsearch_manufacturer_0", com.dorretia.ratengoods.R.layout.i_xsearch_manufacturer);
      sKeys.put("layout/i_xsearch_product_0", com.dorretia.ratengoods.R.layout.i_xsearch_product);
      sKeys.put("layout/i_xsocial_friend_0", com.dorretia.ratengoods.R.layout.i_xsocial_friend);
      sKeys.put("layout/i_xuser_0", com.dorretia.ratengoods.R.layout.i_xuser);
      sKeys.put("layout/i_xuser_subscription_0", com.dorretia.ratengoods.R.layout.i_xuser_subscription);
      sKeys.put("layout/i_xuser_suggestion_0", com.dorretia.ratengoods.R.layout.i_xuser_suggestion);
      sKeys.put("layout/item_bubble_direct_center_0", com.dorretia.ratengoods.R.layout.item_bubble_direct_center);
      sKeys.put("layout/item_bubble_direct_left_0", com.dorretia.ratengoods.R.layout.item_bubble_direct_left);
      sKeys.put("layout/item_bubble_direct_right_0", com.dorretia.ratengoods.R.layout.item_bubble_direct_right);
      sKeys.put("layout/item_discount_card_0", com.dorretia.ratengoods.R.layout.item_discount_card);
      sKeys.put("layout/item_gallery_scanner_result_alco_0", com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_alco);
      sKeys.put("layout/item_gallery_scanner_result_dm_0", com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_dm);
      sKeys.put("layout/item_gallery_scanner_result_link_0", com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_link);
      sKeys.put("layout/item_gallery_scanner_result_product_0", com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_product);
      sKeys.put("layout/item_gallery_scanner_result_receipt_0", com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_receipt);
      sKeys.put("layout/item_receipt_0", com.dorretia.ratengoods.R.layout.item_receipt);
      sKeys.put("layout/item_room_0", com.dorretia.ratengoods.R.layout.item_room);
      sKeys.put("layout/item_room_black_list_0", com.dorretia.ratengoods.R.layout.item_room_black_list);
      sKeys.put("layout/item_tag_subscription_0", com.dorretia.ratengoods.R.layout.item_tag_subscription);
      // The item_tag_subscription_placeholder key here and the item_tag_subscriptions_placeholder
      // key on the next line differ only by an "s". They are two separate keys mapped to two
      // separate layouts, not a repeat. Within this block, put on an existing key replaces the
      // earlier value without any error. A true duplicate would therefore leave only the last
      // mapping and reduce the entry count below 327.
      sKeys.put("layout/item_tag_subscription_placeholder_0", com.dorretia.ratengoods.R.layout.item_tag_subscription_placeholder);
      sKeys.put("layout/item_tag_subscriptions_placeholder_0", com.dorretia.ratengoods.R.layout.item_tag_subscriptions_placeholder);
      sKeys.put("layout/item_user_comment_preview_0", com.dorretia.ratengoods.R.layout.item_user_comment_preview);
      sKeys.put("layout/item_user_content_comment_0", com.dorretia.ratengoods.R.layout.item_user_content_comment);
      sKeys.put("layout/item_user_content_comment_child_0", com.dorretia.ratengoods.R.layout.item_user_content_comment_child);
      sKeys.put("layout/item_user_content_comment_preview_0", com.dorretia.ratengoods.R.layout.item_user_content_comment_preview);
      sKeys.put("layout/item_user_subscriptions_placeholder_0", com.dorretia.ratengoods.R.layout.item_user_subscriptions_placeholder);
      sKeys.put("layout/organizing_header_item_0", com.dorretia.ratengoods.R.layout.organizing_header_item);
      sKeys.put("layout/search_product_sort_0", com.dorretia.ratengoods.R.layout.search_product_sort);
      sKeys.put("layout/shopping_header_item_0", com.dorretia.ratengoods.R.layout.shopping_header_item);
      sKeys.put("layout/v_bottom_sheet_navigation_0", com.dorretia.ratengoods.R.layout.v_bottom_sheet_navigation);
      sKeys.put("layout/v_cart_placeholder_0", com.dorretia.ratengoods.R.layout.v_cart_placeholder);
      sKeys.put("layout/v_cart_placeholder_start_0", com.dorretia.ratengoods.R.layout.v_cart_placeholder_start);
      sKeys.put("layout/v_content_type_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_content_type_search_filter_parameter);
      sKeys.put("layout/v_country_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_country_search_filter_parameter);
      sKeys.put("layout/v_date_picker_0", com.dorretia.ratengoods.R.layout.v_date_picker);
      sKeys.put("layout/v_date_picker_edit_text_0", com.dorretia.ratengoods.R.layout.v_date_picker_edit_text);
      sKeys.put("layout/v_datetime_range_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_datetime_range_search_filter_parameter);
      sKeys.put("layout/v_feed_all_reviews_0", com.dorretia.ratengoods.R.layout.v_feed_all_reviews);
      sKeys.put("layout/v_feed_featured_block_0", com.dorretia.ratengoods.R.layout.v_feed_featured_block);
      sKeys.put("layout/v_feed_graph_0", com.dorretia.ratengoods.R.layout.v_feed_graph);
      sKeys.put("layout/v_feed_product_list_0", com.dorretia.ratengoods.R.layout.v_feed_product_list);
      sKeys.put("layout/v_feed_tag_0", com.dorretia.ratengoods.R.layout.v_feed_tag);
      sKeys.put("layout/v_feed_top_tags_0", com.dorretia.ratengoods.R.layout.v_feed_top_tags);
      sKeys.put("layout/v_feed_user_0", com.dorretia.ratengoods.R.layout.v_feed_user);
      sKeys.put("layout/v_feed_user_suggestion_0", com.dorretia.ratengoods.R.layout.v_feed_user_suggestion);
      sKeys.put("layout/v_flag_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_flag_search_filter_parameter);
      sKeys.put("layout/v_fts_management_0", com.dorretia.ratengoods.R.layout.v_fts_management);
      sKeys.put("layout/v_fts_registration_0", com.dorretia.ratengoods.R.layout.v_fts_registration);
      sKeys.put("layout/v_info_partner_0", com.dorretia.ratengoods.R.layout.v_info_partner);
      sKeys.put("layout/v_joys_0", com.dorretia.ratengoods.R.layout.v_joys);
      sKeys.put("layout/v_location_access_request_0", com.dorretia.ratengoods.R.layout.v_location_access_request);
      sKeys.put("layout/v_location_service_enable_0", com.dorretia.ratengoods.R.layout.v_location_service_enable);
      sKeys.put("layout/v_multi_select_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_multi_select_search_filter_parameter);
      sKeys.put("layout/v_nav_drawer_0", com.dorretia.ratengoods.R.layout.v_nav_drawer);
      sKeys.put("layout/v_nav_header_0", com.dorretia.ratengoods.R.layout.v_nav_header);
      sKeys.put("layout/v_new_feed_header_0", com.dorretia.ratengoods.R.layout.v_new_feed_header);
      sKeys.put("layout/v_post_photos_0", com.dorretia.ratengoods.R.layout.v_post_photos);
      sKeys.put("layout/v_price_range_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_price_range_search_filter_parameter);
      sKeys.put("layout/v_product_article_0", com.dorretia.ratengoods.R.layout.v_product_article);
      sKeys.put("layout/v_product_article_horizontal_0", com.dorretia.ratengoods.R.layout.v_product_article_horizontal);
      sKeys.put("layout/v_products_list_new_item_0", com.dorretia.ratengoods.R.layout.v_products_list_new_item);
      sKeys.put("layout/v_products_list_picker_0", com.dorretia.ratengoods.R.layout.v_products_list_picker);
      sKeys.put("layout/v_products_list_selectable_item_0", com.dorretia.ratengoods.R.layout.v_products_list_selectable_item);
      sKeys.put("layout/v_range_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_range_search_filter_parameter);
      sKeys.put("layout/v_receipt_0", com.dorretia.ratengoods.R.layout.v_receipt);
      sKeys.put("layout/v_reviews_card_header_0", com.dorretia.ratengoods.R.layout.v_reviews_card_header);
      sKeys.put("layout/v_search_0", com.dorretia.ratengoods.R.layout.v_search);
      sKeys.put("layout/v_search_sort_parameter_single_select_0", com.dorretia.ratengoods.R.layout.v_search_sort_parameter_single_select);
      sKeys.put("layout/v_search_sort_parameter_single_select_parent_0", com.dorretia.ratengoods.R.layout.v_search_sort_parameter_single_select_parent);
      sKeys.put("layout/v_single_select_search_filter_parameter_0", com.dorretia.ratengoods.R.layout.v_single_select_search_filter_parameter);
      sKeys.put("layout/v_social_contacts_0", com.dorretia.ratengoods.R.layout.v_social_contacts);
      sKeys.put("layout/v_transaction_0", com.dorretia.ratengoods.R.layout.v_transaction);
      sKeys.put("layout/v_transactions_filters_0", com.dorretia.ratengoods.R.layout.v_transactions_filters);
      sKeys.put("layout/v_uc_article_0", com.dorretia.ratengoods.R.layout.v_uc_article);
      // A trailing digit in the layout name is kept and "_0" is still added after it. Layout
      // v_uc_photos_1 becomes "layout/v_uc_photos_1_0", not "layout/v_uc_photos_0". The same holds
      // for the entries for photos 2 through 5. Do not strip or merge these digits, because each
      // key must match its tag exactly.
      sKeys.put("layout/v_uc_photos_1_0", com.dorretia.ratengoods.R.layout.v_uc_photos_1);
      sKeys.put("layout/v_uc_photos_2_0", com.dorretia.ratengoods.R.layout.v_uc_photos_2);
      sKeys.put("layout/v_uc_photos_3_0", com.dorretia.ratengoods.R.layout.v_uc_photos_3);
      sKeys.put("layout/v_uc_photos_4_0", com.dorretia.ratengoods.R.layout.v_uc_photos_4);
      sKeys.put("layout/v_uc_photos_5_0", com.dorretia.ratengoods.R.layout.v_uc_photos_5);
      sKeys.put("layout/v_uc_photos_composition_0", com.dorretia.ratengoods.R.layout.v_uc_photos_composition);
      sKeys.put("layout/v_uc_photos_more_0", com.dorretia.ratengoods.R.layout.v_uc_photos_more);
      sKeys.put("layout/v_uc_post_0", com.dorretia.ratengoods.R.layout.v_uc_post);
      sKeys.put("layout/v_uc_review_0", com.dorretia.ratengoods.R.layout.v_uc_review);
      sKeys.put("layout/v_uc_social_0", com.dorretia.ratengoods.R.layout.v_uc_social);
      sKeys.put("layout/v_uc_social_featured_0", com.dorretia.ratengoods.R.layout.v_uc_social_featured);
      sKeys.put("layout/v_uc_social_featured_placeholder_0", com.dorretia.ratengoods.R.layout.v_uc_social_featured_placeholder);
      sKeys.put("layout/v_uc_social_placeholder_0", com.dorretia.ratengoods.R.layout.v_uc_social_placeholder);
      sKeys.put("layout/v_uc_viewer_0", com.dorretia.ratengoods.R.layout.v_uc_viewer);
      sKeys.put("layout/v_user_0", com.dorretia.ratengoods.R.layout.v_user);
      sKeys.put("layout/v_user_info_edit_0", com.dorretia.ratengoods.R.layout.v_user_info_edit);
      sKeys.put("layout/v_user_info_edit_title_0", com.dorretia.ratengoods.R.layout.v_user_info_edit_title);
      sKeys.put("layout/v_xbadge_0", com.dorretia.ratengoods.R.layout.v_xbadge);
      sKeys.put("layout/v_xfeed_header_0", com.dorretia.ratengoods.R.layout.v_xfeed_header);
      sKeys.put("layout/v_xmanufacturer_product_0", com.dorretia.ratengoods.R.layout.v_xmanufacturer_product);
      sKeys.put("layout/v_xmanufacturer_reviews_filters_0", com.dorretia.ratengoods.R.layout.v_xmanufacturer_reviews_filters);
      sKeys.put("layout/v_xmanufacturer_reviews_no_data_0", com.dorretia.ratengoods.R.layout.v_xmanufacturer_reviews_no_data);
      sKeys.put("layout/v_xproduct_offer_0", com.dorretia.ratengoods.R.layout.v_xproduct_offer);
      sKeys.put("layout/v_xproduct_offers_card_header_0", com.dorretia.ratengoods.R.layout.v_xproduct_offers_card_header);
      sKeys.put("layout/v_xproduct_offers_filters_0", com.dorretia.ratengoods.R.layout.v_xproduct_offers_filters);
      sKeys.put("layout/v_xproduct_reviews_filters_0", com.dorretia.ratengoods.R.layout.v_xproduct_reviews_filters);
      sKeys.put("layout/v_xproduct_reviews_no_data_0", com.dorretia.ratengoods.R.layout.v_xproduct_reviews_no_data);
      sKeys.put("layout/v_xprofile_page_filters_0", com.dorretia.ratengoods.R.layout.v_xprofile_page_filters);
      sKeys.put("layout/v_xprofile_page_placeholder_0", com.dorretia.ratengoods.R.layout.v_xprofile_page_placeholder);
      sKeys.put("layout/v_xreceipts_placeholder_0", com.dorretia.ratengoods.R.layout.v_xreceipts_placeholder);
      sKeys.put("layout/v_xsearch_page_filterable_0", com.dorretia.ratengoods.R.layout.v_xsearch_page_filterable);
      sKeys.put("layout/v_xsearch_page_placeholder_0", com.dorretia.ratengoods.R.layout.v_xsearch_page_placeholder);
      sKeys.put("layout/v_xsearch_page_product_filterable_and_sortable_0", com.dorretia.ratengoods.R.layout.v_xsearch_page_product_filterable_and_sortable);
      sKeys.put("layout/v_xsearch_page_sortable_0", com.dorretia.ratengoods.R.layout.v_xsearch_page_sortable);
      // This is the last of the 327 entries, counting from the a_brand_link put. The entries are
      // in alphabetical order by key, which only makes them easier to scan. HashMap order plays no
      // part in lookup, so a new entry can go anywhere in the block. Keeping the alphabetical
      // order makes a repeated key easy to spot.
      sKeys.put("layout/view_attribute_0", com.dorretia.ratengoods.R.layout.view_attribute);
    }
  }
}
