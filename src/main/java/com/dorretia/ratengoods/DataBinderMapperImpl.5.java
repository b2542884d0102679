package com.dorretia.ratengoods;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorretia.ratengoods.databinding.ICartPositionBindingImpl;
import com.dorretia.ratengoods.databinding.ICashbackProviderBindingImpl;
import com.dorretia.ratengoods.databinding.ICommentPreviousCommentsBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedContentArticleBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedContentPostBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedContentReviewBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedProductListAllBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedProductListBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedReadBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedUserSuggestionBindingImpl;
import com.dorretia.ratengoods.databinding.IFeedUserSuggestionPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.IFooterLoaderBindingImpl;
import com.dorretia.ratengoods.databinding.IGalleryImageFullBindingImpl;
import com.dorretia.ratengoods.databinding.IGalleryImageTileBindingImpl;
import com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl;
import com.dorretia.ratengoods.databinding.IHistoryRateFiltersBindingImpl;
import com.dorretia.ratengoods.databinding.IHistoryRatePlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.IHistoryViewedBindingImpl;
import com.dorretia.ratengoods.databinding.IListCriteriaBindingImpl;
import com.dorretia.ratengoods.databinding.IMatchBindingImpl;
import com.dorretia.ratengoods.databinding.IMatchWithCashbackStatusBindingImpl;
import com.dorretia.ratengoods.databinding.INewStoryBindingImpl;
import com.dorretia.ratengoods.databinding.IPostBottomSheetItemBindingImpl;
import com.dorretia.ratengoods.databinding.IPostProductImmutableBindingImpl;
import com.dorretia.ratengoods.databinding.IPostProductMutableBindingImpl;
import com.dorretia.ratengoods.databinding.IPromocodePartnerDetailedBindingImpl;
import com.dorretia.ratengoods.databinding.IPurchaseOnlineCategoryBindingImpl;
import com.dorretia.ratengoods.databinding.IPurchaseOnlineOfferBindingImpl;
import com.dorretia.ratengoods.databinding.IPurchaseOnlinePositionBindingImpl;
import com.dorretia.ratengoods.databinding.IPurchaseOnlineShopBindingImpl;
import com.dorretia.ratengoods.databinding.IPurchasePositionBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemCategoryBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemMatchedBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemMatchedWithCashbackActionBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemMatchedWithCashbackStatusBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemProcessingBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemProcessingWithCashbackActionBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemProcessingWithCashbackStatusBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemWithCashbackActionBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptItemWithCashbackStatusBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptSearchItemMatchedBindingImpl;
import com.dorretia.ratengoods.databinding.IReceiptSearchResultBindingImpl;
import com.dorretia.ratengoods.databinding.IReviewPhotoAddBindingImpl;
import com.dorretia.ratengoods.databinding.IReviewPhotoImmutableBindingImpl;
import com.dorretia.ratengoods.databinding.IReviewPhotoMutableBindingImpl;

