package com.dorretia.ratengoods;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorretia.ratengoods.databinding.VContentTypeSearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VCountrySearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VDatePickerBindingImpl;
import com.dorretia.ratengoods.databinding.VDatePickerEditTextBindingImpl;
import com.dorretia.ratengoods.databinding.VDatetimeRangeSearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedAllReviewsBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedFeaturedBlockBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedGraphBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedProductListBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedTagBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedTopTagsBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedUserBindingImpl;
import com.dorretia.ratengoods.databinding.VFeedUserSuggestionBindingImpl;
import com.dorretia.ratengoods.databinding.VFlagSearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VFtsManagementBindingImpl;
import com.dorretia.ratengoods.databinding.VFtsRegistrationBindingImpl;
import com.dorretia.ratengoods.databinding.VInfoPartnerBindingImpl;
import com.dorretia.ratengoods.databinding.VJoysBindingImpl;
import com.dorretia.ratengoods.databinding.VLocationAccessRequestBindingImpl;
import com.dorretia.ratengoods.databinding.VLocationServiceEnableBindingImpl;
import com.dorretia.ratengoods.databinding.VMultiSelectSearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VNavDrawerBindingImpl;
import com.dorretia.ratengoods.databinding.VNavHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VNewFeedHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VPostPhotosBindingImpl;
import com.dorretia.ratengoods.databinding.VPriceRangeSearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VProductArticleBindingImpl;
import com.dorretia.ratengoods.databinding.VProductArticleHorizontalBindingImpl;
import com.dorretia.ratengoods.databinding.VProductsListNewItemBindingImpl;
import com.dorretia.ratengoods.databinding.VProductsListPickerBindingImpl;
import com.dorretia.ratengoods.databinding.VProductsListSelectableItemBindingImpl;
import com.dorretia.ratengoods.databinding.VRangeSearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VReceiptBindingImpl;
import com.dorretia.ratengoods.databinding.VReviewsCardHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VSearchBindingImpl;
import com.dorretia.ratengoods.databinding.VSearchSortParameterSingleSelectBindingImpl;
import com.dorretia.ratengoods.databinding.VSearchSortParameterSingleSelectParentBindingImpl;
import com.dorretia.ratengoods.databinding.VSingleSelectSearchFilterParameterBindingImpl;
import com.dorretia.ratengoods.databinding.VSocialContactsBindingImpl;
import com.dorretia.ratengoods.databinding.VTransactionBindingImpl;
import com.dorretia.ratengoods.databinding.VTransactionsFiltersBindingImpl;
import com.dorretia.ratengoods.databinding.VUcArticleBindingImpl;
import com.dorretia.ratengoods.databinding.VUcPhotos1BindingImpl;
import com.dorretia.ratengoods.databinding.VUcPhotos2BindingImpl;
import com.dorretia.ratengoods.databinding.VUcPhotos3BindingImpl;
import com.dorretia.ratengoods.databinding.VUcPhotos4BindingImpl;
import com.dorretia.ratengoods.databinding.VUcPhotos5BindingImpl;
import com.dorretia.ratengoods.databinding.VUcPhotosCompositionBindingImpl;
import com.dorretia.ratengoods.databinding.VUcPhotosMoreBindingImpl;
import com.dorretia.ratengoods.databinding.VUcPostBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps internal layout ids 251..300 to their binding implementations, validating the view tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // The switch covers the contiguous ids 251 through 300, one case per layout, 50 in all. Ids
    // follow the alphabetical order of the layout names, so 251 is
    // v_content_type_search_filter_parameter and 300 is v_uc_post. Each case either returns a
    // binding or throws. None falls through to the next case or to the final return.
    switch(internalId) {
      case 251: {
        // The tag is compared by calling String.equals on the literal, so a null tag fails the
        // check instead of raising NullPointerException. It ends in the IllegalArgumentException
        // below with "Received: null". The expected tag is "layout/" plus the layout name plus
        // "_0". Only this plain form is accepted, so a root tag of any other form, such as one
        // naming a differently qualified layout folder, is rejected rather than bound.
        if ("layout/v_content_type_search_filter_parameter_0".equals(tag)) {
          return new VContentTypeSearchFilterParameterBindingImpl(component, view);
        }
        // A matching id with a wrong tag means the view was not inflated from this layout, and the
        // binding constructor would look for child views that are not there. Throwing here, with
        // the received tag in the message, stops that before any field is wired.
        throw new IllegalArgumentException("The tag for v_content_type_search_filter_parameter is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/v_country_search_filter_parameter_0".equals(tag)) {
          return new VCountrySearchFilterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_country_search_filter_parameter is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/v_date_picker_0".equals(tag)) {
          return new VDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_date_picker is invalid. Received: " + tag);
      }
      case 254: {
        // Matching is exact, not by prefix. "layout/v_date_picker_0" and
        // "layout/v_date_picker_edit_text_0" share a start, but each id accepts only its own
        // string. So the two layouts cannot be swapped, even though one name extends the other.
        if ("layout/v_date_picker_edit_text_0".equals(tag)) {
          return new VDatePickerEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_date_picker_edit_text is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/v_datetime_range_search_filter_parameter_0".equals(tag)) {
          return new VDatetimeRangeSearchFilterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_datetime_range_search_filter_parameter is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/v_feed_all_reviews_0".equals(tag)) {
          return new VFeedAllReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_all_reviews is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/v_feed_featured_block_0".equals(tag)) {
          return new VFeedFeaturedBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_featured_block is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/v_feed_graph_0".equals(tag)) {
          return new VFeedGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_graph is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/v_feed_product_list_0".equals(tag)) {
          return new VFeedProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_product_list is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/v_feed_tag_0".equals(tag)) {
          return new VFeedTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_tag is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/v_feed_top_tags_0".equals(tag)) {
          return new VFeedTopTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_top_tags is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/v_feed_user_0".equals(tag)) {
          return new VFeedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_user is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/v_feed_user_suggestion_0".equals(tag)) {
          return new VFeedUserSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_feed_user_suggestion is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/v_flag_search_filter_parameter_0".equals(tag)) {
          return new VFlagSearchFilterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_flag_search_filter_parameter is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/v_fts_management_0".equals(tag)) {
          return new VFtsManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_fts_management is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/v_fts_registration_0".equals(tag)) {
          return new VFtsRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_fts_registration is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/v_info_partner_0".equals(tag)) {
          return new VInfoPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_info_partner is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/v_joys_0".equals(tag)) {
          return new VJoysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_joys is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/v_location_access_request_0".equals(tag)) {
          return new VLocationAccessRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_location_access_request is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/v_location_service_enable_0".equals(tag)) {
          return new VLocationServiceEnableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_location_service_enable is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/v_multi_select_search_filter_parameter_0".equals(tag)) {
          return new VMultiSelectSearchFilterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_multi_select_search_filter_parameter is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/v_nav_drawer_0".equals(tag)) {
          return new VNavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_nav_drawer is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/v_nav_header_0".equals(tag)) {
          return new VNavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_nav_header is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/v_new_feed_header_0".equals(tag)) {
          return new VNewFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_new_feed_header is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/v_post_photos_0".equals(tag)) {
          return new VPostPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_post_photos is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/v_price_range_search_filter_parameter_0".equals(tag)) {
          return new VPriceRangeSearchFilterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_price_range_search_filter_parameter is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/v_product_article_0".equals(tag)) {
          return new VProductArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_product_article is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/v_product_article_horizontal_0".equals(tag)) {
          return new VProductArticleHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_product_article_horizontal is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/v_products_list_new_item_0".equals(tag)) {
          return new VProductsListNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_products_list_new_item is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/v_products_list_picker_0".equals(tag)) {
          return new VProductsListPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_products_list_picker is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/v_products_list_selectable_item_0".equals(tag)) {
          return new VProductsListSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_products_list_selectable_item is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/v_range_search_filter_parameter_0".equals(tag)) {
          return new VRangeSearchFilterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_range_search_filter_parameter is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/v_receipt_0".equals(tag)) {
          return new VReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_receipt is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/v_reviews_card_header_0".equals(tag)) {
          return new VReviewsCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_reviews_card_header is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/v_search_0".equals(tag)) {
          return new VSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_search is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/v_search_sort_parameter_single_select_0".equals(tag)) {
          return new VSearchSortParameterSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_search_sort_parameter_single_select is invalid. Received: " + tag);
      }
      case 287: {
        // The same exact-match rule holds as for the date picker pair. This tag ends in
        // "_single_select_parent_0" and the tag for id 286 ends in "_single_select_0", so neither
        // is taken for the other.
        if ("layout/v_search_sort_parameter_single_select_parent_0".equals(tag)) {
          return new VSearchSortParameterSingleSelectParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_search_sort_parameter_single_select_parent is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/v_single_select_search_filter_parameter_0".equals(tag)) {
          return new VSingleSelectSearchFilterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_single_select_search_filter_parameter is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/v_social_contacts_0".equals(tag)) {
          return new VSocialContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_social_contacts is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/v_transaction_0".equals(tag)) {
          return new VTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_transaction is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/v_transactions_filters_0".equals(tag)) {
          return new VTransactionsFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_transactions_filters is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/v_uc_article_0".equals(tag)) {
          return new VUcArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_article is invalid. Received: " + tag);
      }
      case 293: {
        // The layout name itself ends in a digit, so the tag carries two numeric suffixes. For
        // v_uc_photos_1 the tag is "layout/v_uc_photos_1_0": "_1" belongs to the name and "_0" is
        // the fixed suffix. Ids 293 to 297 map to v_uc_photos_1 through v_uc_photos_5 in that
        // order.
        if ("layout/v_uc_photos_1_0".equals(tag)) {
          return new VUcPhotos1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_1 is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/v_uc_photos_2_0".equals(tag)) {
          return new VUcPhotos2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_2 is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/v_uc_photos_3_0".equals(tag)) {
          return new VUcPhotos3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_3 is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/v_uc_photos_4_0".equals(tag)) {
          return new VUcPhotos4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_4 is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/v_uc_photos_5_0".equals(tag)) {
          return new VUcPhotos5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_5 is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/v_uc_photos_composition_0".equals(tag)) {
          return new VUcPhotosCompositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_composition is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/v_uc_photos_more_0".equals(tag)) {
          return new VUcPhotosMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_more is invalid. Received: " + tag);
      }
      case 300: {
        // This is the upper end of the range. An id of 301 or more skips every case and reaches
        // the null return.
        if ("layout/v_uc_post_0".equals(tag)) {
          return new VUcPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_post is invalid. Received: " + tag);
      }
    }
    // This line is reached only when the id is outside 251..300. A wrong tag for a known id
    // throws, while an unknown id returns null, which keeps the two outcomes apart. Null means
    // this range has no entry; an exception means the entry exists but the view does not fit it.
    return null;
  }

}
