package com.dorretia.ratengoods;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorretia.ratengoods.databinding.FPhotoSourcesBottomSheetBindingImpl;
import com.dorretia.ratengoods.databinding.FPopularTagsBindingImpl;
import com.dorretia.ratengoods.databinding.FProductSearchFiltersBuilderBindingImpl;
import com.dorretia.ratengoods.databinding.FProductSearchListCriteriaBindingImpl;
import com.dorretia.ratengoods.databinding.FProfilePageBindingImpl;
import com.dorretia.ratengoods.databinding.FPurchaseCompleteDeliveryBindingImpl;
import com.dorretia.ratengoods.databinding.FPurchaseCompletePickupBindingImpl;
import com.dorretia.ratengoods.databinding.FPurchaseCompleteStep2BindingImpl;
import com.dorretia.ratengoods.databinding.FPurchaseOnlineCheckoutBindingImpl;
import com.dorretia.ratengoods.databinding.FReceiptSearchBindingImpl;
import com.dorretia.ratengoods.databinding.FRecommendedUsersBindingImpl;
import com.dorretia.ratengoods.databinding.FSearchFilterBindingImpl;
import com.dorretia.ratengoods.databinding.FSelectReceiptItemCategoryBindingImpl;
import com.dorretia.ratengoods.databinding.FShopCompanyBindingImpl;
import com.dorretia.ratengoods.databinding.FShopProductBindingImpl;
import com.dorretia.ratengoods.databinding.FShopReviewBindingImpl;
import com.dorretia.ratengoods.databinding.FTransferAmountBindingImpl;
import com.dorretia.ratengoods.databinding.FTransferConfirmationBindingImpl;
import com.dorretia.ratengoods.databinding.FTransferRecipientBindingImpl;
import com.dorretia.ratengoods.databinding.FTransferWalletBindingImpl;
import com.dorretia.ratengoods.databinding.FUserInfoAddBindingImpl;
import com.dorretia.ratengoods.databinding.FVkSignInToggleBindingImpl;
import com.dorretia.ratengoods.databinding.FXauthBottomSheetBindingImpl;
import com.dorretia.ratengoods.databinding.FXauthEmailBindingImpl;
import com.dorretia.ratengoods.databinding.FXauthForgotPasswordBindingImpl;
import com.dorretia.ratengoods.databinding.FXauthPasswordBindingImpl;
import com.dorretia.ratengoods.databinding.FXauthRegisterBindingImpl;
import com.dorretia.ratengoods.databinding.FXfeedPageBindingImpl;
import com.dorretia.ratengoods.databinding.FXmanufacturerProductsBindingImpl;
import com.dorretia.ratengoods.databinding.FXmanufacturerReviewsBindingImpl;
import com.dorretia.ratengoods.databinding.FXproductOffersBindingImpl;
import com.dorretia.ratengoods.databinding.FXproductReviewsBindingImpl;
import com.dorretia.ratengoods.databinding.FXreceiptsAggregationsBindingImpl;
import com.dorretia.ratengoods.databinding.FXreceiptsListBindingImpl;
import com.dorretia.ratengoods.databinding.FXsearchPageAllBindingImpl;
import com.dorretia.ratengoods.databinding.FXuserSubscriptionSuggestionsBindingImpl;
import com.dorretia.ratengoods.databinding.FragmentGalleryBindingImpl;
import com.dorretia.ratengoods.databinding.FragmentGalleryLargeBindingImpl;
import com.dorretia.ratengoods.databinding.FragmentMainManufacturerBindingImpl;
import com.dorretia.ratengoods.databinding.FragmentMainProductBindingImpl;
import com.dorretia.ratengoods.databinding.FragmentNewActionsBindingImpl;
import com.dorretia.ratengoods.databinding.FragmentXUserSubscriptionsBindingImpl;
import com.dorretia.ratengoods.databinding.HPurchaseCompleteFooterBindingImpl;
import com.dorretia.ratengoods.databinding.HPurchaseCompleteHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.HPurchaseFooterBindingImpl;
import com.dorretia.ratengoods.databinding.HPurchaseHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.IAchievementMessageBindingImpl;
import com.dorretia.ratengoods.databinding.IArProductBindingImpl;
import com.dorretia.ratengoods.databinding.IAuthSuggestionBindingImpl;
import com.dorretia.ratengoods.databinding.ICartBindingImpl;