/**
 * Turns a layout id plus the inflated view's tag into the matching binding object. The tag check
 * guards against a view being bound through an id that belongs to a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids in the range 151 to 200 to their binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to one tag string and one binding class. Changing any of the three
    // without the other two either builds the wrong binding or throws. The ids run contiguously
    // from 151 to 200 with no gaps.
    switch(internalId) {
      // The ids follow the alphabetical order of the layout names, from i_cart_position at 151 to
      // i_review_photo_mutable at 200. Keeping that order makes a misplaced or duplicated case
      // easy to spot.
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false and lands in the throw
        // below instead of a NullPointerException. The comparison is exact and case-sensitive, so
        // the "layout/" prefix and the "_0" suffix must match character for character.
        if ("layout/i_cart_position_0".equals(tag)) {
          // A new binding object is created on every call. Nothing is cached here, so calling
          // twice for the same view produces two separate bindings.
          return new ICartPositionBindingImpl(component, view);
        }
        // Thrown when the id names one layout but the view's tag is another or is missing. The
        // message embeds the received tag, printed as "null" when absent, so the mismatch shows in
        // the stack trace. Every case ends in a return or a throw, so control never falls through
        // into the next case.
        throw new IllegalArgumentException("The tag for i_cart_position is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/i_cashback_provider_0".equals(tag)) {
          return new ICashbackProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_cashback_provider is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/i_comment_previous_comments_0".equals(tag)) {
          return new ICommentPreviousCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_comment_previous_comments is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/i_feed_content_article_0".equals(tag)) {
          return new IFeedContentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_content_article is invalid. Received: " + tag);
      }
      case 155: {
        // Placeholder layouts get their own ids and binding classes, separate from the content
        // layout they stand in for. A view inflated from the placeholder fails the tag check if it
        // is passed with the content layout's id, and the reverse also fails.
        if ("layout/i_feed_content_article_placeholder_0".equals(tag)) {
          return new IFeedContentArticlePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_content_article_placeholder is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/i_feed_content_post_0".equals(tag)) {
          return new IFeedContentPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_content_post is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/i_feed_content_post_placeholder_0".equals(tag)) {
          return new IFeedContentPostPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_content_post_placeholder is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/i_feed_content_review_0".equals(tag)) {
          return new IFeedContentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_content_review is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/i_feed_content_review_placeholder_0".equals(tag)) {
          return new IFeedContentReviewPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_content_review_placeholder is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/i_feed_product_list_0".equals(tag)) {
          return new IFeedProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_product_list is invalid. Received: " + tag);
      }
      case 161: {
        // Because equals compares whole strings, "layout/i_feed_product_list_0" never matches this
        // case and this tag never matches case 160. Names that share a prefix cannot be confused
        // with each other.
        if ("layout/i_feed_product_list_all_0".equals(tag)) {
          return new IFeedProductListAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_product_list_all is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/i_feed_product_list_placeholder_0".equals(tag)) {
          return new IFeedProductListPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_product_list_placeholder is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/i_feed_read_0".equals(tag)) {
          return new IFeedReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_read is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/i_feed_user_suggestion_0".equals(tag)) {
          return new IFeedUserSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_user_suggestion is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/i_feed_user_suggestion_placeholder_0".equals(tag)) {
          return new IFeedUserSuggestionPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_user_suggestion_placeholder is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/i_footer_loader_0".equals(tag)) {
          return new IFooterLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_footer_loader is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/i_gallery_image_full_0".equals(tag)) {
          return new IGalleryImageFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_gallery_image_full is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/i_gallery_image_tile_0".equals(tag)) {
          return new IGalleryImageTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_gallery_image_tile is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/i_history_rate_0".equals(tag)) {
          return new IHistoryRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_history_rate is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/i_history_rate_filters_0".equals(tag)) {
          return new IHistoryRateFiltersBindingImpl(component, view);
        }
        // The receipt item layouts at 186 to 195 are plain, matched and processing variants, each
        // also with a cashback action and a cashback status form. Their tags differ only in those
        // suffix words. When a case is copied, both the tag string and the class must be edited,
        // or the new case will throw for every real view.
        throw new IllegalArgumentException("The tag for i_history_rate_filters is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/i_history_rate_placeholder_0".equals(tag)) {
          return new IHistoryRatePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_history_rate_placeholder is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/i_history_viewed_0".equals(tag)) {
          return new IHistoryViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_history_viewed is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/i_list_criteria_0".equals(tag)) {
          return new IListCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_list_criteria is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/i_match_0".equals(tag)) {
          return new IMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_match is invalid. Received: " + tag);
      }
      case 175: {
        // The "with cashback status" form is a distinct layout with its own binding class, not a
        // flag on i_match. Passing a view inflated from i_match with id 175 throws, and the
        // reverse also throws.
        if ("layout/i_match_with_cashback_status_0".equals(tag)) {
          return new IMatchWithCashbackStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_match_with_cashback_status is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/i_new_story_0".equals(tag)) {
          return new INewStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_new_story is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/i_post_bottom_sheet_item_0".equals(tag)) {
          return new IPostBottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_post_bottom_sheet_item is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/i_post_product_immutable_0".equals(tag)) {
          return new IPostProductImmutableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_post_product_immutable is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/i_post_product_mutable_0".equals(tag)) {
          return new IPostProductMutableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_post_product_mutable is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/i_promocode_partner_detailed_0".equals(tag)) {
          return new IPromocodePartnerDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_promocode_partner_detailed is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/i_purchase_online_category_0".equals(tag)) {
          return new IPurchaseOnlineCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_purchase_online_category is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/i_purchase_online_offer_0".equals(tag)) {
          return new IPurchaseOnlineOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_purchase_online_offer is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/i_purchase_online_position_0".equals(tag)) {
          return new IPurchaseOnlinePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_purchase_online_position is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/i_purchase_online_shop_0".equals(tag)) {
          return new IPurchaseOnlineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_purchase_online_shop is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/i_purchase_position_0".equals(tag)) {
          return new IPurchasePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_purchase_position is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/i_receipt_item_0".equals(tag)) {
          return new IReceiptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/i_receipt_item_category_0".equals(tag)) {
          return new IReceiptItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_category is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/i_receipt_item_matched_0".equals(tag)) {
          return new IReceiptItemMatchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_matched is invalid. Received: " + tag);
      }
      case 189: {
        // The action and status forms of a matched receipt item differ only in the last word of
        // the tag. Swapping the tag strings of cases 189 and 190 would make both cases throw for
        // correctly tagged views.
        if ("layout/i_receipt_item_matched_with_cashback_action_0".equals(tag)) {
          return new IReceiptItemMatchedWithCashbackActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_matched_with_cashback_action is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/i_receipt_item_matched_with_cashback_status_0".equals(tag)) {
          return new IReceiptItemMatchedWithCashbackStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_matched_with_cashback_status is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/i_receipt_item_processing_0".equals(tag)) {
          return new IReceiptItemProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_processing is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/i_receipt_item_processing_with_cashback_action_0".equals(tag)) {
          return new IReceiptItemProcessingWithCashbackActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_processing_with_cashback_action is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/i_receipt_item_processing_with_cashback_status_0".equals(tag)) {
          return new IReceiptItemProcessingWithCashbackStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_processing_with_cashback_status is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/i_receipt_item_with_cashback_action_0".equals(tag)) {
          return new IReceiptItemWithCashbackActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_with_cashback_action is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/i_receipt_item_with_cashback_status_0".equals(tag)) {
          return new IReceiptItemWithCashbackStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_item_with_cashback_status is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/i_receipt_search_item_matched_0".equals(tag)) {
          return new IReceiptSearchItemMatchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_search_item_matched is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/i_receipt_search_result_0".equals(tag)) {
          return new IReceiptSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_receipt_search_result is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/i_review_photo_add_0".equals(tag)) {
          return new IReviewPhotoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_review_photo_add is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/i_review_photo_immutable_0".equals(tag)) {
          return new IReviewPhotoImmutableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_review_photo_immutable is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/i_review_photo_mutable_0".equals(tag)) {
          return new IReviewPhotoMutableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_review_photo_mutable is invalid. Received: " + tag);
      }
    }
    // Any id outside 151 to 200 reaches this line and yields null rather than an exception, so
    // callers must treat null as "not handled here". Only a tag mismatch for an id inside the
    // range throws.
    return null;
  }
}
