package com.dorretia.ratengoods;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.dorretia.ratengoods.databinding.VXmanufacturerProductBindingImpl;
import com.dorretia.ratengoods.databinding.VXmanufacturerReviewsFiltersBindingImpl;
import com.dorretia.ratengoods.databinding.VXmanufacturerReviewsNoDataBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductOffersCardHeaderBindingImpl;
import com.dorretia.ratengoods.databinding.VXproductOffersFiltersBindingImpl;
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
 * Maps Android layout ids to binding classes, using a private internal id as an intermediate step.
 * Lookups this mapper cannot answer return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids run without gaps from 301 to 327. They must stay above 0, because 0 is the "not
     * found" value from INTERNAL_LAYOUT_ID_LOOKUP. They must also stay within 301..350, because
     * getDataBinder sends every id in that range to internalGetViewDataBinding6.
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
    private static final int LAYOUT_VXSEARCHPAGESORTABLE = 326;
    private static final int LAYOUT_VIEWATTRIBUTE = 327;

    /**
     * Maps a layout resource id to one of the internal ids above. SparseIntArray.get returns 0 for
     * an absent key, so an unknown layout reads as 0. The capacity of 327 equals the highest
     * internal id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(327);

    /**
     * Handles the group of internal ids 301..350. Only 301..327 are assigned, and any other id
     * falls through to return null. The view's tag must equal the expected string exactly. A tag
     * of the wrong layout throws IllegalArgumentException instead of building a binding of the
     * wrong class.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
                case LAYOUT_VUCREVIEW: {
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
                case LAYOUT_VIEWATTRIBUTE: {
                    if ("layout/view_attribute_0".equals(tag)) {
                        return new ViewAttributeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_attribute is invalid. Received: " + tag);
                }
        }
        // Reached only for an id in this group that has no case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout is not one of this mapper's layouts. The method then
        // returns null without reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so every case compares the same object.
            final Object tag = view.getTag();
            // A known layout with no tag is a hard failure, not a null result. The null check here
            // also means the case blocks never see a null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split into groups of 50 internal ids per lookup method
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                }
                case 6: {
                    return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Also reached when the group index has no case. This gives a null result instead of an
        // exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. This also keeps views[0] below
        // from being read on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // This method never returns a binding. For a known layout it still throws when the first
        // view has no tag, matching the single-view overload. Only views[0] is checked.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag, the same value as an unknown tag, so callers test a single
        // "not found" value.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null check. Unboxing an absent key directly would
        // throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The result is passed through with no default, so an unknown id yields whatever the
        // lookup returns for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance of the base-adapters mapper is created on each call. It is listed so that
        // lookups this mapper answers with null or 0 can be tried against that library's bindings.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout-id table used by getLayoutId. Because it is a nested static class,
     * the map is built only on first use of getLayoutId, not when DataBinderMapperImpl loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 327 is only a sizing hint. It does not limit how many entries
         * the map can hold.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(327);
    }
}
