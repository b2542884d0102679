package com.dorretia.ratengoods;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.databinding.ABrandLinkBindingImpl;
import com.dorretia.ratengoods.databinding.ACartManualInputBindingImpl;
import com.dorretia.ratengoods.databinding.ACashbackBindingImpl;
import com.dorretia.ratengoods.databinding.AContentViewsBindingImpl;
import com.dorretia.ratengoods.databinding.ADiscountCardBindingImpl;
import com.dorretia.ratengoods.databinding.ADiscountScannerBindingImpl;
import com.dorretia.ratengoods.databinding.AEmployeeApplicationBindingImpl;
import com.dorretia.ratengoods.databinding.AListBindingImpl;
import com.dorretia.ratengoods.databinding.APopularTagsBindingImpl;
import com.dorretia.ratengoods.databinding.AProductsListPickerBindingImpl;
import com.dorretia.ratengoods.databinding.AProfileBindingImpl;
import com.dorretia.ratengoods.databinding.APurchaseOnlineBindingImpl;
import com.dorretia.ratengoods.databinding.APurchaseWithoutReceiptActivityBindingImpl;
import com.dorretia.ratengoods.databinding.AReceiptBindingImpl;
import com.dorretia.ratengoods.databinding.AReceiptExportBindingImpl;
import com.dorretia.ratengoods.databinding.AReceiptSearchBindingImpl;
import com.dorretia.ratengoods.databinding.ARewardsOldBindingImpl;
import com.dorretia.ratengoods.databinding.ASettingsBindingImpl;
import com.dorretia.ratengoods.databinding.ASettingsChatBindingImpl;
import com.dorretia.ratengoods.databinding.ASettingsThemeBindingImpl;
import com.dorretia.ratengoods.databinding.AShopDetailBindingImpl;
import com.dorretia.ratengoods.databinding.AShowroomsBindingImpl;
import com.dorretia.ratengoods.databinding.ASubproductBindingImpl;
import com.dorretia.ratengoods.databinding.ATagBindingImpl;
import com.dorretia.ratengoods.databinding.ATransactionBindingImpl;
import com.dorretia.ratengoods.databinding.ATransferWizardBindingImpl;
import com.dorretia.ratengoods.databinding.AUcPostEditorBindingImpl;
import com.dorretia.ratengoods.databinding.AUcReviewEditorBindingImpl;
import com.dorretia.ratengoods.databinding.AUserInfoBindingImpl;
import com.dorretia.ratengoods.databinding.AXauthBindingImpl;
import com.dorretia.ratengoods.databinding.AXmanufacturerBindingImpl;
import com.dorretia.ratengoods.databinding.AXproductBindingImpl;
import com.dorretia.ratengoods.databinding.AXreceiptsListBindingImpl;
import com.dorretia.ratengoods.databinding.AXsearchBindingImpl;
import com.dorretia.ratengoods.databinding.AXsubscribersBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityAdmitadCouponListBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityAdmitadPromoDetailBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityChatBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityChatUserSearchBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityDiscountListBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityGalleryBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityManualReceiptBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityProductArticlesBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityPromoDetailBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityPromoListBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityPromoPartnersListBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityPromoSearchBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityQrshareBindingImpl;
import com.dorretia.ratengoods.databinding.ActivityRoomListBindingImpl;
import com.dorretia.ratengoods.databinding.ActivitySearchUserBindingImpl;

