/*
 * Builds a scrolling list of attribute groups for either a Product or a shop card, whichever was
 * put in the fragment arguments by one of the two factories. Each visible group adds a title view
 * and one AttributeView per row. A group holding the manufacturer property also starts a network
 * request that fills a separate manufacturer block. Without a shop card, a partner info block with
 * web links is appended, and the add-attribute button is sent through an authentication gate that
 * later opens a bottom sheet carrying the product.
 */
package com.dorretia.ratengoods.ui.product.main.fragments.attributes

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FAttributesBinding
import com.dorretia.ratengoods.databinding.VInfoPartnerBinding
import com.dorretia.ratengoods.databinding.ViewAttributeBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.catalog.Attribute
import com.dorretia.ratengoods.network.models.catalog.AttributeGroup
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity
import com.dorretia.ratengoods.ui.product.main.view.AttributeView
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

class AttributesFragment : Fragment() {

    private lateinit var attributesBinding: FAttributesBinding
    /**
     * Read lazily from the arguments, so first use must come after a factory has set them;
     * requireArguments throws when there are none. The value is null when this key was not set,
     * for example when the fragment was built from a shop card.
     */
    private val product by lazy { requireArguments().getParcelable<Product?>("product") }
    private val shopCard by lazy { requireArguments().getParcelable<ShopClient.ShopCard?>("shop") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        attributesBinding = FAttributesBinding.inflate(inflater, container, false)
        return attributesBinding.root
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(activity)
        // Product groups come first; the shop card's groups are used only when there is no product
        // or its groups are null, and an empty list makes the loop add nothing.
        val attributeGroups: List<AttributeGroup?> = product?.attributeGroups ?: shopCard?.attributeGroups ?: emptyList()
        for (attributeGroup in attributeGroups) {
            // Null entries and hidden groups add neither a title nor rows.
            if (attributeGroup != null && !attributeGroup.hidden) {
                // Inflated against the root only for layout params and not attached, then added to
                // the attributes container on the next lines.
                val textView = layoutInflater.inflate(R.layout.v_attributes_group_title, root as ViewGroup, false) as TextView
                textView.text = attributeGroup.title
                attributesBinding.attributes.addView(textView)
                // The manufacturer is shown as a separate card instead of a list row
                val manufacturerAttr = attributeGroup.attributes.firstOrNull { attr -> "rng.property.manufacturer" == attr.label }
                // The card is only fetched when a product exists, so on a shop card the
                // manufacturer row is just dropped. Each group holding this label starts its own
                // request.
                if (manufacturerAttr != null) product?.run { getManufacturerCard(manufacturer) }
                // Row indices and the size checks below count only the remaining rows, so a group
                // whose only attribute is the manufacturer gets a title and no rows.
                val attributes = attributeGroup.attributes.filterNot { "rng.property.manufacturer" == it.label }
                attributes.forEachIndexed { i, attr ->
                    val view = AttributeView(requireContext())
                    attributesBinding.attributes.addView(view)
                    // 16 dp in pixels, so a density of 2.0 gives 32 px. The first row gets top
                    // padding and the last row bottom padding. A single row matches both checks
                    // and gets both.
                    // The padding goes on the row layout's own container, replacing its 8 dp.
                    val container = view.findViewById<View>(R.id.container)
                    if (i == 0) container.setPadding(container.paddingLeft, (view.resources.displayMetrics.density * 16).roundToInt(), container.paddingRight, container.paddingBottom)
                    if (i == attributes.size - 1) {
                        container.setPadding(
                            container.paddingLeft,
                            container.paddingTop,
                            container.paddingRight,
                            (view.resources.displayMetrics.density * 16).roundToInt()
                        )
                    }
                    // Called after the view is added and its padding set.
                    view.setAttribute(attr)
                }
            }
        }
        if (shopCard != null) {
            // Shop cards have no add-attribute flow, so the button is hidden and left without a
            // listener.
            attributesBinding.addAttribute.hide()
        }
        // Also taken when neither argument was set, which is why the click handler below still
        // checks for a product.
        if (shopCard == null) {
            val infoView = layoutInflater.inflate(R.layout.v_attributes_group_title, root as ViewGroup, false) as TextView
            infoView.setText(R.string.info_partner)
            attributesBinding.attributes.addView(infoView)
            // Inflated detached into the attributes container and added only after all its link
            // listeners are set.
            val partnerInfoBinding = VInfoPartnerBinding.inflate(this.layoutInflater, attributesBinding.attributes, false)
            // Only the GS1 and Korus links log an analytics event before opening; the other links
            // just open the web view.
            partnerInfoBinding.gs1.setSingleClickListener {
                AnalyticsUtils.logEvent("Товар", "Клик на GS1", null)
                WebViewActivity.showWebView(requireActivity(), "http://www.gs1ru.org", "GS1", false)
            }
            partnerInfoBinding.korus.setSingleClickListener {
                AnalyticsUtils.logEvent("Товар", "Клик на Корус", null)
                WebViewActivity.showWebView(requireActivity(), "https://www.esphere.ru/products/catalog", "КОРУС", false)
            }
            partnerInfoBinding.ad.setSingleClickListener { WebViewActivity.showWebView(requireActivity(), "https://www.antidoping.pro/", "AD", false) }
            partnerInfoBinding.bs1.setSingleClickListener { WebViewActivity.showWebView(requireActivity(), "https://bs1.org/ru/", "BS1", false) }
            partnerInfoBinding.brandquad.setSingleClickListener { WebViewActivity.showWebView(requireActivity(), "https://brandquad.io/ru/?utm_source=partner&utm_medium=referral&utm_content=main-ru&utm_campaign=rateandgoods_june2020", "Brandquad", false) }
            partnerInfoBinding.pricer.setSingleClickListener { WebViewActivity.showWebView(requireActivity(), "http://www.pricer.lt/", "PRICER.LT", false) }
            attributesBinding.attributes.addView(partnerInfoBinding.root)
            attributesBinding.addAttribute.setSingleClickListener {
                // The early return keeps the non-null assertion on the next line from throwing;
                // the lazy value cannot change between the two reads.
                if (product == null) return@setSingleClickListener
                // The product travels inside a Parcelable action object; its call method is what
                // opens the add-attribute sheet.
                XAuthBottomSheetFragment.ensureAuthenticated(activity as RngActivity, AddAttributeAction(product!!))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to this fragment counts as another screen view.
        AnalyticsUtils.screenView("Все характеристики")
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread, and the subscription
     * is not kept, so the isAdded check below drops results that arrive after the fragment is
     * detached. Errors go to Utils.networkError. The assertion throws if no product service is
     * returned.
     */
    private fun getManufacturerCard(manufacturerId: Long) {
        ProductClient.getProductService()!!.getManufacturerCard(manufacturerId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { manufacturerCard ->
                    if (!isAdded) return@subscribe
                    // The manufacturer block is shown only once a card arrives.
                    attributesBinding.manufacturer.visibility = View.VISIBLE
                    GlideApp
                        .with(this)
                        .load(Utils.getImageUri(manufacturerCard.properties.picture))
                        .transforms(CircleCrop())
                        .into(attributesBinding.manufacturerImage)
                    attributesBinding.manufacturerName.text = manufacturerCard.properties.title
                    attributesBinding.manufacturer.setSingleClickListener {
                        // The product's gln is sent as the event value; this path runs only when a
                        // product exists.
                        AnalyticsUtils.logEvent("Товар", "Клик на производителя", product?.gln)
                        startActivity(XManufacturerActivity.getStartIntent(requireContext(), manufacturerCard.properties.id))
                    }
                }, { Utils.networkError(it) }
            )
    }

    /**
     * Passes the product title, the attribute title and its value to a FullTextFragment, then
     * shows it through the host RngActivity with true as the second argument. The assertion throws
     * if the fragment has no activity.
     */
    private fun showFullTextFragment(product: Product, attribute: Attribute) {
        val productName = product.title
        val attributeName = attribute.title
        val text: String = attribute.value
        (activity as RngActivity?)!!.showFragment(FullTextFragment.newInstance(productName, attributeName, text), true)
    }

    companion object {

        /**
         * Only the "product" key is set, so onViewCreated takes the product path and shows the
         * partner block.
         */
        fun newInstance(product: Product) = AttributesFragment().apply {
            arguments = Bundle().apply { putParcelable("product", product) }
        }

        /**
         * Only the "shop" key is set, so the product stays null and the add-attribute button is
         * hidden.
         */
        fun newInstance(shopCard: ShopClient.ShopCard) = AttributesFragment().apply {
            arguments = Bundle().apply { putParcelable("shop", shopCard) }
        }
    }

    /**
     * Carries just the product, since the parcel written below holds nothing else.
     */
    private class AddAttributeAction(val product: Product) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
        override fun call(activity: Activity) {
            AddAttributeBottomSheetDialogFragment
                .newInstance(product)
                .show((activity as RngActivity).supportFragmentManager, "add_attribute")
        }

        /**
         * Writes only the product fields; createFromParcel reads them back in the same order, so
         * both must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            product.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<AddAttributeAction> {
            /**
             * Rebuilds the product from the same parcel and wraps it in a new action.
             */
            override fun createFromParcel(parcel: Parcel) = AddAttributeAction(Product.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<AddAttributeAction?> = arrayOfNulls(size)
        }
    }
}
