package com.dorretia.ratengoods;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorretia.ratengoods.databinding.IScannedProductBindingImpl;
import com.dorretia.ratengoods.databinding.IShopBindingImpl;
import com.dorretia.ratengoods.databinding.IShopPriceBindingImpl;
import com.dorretia.ratengoods.databinding.IShopSelectableBindingImpl;
import com.dorretia.ratengoods.databinding.ISimpleSearchResultBindingImpl;
import com.dorretia.ratengoods.databinding.IStoryBindingImpl;
import com.dorretia.ratengoods.databinding.ITransactionBindingImpl;
import com.dorretia.ratengoods.databinding.ITransactionMessageBindingImpl;
import com.dorretia.ratengoods.databinding.IUnsupportedMessageBindingImpl;
import com.dorretia.ratengoods.databinding.IUserCommentBindingImpl;
import com.dorretia.ratengoods.databinding.IUserFollowBindingImpl;
import com.dorretia.ratengoods.databinding.IUserInfoItemAddBindingImpl;
import com.dorretia.ratengoods.databinding.IUserInfoItemImmutableBindingImpl;
import com.dorretia.ratengoods.databinding.IUserInfoItemMutableBindingImpl;
import com.dorretia.ratengoods.databinding.IUserMentionedBindingImpl;
import com.dorretia.ratengoods.databinding.IUserPhotoApprovedBindingImpl;
import com.dorretia.ratengoods.databinding.IUserProductBindingImpl;
import com.dorretia.ratengoods.databinding.IUserProductRateBindingImpl;
import com.dorretia.ratengoods.databinding.IXsearchManufacturerBindingImpl;
import com.dorretia.ratengoods.databinding.IXsearchProductBindingImpl;
import com.dorretia.ratengoods.databinding.IXsocialFriendBindingImpl;
import com.dorretia.ratengoods.databinding.IXuserBindingImpl;
import com.dorretia.ratengoods.databinding.IXuserSubscriptionBindingImpl;
import com.dorretia.ratengoods.databinding.IXuserSuggestionBindingImpl;
import com.dorretia.ratengoods.databinding.ItemBubbleDirectCenterBindingImpl;
import com.dorretia.ratengoods.databinding.ItemBubbleDirectLeftBindingImpl;
import com.dorretia.ratengoods.databinding.ItemBubbleDirectRightBindingImpl;
import com.dorretia.ratengoods.databinding.ItemDiscountCardBindingImpl;
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultAlcoBindingImpl;
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultDmBindingImpl;
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultLinkBindingImpl;
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultProductBindingImpl;
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultReceiptBindingImpl;
import com.dorretia.ratengoods.databinding.ItemReceiptBindingImpl;
import com.dorretia.ratengoods.databinding.ItemRoomBindingImpl;
import com.dorretia.ratengoods.databinding.ItemRoomBlackListBindingImpl;
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBindingImpl;
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionsPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.ItemUserCommentPreviewBindingImpl;
import com.dorretia.ratengoods.databinding.ItemUserContentCommentBindingImpl;
import com.dorretia.ratengoods.databinding.ItemUserContentCommentChildBindingImpl;
import com.dorretia.ratengoods.databinding.ItemUserContentCommentPreviewBindingImpl;
import com.dorretia.ratengoods.databinding.ItemUserSubscriptionsPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.OrganizingHeaderItemBindingImpl;
import com.dorretia.ratengoods.databinding.SearchProductSortBindingImpl;
import com.dorretia.ratengoods.databinding.ShoppingHeaderItemBindingImpl;
import com.dorretia.ratengoods.databinding.VBottomSheetNavigationBindingImpl;
import com.dorretia.ratengoods.databinding.VCartPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.VCartPlaceholderStartBindingImpl;