/**
 * Chooses which generated binding class to build for a layout root view. Each layout has one fixed
 * integer id, and the view's tag must name that same layout. A mismatch fails loudly instead of
 * producing a binding for the wrong view tree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id to its generated binding class, checking the layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the only link between a caller and a binding class. Ids run 1 to 50 with no
    // gaps, in alphabetical order of layout name. Adding a layout in the middle means shifting
    // every later id and whatever supplies them, or views get the wrong binding.
    switch(internalId) {
      // Every case follows one pattern. Compare the tag to "layout/<name>_0", build the matching
      // BindingImpl on a match, otherwise throw. Each block ends in return or throw, so no case
      // falls through into the next.
      case  1: {
        // The literal is on the left of equals, so a null tag just compares false and goes on to
        // the throw instead of raising NullPointerException. Only the exact string with the "_0"
        // suffix is accepted. The same layout tagged with any other suffix is rejected.
        if ("layout/a_brand_link_0".equals(tag)) {
          // The component passed in is handed straight to the binding unchanged. This method
          // neither reads nor checks it, so a null component reaches the constructor as is.
          return new ABrandLinkBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag throws, while an unknown id returns null below.
        // Callers must handle both outcomes. The message includes the received tag, so a null tag
        // shows up as "null".
        throw new IllegalArgumentException("The tag for a_brand_link is invalid. Received: " + tag);
      }
      case  2: {
        // The binding class name is the layout name in camel case plus "BindingImpl", e.g.
        // a_cart_manual_input gives ACartManualInputBindingImpl. The tag string, the class and the
        // layout name in the message must all change together.
        if ("layout/a_cart_manual_input_0".equals(tag)) {
          return new ACartManualInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_cart_manual_input is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/a_cashback_0".equals(tag)) {
          return new ACashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_cashback is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/a_content_views_0".equals(tag)) {
          return new AContentViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_content_views is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/a_discount_card_0".equals(tag)) {
          return new ADiscountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_discount_card is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/a_discount_scanner_0".equals(tag)) {
          return new ADiscountScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_discount_scanner is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/a_employee_application_0".equals(tag)) {
          return new AEmployeeApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_employee_application is invalid. Received: " + tag);
      }
      case  8: {
        // a_list is a prefix of other names here, but matching uses equals on the whole tag. So
        // "layout/a_list_0" never matches a longer layout such as a_products_list_picker, and the
        // reverse holds too.
        if ("layout/a_list_0".equals(tag)) {
          return new AListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/a_popular_tags_0".equals(tag)) {
          return new APopularTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_popular_tags is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/a_products_list_picker_0".equals(tag)) {
          return new AProductsListPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_products_list_picker is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/a_profile_0".equals(tag)) {
          return new AProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_profile is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/a_purchase_online_0".equals(tag)) {
          return new APurchaseOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_purchase_online is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/a_purchase_without_receipt_activity_0".equals(tag)) {
          return new APurchaseWithoutReceiptActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_purchase_without_receipt_activity is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/a_receipt_0".equals(tag)) {
          return new AReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_receipt is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/a_receipt_export_0".equals(tag)) {
          return new AReceiptExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_receipt_export is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/a_receipt_search_0".equals(tag)) {
          return new AReceiptSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_receipt_search is invalid. Received: " + tag);
      }
      case  17: {
        // a_rewards_old keeps its own id like any other layout. Deleting this case without
        // renumbering leaves id 17 unmapped, and it would then fall through to the null return.
        if ("layout/a_rewards_old_0".equals(tag)) {
          return new ARewardsOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_rewards_old is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/a_settings_0".equals(tag)) {
          return new ASettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_settings is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/a_settings_chat_0".equals(tag)) {
          return new ASettingsChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_settings_chat is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/a_settings_theme_0".equals(tag)) {
          return new ASettingsThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_settings_theme is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/a_shop_detail_0".equals(tag)) {
          return new AShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_shop_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/a_showrooms_0".equals(tag)) {
          return new AShowroomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_showrooms is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/a_subproduct_0".equals(tag)) {
          return new ASubproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_subproduct is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/a_tag_0".equals(tag)) {
          return new ATagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_tag is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/a_transaction_0".equals(tag)) {
          return new ATransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_transaction is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/a_transfer_wizard_0".equals(tag)) {
          return new ATransferWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_transfer_wizard is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/a_uc_post_editor_0".equals(tag)) {
          return new AUcPostEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_uc_post_editor is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/a_uc_review_editor_0".equals(tag)) {
          return new AUcReviewEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_uc_review_editor is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/a_user_info_0".equals(tag)) {
          return new AUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_user_info is invalid. Received: " + tag);
      }
      case  30: {
        // Names with an "x" after the prefix keep it in the class name as written: a_xauth becomes
        // AXauthBindingImpl, not AXAuth. A rename has to reproduce this exact casing.
        if ("layout/a_xauth_0".equals(tag)) {
          return new AXauthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xauth is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/a_xmanufacturer_0".equals(tag)) {
          return new AXmanufacturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xmanufacturer is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/a_xproduct_0".equals(tag)) {
          return new AXproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xproduct is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/a_xreceipts_list_0".equals(tag)) {
          return new AXreceiptsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xreceipts_list is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/a_xsearch_0".equals(tag)) {
          return new AXsearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xsearch is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/a_xsubscribers_0".equals(tag)) {
          return new AXsubscribersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xsubscribers is invalid. Received: " + tag);
      }
      // From here the layouts use the "activity_" prefix instead of "a_". Ids keep counting from
      // 36 because both groups share one alphabetical sequence, with "a_" names sorting before
      // "activity_".
      case  36: {
        // The tag and the error message both use the full layout name, including "admitad".
        // Editing one without the other makes valid views throw or makes errors name the wrong
        // layout.
        if ("layout/activity_admitad_coupon_list_0".equals(tag)) {
          return new ActivityAdmitadCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admitad_coupon_list is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_admitad_promo_detail_0".equals(tag)) {
          return new ActivityAdmitadPromoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admitad_promo_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_chat_user_search_0".equals(tag)) {
          return new ActivityChatUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_user_search is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_discount_list_0".equals(tag)) {
          return new ActivityDiscountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_manual_receipt_0".equals(tag)) {
          return new ActivityManualReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_receipt is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_product_articles_0".equals(tag)) {
          return new ActivityProductArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_articles is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_promo_detail_0".equals(tag)) {
          return new ActivityPromoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_detail is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_promo_list_0".equals(tag)) {
          return new ActivityPromoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_list is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_promo_partners_list_0".equals(tag)) {
          return new ActivityPromoPartnersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_partners_list is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_promo_search_0".equals(tag)) {
          return new ActivityPromoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_search is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_qrshare_0".equals(tag)) {
          return new ActivityQrshareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrshare is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_room_list_0".equals(tag)) {
          return new ActivityRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_list is invalid. Received: " + tag);
      }
      case  50: {
        // Case 50 is the highest id. Anything above it, as well as 0 and negative ids, matches no
        // case.
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. Returning null, not throwing, tells the
    // caller this mapper has no binding for that id. A known id with a bad tag never gets here,
    // because its case always returns or throws.
    return null;
  }

}