/**
 * Maps an integer layout id plus the tag found on the root view to a new binding implementation
 * for one of the layouts imported above. Each id is tied to exactly one tag string and one binding
 * class, so adding or renaming a layout means changing the id, the tag literal and the constructor
 * call together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes a layout id and its tag and returns the matching binding implementation,
   * or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids handled here run contiguously from 101 to 150. Any id outside that range matches no
    // case and falls through to the null return at the end, while an id inside it either returns a
    // binding or throws; it never returns null.
    switch(internalId) {
          // Every case follows the same shape: compare the tag, construct a fresh binding from the
          // given component and view on a match, otherwise throw. A new instance is created on
          // every call, and nothing is cached here.
          case  101: {
            // The literal is the receiver of equals, so a null tag simply fails the comparison and
            // reaches the throw with "Received: null" instead of causing a NullPointerException.
            // The comparison is exact and case-sensitive, so a tag with a different prefix or
            // suffix than this literal also ends in the throw.
            if ("layout/f_photo_sources_bottom_sheet_0".equals(tag)) {
              return new FPhotoSourcesBottomSheetBindingImpl(component, view);
            }
            // A known id with the wrong tag is treated as an error, not as "unknown", so it throws
            // instead of returning null. For example, id 150 with tag "layout/i_ar_product_0"
            // throws here in the i_cart case, even though that tag is valid for id 148; there is
            // no search across other cases for a matching tag.
            throw new IllegalArgumentException("The tag for f_photo_sources_bottom_sheet is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/f_popular_tags_0".equals(tag)) {
              return new FPopularTagsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_popular_tags is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/f_product_search_filters_builder_0".equals(tag)) {
              return new FProductSearchFiltersBuilderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_product_search_filters_builder is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/f_product_search_list_criteria_0".equals(tag)) {
              return new FProductSearchListCriteriaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_product_search_list_criteria is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/f_profile_page_0".equals(tag)) {
              return new FProfilePageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_profile_page is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/f_purchase_complete_delivery_0".equals(tag)) {
              return new FPurchaseCompleteDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_purchase_complete_delivery is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/f_purchase_complete_pickup_0".equals(tag)) {
              return new FPurchaseCompletePickupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_purchase_complete_pickup is invalid. Received: " + tag);
          }
          case  108: {
            // The trailing "_0" is separate from the layout's own name, so
            // "f_purchase_complete_step_2" plus "_0" gives "f_purchase_complete_step_2_0".
            // Dropping or doubling the final segment when editing this literal would make every
            // valid view for id 108 throw.
            if ("layout/f_purchase_complete_step_2_0".equals(tag)) {
              return new FPurchaseCompleteStep2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_purchase_complete_step_2 is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/f_purchase_online_checkout_0".equals(tag)) {
              // The message text names the layout without the "layout/" prefix or the "_0" suffix.
              // It is only for diagnostics, and nothing here parses it.
              return new FPurchaseOnlineCheckoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_purchase_online_checkout is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/f_receipt_search_0".equals(tag)) {
              return new FReceiptSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_receipt_search is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/f_recommended_users_0".equals(tag)) {
              return new FRecommendedUsersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_recommended_users is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/f_search_filter_0".equals(tag)) {
              return new FSearchFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_search_filter is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/f_select_receipt_item_category_0".equals(tag)) {
              return new FSelectReceiptItemCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_select_receipt_item_category is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/f_shop_company_0".equals(tag)) {
              return new FShopCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_shop_company is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/f_shop_product_0".equals(tag)) {
              return new FShopProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_shop_product is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/f_shop_review_0".equals(tag)) {
              return new FShopReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_shop_review is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/f_transfer_amount_0".equals(tag)) {
              return new FTransferAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_transfer_amount is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/f_transfer_confirmation_0".equals(tag)) {
              return new FTransferConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_transfer_confirmation is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/f_transfer_recipient_0".equals(tag)) {
              return new FTransferRecipientBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_transfer_recipient is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/f_transfer_wallet_0".equals(tag)) {
              return new FTransferWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_transfer_wallet is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/f_user_info_add_0".equals(tag)) {
              return new FUserInfoAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_user_info_add is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/f_vk_sign_in_toggle_0".equals(tag)) {
              return new FVkSignInToggleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_vk_sign_in_toggle is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/f_xauth_bottom_sheet_0".equals(tag)) {
              return new FXauthBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xauth_bottom_sheet is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/f_xauth_email_0".equals(tag)) {
              return new FXauthEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xauth_email is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/f_xauth_forgot_password_0".equals(tag)) {
              return new FXauthForgotPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xauth_forgot_password is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/f_xauth_password_0".equals(tag)) {
              return new FXauthPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xauth_password is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/f_xauth_register_0".equals(tag)) {
              return new FXauthRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xauth_register is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/f_xfeed_page_0".equals(tag)) {
              return new FXfeedPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xfeed_page is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/f_xmanufacturer_products_0".equals(tag)) {
              return new FXmanufacturerProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xmanufacturer_products is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/f_xmanufacturer_reviews_0".equals(tag)) {
              return new FXmanufacturerReviewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xmanufacturer_reviews is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/f_xproduct_offers_0".equals(tag)) {
              return new FXproductOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xproduct_offers is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/f_xproduct_reviews_0".equals(tag)) {
              return new FXproductReviewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xproduct_reviews is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/f_xreceipts_aggregations_0".equals(tag)) {
              return new FXreceiptsAggregationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xreceipts_aggregations is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/f_xreceipts_list_0".equals(tag)) {
              return new FXreceiptsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xreceipts_list is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/f_xsearch_page_all_0".equals(tag)) {
              return new FXsearchPageAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xsearch_page_all is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/f_xuser_subscription_suggestions_0".equals(tag)) {
              return new FXuserSubscriptionSuggestionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_xuser_subscription_suggestions is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/fragment_gallery_0".equals(tag)) {
              return new FragmentGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/fragment_gallery_large_0".equals(tag)) {
              return new FragmentGalleryLargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gallery_large is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/fragment_main_manufacturer_0".equals(tag)) {
              return new FragmentMainManufacturerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_manufacturer is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/fragment_main_product_0".equals(tag)) {
              return new FragmentMainProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_product is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/fragment_new_actions_0".equals(tag)) {
              return new FragmentNewActionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_actions is invalid. Received: " + tag);
          }
          case  142: {
            // The tag keeps the lowercase, underscore form "fragment_x_user_subscriptions", while
            // the class name uses camel case. The two are matched only by this case, not derived
            // from each other, so they must be kept in step by hand.
            if ("layout/fragment_x_user_subscriptions_0".equals(tag)) {
              return new FragmentXUserSubscriptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_x_user_subscriptions is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/h_purchase_complete_footer_0".equals(tag)) {
              return new HPurchaseCompleteFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for h_purchase_complete_footer is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/h_purchase_complete_header_0".equals(tag)) {
              return new HPurchaseCompleteHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for h_purchase_complete_header is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/h_purchase_footer_0".equals(tag)) {
              return new HPurchaseFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for h_purchase_footer is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/h_purchase_header_0".equals(tag)) {
              return new HPurchaseHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for h_purchase_header is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/i_achievement_message_0".equals(tag)) {
              return new IAchievementMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for i_achievement_message is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/i_ar_product_0".equals(tag)) {
              return new IArProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for i_ar_product is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/i_auth_suggestion_0".equals(tag)) {
              return new IAuthSuggestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for i_auth_suggestion is invalid. Received: " + tag);
          }
          case  150: {
            // Last id in the handled range. A new layout added after this one needs id 151 and its
            // own case; without it, id 151 falls through to the null return instead of raising the
            // tag error.
            if ("layout/i_cart_0".equals(tag)) {
              return new ICartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for i_cart is invalid. Received: " + tag);
          }
      }
      // Only ids outside 101–150 get here; the caller must be ready for null and treat it as "this
      // id is not handled by this method".
      return null;
  }

}
