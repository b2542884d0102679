/*
 * Chooses and builds the generated binding class for a layout, and answers the reverse lookups the
 * data binding runtime asks a mapper for. getDataBinder turns an Android layout resource id into a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It rejects a root view without a tag, then
 * splits the internal id into blocks of 50 and hands it to one of seven internalGetViewDataBinding
 * methods. Each of those compares the view's tag string with the expected one before calling a
 * constructor. getLayoutId maps a tag string back to a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a binding variable id to its name through
 * InnerBrLookup. All three tables are static, are filled once by static initializers and are only
 * read afterwards; collectDependencies adds one further mapper from the base adapters library.
 */
package com.dorretia.ratengoods;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.dorretia.ratengoods.databinding.APostEditorBindingImpl;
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
import com.dorretia.ratengoods.databinding.VUcReviewBindingImpl;
import com.dorretia.ratengoods.databinding.VUcSocialBindingImpl;
import com.dorretia.ratengoods.databinding.VUcSocialFeaturedBindingImpl;
import com.dorretia.ratengoods.databinding.VUcSocialFeaturedPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.VUcSocialPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.VUcViewerBindingImpl;
import com.dorretia.ratengoods.databinding.VUserBindingImpl;
import com.dorretia.ratengoods.databinding.VUserInfoEditBindingImpl;
import com.dorretia.ratengoods.databinding.VUserInfoEditTitleBindingImpl;
import com.dorretia.ratengoods.databinding.VXbadgeBindingImpl;
import com.dorretia.ratengoods.databinding.VXfeedHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VXmanufacturerHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VXmanufacturerProductBindingImpl;
import com.dorretia.ratengoods.databinding.VXmanufacturerReviewsFiltersBindingImpl;
import com.dorretia.ratengoods.databinding.VXmanufacturerReviewsNoDataBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductHeaderCommonBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductOffersCardHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductOffersFiltersBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductReviewsCardHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductReviewsNoDataBindingImpl;
import com.dorretia.ratengoods.databinding.VXprofilePageFiltersBindingImpl;
import com.dorretia.ratengoods.databinding.VXprofilePagePlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.VXreceiptsPlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.VXsearchPageFilterableBindingImpl;
import com.dorretia.ratengoods.databinding.VXsearchPagePlaceholderBindingImpl;
import com.dorretia.ratengoods.databinding.VXsearchPageProductFilterableAndSortableBindingImpl;
import com.dorretia.ratengoods.databinding.VXsearchPageSortableBindingImpl;
import com.dorretia.ratengoods.databinding.ViewAttributeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Private layout id constants and the sparse array that maps layout ids for the data binder.
 *
 * Chooses which generated binding class to build for a layout root view. Each layout has one fixed
 * integer id, and the view's tag must name that same layout. A mismatch fails loudly instead of
 * producing a binding for the wrong view tree.
 *
 * Maps an integer layout id plus the tag found on the root view to a new binding implementation
 * for one of the layouts imported above. Each id is tied to exactly one tag string and one binding
 * class, so adding or renaming a layout means changing the id, the tag literal and the constructor
 * call together.
 *
 * Turns a layout id plus the inflated view's tag into the matching binding object. The tag check
 * guards against a view being bound through an id that belongs to a different layout.
 *
 * Turns a layout id plus the tag found on the inflated root view into the matching generated
 * binding class. Each case pairs one id, one exact tag string and one binding class, and the three
 * must change together. Ids 201 to 250 are consecutive and follow the alphabetical order of the
 * layout names.
 *
 * Maps Android layout ids to binding classes, using a private internal id as an intermediate step.
 * Lookups this mapper cannot answer return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 1 to 327 without gaps, stepping by one in declaration order. That gives 327
   * constants. Every value must stay unique. Two layouts with the same id would
   * share one key in a SparseIntArray, and a second entry for a key replaces the first.
   */
  private static final int LAYOUT_ABRANDLINK = 1;

  /**
   * Each constant's name is its layout name upper-cased with the underscores dropped, so
   * a_cart_manual_input becomes ACARTMANUALINPUT. For each id, three places must agree: the static
   * block ties the constant to its R.layout id, a switch case ties the same number to a tag
   * string, and that case names a binding class. Renaming a layout means updating all three
   * together with this constant.
   */
  private static final int LAYOUT_ACARTMANUALINPUT = 2;

  private static final int LAYOUT_ACASHBACK = 3;

  private static final int LAYOUT_ACONTENTVIEWS = 4;

  private static final int LAYOUT_ADISCOUNTCARD = 5;

  private static final int LAYOUT_ADISCOUNTSCANNER = 6;

  private static final int LAYOUT_AEMPLOYEEAPPLICATION = 7;

  /**
   * A short name such as a_list still needs its own number, here 8. internalGetViewDataBinding0
   * picks its case from the number alone and only then compares tags. If two layouts shared 8,
   * only one case could exist, and the other layout would always fail its tag check.
   */
  private static final int LAYOUT_ALIST = 8;

  private static final int LAYOUT_APOPULARTAGS = 9;

  private static final int LAYOUT_APRODUCTSLISTPICKER = 10;

  private static final int LAYOUT_APROFILE = 11;

  private static final int LAYOUT_APURCHASEONLINE = 12;

  private static final int LAYOUT_APURCHASEWITHOUTRECEIPTACTIVITY = 13;

  private static final int LAYOUT_ARECEIPT = 14;

  private static final int LAYOUT_ARECEIPTEXPORT = 15;

  private static final int LAYOUT_ARECEIPTSEARCH = 16;

  private static final int LAYOUT_AREWARDSOLD = 17;

  private static final int LAYOUT_ASETTINGS = 18;

  private static final int LAYOUT_ASETTINGSCHAT = 19;

  private static final int LAYOUT_ASETTINGSTHEME = 20;

  private static final int LAYOUT_ASHOPDETAIL = 21;

  private static final int LAYOUT_ASHOWROOMS = 22;

  private static final int LAYOUT_ASUBPRODUCT = 23;

  private static final int LAYOUT_ATAG = 24;

  private static final int LAYOUT_ATRANSACTION = 25;

  private static final int LAYOUT_ATRANSFERWIZARD = 26;

  private static final int LAYOUT_AUCPOSTEDITOR = 27;

  private static final int LAYOUT_AUCREVIEWEDITOR = 28;

  private static final int LAYOUT_AUSERINFO = 29;

  private static final int LAYOUT_AXAUTH = 30;

  private static final int LAYOUT_AXMANUFACTURER = 31;

  private static final int LAYOUT_AXPRODUCT = 32;

  private static final int LAYOUT_AXRECEIPTSLIST = 33;

  private static final int LAYOUT_AXSEARCH = 34;

  private static final int LAYOUT_AXSUBSCRIBERS = 35;

  /**
   * From 36 the names move from the a_ prefix to activity_, and the count goes on without a gap.
   * getDataBinder uses nothing but the numeric value, through (id - 1) / 50, so the prefix has no
   * effect on routing. Only the number decides which internal method and which case handle a
   * layout.
   */
  private static final int LAYOUT_ACTIVITYADMITADCOUPONLIST = 36;

  private static final int LAYOUT_ACTIVITYADMITADPROMODETAIL = 37;

  private static final int LAYOUT_ACTIVITYCHAT = 38;

  private static final int LAYOUT_ACTIVITYCHATUSERSEARCH = 39;

  private static final int LAYOUT_ACTIVITYDISCOUNTLIST = 40;

  private static final int LAYOUT_ACTIVITYGALLERY = 41;

  private static final int LAYOUT_ACTIVITYMANUALRECEIPT = 42;

  private static final int LAYOUT_ACTIVITYPRODUCTARTICLES = 43;

  private static final int LAYOUT_ACTIVITYPROMODETAIL = 44;

  private static final int LAYOUT_ACTIVITYPROMOLIST = 45;

  private static final int LAYOUT_ACTIVITYPROMOPARTNERSLIST = 46;

  private static final int LAYOUT_ACTIVITYPROMOSEARCH = 47;

  private static final int LAYOUT_ACTIVITYQRSHARE = 48;

  private static final int LAYOUT_ACTIVITYROOMLIST = 49;

  /**
   * 50 is the last id of block 0. (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * activity_search_user is still handled by internalGetViewDataBinding0, whose final case is 50.
   */
  private static final int LAYOUT_ACTIVITYSEARCHUSER = 50;

  /**
   * 51 opens block 1, because (51 - 1) / 50 = 1. activity_x_menu and the next 49 ids therefore go
   * through internalGetViewDataBinding1. Renumbering an id across a multiple of 50 means moving
   * its case into a different method as well. Otherwise the new block's switch has no case for it
   * and returns null.
   */
  private static final int LAYOUT_ACTIVITYXMENU = 51;

  private static final int LAYOUT_ACTIVITYXAFTERREGISTRATION = 52;

  private static final int LAYOUT_ACTIVITYXCOUNTRYCHOICE = 53;

  private static final int LAYOUT_ACTIVITYXPROFILEEDIT = 54;

  private static final int LAYOUT_ACTIVITYXSCANNER = 55;

  private static final int LAYOUT_ACTIVITYXSEARCHSHOPS = 56;

  private static final int LAYOUT_ACTIVITYXSENDPRICE = 57;

  private static final int LAYOUT_ACTIVITYXSHOPPRICES = 58;

  private static final int LAYOUT_ACTIVITYXSUBSCRIPTIONS = 59;

  /**
   * Layouts without a one-letter prefix, such as budget_header_item, are numbered in the same
   * alphabetical run. Here that puts it between the activity_ names and the d_ names. The value 60
   * falls in block (60 - 1) / 50 = 1.
   */
  private static final int LAYOUT_BUDGETHEADERITEM = 60;

  private static final int LAYOUT_DNEWSBOTTOMSHEET = 61;

  private static final int LAYOUT_DORGANIZATIONSEARCHBOTTOMSHEET = 62;

  private static final int LAYOUT_DPHONEVERIFICATIONBOTTOMSHEET = 63;

  private static final int LAYOUT_DPOSTACTIVITYBOTTOMSHEET = 64;

  private static final int LAYOUT_DPROMODETAILACTIVITYBOTTOMSHEET = 65;

  private static final int LAYOUT_DPROMODETAILACTIVITYBOTTOMSHEETFUNDS = 66;

  private static final int LAYOUT_DPROMODETAILACTIVITYBOTTOMSHEETPURCHASED = 67;

  private static final int LAYOUT_DRECEIPTSEARCHBOTTOMSHEET = 68;

  /**
   * In this run the d_ names (61 to 68) come before the dialog_ names (69 to 71). That is the
   * order an underscore, which sorts below the letters, gives when names are compared character by
   * character. The run order is only a convention for keeping the values unique and consecutive.
   */
  private static final int LAYOUT_DIALOGADDPRODUCTNAME = 69;

  private static final int LAYOUT_DIALOGGALLERYSCANNERNOTHINGFOUND = 70;

  private static final int LAYOUT_DIALOGMANUALRECEIPTEXAMPLE = 71;

  private static final int LAYOUT_FARSCANNER = 72;

  private static final int LAYOUT_FATTRIBUTES = 73;

  private static final int LAYOUT_FBOOKMARKSPAGE = 74;

  private static final int LAYOUT_FCARTSCANNER = 75;

  private static final int LAYOUT_FCARTSCANNERFINISH = 76;

  private static final int LAYOUT_FCATEGORIES = 77;

  private static final int LAYOUT_FCHATSETTINGS = 78;

  private static final int LAYOUT_FCHATSETTINGSBLACKLIST = 79;

  private static final int LAYOUT_FDISCOUNTCARDEDIT = 80;

  private static final int LAYOUT_FDISCOUNTCARDVIEW = 81;

  private static final int LAYOUT_FDISCOUNTLISTBOTTOMSHEET = 82;

  private static final int LAYOUT_FFACEBOOKSIGNINTOGGLE = 83;

  private static final int LAYOUT_FFTSCONFIRMATION = 84;

  private static final int LAYOUT_FFTSIDENTIFICATION = 85;

  private static final int LAYOUT_FFTSSIGNIN = 86;

  private static final int LAYOUT_FGOOGLESIGNINTOGGLE = 87;

  private static final int LAYOUT_FHISTORYVIEWEDPAGE = 88;

  private static final int LAYOUT_FLIKEDPAGE = 89;

  private static final int LAYOUT_FMATCHBOTTOMSHEET = 90;

  private static final int LAYOUT_FMULTISELECTSEARCHFILTER = 91;

  private static final int LAYOUT_FNEWACTIONS = 92;

  private static final int LAYOUT_FONBOARDINGGALLERYSCANNER = 93;

  private static final int LAYOUT_FONBOARDINGPRODUCTORGANIZATION = 94;

  private static final int LAYOUT_FONBOARDINGPRODUCTPRICE = 95;

  private static final int LAYOUT_FONBOARDINGREGISTER = 96;

  private static final int LAYOUT_FONBOARDINGSCANNERAR = 97;

  private static final int LAYOUT_FONBOARDINGSCANNERGO = 98;

  private static final int LAYOUT_FONBOARDINGSCANNERMAIN = 99;

  /**
   * 100 closes block 1: (100 - 1) / 50 = 1. f_photo_sources is therefore the last case in
   * internalGetViewDataBinding1, even though the layout named just after it sits in another
   * method.
   */
  private static final int LAYOUT_FPHOTOSOURCES = 100;

  /**
   * 101 starts block 2: (101 - 1) / 50 = 2. f_photo_sources_bottom_sheet is handled by
   * internalGetViewDataBinding2, while f_photo_sources at 100 stays in block 1. Layouts that are
   * neighbours by name can land in different methods, so look a case up by its number, not by its
   * name.
   */
  private static final int LAYOUT_FPHOTOSOURCESBOTTOMSHEET = 101;

  private static final int LAYOUT_FPOPULARTAGS = 102;

  private static final int LAYOUT_FPRODUCTSEARCHFILTERSBUILDER = 103;

  private static final int LAYOUT_FPRODUCTSEARCHLISTCRITERIA = 104;

  private static final int LAYOUT_FPROFILEPAGE = 105;

  private static final int LAYOUT_FPURCHASECOMPLETEDELIVERY = 106;

  private static final int LAYOUT_FPURCHASECOMPLETEPICKUP = 107;

  /**
   * The constant drops both underscores of f_purchase_complete_step_2 but keeps the digit, giving
   * FPURCHASECOMPLETESTEP2. The tag string keeps the underscores and adds _0 after the 2, giving
   * layout/f_purchase_complete_step_2_0. Both spellings must be kept exactly as they are in their
   * own places.
   */
  private static final int LAYOUT_FPURCHASECOMPLETESTEP2 = 108;

  private static final int LAYOUT_FPURCHASEONLINECHECKOUT = 109;

  private static final int LAYOUT_FRECEIPTSEARCH = 110;

  private static final int LAYOUT_FRECOMMENDEDUSERS = 111;

  private static final int LAYOUT_FSEARCHFILTER = 112;

  private static final int LAYOUT_FSELECTRECEIPTITEMCATEGORY = 113;

  private static final int LAYOUT_FSHOPCOMPANY = 114;

  private static final int LAYOUT_FSHOPPRODUCT = 115;

  private static final int LAYOUT_FSHOPREVIEW = 116;

  private static final int LAYOUT_FTRANSFERAMOUNT = 117;

  private static final int LAYOUT_FTRANSFERCONFIRMATION = 118;

  private static final int LAYOUT_FTRANSFERRECIPIENT = 119;

  private static final int LAYOUT_FTRANSFERWALLET = 120;

  private static final int LAYOUT_FUSERINFOADD = 121;

  private static final int LAYOUT_FVKSIGNINTOGGLE = 122;

  private static final int LAYOUT_FXAUTHBOTTOMSHEET = 123;

  private static final int LAYOUT_FXAUTHEMAIL = 124;

  private static final int LAYOUT_FXAUTHFORGOTPASSWORD = 125;

  private static final int LAYOUT_FXAUTHPASSWORD = 126;

  private static final int LAYOUT_FXAUTHREGISTER = 127;

  private static final int LAYOUT_FXFEEDPAGE = 128;

  private static final int LAYOUT_FXMANUFACTURERPRODUCTS = 129;

  private static final int LAYOUT_FXMANUFACTURERREVIEWS = 130;

  private static final int LAYOUT_FXPRODUCTOFFERS = 131;

  private static final int LAYOUT_FXPRODUCTREVIEWS = 132;

  private static final int LAYOUT_FXRECEIPTSAGGREGATIONS = 133;

  private static final int LAYOUT_FXRECEIPTSLIST = 134;

  private static final int LAYOUT_FXSEARCHPAGEALL = 135;

  private static final int LAYOUT_FXUSERSUBSCRIPTIONSUGGESTIONS = 136;

  /**
   * fragment_ names follow the last f_ name, which is f_xuser_subscription_suggestions at 136. An
   * underscore sorts before r, so f_ names come first. 137 lands in block (137 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTGALLERY = 137;

  private static final int LAYOUT_FRAGMENTGALLERYLARGE = 138;

  private static final int LAYOUT_FRAGMENTMAINMANUFACTURER = 139;

  private static final int LAYOUT_FRAGMENTMAINPRODUCT = 140;

  private static final int LAYOUT_FRAGMENTNEWACTIONS = 141;

  private static final int LAYOUT_FRAGMENTXUSERSUBSCRIPTIONS = 142;

  private static final int LAYOUT_HPURCHASECOMPLETEFOOTER = 143;

  private static final int LAYOUT_HPURCHASECOMPLETEHEADER = 144;

  private static final int LAYOUT_HPURCHASEFOOTER = 145;

  private static final int LAYOUT_HPURCHASEHEADER = 146;

  private static final int LAYOUT_IACHIEVEMENTMESSAGE = 147;

  private static final int LAYOUT_IARPRODUCT = 148;

  private static final int LAYOUT_IAUTHSUGGESTION = 149;

  /**
   * 150 is the last id of block 2, because (150 - 1) / 50 = 2. i_cart is the final case in
   * internalGetViewDataBinding2, and i_cart_position at 151 begins the next method.
   */
  private static final int LAYOUT_ICART = 150;

  /**
   * 151 opens block 3: (151 - 1) / 50 = 3. Ids 151 through 200 are dispatched to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ICARTPOSITION = 151;

  private static final int LAYOUT_ICASHBACKPROVIDER = 152;

  private static final int LAYOUT_ICOMMENTPREVIOUSCOMMENTS = 153;

  private static final int LAYOUT_IFEEDCONTENTARTICLE = 154;

  private static final int LAYOUT_IFEEDCONTENTARTICLEPLACEHOLDER = 155;

  private static final int LAYOUT_IFEEDCONTENTPOST = 156;

  private static final int LAYOUT_IFEEDCONTENTPOSTPLACEHOLDER = 157;

  private static final int LAYOUT_IFEEDCONTENTREVIEW = 158;

  private static final int LAYOUT_IFEEDCONTENTREVIEWPLACEHOLDER = 159;

  private static final int LAYOUT_IFEEDPRODUCTLIST = 160;

  private static final int LAYOUT_IFEEDPRODUCTLISTALL = 161;

  private static final int LAYOUT_IFEEDPRODUCTLISTPLACEHOLDER = 162;

  private static final int LAYOUT_IFEEDREAD = 163;

  private static final int LAYOUT_IFEEDUSERSUGGESTION = 164;

  private static final int LAYOUT_IFEEDUSERSUGGESTIONPLACEHOLDER = 165;

  private static final int LAYOUT_IFOOTERLOADER = 166;

  private static final int LAYOUT_IGALLERYIMAGEFULL = 167;

  private static final int LAYOUT_IGALLERYIMAGETILE = 168;

  private static final int LAYOUT_IHISTORYRATE = 169;

  private static final int LAYOUT_IHISTORYRATEFILTERS = 170;

  private static final int LAYOUT_IHISTORYRATEPLACEHOLDER = 171;

  private static final int LAYOUT_IHISTORYVIEWED = 172;

  private static final int LAYOUT_ILISTCRITERIA = 173;

  private static final int LAYOUT_IMATCH = 174;

  private static final int LAYOUT_IMATCHWITHCASHBACKSTATUS = 175;

  private static final int LAYOUT_INEWSTORY = 176;

  private static final int LAYOUT_IPOSTBOTTOMSHEETITEM = 177;

  private static final int LAYOUT_IPOSTPRODUCTIMMUTABLE = 178;

  private static final int LAYOUT_IPOSTPRODUCTMUTABLE = 179;

  private static final int LAYOUT_IPROMOCODEPARTNERDETAILED = 180;

  private static final int LAYOUT_IPURCHASEONLINECATEGORY = 181;

  private static final int LAYOUT_IPURCHASEONLINEOFFER = 182;

  private static final int LAYOUT_IPURCHASEONLINEPOSITION = 183;

  private static final int LAYOUT_IPURCHASEONLINESHOP = 184;

  private static final int LAYOUT_IPURCHASEPOSITION = 185;

  private static final int LAYOUT_IRECEIPTITEM = 186;

  private static final int LAYOUT_IRECEIPTITEMCATEGORY = 187;

  private static final int LAYOUT_IRECEIPTITEMMATCHED = 188;

  private static final int LAYOUT_IRECEIPTITEMMATCHEDWITHCASHBACKACTION = 189;

  private static final int LAYOUT_IRECEIPTITEMMATCHEDWITHCASHBACKSTATUS = 190;

  private static final int LAYOUT_IRECEIPTITEMPROCESSING = 191;

  private static final int LAYOUT_IRECEIPTITEMPROCESSINGWITHCASHBACKACTION = 192;

  private static final int LAYOUT_IRECEIPTITEMPROCESSINGWITHCASHBACKSTATUS = 193;

  private static final int LAYOUT_IRECEIPTITEMWITHCASHBACKACTION = 194;

  private static final int LAYOUT_IRECEIPTITEMWITHCASHBACKSTATUS = 195;

  private static final int LAYOUT_IRECEIPTSEARCHITEMMATCHED = 196;

  private static final int LAYOUT_IRECEIPTSEARCHRESULT = 197;

  private static final int LAYOUT_IREVIEWPHOTOADD = 198;

  private static final int LAYOUT_IREVIEWPHOTOIMMUTABLE = 199;

  /**
   * 200 is the last id of block 3: (200 - 1) / 50 = 3. i_review_photo_mutable ends
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_IREVIEWPHOTOMUTABLE = 200;

  /**
   * 201 opens block 4: (201 - 1) / 50 = 4. Ids 201 to 250 go to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ISCANNEDPRODUCT = 201;

  private static final int LAYOUT_ISHOP = 202;

  private static final int LAYOUT_ISHOPPRICE = 203;

  private static final int LAYOUT_ISHOPSELECTABLE = 204;

  private static final int LAYOUT_ISIMPLESEARCHRESULT = 205;

  private static final int LAYOUT_ISTORY = 206;

  private static final int LAYOUT_ITRANSACTION = 207;

  private static final int LAYOUT_ITRANSACTIONMESSAGE = 208;

  private static final int LAYOUT_IUNSUPPORTEDMESSAGE = 209;

  private static final int LAYOUT_IUSERCOMMENT = 210;

  private static final int LAYOUT_IUSERFOLLOW = 211;

  private static final int LAYOUT_IUSERINFOITEMADD = 212;

  private static final int LAYOUT_IUSERINFOITEMIMMUTABLE = 213;

  private static final int LAYOUT_IUSERINFOITEMMUTABLE = 214;

  private static final int LAYOUT_IUSERMENTIONED = 215;

  private static final int LAYOUT_IUSERPHOTOAPPROVED = 216;

  private static final int LAYOUT_IUSERPRODUCT = 217;

  private static final int LAYOUT_IUSERPRODUCTRATE = 218;

  private static final int LAYOUT_IXSEARCHMANUFACTURER = 219;

  private static final int LAYOUT_IXSEARCHPRODUCT = 220;

  private static final int LAYOUT_IXSOCIALFRIEND = 221;

  private static final int LAYOUT_IXUSER = 222;

  private static final int LAYOUT_IXUSERSUBSCRIPTION = 223;

  private static final int LAYOUT_IXUSERSUGGESTION = 224;

  /**
   * item_ names follow the i_ names, again because an underscore sorts before t. 225 is in block
   * (225 - 1) / 50 = 4, so the three chat bubble layouts at 225 to 227 all share
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMBUBBLEDIRECTCENTER = 225;

  private static final int LAYOUT_ITEMBUBBLEDIRECTLEFT = 226;

  private static final int LAYOUT_ITEMBUBBLEDIRECTRIGHT = 227;

  private static final int LAYOUT_ITEMDISCOUNTCARD = 228;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTALCO = 229;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTDM = 230;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTLINK = 231;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTPRODUCT = 232;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTRECEIPT = 233;

  private static final int LAYOUT_ITEMRECEIPT = 234;

  private static final int LAYOUT_ITEMROOM = 235;

  private static final int LAYOUT_ITEMROOMBLACKLIST = 236;

  private static final int LAYOUT_ITEMTAGSUBSCRIPTION = 237;

  private static final int LAYOUT_ITEMTAGSUBSCRIPTIONPLACEHOLDER = 238;

  private static final int LAYOUT_ITEMTAGSUBSCRIPTIONSPLACEHOLDER = 239;

  private static final int LAYOUT_ITEMUSERCOMMENTPREVIEW = 240;

  private static final int LAYOUT_ITEMUSERCONTENTCOMMENT = 241;

  private static final int LAYOUT_ITEMUSERCONTENTCOMMENTCHILD = 242;

  private static final int LAYOUT_ITEMUSERCONTENTCOMMENTPREVIEW = 243;

  private static final int LAYOUT_ITEMUSERSUBSCRIPTIONSPLACEHOLDER = 244;

  private static final int LAYOUT_ORGANIZINGHEADERITEM = 245;

  private static final int LAYOUT_SEARCHPRODUCTSORT = 246;

  private static final int LAYOUT_SHOPPINGHEADERITEM = 247;

  private static final int LAYOUT_VBOTTOMSHEETNAVIGATION = 248;

  private static final int LAYOUT_VCARTPLACEHOLDER = 249;

  /**
   * 250 closes block 4: (250 - 1) / 50 = 4. v_cart_placeholder_start is therefore the last case of
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VCARTPLACEHOLDERSTART = 250;

  /**
   * 251 opens block 5: (251 - 1) / 50 = 5. Ids 251 to 300 go to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VCONTENTTYPESEARCHFILTERPARAMETER = 251;

  private static final int LAYOUT_VCOUNTRYSEARCHFILTERPARAMETER = 252;

  private static final int LAYOUT_VDATEPICKER = 253;

  private static final int LAYOUT_VDATEPICKEREDITTEXT = 254;

  private static final int LAYOUT_VDATETIMERANGESEARCHFILTERPARAMETER = 255;

  private static final int LAYOUT_VFEEDALLREVIEWS = 256;

  private static final int LAYOUT_VFEEDFEATUREDBLOCK = 257;

  private static final int LAYOUT_VFEEDGRAPH = 258;

  private static final int LAYOUT_VFEEDPRODUCTLIST = 259;

  private static final int LAYOUT_VFEEDTAG = 260;

  private static final int LAYOUT_VFEEDTOPTAGS = 261;

  private static final int LAYOUT_VFEEDUSER = 262;

  private static final int LAYOUT_VFEEDUSERSUGGESTION = 263;

  private static final int LAYOUT_VFLAGSEARCHFILTERPARAMETER = 264;

  private static final int LAYOUT_VFTSMANAGEMENT = 265;

  private static final int LAYOUT_VFTSREGISTRATION = 266;

  private static final int LAYOUT_VINFOPARTNER = 267;

  private static final int LAYOUT_VJOYS = 268;

  private static final int LAYOUT_VLOCATIONACCESSREQUEST = 269;

  private static final int LAYOUT_VLOCATIONSERVICEENABLE = 270;

  private static final int LAYOUT_VMULTISELECTSEARCHFILTERPARAMETER = 271;

  private static final int LAYOUT_VNAVDRAWER = 272;

  private static final int LAYOUT_VNAVHEADER = 273;

  private static final int LAYOUT_VNEWFEEDHEADER = 274;

  private static final int LAYOUT_VPOSTPHOTOS = 275;

  private static final int LAYOUT_VPRICERANGESEARCHFILTERPARAMETER = 276;

  private static final int LAYOUT_VPRODUCTARTICLE = 277;

  private static final int LAYOUT_VPRODUCTARTICLEHORIZONTAL = 278;

  private static final int LAYOUT_VPRODUCTSLISTNEWITEM = 279;

  private static final int LAYOUT_VPRODUCTSLISTPICKER = 280;

  private static final int LAYOUT_VPRODUCTSLISTSELECTABLEITEM = 281;

  private static final int LAYOUT_VRANGESEARCHFILTERPARAMETER = 282;

  private static final int LAYOUT_VRECEIPT = 283;

  private static final int LAYOUT_VREVIEWSCARDHEADER = 284;

  private static final int LAYOUT_VSEARCH = 285;

  private static final int LAYOUT_VSEARCHSORTPARAMETERSINGLESELECT = 286;

  private static final int LAYOUT_VSEARCHSORTPARAMETERSINGLESELECTPARENT = 287;

  private static final int LAYOUT_VSINGLESELECTSEARCHFILTERPARAMETER = 288;

  private static final int LAYOUT_VSOCIALCONTACTS = 289;

  private static final int LAYOUT_VTRANSACTION = 290;

  private static final int LAYOUT_VTRANSACTIONSFILTERS = 291;

  private static final int LAYOUT_VUCARTICLE = 292;

  /**
   * Five numbered variants, 293 to 297, differ only in their final digit. Each still needs its own
   * id, its own tag string such as layout/v_uc_photos_1_0 and its own binding class. A tag for one
   * variant given with another variant's layout id fails the tag check.
   */
  private static final int LAYOUT_VUCPHOTOS1 = 293;

  private static final int LAYOUT_VUCPHOTOS2 = 294;

  private static final int LAYOUT_VUCPHOTOS3 = 295;

  private static final int LAYOUT_VUCPHOTOS4 = 296;

  private static final int LAYOUT_VUCPHOTOS5 = 297;

  private static final int LAYOUT_VUCPHOTOSCOMPOSITION = 298;

  private static final int LAYOUT_VUCPHOTOSMORE = 299;

  /**
   * 300 closes block 5: (300 - 1) / 50 = 5. v_uc_post is the last case handled by
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VUCPOST = 300;

  /**
   * 301 opens block 6: (301 - 1) / 50 = 6. internalGetViewDataBinding6 spells its case labels with
   * these constant names instead of number literals, which works because each constant is a
   * compile-time constant.
   */
  private static final int LAYOUT_VUCREVIEW = 301;

  private static final int LAYOUT_VUCSOCIAL = 302;

  private static final int LAYOUT_VUCSOCIALFEATURED = 303;

  private static final int LAYOUT_VUCSOCIALFEATUREDPLACEHOLDER = 304;

  private static final int LAYOUT_VUCSOCIALPLACEHOLDER = 305;

  private static final int LAYOUT_VUCVIEWER = 306;

  private static final int LAYOUT_VUSER = 307;

  private static final int LAYOUT_VUSERINFOEDIT = 308;

  private static final int LAYOUT_VUSERINFOEDITTITLE = 309;

  private static final int LAYOUT_VXBADGE = 310;

  private static final int LAYOUT_VXFEEDHEADER = 311;

  private static final int LAYOUT_VXMANUFACTURERPRODUCT = 312;

  private static final int LAYOUT_VXMANUFACTURERREVIEWSFILTERS = 313;

  private static final int LAYOUT_VXMANUFACTURERREVIEWSNODATA = 314;

  private static final int LAYOUT_VXPRODUCTOFFER = 315;

  private static final int LAYOUT_VXPRODUCTOFFERSCARDHEADER = 316;

  private static final int LAYOUT_VXPRODUCTOFFERSFILTERS = 317;

  private static final int LAYOUT_VXPRODUCTREVIEWSFILTERS = 318;

  private static final int LAYOUT_VXPRODUCTREVIEWSNODATA = 319;

  private static final int LAYOUT_VXPROFILEPAGEFILTERS = 320;

  private static final int LAYOUT_VXPROFILEPAGEPLACEHOLDER = 321;

  private static final int LAYOUT_VXRECEIPTSPLACEHOLDER = 322;

  private static final int LAYOUT_VXSEARCHPAGEFILTERABLE = 323;

  private static final int LAYOUT_VXSEARCHPAGEPLACEHOLDER = 324;

  private static final int LAYOUT_VXSEARCHPAGEPRODUCTFILTERABLEANDSORTABLE = 325;

  /**
   * 326 is the last name in the v_ run. view_attribute at 327 ends the alphabetical numbering,
   * because "vi" sorts after every "v_" name.
   */
  private static final int LAYOUT_VXSEARCHPAGESORTABLE = 326;

  /**
   * LAYOUT_VIEWATTRIBUTE holds the largest alphabetical id, 327, which is also the initial capacity
   * given to the lookup array. The ids added above it (328-331) still fit, because the array grows on demand.
   */
  private static final int LAYOUT_VIEWATTRIBUTE = 327;

  /**
   * From 328 on, the ids no longer follow the alphabetical run. a_post_editor would sort near the
   * start, but it gets 328. The value only has to be unused and positive. (328 - 1) / 50 = 6
   * places it in internalGetViewDataBinding6 with the late v_ layouts.
   */
  private static final int LAYOUT_APOSTEDITOR = 328;

  /**
   * 329 gives (329 - 1) / 50 = 6, so v_xmanufacturer_header is also handled in block 6, by a case
   * labelled with this constant.
   */
  private static final int LAYOUT_VXMANUFACTURERHEADER = 329;

  /**
   * 330 gives (330 - 1) / 50 = 6, so v_xproduct_header_common is routed to
   * internalGetViewDataBinding6 as well.
   */
  private static final int LAYOUT_VXPRODUCTHEADERCOMMON = 330;

  /**
   * 331 is the highest id. (331 - 1) / 50 = 6, still inside the last block. Ids 332 to 350 would
   * also compute block 6 and need a case there. An id of 351 or more would compute block 7, which
   * getDataBinder's switch has no case for, so it would return null.
   */
  private static final int LAYOUT_VXPRODUCTREVIEWSCARDHEADER = 331;

  /**
   * The initial capacity of 327 equals the 327 ids declared here, so storing one entry per
   * id needs no regrowth. SparseIntArray still grows past it when more entries are added, so this
   * number is a sizing hint, not a limit. get(int) returns 0 for a key that is absent, so 0 would
   * not work as a stored layout id. Every constant here is 1 or above, so a 0 result always
   * means "not found".
   *
   * Maps a layout resource id to one of the internal ids above. SparseIntArray.get returns 0 for
   * an absent key, so an unknown layout reads as 0. The capacity of 327 equals the highest
   * internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(327);

  static {
    // Each put uses the Android layout resource id as the key and stores the small internal id.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. Putting the same resource id twice would keep only the later
    // value and silently reroute that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_brand_link, LAYOUT_ABRANDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_cart_manual_input, LAYOUT_ACARTMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_cashback, LAYOUT_ACASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_content_views, LAYOUT_ACONTENTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_discount_card, LAYOUT_ADISCOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_discount_scanner, LAYOUT_ADISCOUNTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_employee_application, LAYOUT_AEMPLOYEEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_list, LAYOUT_ALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_popular_tags, LAYOUT_APOPULARTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_products_list_picker, LAYOUT_APRODUCTSLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_profile, LAYOUT_APROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_purchase_online, LAYOUT_APURCHASEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_purchase_without_receipt_activity, LAYOUT_APURCHASEWITHOUTRECEIPTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_receipt, LAYOUT_ARECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_receipt_export, LAYOUT_ARECEIPTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_receipt_search, LAYOUT_ARECEIPTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_rewards_old, LAYOUT_AREWARDSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_settings, LAYOUT_ASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_settings_chat, LAYOUT_ASETTINGSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_settings_theme, LAYOUT_ASETTINGSTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_shop_detail, LAYOUT_ASHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_showrooms, LAYOUT_ASHOWROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_subproduct, LAYOUT_ASUBPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_tag, LAYOUT_ATAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_transaction, LAYOUT_ATRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_transfer_wizard, LAYOUT_ATRANSFERWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_uc_post_editor, LAYOUT_AUCPOSTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_uc_review_editor, LAYOUT_AUCREVIEWEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_user_info, LAYOUT_AUSERINFO);
    // Trace: getDataBinder given R.layout.a_xauth reads 30 here. (30 - 1) / 50 = 0 picks
    // internalGetViewDataBinding0, and case 30 then requires the tag layout/a_xauth_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_xauth, LAYOUT_AXAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_xmanufacturer, LAYOUT_AXMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_xproduct, LAYOUT_AXPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_xreceipts_list, LAYOUT_AXRECEIPTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_xsearch, LAYOUT_AXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_xsubscribers, LAYOUT_AXSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_admitad_coupon_list, LAYOUT_ACTIVITYADMITADCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_admitad_promo_detail, LAYOUT_ACTIVITYADMITADPROMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_chat_user_search, LAYOUT_ACTIVITYCHATUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_discount_list, LAYOUT_ACTIVITYDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_manual_receipt, LAYOUT_ACTIVITYMANUALRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_product_articles, LAYOUT_ACTIVITYPRODUCTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_promo_detail, LAYOUT_ACTIVITYPROMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_promo_list, LAYOUT_ACTIVITYPROMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_promo_partners_list, LAYOUT_ACTIVITYPROMOPARTNERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_promo_search, LAYOUT_ACTIVITYPROMOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_qrshare, LAYOUT_ACTIVITYQRSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_room_list, LAYOUT_ACTIVITYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    // The layout name keeps an underscore between x and menu, unlike activity_xafter_registration
    // on the next line. The constant drops it as ACTIVITYXMENU, while the tag literal keeps it as
    // layout/activity_x_menu_0, so each form must be matched on its own terms.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_x_menu, LAYOUT_ACTIVITYXMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xafter_registration, LAYOUT_ACTIVITYXAFTERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xcountry_choice, LAYOUT_ACTIVITYXCOUNTRYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xprofile_edit, LAYOUT_ACTIVITYXPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xscanner, LAYOUT_ACTIVITYXSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xsearch_shops, LAYOUT_ACTIVITYXSEARCHSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xsend_price, LAYOUT_ACTIVITYXSENDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xshop_prices, LAYOUT_ACTIVITYXSHOPPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.activity_xsubscriptions, LAYOUT_ACTIVITYXSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.budget_header_item, LAYOUT_BUDGETHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_news_bottom_sheet, LAYOUT_DNEWSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_organization_search_bottom_sheet, LAYOUT_DORGANIZATIONSEARCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_phone_verification_bottom_sheet, LAYOUT_DPHONEVERIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_post_activity_bottom_sheet, LAYOUT_DPOSTACTIVITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet, LAYOUT_DPROMODETAILACTIVITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_funds, LAYOUT_DPROMODETAILACTIVITYBOTTOMSHEETFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_purchased, LAYOUT_DPROMODETAILACTIVITYBOTTOMSHEETPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.d_receipt_search_bottom_sheet, LAYOUT_DRECEIPTSEARCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.dialog_add_product_name, LAYOUT_DIALOGADDPRODUCTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.dialog_gallery_scanner_nothing_found, LAYOUT_DIALOGGALLERYSCANNERNOTHINGFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.dialog_manual_receipt_example, LAYOUT_DIALOGMANUALRECEIPTEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_ar_scanner, LAYOUT_FARSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_attributes, LAYOUT_FATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_bookmarks_page, LAYOUT_FBOOKMARKSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_cart_scanner, LAYOUT_FCARTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_cart_scanner_finish, LAYOUT_FCARTSCANNERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_categories, LAYOUT_FCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_chat_settings, LAYOUT_FCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_chat_settings_blacklist, LAYOUT_FCHATSETTINGSBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_discount_card_edit, LAYOUT_FDISCOUNTCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_discount_card_view, LAYOUT_FDISCOUNTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_discount_list_bottom_sheet, LAYOUT_FDISCOUNTLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_facebook_sign_in_toggle, LAYOUT_FFACEBOOKSIGNINTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_fts_confirmation, LAYOUT_FFTSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_fts_identification, LAYOUT_FFTSIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_fts_sign_in, LAYOUT_FFTSSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_google_sign_in_toggle, LAYOUT_FGOOGLESIGNINTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_history_viewed_page, LAYOUT_FHISTORYVIEWEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_liked_page, LAYOUT_FLIKEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_match_bottom_sheet, LAYOUT_FMATCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_multi_select_search_filter, LAYOUT_FMULTISELECTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_new_actions, LAYOUT_FNEWACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_onboarding_gallery_scanner, LAYOUT_FONBOARDINGGALLERYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_onboarding_product_organization, LAYOUT_FONBOARDINGPRODUCTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_onboarding_product_price, LAYOUT_FONBOARDINGPRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_onboarding_register, LAYOUT_FONBOARDINGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_onboarding_scanner_ar, LAYOUT_FONBOARDINGSCANNERAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_onboarding_scanner_go, LAYOUT_FONBOARDINGSCANNERGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_onboarding_scanner_main, LAYOUT_FONBOARDINGSCANNERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_photo_sources, LAYOUT_FPHOTOSOURCES);
    // Trace of neighbours: R.layout.f_photo_sources maps to 100, so (99) / 50 = 1 and
    // internalGetViewDataBinding1 is used. R.layout.f_photo_sources_bottom_sheet maps to 101, so
    // (100) / 50 = 2 and internalGetViewDataBinding2 is used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_photo_sources_bottom_sheet, LAYOUT_FPHOTOSOURCESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_popular_tags, LAYOUT_FPOPULARTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_product_search_filters_builder, LAYOUT_FPRODUCTSEARCHFILTERSBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_product_search_list_criteria, LAYOUT_FPRODUCTSEARCHLISTCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_profile_page, LAYOUT_FPROFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_purchase_complete_delivery, LAYOUT_FPURCHASECOMPLETEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_purchase_complete_pickup, LAYOUT_FPURCHASECOMPLETEPICKUP);
    // The resource field name keeps both underscores, f_purchase_complete_step_2, and is paired
    // with FPURCHASECOMPLETESTEP2 (108). 108 computes block (107) / 50 = 2, and there case 108
    // checks layout/f_purchase_complete_step_2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_purchase_complete_step_2, LAYOUT_FPURCHASECOMPLETESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_purchase_online_checkout, LAYOUT_FPURCHASEONLINECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_receipt_search, LAYOUT_FRECEIPTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_recommended_users, LAYOUT_FRECOMMENDEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_search_filter, LAYOUT_FSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_select_receipt_item_category, LAYOUT_FSELECTRECEIPTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_shop_company, LAYOUT_FSHOPCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_shop_product, LAYOUT_FSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_shop_review, LAYOUT_FSHOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_transfer_amount, LAYOUT_FTRANSFERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_transfer_confirmation, LAYOUT_FTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_transfer_recipient, LAYOUT_FTRANSFERRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_transfer_wallet, LAYOUT_FTRANSFERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_user_info_add, LAYOUT_FUSERINFOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_vk_sign_in_toggle, LAYOUT_FVKSIGNINTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xauth_bottom_sheet, LAYOUT_FXAUTHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xauth_email, LAYOUT_FXAUTHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xauth_forgot_password, LAYOUT_FXAUTHFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xauth_password, LAYOUT_FXAUTHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xauth_register, LAYOUT_FXAUTHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xfeed_page, LAYOUT_FXFEEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xmanufacturer_products, LAYOUT_FXMANUFACTURERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xmanufacturer_reviews, LAYOUT_FXMANUFACTURERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xproduct_offers, LAYOUT_FXPRODUCTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xproduct_reviews, LAYOUT_FXPRODUCTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xreceipts_aggregations, LAYOUT_FXRECEIPTSAGGREGATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xreceipts_list, LAYOUT_FXRECEIPTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xsearch_page_all, LAYOUT_FXSEARCHPAGEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.f_xuser_subscription_suggestions, LAYOUT_FXUSERSUBSCRIPTIONSUGGESTIONS);
    // fragment_gallery maps to 137. 136 / 50 = 2, so it is handled in internalGetViewDataBinding2
    // next to the f_x layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.fragment_gallery_large, LAYOUT_FRAGMENTGALLERYLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.fragment_main_manufacturer, LAYOUT_FRAGMENTMAINMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.fragment_main_product, LAYOUT_FRAGMENTMAINPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.fragment_new_actions, LAYOUT_FRAGMENTNEWACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.fragment_x_user_subscriptions, LAYOUT_FRAGMENTXUSERSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.h_purchase_complete_footer, LAYOUT_HPURCHASECOMPLETEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.h_purchase_complete_header, LAYOUT_HPURCHASECOMPLETEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.h_purchase_footer, LAYOUT_HPURCHASEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.h_purchase_header, LAYOUT_HPURCHASEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_achievement_message, LAYOUT_IACHIEVEMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_ar_product, LAYOUT_IARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_auth_suggestion, LAYOUT_IAUTHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_cart, LAYOUT_ICART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_cart_position, LAYOUT_ICARTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_cashback_provider, LAYOUT_ICASHBACKPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_comment_previous_comments, LAYOUT_ICOMMENTPREVIOUSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_content_article, LAYOUT_IFEEDCONTENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_content_article_placeholder, LAYOUT_IFEEDCONTENTARTICLEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_content_post, LAYOUT_IFEEDCONTENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_content_post_placeholder, LAYOUT_IFEEDCONTENTPOSTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_content_review, LAYOUT_IFEEDCONTENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_content_review_placeholder, LAYOUT_IFEEDCONTENTREVIEWPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_product_list, LAYOUT_IFEEDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_product_list_all, LAYOUT_IFEEDPRODUCTLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder, LAYOUT_IFEEDPRODUCTLISTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_read, LAYOUT_IFEEDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_user_suggestion, LAYOUT_IFEEDUSERSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_feed_user_suggestion_placeholder, LAYOUT_IFEEDUSERSUGGESTIONPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_footer_loader, LAYOUT_IFOOTERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_gallery_image_full, LAYOUT_IGALLERYIMAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_gallery_image_tile, LAYOUT_IGALLERYIMAGETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_history_rate, LAYOUT_IHISTORYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_history_rate_filters, LAYOUT_IHISTORYRATEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_history_rate_placeholder, LAYOUT_IHISTORYRATEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_history_viewed, LAYOUT_IHISTORYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_list_criteria, LAYOUT_ILISTCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_match, LAYOUT_IMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_match_with_cashback_status, LAYOUT_IMATCHWITHCASHBACKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_new_story, LAYOUT_INEWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_post_bottom_sheet_item, LAYOUT_IPOSTBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_post_product_immutable, LAYOUT_IPOSTPRODUCTIMMUTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_post_product_mutable, LAYOUT_IPOSTPRODUCTMUTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_promocode_partner_detailed, LAYOUT_IPROMOCODEPARTNERDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_purchase_online_category, LAYOUT_IPURCHASEONLINECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_purchase_online_offer, LAYOUT_IPURCHASEONLINEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_purchase_online_position, LAYOUT_IPURCHASEONLINEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_purchase_online_shop, LAYOUT_IPURCHASEONLINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_purchase_position, LAYOUT_IPURCHASEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item, LAYOUT_IRECEIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_category, LAYOUT_IRECEIPTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_matched, LAYOUT_IRECEIPTITEMMATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_matched_with_cashback_action, LAYOUT_IRECEIPTITEMMATCHEDWITHCASHBACKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_matched_with_cashback_status, LAYOUT_IRECEIPTITEMMATCHEDWITHCASHBACKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_processing, LAYOUT_IRECEIPTITEMPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_processing_with_cashback_action, LAYOUT_IRECEIPTITEMPROCESSINGWITHCASHBACKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_processing_with_cashback_status, LAYOUT_IRECEIPTITEMPROCESSINGWITHCASHBACKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_with_cashback_action, LAYOUT_IRECEIPTITEMWITHCASHBACKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_item_with_cashback_status, LAYOUT_IRECEIPTITEMWITHCASHBACKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_search_item_matched, LAYOUT_IRECEIPTSEARCHITEMMATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_receipt_search_result, LAYOUT_IRECEIPTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_review_photo_add, LAYOUT_IREVIEWPHOTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_review_photo_immutable, LAYOUT_IREVIEWPHOTOIMMUTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_review_photo_mutable, LAYOUT_IREVIEWPHOTOMUTABLE);
    // i_scanned_product maps to 201. 200 / 50 = 4, so internalGetViewDataBinding4 is the first
    // method to handle it, at its opening case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_scanned_product, LAYOUT_ISCANNEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_shop, LAYOUT_ISHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_shop_price, LAYOUT_ISHOPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_shop_selectable, LAYOUT_ISHOPSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_simple_search_result, LAYOUT_ISIMPLESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_story, LAYOUT_ISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_transaction, LAYOUT_ITRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_transaction_message, LAYOUT_ITRANSACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_unsupported_message, LAYOUT_IUNSUPPORTEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_comment, LAYOUT_IUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_follow, LAYOUT_IUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_info_item_add, LAYOUT_IUSERINFOITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_info_item_immutable, LAYOUT_IUSERINFOITEMIMMUTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_info_item_mutable, LAYOUT_IUSERINFOITEMMUTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_mentioned, LAYOUT_IUSERMENTIONED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_photo_approved, LAYOUT_IUSERPHOTOAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_product, LAYOUT_IUSERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_user_product_rate, LAYOUT_IUSERPRODUCTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_xsearch_manufacturer, LAYOUT_IXSEARCHMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_xsearch_product, LAYOUT_IXSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_xsocial_friend, LAYOUT_IXSOCIALFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_xuser, LAYOUT_IXUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_xuser_subscription, LAYOUT_IXUSERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.i_xuser_suggestion, LAYOUT_IXUSERSUGGESTION);
    // item_bubble_direct_center maps to 225. 224 / 50 = 4, and the left and right bubbles at 226
    // and 227 follow in the same switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_bubble_direct_center, LAYOUT_ITEMBUBBLEDIRECTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_bubble_direct_left, LAYOUT_ITEMBUBBLEDIRECTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_bubble_direct_right, LAYOUT_ITEMBUBBLEDIRECTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_discount_card, LAYOUT_ITEMDISCOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_alco, LAYOUT_ITEMGALLERYSCANNERRESULTALCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_dm, LAYOUT_ITEMGALLERYSCANNERRESULTDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_link, LAYOUT_ITEMGALLERYSCANNERRESULTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_product, LAYOUT_ITEMGALLERYSCANNERRESULTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_gallery_scanner_result_receipt, LAYOUT_ITEMGALLERYSCANNERRESULTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_receipt, LAYOUT_ITEMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_room_black_list, LAYOUT_ITEMROOMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_tag_subscription, LAYOUT_ITEMTAGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_tag_subscription_placeholder, LAYOUT_ITEMTAGSUBSCRIPTIONPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_tag_subscriptions_placeholder, LAYOUT_ITEMTAGSUBSCRIPTIONSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_user_comment_preview, LAYOUT_ITEMUSERCOMMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_user_content_comment, LAYOUT_ITEMUSERCONTENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_user_content_comment_child, LAYOUT_ITEMUSERCONTENTCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_user_content_comment_preview, LAYOUT_ITEMUSERCONTENTCOMMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.item_user_subscriptions_placeholder, LAYOUT_ITEMUSERSUBSCRIPTIONSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.organizing_header_item, LAYOUT_ORGANIZINGHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.search_product_sort, LAYOUT_SEARCHPRODUCTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.shopping_header_item, LAYOUT_SHOPPINGHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_bottom_sheet_navigation, LAYOUT_VBOTTOMSHEETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_cart_placeholder, LAYOUT_VCARTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_cart_placeholder_start, LAYOUT_VCARTPLACEHOLDERSTART);
    // v_content_type_search_filter_parameter maps to 251, the first id of block 5, since 250 / 50
    // = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_content_type_search_filter_parameter, LAYOUT_VCONTENTTYPESEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_country_search_filter_parameter, LAYOUT_VCOUNTRYSEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_date_picker, LAYOUT_VDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_date_picker_edit_text, LAYOUT_VDATEPICKEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_datetime_range_search_filter_parameter, LAYOUT_VDATETIMERANGESEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_all_reviews, LAYOUT_VFEEDALLREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_featured_block, LAYOUT_VFEEDFEATUREDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_graph, LAYOUT_VFEEDGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_product_list, LAYOUT_VFEEDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_tag, LAYOUT_VFEEDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_top_tags, LAYOUT_VFEEDTOPTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_user, LAYOUT_VFEEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_feed_user_suggestion, LAYOUT_VFEEDUSERSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_flag_search_filter_parameter, LAYOUT_VFLAGSEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_fts_management, LAYOUT_VFTSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_fts_registration, LAYOUT_VFTSREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_info_partner, LAYOUT_VINFOPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_joys, LAYOUT_VJOYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_location_access_request, LAYOUT_VLOCATIONACCESSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_location_service_enable, LAYOUT_VLOCATIONSERVICEENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_multi_select_search_filter_parameter, LAYOUT_VMULTISELECTSEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_nav_drawer, LAYOUT_VNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_nav_header, LAYOUT_VNAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_new_feed_header, LAYOUT_VNEWFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_post_photos, LAYOUT_VPOSTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_price_range_search_filter_parameter, LAYOUT_VPRICERANGESEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_product_article, LAYOUT_VPRODUCTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_product_article_horizontal, LAYOUT_VPRODUCTARTICLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_products_list_new_item, LAYOUT_VPRODUCTSLISTNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_products_list_picker, LAYOUT_VPRODUCTSLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_products_list_selectable_item, LAYOUT_VPRODUCTSLISTSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_range_search_filter_parameter, LAYOUT_VRANGESEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_receipt, LAYOUT_VRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_reviews_card_header, LAYOUT_VREVIEWSCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_search, LAYOUT_VSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_search_sort_parameter_single_select, LAYOUT_VSEARCHSORTPARAMETERSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_search_sort_parameter_single_select_parent, LAYOUT_VSEARCHSORTPARAMETERSINGLESELECTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_single_select_search_filter_parameter, LAYOUT_VSINGLESELECTSEARCHFILTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_social_contacts, LAYOUT_VSOCIALCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_transaction, LAYOUT_VTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_transactions_filters, LAYOUT_VTRANSACTIONSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_article, LAYOUT_VUCARTICLE);
    // The photo variant layouts map to 293 through 297 in digit order. Each resource id is a
    // separate key, so a layout inflated from v_uc_photos_2 never reaches the case for
    // v_uc_photos_1 unless the wrong layout id is passed in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_photos_1, LAYOUT_VUCPHOTOS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_photos_2, LAYOUT_VUCPHOTOS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_photos_3, LAYOUT_VUCPHOTOS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_photos_4, LAYOUT_VUCPHOTOS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_photos_5, LAYOUT_VUCPHOTOS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_photos_composition, LAYOUT_VUCPHOTOSCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_photos_more, LAYOUT_VUCPHOTOSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_post, LAYOUT_VUCPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_review, LAYOUT_VUCREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_social, LAYOUT_VUCSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_social_featured, LAYOUT_VUCSOCIALFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_social_featured_placeholder, LAYOUT_VUCSOCIALFEATUREDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_social_placeholder, LAYOUT_VUCSOCIALPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_uc_viewer, LAYOUT_VUCVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_user, LAYOUT_VUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_user_info_edit, LAYOUT_VUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_user_info_edit_title, LAYOUT_VUSERINFOEDITTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xbadge, LAYOUT_VXBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xfeed_header, LAYOUT_VXFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xmanufacturer_product, LAYOUT_VXMANUFACTURERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xmanufacturer_reviews_filters, LAYOUT_VXMANUFACTURERREVIEWSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xmanufacturer_reviews_no_data, LAYOUT_VXMANUFACTURERREVIEWSNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xproduct_offer, LAYOUT_VXPRODUCTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xproduct_offers_card_header, LAYOUT_VXPRODUCTOFFERSCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xproduct_offers_filters, LAYOUT_VXPRODUCTOFFERSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xproduct_reviews_filters, LAYOUT_VXPRODUCTREVIEWSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xproduct_reviews_no_data, LAYOUT_VXPRODUCTREVIEWSNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xprofile_page_filters, LAYOUT_VXPROFILEPAGEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xprofile_page_placeholder, LAYOUT_VXPROFILEPAGEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xreceipts_placeholder, LAYOUT_VXRECEIPTSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xsearch_page_filterable, LAYOUT_VXSEARCHPAGEFILTERABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xsearch_page_placeholder, LAYOUT_VXSEARCHPAGEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xsearch_page_product_filterable_and_sortable, LAYOUT_VXSEARCHPAGEPRODUCTFILTERABLEANDSORTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xsearch_page_sortable, LAYOUT_VXSEARCHPAGESORTABLE);
    // view_attribute maps to 327. 326 / 50 = 6, so it is handled by internalGetViewDataBinding6
    // through the LAYOUT_VIEWATTRIBUTE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.view_attribute, LAYOUT_VIEWATTRIBUTE);
    // a_post_editor is put after view_attribute and maps to 328. Because SparseIntArray sorts by
    // key, this late position changes nothing for lookups. The key is still found by binary search
    // like the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.a_post_editor, LAYOUT_APOSTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xmanufacturer_header, LAYOUT_VXMANUFACTURERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xproduct_header_common, LAYOUT_VXPRODUCTHEADERCOMMON);
    // After this put the array holds 331 entries, one for each internal id from 1 to 331. The
    // count goes past the capacity hint of 327, and SparseIntArray grows its backing arrays to
    // hold the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorretia.ratengoods.R.layout.v_xproduct_reviews_card_header, LAYOUT_VXPRODUCTREVIEWSCARDHEADER);
  }

  /**
   * Maps an internal layout id to its generated binding class, checking the layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value already read from INTERNAL_LAYOUT_ID_LOOKUP. When getDataBinder
    // calls here it is 1 to 50, since only those positive ids give (id - 1) / 50 = 0. Any other
    // value matches no case and falls through to return null.
    switch(internalId) {
      // Each case checks the tag before constructing anything, so a binding class is built only
      // for a root view whose tag names this same layout.
      case  1: {
        // The literal sits on the left of equals, so a tag of another type, such as an Integer,
        // simply compares false and reaches the throw instead of causing a ClassCastException. A
        // null tag would also compare false, though getDataBinder already rejects null before
        // calling here.
        if ("layout/a_brand_link_0".equals(tag)) {
          // The binding receives the caller's DataBindingComponent and the root view exactly as
          // passed. What the constructor does with them is up to ABrandLinkBindingImpl.
          return new ABrandLinkBindingImpl(component, view);
        }
        // Reached only when the id says a_brand_link but the tag says something else, for example
        // layout/a_cashback_0. The message joins the received tag by string concatenation, so it
        // prints that object's toString value, or "null".
        throw new IllegalArgumentException("The tag for a_brand_link is invalid. Received: " + tag);
      }
      case  2: {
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
        // The a_list tag must be exactly layout/a_list_0. layout/a_list_1, or the same name under
        // another folder prefix such as layout-land/a_list_0, is a different string, fails this
        // test and throws.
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
        // Long names are matched in full. A tag such as layout/a_purchase_without_receipt_0,
        // lacking _activity, is a different string and is rejected with the exception below.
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
        // Case 24 accepts only layout/a_tag_0. A view tagged for a layout with a longer name that
        // merely starts with a_tag does not match, because equals compares whole strings.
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
        // Worked pairing: R.layout.a_xauth → 30 → block 0 → this test, which passes only for
        // layout/a_xauth_0. The constructor below then receives that view.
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
      case  36: {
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
        // Case 50 is the last one this method handles. Its tag layout/activity_search_user_0 must
        // equal the key stored for R.layout.activity_search_user in InnerLayoutIdLookup.
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        // Thrown when the view's tag belongs to another layout. An IllegalArgumentException here
        // signals that the caller combined a layout id with a view inflated from something else.
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
    }
    // Reached when internalId matches none of the cases 1 to 50. getDataBinder never sends such
    // ids here, but a direct caller would get null rather than an exception.
    return null;
  }

    /**
     * Null is a normal result here, returned for ids outside the handled range, so callers must
     * check for it before use.
     *
     * Maps layout ids and root-view tags to binding classes for the data binding library through its
     * DataBinderMapper base class. The lookup below covers layout ids 51 to 100.
     */
    @androidx.annotation.Nullable
    private final ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent component, android.view.View view, int internalId, java.lang.Object tag) {
        // When routed from getDataBinder, internalId is 51 to 100. None of the binding classes for
        // this block appear in the imports, so every constructor below is written with its full
        // package name.
        switch (internalId) {
        case  51: {
            // The tag for activity_x_menu keeps the underscore between x and menu. A tag written
            // as layout/activity_xmenu_0 would fail this check.
            if ("layout/activity_x_menu_0".equals(tag)) {
                // ActivityXMenuBindingImpl is named in full because it is not imported. Importing
                // the class instead would let the short name be used without any change in
                // behaviour.
                return new com.dorretia.ratengoods.databinding.ActivityXMenuBindingImpl(component, view);
            }
            // java.lang.IllegalArgumentException written in full is the same class that the other
            // methods name without a package. Callers catching one catch both.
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
            // budget_header_item has no prefix letter, yet it follows the same rule: id 60, block
            // (59) / 50 = 1, tag layout/budget_header_item_0.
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
            // dialog_add_product_name is id 69. The check accepts only its own tag. A view tagged
            // for the neighbouring dialog layouts at 70 or 71 throws here if passed with this id.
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
        case  100: {
            // Case 100 is the last id of block 1. The next name, f_photo_sources_bottom_sheet, is
            // tested in internalGetViewDataBinding2.
            if ("layout/f_photo_sources_0".equals(tag)) {
                return new com.dorretia.ratengoods.databinding.FPhotoSourcesBindingImpl(component, view);
            }
            throw new java.lang.IllegalArgumentException("The tag for f_photo_sources is invalid. Received: " + tag);
        }
      }
      // Ids from 51 to 100 always return from a case above or throw, so only an id outside that
      // range can arrive at this null.
      return null;
    }

  /**
   * Takes a layout id and its tag and returns the matching binding implementation,
   * or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Routed ids here are 101 to 150. (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2, while 100 and 151
    // fall into the neighbouring blocks.
    switch(internalId) {
          case  101: {
            // Case 101 expects layout/f_photo_sources_bottom_sheet_0. A tag of
            // layout/f_photo_sources_0 belongs to case 100 in the previous method and is rejected
            // here.
            if ("layout/f_photo_sources_bottom_sheet_0".equals(tag)) {
              return new FPhotoSourcesBottomSheetBindingImpl(component, view);
            }
            // Example: passing R.layout.f_photo_sources_bottom_sheet with a view tagged
            // layout/f_popular_tags_0 reads id 101, reaches this line and throws, with that tag
            // shown in the message.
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
            // The tag keeps the digit and its underscore, then the _0 suffix:
            // layout/f_purchase_complete_step_2_0. The constructor name
            // FPurchaseCompleteStep2BindingImpl drops that underscore.
            if ("layout/f_purchase_complete_step_2_0".equals(tag)) {
              return new FPurchaseCompleteStep2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for f_purchase_complete_step_2 is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/f_purchase_online_checkout_0".equals(tag)) {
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
            // fragment_gallery (137) and fragment_gallery_large (138) have similar names but
            // separate tags. A tag ending in _large_0 fails here and passes only in case 138.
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
            // Case 150 is i_cart, the end of block 2. i_cart_position at 151 is tested in
            // internalGetViewDataBinding3.
            if ("layout/i_cart_0".equals(tag)) {
              return new ICartBindingImpl(component, view);
            }
            // Thrown, for example, when R.layout.i_cart is given with a view tagged
            // layout/i_cart_position_0. The id picks case 150, the tag names case 151, and the
            // mismatch is reported here.
            throw new IllegalArgumentException("The tag for i_cart is invalid. Received: " + tag);
          }
      }
      // Ids 101 to 150 all return or throw above, so null here comes only from an id outside that
      // range.
      return null;
  }

  /**
   * Maps layout ids in the range 151 to 200 to their binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Routed ids are 151 to 200, the block with (id - 1) / 50 = 3.
    switch(internalId) {
      case 151: {
        // Case 151 accepts only layout/i_cart_position_0. A view tagged layout/i_cart_0 and passed
        // with R.layout.i_cart_position reads id 151 and fails here.
        if ("layout/i_cart_position_0".equals(tag)) {
          return new ICartPositionBindingImpl(component, view);
        }
        // Error path for case 151. Failing here stops ICartPositionBindingImpl from being built on
        // a view tree inflated from another layout.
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
        // i_feed_product_list (160), its _all form (161) and its _placeholder form (162) each need
        // an exact tag. The shared beginning of their names has no effect on the comparison.
        if ("layout/i_feed_product_list_0".equals(tag)) {
          return new IFeedProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_feed_product_list is invalid. Received: " + tag);
      }
      case 161: {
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
      // Ids 186 to 195 are ten receipt item layouts that differ only in their name suffixes. Each
      // case accepts one exact tag, so a layout variant and its layout id must be chosen together.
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
        // The processing_with_cashback_action tag differs from case 193's
        // processing_with_cashback_status only in its last word. The whole string must match.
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
        // Case 200 ends block 3. Its tag layout/i_review_photo_mutable_0 differs from case 199's
        // layout/i_review_photo_immutable_0 only by the im prefix.
        if ("layout/i_review_photo_mutable_0".equals(tag)) {
          return new IReviewPhotoMutableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_review_photo_mutable is invalid. Received: " + tag);
      }
    }
    // Ids 151 to 200 all return or throw above, so null comes only from an id outside that range.
    return null;
  }

  /**
   * Maps layout ids in the 201 to 250 range to their generated binding classes,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Routed ids are 201 to 250. (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
    switch(internalId) {
      case  201: {
        // Case 201 is the first in this block. Its tag layout/i_scanned_product_0 is also the
        // InnerLayoutIdLookup key that maps back to R.layout.i_scanned_product.
        if ("layout/i_scanned_product_0".equals(tag)) {
          return new IScannedProductBindingImpl(component, view);
        }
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
        // i_xuser (222) is a prefix of i_xuser_subscription (223) and i_xuser_suggestion (224).
        // Because equals compares whole strings, layout/i_xuser_0 matches only this case.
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
        // The three bubble layouts 225 to 227 differ only in center, left or right. Passing
        // R.layout.item_bubble_direct_center with a view tagged for the left bubble throws in this
        // case.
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
        // Case 238, item_tag_subscription_placeholder, and case 239,
        // item_tag_subscriptions_placeholder, differ by a single s. Each accepts only its own
        // spelling.
        if ("layout/item_tag_subscription_placeholder_0".equals(tag)) {
          return new ItemTagSubscriptionPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_subscription_placeholder is invalid. Received: " + tag);
      }
      case  239: {
        // Case 239 requires the plural subscriptions. A tag spelled like case 238's would fail
        // here and throw.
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
      case  250: {
        if ("layout/v_cart_placeholder_start_0".equals(tag)) {
          // Case 250 ends block 4. layout/v_cart_placeholder_start_0 is tested here, while
          // layout/v_cart_placeholder_0 belongs to case 249.
          return new VCartPlaceholderStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_cart_placeholder_start is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 250 all return or throw above, so null comes only from an id outside that range.
    return null;
  }

  // Maps internal layout ids 251..300 to their binding implementations, validating the view tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Routed ids are 251 to 300, the block with (id - 1) / 50 = 5.
    switch(internalId) {
      case 251: {
        // Case 251 accepts layout/v_content_type_search_filter_parameter_0. The other search
        // filter parameter layouts in this block share the suffix but each has its own case.
        if ("layout/v_content_type_search_filter_parameter_0".equals(tag)) {
          return new VContentTypeSearchFilterParameterBindingImpl(component, view);
        }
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
        // The photo variant tag puts the variant digit before _0, as in layout/v_uc_photos_1_0.
        // Dropping either part gives a string that matches no case.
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
        // v_uc_photos_more (299) sits beside the numbered variants and the composition layout
        // (298), but has its own tag and class.
        if ("layout/v_uc_photos_more_0".equals(tag)) {
          return new VUcPhotosMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_uc_photos_more is invalid. Received: " + tag);
      }
      case 300: {
        // Case 300 ends block 5. The next name, v_uc_review, is matched in
        // internalGetViewDataBinding6.
        if ("layout/v_uc_post_0".equals(tag)) {
          return new VUcPostBindingImpl(component, view);
        }
        // Thrown when a view tagged for another layout, such as layout/v_uc_review_0, is passed
        // with R.layout.v_uc_post. The id picks case 300 and the tag does not match it.
        throw new IllegalArgumentException("The tag for v_uc_post is invalid. Received: " + tag);
      }
    }
    // Ids 251 to 300 all return or throw above, so null comes only from an id outside that range.
    return null;
  }

    /**
     * Handles internal ids 301 to 331, the block with (id - 1) / 50 = 6. It mixes the tail of the
     * alphabetical run (301 to 327) with the four later ids 328 to 331. It has 31 cases instead of
     * 50, and unknown ids return null at the end.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
        // Case labels here are the LAYOUT_ constants. A switch label must be a compile-time
        // constant, which holds because each constant is static final and set from a literal.
        // Making one a computed value would stop this switch from compiling.
        switch (internalId) {
                // LAYOUT_VUCREVIEW is 301, so this is the first case of block 6.
                case LAYOUT_VUCREVIEW: {
                    // The tag check works as in the numbered methods. The literal is on the left,
                    // and a match builds the class while any other tag reaches the throw.
                    if ("layout/v_uc_review_0".equals(tag)) {
                        return new VUcReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_uc_review is invalid. Received: " + tag);
                }
                case LAYOUT_VUCSOCIAL: {
                    if ("layout/v_uc_social_0".equals(tag)) {
                        return new VUcSocialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_uc_social is invalid. Received: " + tag);
                }
                case LAYOUT_VUCSOCIALFEATURED: {
                    if ("layout/v_uc_social_featured_0".equals(tag)) {
                        return new VUcSocialFeaturedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_uc_social_featured is invalid. Received: " + tag);
                }
                case LAYOUT_VUCSOCIALFEATUREDPLACEHOLDER: {
                    if ("layout/v_uc_social_featured_placeholder_0".equals(tag)) {
                        return new VUcSocialFeaturedPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_uc_social_featured_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_VUCSOCIALPLACEHOLDER: {
                    if ("layout/v_uc_social_placeholder_0".equals(tag)) {
                        return new VUcSocialPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_uc_social_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_VUCVIEWER: {
                    if ("layout/v_uc_viewer_0".equals(tag)) {
                        return new VUcViewerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_uc_viewer is invalid. Received: " + tag);
                }
                case LAYOUT_VUSER: {
                    if ("layout/v_user_0".equals(tag)) {
                        return new VUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_user is invalid. Received: " + tag);
                }
                case LAYOUT_VUSERINFOEDIT: {
                    if ("layout/v_user_info_edit_0".equals(tag)) {
                        return new VUserInfoEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_user_info_edit is invalid. Received: " + tag);
                }
                case LAYOUT_VUSERINFOEDITTITLE: {
                    if ("layout/v_user_info_edit_title_0".equals(tag)) {
                        return new VUserInfoEditTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_user_info_edit_title is invalid. Received: " + tag);
                }
                case LAYOUT_VXBADGE: {
                    if ("layout/v_xbadge_0".equals(tag)) {
                        return new VXbadgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xbadge is invalid. Received: " + tag);
                }
                case LAYOUT_VXFEEDHEADER: {
                    if ("layout/v_xfeed_header_0".equals(tag)) {
                        return new VXfeedHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xfeed_header is invalid. Received: " + tag);
                }
                case LAYOUT_VXMANUFACTURERPRODUCT: {
                    if ("layout/v_xmanufacturer_product_0".equals(tag)) {
                        return new VXmanufacturerProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xmanufacturer_product is invalid. Received: " + tag);
                }
                case LAYOUT_VXMANUFACTURERREVIEWSFILTERS: {
                    if ("layout/v_xmanufacturer_reviews_filters_0".equals(tag)) {
                        return new VXmanufacturerReviewsFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xmanufacturer_reviews_filters is invalid. Received: " + tag);
                }
                case LAYOUT_VXMANUFACTURERREVIEWSNODATA: {
                    if ("layout/v_xmanufacturer_reviews_no_data_0".equals(tag)) {
                        return new VXmanufacturerReviewsNoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xmanufacturer_reviews_no_data is invalid. Received: " + tag);
                }
                case LAYOUT_VXPRODUCTOFFER: {
                    if ("layout/v_xproduct_offer_0".equals(tag)) {
                        return new VXproductOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xproduct_offer is invalid. Received: " + tag);
                }
                case LAYOUT_VXPRODUCTOFFERSCARDHEADER: {
                    if ("layout/v_xproduct_offers_card_header_0".equals(tag)) {
                        return new VXproductOffersCardHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xproduct_offers_card_header is invalid. Received: " + tag);
                }
                case LAYOUT_VXPRODUCTOFFERSFILTERS: {
                    if ("layout/v_xproduct_offers_filters_0".equals(tag)) {
                        return new VXproductOffersFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xproduct_offers_filters is invalid. Received: " + tag);
                }
                case LAYOUT_VXPRODUCTREVIEWSFILTERS: {
                    if ("layout/v_xproduct_reviews_filters_0".equals(tag)) {
                        return new VXproductReviewsFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xproduct_reviews_filters is invalid. Received: " + tag);
                }
                case LAYOUT_VXPRODUCTREVIEWSNODATA: {
                    if ("layout/v_xproduct_reviews_no_data_0".equals(tag)) {
                        return new VXproductReviewsNoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xproduct_reviews_no_data is invalid. Received: " + tag);
                }
                case LAYOUT_VXPROFILEPAGEFILTERS: {
                    if ("layout/v_xprofile_page_filters_0".equals(tag)) {
                        return new VXprofilePageFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xprofile_page_filters is invalid. Received: " + tag);
                }
                case LAYOUT_VXPROFILEPAGEPLACEHOLDER: {
                    if ("layout/v_xprofile_page_placeholder_0".equals(tag)) {
                        return new VXprofilePagePlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xprofile_page_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_VXRECEIPTSPLACEHOLDER: {
                    if ("layout/v_xreceipts_placeholder_0".equals(tag)) {
                        return new VXreceiptsPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xreceipts_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_VXSEARCHPAGEFILTERABLE: {
                    if ("layout/v_xsearch_page_filterable_0".equals(tag)) {
                        return new VXsearchPageFilterableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xsearch_page_filterable is invalid. Received: " + tag);
                }
                case LAYOUT_VXSEARCHPAGEPLACEHOLDER: {
                    if ("layout/v_xsearch_page_placeholder_0".equals(tag)) {
                        return new VXsearchPagePlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xsearch_page_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_VXSEARCHPAGEPRODUCTFILTERABLEANDSORTABLE: {
                    if ("layout/v_xsearch_page_product_filterable_and_sortable_0".equals(tag)) {
                        return new VXsearchPageProductFilterableAndSortableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xsearch_page_product_filterable_and_sortable is invalid. Received: " + tag);
                }
                case LAYOUT_VXSEARCHPAGESORTABLE: {
                    if ("layout/v_xsearch_page_sortable_0".equals(tag)) {
                        return new VXsearchPageSortableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xsearch_page_sortable is invalid. Received: " + tag);
                }
                // LAYOUT_VIEWATTRIBUTE is 327, the last id of the alphabetical run, and its tag
                // layout/view_attribute_0 is matched here.
                case LAYOUT_VIEWATTRIBUTE: {
                    if ("layout/view_attribute_0".equals(tag)) {
                        return new ViewAttributeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_attribute is invalid. Received: " + tag);
                }
                // LAYOUT_APOSTEDITOR is 328. a_post_editor is an a_ layout handled in the last
                // block, because its id comes after the alphabetical run and not because of its
                // name.
                case LAYOUT_APOSTEDITOR: {
                    if ("layout/a_post_editor_0".equals(tag)) {
                        return new APostEditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for a_post_editor is invalid. Received: " + tag);
                }
                // LAYOUT_VXMANUFACTURERHEADER is 329. Its tag layout/v_xmanufacturer_header_0 must
                // match the key put for R.layout.v_xmanufacturer_header in InnerLayoutIdLookup.
                case LAYOUT_VXMANUFACTURERHEADER: {
                    if ("layout/v_xmanufacturer_header_0".equals(tag)) {
                        return new VXmanufacturerHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xmanufacturer_header is invalid. Received: " + tag);
                }
                case LAYOUT_VXPRODUCTHEADERCOMMON: {
                    if ("layout/v_xproduct_header_common_0".equals(tag)) {
                        return new VXproductHeaderCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v_xproduct_header_common is invalid. Received: " + tag);
                }
                case LAYOUT_VXPRODUCTREVIEWSCARDHEADER: {
                    // LAYOUT_VXPRODUCTREVIEWSCARDHEADER is 331, the highest id. Its tag differs
                    // from v_xproduct_offers_card_header's, which is case 316.
                    if ("layout/v_xproduct_reviews_card_header_0".equals(tag)) {
                        return new VXproductReviewsCardHeaderBindingImpl(component, view);
                    }
                    // Example: passing R.layout.v_xproduct_reviews_card_header with a view tagged
                    // layout/v_xproduct_offers_card_header_0 reads 331, fails the check and throws
                    // with that tag in the message.
                    throw new IllegalArgumentException("The tag for v_xproduct_reviews_card_header is invalid. Received: " + tag);
                }
        }
        // Every id from 301 to 331 returns or throws above, so null comes only from other values.
        return null;
    }

    /**
     * Builds the binding for a single root view. The layout id is translated to an internal id,
     * the view's tag is required, and the work is passed to the block method that owns that id.
     * Unknown layouts give null; a missing or wrong tag raises an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the resource id was never put. Every stored value is 1
        // or more, so 0 means the layout has no binding here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The > 0 test keeps unknown layouts from reaching the tag check. Without it, a view with
        // no tag for a layout this mapper does not cover would throw. Also (0 - 1) / 50 truncates
        // to 0 in Java and would route to block 0.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so every case compares the same object. A null
            // view would fail here with a NullPointerException from getTag.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is rejected before any case runs. The
            // block methods therefore never see a null tag.
            if(tag == null) {
                // A plain RuntimeException, unlike the IllegalArgumentException the cases throw
                // for a wrong tag. Callers can tell a missing tag from a mismatched one by the
                // exception type and message.
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split into groups of 50 internal ids per lookup method
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers internal ids 1 to 50, for example 1 → 0 / 50 = 0 and 50 → 49 / 50
                // = 0.
                case 0: {
                    // The internal id, not the layout resource id, is passed on, since the cases
                    // switch on the internal numbers.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Block 1 covers 51 to 100, for example 51 → 50 / 50 = 1 and 100 → 99 / 50 = 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Block 2 covers 101 to 150, for example 137 → 136 / 50 = 2.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                // Block 3 covers 151 to 200, for example 186 → 185 / 50 = 3.
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                // Block 4 covers 201 to 250, for example 225 → 224 / 50 = 4.
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
                // Block 5 covers 251 to 300, for example 293 → 292 / 50 = 5.
                case 5: {
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                }
                // Block 6 covers 301 to 350. The stored ids stop at 331, for which 330 / 50 = 6.
                case 6: {
                    // The ids are passed unchanged, so internalGetViewDataBinding6 can match them
                    // against its constant labels such as LAYOUT_VIEWATTRIBUTE (327).
                    return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
                }
            }
        }
        // An unknown layout id ends here without its tag being read, so views from layouts outside
        // the lookup table pass through with null and no exception.
        return null;
    }

    /**
     * Overload for a layout given as several root views. Only its input checks are shown below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] on the later line is
        // always present.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same resource-to-internal lookup as the single-view overload. It gives 0 for layouts
        // that were never put.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // As in the single-view overload, an unknown layout skips the tag check.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. For a known layout, a missing tag there
            // raises the same "view must have a tag" exception as the single-view path.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a tag string such as layout/a_tag_0 back to its layout resource id. It returns 0 for a
     * null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before InnerLayoutIdLookup is touched, so a null call never
        // triggers that class's static initializer.
        if (tag == null) {
            return 0;
        }
        // First use of InnerLayoutIdLookup here runs its static block and fills all 331 keys. The
        // JVM's class initialization lock completes those puts before any thread reads the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before unboxing. Returning tmpVal directly for an absent key would
        // throw a NullPointerException. Trace: "layout/v_user_0" → R.layout.v_user, while
        // "layout/v_user_1" → null → 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding variable id to its name, for example 43 → "item" and 0 → "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, such as 93, any negative id or any
        // id above 94. That null is passed straight back to the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // No default name is substituted, so callers must handle null for an id that is not in the
        // table.
        return tmpVal;
    }

    /**
     * Returns further mappers for the data binding runtime to consult besides this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new mapper object from the base adapters library is created on every call. Nothing
        // here caches it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The list is freshly built each time, so a caller that changes it affects only its own
        // copy.
        return result;
    }

  /**
   * Holding the table in a nested class means the map is built when InnerBrLookup is first
   * touched, not when the mapper loads.
   *
   * Maps binding ids back to the variable names used in layouts; only the id-to-name lookup table is
   * kept here.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 95 equals the entry count for ids 0 through 94, so filling the table never
     * grows the arrays. Adding an id means raising this too.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      // Id 0 is the catch-all name; the rest follow alphabetically, up to the later ids 93 and 94.
      // SparseArray.get returns null for any id not put here.
      sKeys.put(0, "_all");
      // Ids 1 to 92 rise by one with their names in alphabetical order. Each put uses a key larger
      // than all before it, so SparseArray inserts at the end and no existing entry moves.
      sKeys.put(1, "adapter");
      sKeys.put(2, "avatar");
      sKeys.put(3, "avatarSelected");
      sKeys.put(4, "balance");
      sKeys.put(5, "bindings");
      sKeys.put(6, "card");
      sKeys.put(7, "cashback");
      sKeys.put(8, "category");
      sKeys.put(9, "checkout");
      sKeys.put(10, "confirm");
      sKeys.put(11, "currentSort");
      sKeys.put(12, "currentStats");
      sKeys.put(13, "data");
      sKeys.put(14, "date");
      sKeys.put(15, "email");
      sKeys.put(16, "emptyLogo");
      sKeys.put(17, "emptyMessage");
      sKeys.put(18, "emptyMessageSubtitle");
      sKeys.put(19, "emptyMessageTitle");
      sKeys.put(20, "emptyTitle");
      sKeys.put(21, "firstName");
      sKeys.put(22, "found");
      sKeys.put(23, "gender");
      sKeys.put(24, "gtin");
      sKeys.put(25, "gvm");
      sKeys.put(26, "hasActions");
      sKeys.put(27, "hasBookmarks");
      sKeys.put(28, "hasComments");
      sKeys.put(29, "hasLikes");
      sKeys.put(30, "hasProduct");
      sKeys.put(31, "hasShare");
      sKeys.put(32, "hasViews");
      sKeys.put(33, "headerType");
      sKeys.put(34, "hint");
      sKeys.put(35, "isEmpty");
      sKeys.put(36, "isFavorite");
      sKeys.put(37, "isFeatured");
      sKeys.put(38, "isMyProfile");
      sKeys.put(39, "isPreview");
      sKeys.put(40, "isSelectable");
      sKeys.put(41, "isShimmering");
      sKeys.put(42, "isShowingUser");
      sKeys.put(43, "item");
      sKeys.put(44, "lastName");
      sKeys.put(45, "likes");
      sKeys.put(46, "message");
      sKeys.put(47, "model");
      sKeys.put(48, "month");
      sKeys.put(49, "name");
      // Trace: convertBrIdToString(50) finds this entry and returns "navController". The
      // neighbouring ids 49 and 51 give "name" and "navModel".
      sKeys.put(50, "navController");
      sKeys.put(51, "navModel");
      sKeys.put(52, "note");
      sKeys.put(53, "observer");
      sKeys.put(54, "offersModel");
      sKeys.put(55, "pages");
      sKeys.put(56, "password");
      sKeys.put(57, "passwordString");
      sKeys.put(58, "placeholderDrawable");
      sKeys.put(59, "placeholderMessage");
      sKeys.put(60, "position");
      sKeys.put(61, "presenter");
      sKeys.put(62, "priceValue");
      sKeys.put(63, "product");
      sKeys.put(64, "productModel");
      sKeys.put(65, "query");
      sKeys.put(66, "rateAverage");
      sKeys.put(67, "rateColor");
      sKeys.put(68, "rating");
      sKeys.put(69, "receiptAmount");
      sKeys.put(70, "receiptItem");
      sKeys.put(71, "receiptsModel");
      sKeys.put(72, "receiptsMonthlyModel");
      sKeys.put(73, "result");
      sKeys.put(74, "rewardsAdapter");
      sKeys.put(75, "searchModel");
      sKeys.put(76, "selected");
      sKeys.put(77, "selectedShop");
      sKeys.put(78, "shop");
      sKeys.put(79, "shopPrice");
      sKeys.put(80, "signInState");
      sKeys.put(81, "socialModel");
      sKeys.put(82, "subtitle");
      sKeys.put(83, "sum");
      sKeys.put(84, "title");
      sKeys.put(85, "transaction");
      sKeys.put(86, "url");
      sKeys.put(87, "user");
      sKeys.put(88, "userInfo");
      sKeys.put(89, "userName");
      sKeys.put(90, "value");
      sKeys.put(91, "views");
      // 92 is the last id of the alphabetical run. The names that follow in this table do not
      // continue it.
      sKeys.put(92, "vm");
      // 94 follows 92 with no put for 93 in this table, so convertBrIdToString(93) returns null.
      // The key is still larger than every earlier one, so the put appends.
      sKeys.put(94, "shimmer");
    }
  }

  // Maps layout tag keys to layout resource ids.
  /**
   * Holds the tag-to-layout-id table used by getLayoutId. Because it is a nested static class,
   * the map is built only on first use of getLayoutId, not when DataBinderMapperImpl loads.
   *
   * This class holds one table for DataBinderMapper: layout tag keys mapped to layout resource ids.
   * The table sits in a nested holder class, so the table and its 327 boxed entries are built only
   * when the table is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 327 is only a sizing hint. It does not limit how many entries
     * the map can hold.
     *
     * The initial capacity of 327 equals the number of puts below. HashMap rounds it up to a table
     * of 512 buckets, which with the default 0.75 load factor resizes only past 384 entries. All
     * 327 entries are stored without a rehash, and about 57 more layouts could be added before one
     * occurs. If entries are added, keep this number at least equal to the count so the headroom
     * holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(327);

    static {
      // Each key is the exact tag string that the matching switch case tests, and each value is
      // the R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Trace: "layout/a_brand_link_0"
      // → R.layout.a_brand_link → internal 1 → case 1, which accepts that same tag. The three
      // tables must agree for a tag to round-trip.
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
      // The key keeps the underscore in x_menu, matching both the resource name activity_x_menu
      // and the literal tested in case 51.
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
      // The key layout/f_purchase_complete_step_2_0 keeps the digit followed by _0. getLayoutId on
      // a tag missing either part would return 0.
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
      // The numbered photo keys put the digit before _0. getLayoutId("layout/v_uc_photos_1_0")
      // returns R.layout.v_uc_photos_1, and the other four variants map the same way.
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
      // view_attribute's key leads back to R.layout.view_attribute, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 327 in block 6.
      sKeys.put("layout/view_attribute_0", com.dorretia.ratengoods.R.layout.view_attribute);
      // a_post_editor is put after view_attribute, but a HashMap's lookup does not depend on
      // insertion order, so getLayoutId finds it like any other key.
      sKeys.put("layout/a_post_editor_0", com.dorretia.ratengoods.R.layout.a_post_editor);
      sKeys.put("layout/v_xmanufacturer_header_0", com.dorretia.ratengoods.R.layout.v_xmanufacturer_header);
      sKeys.put("layout/v_xproduct_header_common_0", com.dorretia.ratengoods.R.layout.v_xproduct_header_common);
      // This is the 331st key. A repeated key anywhere in this block would replace the earlier
      // value, leave fewer entries and send one tag to the wrong layout id.
      sKeys.put("layout/v_xproduct_reviews_card_header_0", com.dorretia.ratengoods.R.layout.v_xproduct_reviews_card_header);
    }
  }
}