/**
 * Turns a layout id plus the tag found on the inflated root view into the matching generated
 * binding class. Each case pairs one id, one exact tag string and one binding class, and the three
 * must change together. Ids 201 to 250 are consecutive and follow the alphabetical order of the
 * layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the 201 to 250 range to their generated binding classes,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A view whose id is a known case is not trusted on the id alone: its tag must also match, or
    // the call fails instead of building a binding for the wrong layout.
    switch(internalId) {
      // This is the lowest id in this method's range. A number below it never matches a case here
      // and reaches the null return at the end.
      case  201: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and ends in the throw below. Only a String with exactly this text
        // matches. Another object whose toString prints the same text still fails, and so do the
        // "_1" or any other suffix and a missing "layout/" prefix.
        if ("layout/i_scanned_product_0".equals(tag)) {
          return new IScannedProductBindingImpl(component, view);
        }
        // This is reached for a wrong, missing or non-String tag on a known id, so a mismatched id
        // and view pair fails loudly rather than returning null. The message names the layout
        // without the "layout/" prefix and "_0" suffix and appends the tag through string
        // concatenation. A null tag therefore reads "Received: null".
        throw new IllegalArgumentException("The tag for i_scanned_product is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/i_shop_0".equals(tag)) {
          return new IShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_shop is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/i_shop_price_0".equals(tag)) {
          return new IShopPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_shop_price is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/i_shop_selectable_0".equals(tag)) {
          return new IShopSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_shop_selectable is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/i_simple_search_result_0".equals(tag)) {
          return new ISimpleSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_simple_search_result is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/i_story_0".equals(tag)) {
          return new IStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_story is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/i_transaction_0".equals(tag)) {
          return new ITransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_transaction is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/i_transaction_message_0".equals(tag)) {
          return new ITransactionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_transaction_message is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/i_unsupported_message_0".equals(tag)) {
          return new IUnsupportedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_unsupported_message is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/i_user_comment_0".equals(tag)) {
          return new IUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_comment is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/i_user_follow_0".equals(tag)) {
          return new IUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_follow is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/i_user_info_item_add_0".equals(tag)) {
          return new IUserInfoItemAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_info_item_add is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/i_user_info_item_immutable_0".equals(tag)) {
          return new IUserInfoItemImmutableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_info_item_immutable is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/i_user_info_item_mutable_0".equals(tag)) {
          return new IUserInfoItemMutableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_info_item_mutable is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/i_user_mentioned_0".equals(tag)) {
          return new IUserMentionedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_mentioned is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/i_user_photo_approved_0".equals(tag)) {
          return new IUserPhotoApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_photo_approved is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/i_user_product_0".equals(tag)) {
          return new IUserProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_product is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/i_user_product_rate_0".equals(tag)) {
          return new IUserProductRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_user_product_rate is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/i_xsearch_manufacturer_0".equals(tag)) {
          return new IXsearchManufacturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_xsearch_manufacturer is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/i_xsearch_product_0".equals(tag)) {
          return new IXsearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_xsearch_product is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/i_xsocial_friend_0".equals(tag)) {
          return new IXsocialFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_xsocial_friend is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/i_xuser_0".equals(tag)) {
          return new IXuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_xuser is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/i_xuser_subscription_0".equals(tag)) {
          return new IXuserSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_xuser_subscription is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/i_xuser_suggestion_0".equals(tag)) {
          return new IXuserSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_xuser_suggestion is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_bubble_direct_center_0".equals(tag)) {
          return new ItemBubbleDirectCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bubble_direct_center is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_bubble_direct_left_0".equals(tag)) {
          return new ItemBubbleDirectLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bubble_direct_left is invalid. Received: " + tag);
      }
      // The names switch from the "i_" prefix to "item_" here. Both prefixes share one run of ids
      // because "i_" sorts before "it" when '_' is compared with 't'.
      case  227: {
        if ("layout/item_bubble_direct_right_0".equals(tag)) {
          return new ItemBubbleDirectRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bubble_direct_right is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_discount_card_0".equals(tag)) {
          return new ItemDiscountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_card is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_gallery_scanner_result_alco_0".equals(tag)) {
          return new ItemGalleryScannerResultAlcoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_scanner_result_alco is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_gallery_scanner_result_dm_0".equals(tag)) {
          return new ItemGalleryScannerResultDmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_scanner_result_dm is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_gallery_scanner_result_link_0".equals(tag)) {
          return new ItemGalleryScannerResultLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_scanner_result_link is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_gallery_scanner_result_product_0".equals(tag)) {
          return new ItemGalleryScannerResultProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_scanner_result_product is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_gallery_scanner_result_receipt_0".equals(tag)) {
          return new ItemGalleryScannerResultReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_scanner_result_receipt is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_receipt_0".equals(tag)) {
          return new ItemReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_room_0".equals(tag)) {
          return new ItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_room_black_list_0".equals(tag)) {
          return new ItemRoomBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_black_list is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_tag_subscription_0".equals(tag)) {
          return new ItemTagSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_subscription is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_tag_subscription_placeholder_0".equals(tag)) {
          return new ItemTagSubscriptionPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_subscription_placeholder is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_tag_subscriptions_placeholder_0".equals(tag)) {
          return new ItemTagSubscriptionsPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_subscriptions_placeholder is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_user_comment_preview_0".equals(tag)) {
          return new ItemUserCommentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_comment_preview is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_user_content_comment_0".equals(tag)) {
          return new ItemUserContentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_content_comment is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_user_content_comment_child_0".equals(tag)) {
          return new ItemUserContentCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_content_comment_child is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_user_content_comment_preview_0".equals(tag)) {
          return new ItemUserContentCommentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_content_comment_preview is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_user_subscriptions_placeholder_0".equals(tag)) {
          return new ItemUserSubscriptionsPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subscriptions_placeholder is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/organizing_header_item_0".equals(tag)) {
          return new OrganizingHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organizing_header_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/search_product_sort_0".equals(tag)) {
          return new SearchProductSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_product_sort is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/shopping_header_item_0".equals(tag)) {
          return new ShoppingHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_header_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/v_bottom_sheet_navigation_0".equals(tag)) {
          return new VBottomSheetNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_bottom_sheet_navigation is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/v_cart_placeholder_0".equals(tag)) {
          return new VCartPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_cart_placeholder is invalid. Received: " + tag);
      }
      // This is the highest id in this method's range. Anything above it, like anything below 201,
      // leaves the switch without a match.
      case  250: {
        // A new binding object is built on every call, and nothing here caches or reuses one, so
        // two calls for the same view give two distinct instances.
        if ("layout/v_cart_placeholder_start_0".equals(tag)) {
          return new VCartPlaceholderStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_cart_placeholder_start is invalid. Received: " + tag);
      }
    }
    // Only ids with no case reach this point. Every matched case either returns a binding or
    // throws, so a null here always means "id not handled by this method", never "tag rejected".
    // Callers must check for null before using the result.
    return null;
  }

}
