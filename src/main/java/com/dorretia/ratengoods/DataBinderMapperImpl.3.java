package com.dorretia.ratengoods;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids and root-view tags to binding classes for the data binding library through its
 * DataBinderMapper base class. The lookup below covers layout ids 51 to 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Null is a normal result here, returned for ids outside the handled range, so callers must
     * check for it before use.
     */
    @androidx.annotation.Nullable
    private final ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent component, android.view.View view, int internalId, java.lang.Object tag) {
        // Each case pairs one id with one tag string and one binding class, and all three must
        // change together. Renumbering a case without moving its tag and class makes every
        // inflation of that layout throw. The ids run contiguously from 51 to 100, and Java
        // rejects a duplicate case label at compile time, so each id maps to exactly one layout.
        switch (internalId) {
        // Every case either returns or throws, so no case can fall through into the next one. A
        // new case added in this form must keep that shape.
        case  51: {
            // The string literal sits on the left of equals so that a null tag yields false rather
            // than a NullPointerException; it then reaches the throw with "Received: null". The
            // tag is typed as Object, so a non-String tag never matches, even if its toString text
            // is identical. The check is exact and case-sensitive, and the trailing "_0" is part
            // of the expected value: "layout/activity_x_menu" without it is rejected.
            if ("layout/activity_x_menu_0".equals(tag)) {
                // A new binding object is built on every call; nothing is cached in this method.
                // The binding receives the same component and root view that were passed in.
                return new com.dorretia.ratengoods.databinding.ActivityXMenuBindingImpl(component, view);
            }
            // The failure is an exception rather than null because null already means "id not
            // handled". A known id carrying the wrong tag is therefore reported loudly instead of
            // being mistaken for an unknown layout. The message includes the raw tag, so a null or
            // misspelled value shows up directly.
            throw new java.lang.IllegalArgumentException("The tag for activity_x_menu is invalid. Received: " + tag);
        }
        case  52: {
            if ("layout/activity_xafter_registration_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXafterRegistrationBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xafter_registration is invalid. Received: " + tag);
        }
        case  53: {
            if ("layout/activity_xcountry_choice_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXcountryChoiceBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xcountry_choice is invalid. Received: " + tag);
        }
        case  54: {
            if ("layout/activity_xprofile_edit_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXprofileEditBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xprofile_edit is invalid. Received: " + tag);
        }
        case  55: {
            if ("layout/activity_xscanner_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXscannerBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xscanner is invalid. Received: " + tag);
        }
        case  56: {
            if ("layout/activity_xsearch_shops_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXsearchShopsBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xsearch_shops is invalid. Received: " + tag);
        }
        case  57: {
            if ("layout/activity_xsend_price_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXsendPriceBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xsend_price is invalid. Received: " + tag);
        }
        case  58: {
            if ("layout/activity_xshop_prices_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXshopPricesBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xshop_prices is invalid. Received: " + tag);
        }
        case  59: {
            if ("layout/activity_xsubscriptions_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.ActivityXsubscriptionsBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for activity_xsubscriptions is invalid. Received: " + tag);
        }
        case  60: {
            // The budget header layout uses the same tag rule as the screens:
            // "layout/budget_header_item_0", compared exactly.
            if ("layout/budget_header_item_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.BudgetHeaderItemBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for budget_header_item is invalid. Received: " + tag);
        }
        case  61: {
            if ("layout/d_news_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DNewsBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_news_bottom_sheet is invalid. Received: " + tag);
        }
        case  62: {
            if ("layout/d_organization_search_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DOrganizationSearchBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_organization_search_bottom_sheet is invalid. Received: " + tag);
        }
        case  63: {
            if ("layout/d_phone_verification_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DPhoneVerificationBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_phone_verification_bottom_sheet is invalid. Received: " + tag);
        }
        case  64: {
            if ("layout/d_post_activity_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DPostActivityBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_post_activity_bottom_sheet is invalid. Received: " + tag);
        }
        case  65: {
            if ("layout/d_promo_detail_activity_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DPromoDetailActivityBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_promo_detail_activity_bottom_sheet is invalid. Received: " + tag);
        }
        case  66: {
            // Exact equality is what keeps these three promo layouts apart.
            // "layout/d_promo_detail_activity_bottom_sheet_0" must not accept the "_funds_0"
            // variant here or the "_purchased_0" variant in the next case. A prefix or contains
            // test would route both of those tags to the wrong binding class.
            if ("layout/d_promo_detail_activity_bottom_sheet_funds_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DPromoDetailActivityBottomSheetFundsBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_promo_detail_activity_bottom_sheet_funds is invalid. Received: " + tag);
        }
        case  67: {
            if ("layout/d_promo_detail_activity_bottom_sheet_purchased_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DPromoDetailActivityBottomSheetPurchasedBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_promo_detail_activity_bottom_sheet_purchased is invalid. Received: " + tag);
        }
        case  68: {
            if ("layout/d_receipt_search_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DReceiptSearchBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for d_receipt_search_bottom_sheet is invalid. Received: " + tag);
        }
        case  69: {
            if ("layout/dialog_add_product_name_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DialogAddProductNameBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for dialog_add_product_name is invalid. Received: " + tag);
        }
        case  70: {
            if ("layout/dialog_gallery_scanner_nothing_found_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DialogGalleryScannerNothingFoundBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for dialog_gallery_scanner_nothing_found is invalid. Received: " + tag);
        }
        case  71: {
            if ("layout/dialog_manual_receipt_example_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.DialogManualReceiptExampleBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for dialog_manual_receipt_example is invalid. Received: " + tag);
        }
        case  72: {
            if ("layout/f_ar_scanner_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FArScannerBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_ar_scanner is invalid. Received: " + tag);
        }
        case  73: {
            if ("layout/f_attributes_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FAttributesBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_attributes is invalid. Received: " + tag);
        }
        case  74: {
            if ("layout/f_bookmarks_page_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FBookmarksPageBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_bookmarks_page is invalid. Received: " + tag);
        }
        case  75: {
            if ("layout/f_cart_scanner_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FCartScannerBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_cart_scanner is invalid. Received: " + tag);
        }
        case  76: {
            if ("layout/f_cart_scanner_finish_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FCartScannerFinishBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_cart_scanner_finish is invalid. Received: " + tag);
        }
        case  77: {
            if ("layout/f_categories_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FCategoriesBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_categories is invalid. Received: " + tag);
        }
        case  78: {
            if ("layout/f_chat_settings_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FChatSettingsBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_chat_settings is invalid. Received: " + tag);
        }
        case  79: {
            if ("layout/f_chat_settings_blacklist_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FChatSettingsBlacklistBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_chat_settings_blacklist is invalid. Received: " + tag);
        }
        case  80: {
            if ("layout/f_discount_card_edit_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FDiscountCardEditBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_discount_card_edit is invalid. Received: " + tag);
        }
        case  81: {
            if ("layout/f_discount_card_view_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FDiscountCardViewBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_discount_card_view is invalid. Received: " + tag);
        }
        case  82: {
            if ("layout/f_discount_list_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FDiscountListBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_discount_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  83: {
            if ("layout/f_facebook_sign_in_toggle_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FFacebookSignInToggleBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_facebook_sign_in_toggle is invalid. Received: " + tag);
        }
        case  84: {
            if ("layout/f_fts_confirmation_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FFtsConfirmationBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_fts_confirmation is invalid. Received: " + tag);
        }
        case  85: {
            if ("layout/f_fts_identification_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FFtsIdentificationBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_fts_identification is invalid. Received: " + tag);
        }
        case  86: {
            if ("layout/f_fts_sign_in_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FFtsSignInBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_fts_sign_in is invalid. Received: " + tag);
        }
        case  87: {
            if ("layout/f_google_sign_in_toggle_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FGoogleSignInToggleBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_google_sign_in_toggle is invalid. Received: " + tag);
        }
        case  88: {
            if ("layout/f_history_viewed_page_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FHistoryViewedPageBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_history_viewed_page is invalid. Received: " + tag);
        }
        case  89: {
            if ("layout/f_liked_page_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FLikedPageBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_liked_page is invalid. Received: " + tag);
        }
        case  90: {
            if ("layout/f_match_bottom_sheet_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FMatchBottomSheetBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_match_bottom_sheet is invalid. Received: " + tag);
        }
        case  91: {
            if ("layout/f_multi_select_search_filter_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FMultiSelectSearchFilterBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_multi_select_search_filter is invalid. Received: " + tag);
        }
        case  92: {
            if ("layout/f_new_actions_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FNewActionsBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_new_actions is invalid. Received: " + tag);
        }
        case  93: {
            if ("layout/f_onboarding_gallery_scanner_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FOnboardingGalleryScannerBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_onboarding_gallery_scanner is invalid. Received: " + tag);
        }
        case  94: {
            if ("layout/f_onboarding_product_organization_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FOnboardingProductOrganizationBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_onboarding_product_organization is invalid. Received: " + tag);
        }
        case  95: {
            if ("layout/f_onboarding_product_price_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FOnboardingProductPriceBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_onboarding_product_price is invalid. Received: " + tag);
        }
        case  96: {
            if ("layout/f_onboarding_register_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FOnboardingRegisterBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_onboarding_register is invalid. Received: " + tag);
        }
        case  97: {
            if ("layout/f_onboarding_scanner_ar_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FOnboardingScannerArBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_onboarding_scanner_ar is invalid. Received: " + tag);
        }
        case  98: {
            if ("layout/f_onboarding_scanner_go_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FOnboardingScannerGoBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_onboarding_scanner_go is invalid. Received: " + tag);
        }
        case  99: {
            if ("layout/f_onboarding_scanner_main_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FOnboardingScannerMainBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_onboarding_scanner_main is invalid. Received: " + tag);
        }
        // This is the highest id handled here. An id of 101 or more falls past the switch and gets
        // null, not an exception.
        case  100: {
            if ("layout/f_photo_sources_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FPhotoSourcesBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_photo_sources is invalid. Received: " + tag);
        }
      }
      // Reached only for an id that has no case above, meaning anything below 51 or above 100.
      // Null is the "not mine" answer, distinct from the exception thrown for a matching id with a
      // bad tag.
      return null;
    }
}
