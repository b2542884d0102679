/*
 * Shows the company tab of a shop card, using state shared through an activity-scoped view model.
 * Each non-null card the view model publishes rebuilds three parts: the primary attribute rows,
 * the list of representatives and the rating block. The click handlers read the current card from
 * the view model when tapped, so they act on the latest value. The rating block also observes the
 * user's own rating, and that observer is registered again on each card update.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FShopCompanyBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.AutoClearedDataBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.product.main.activities.AttributeInfoActivity
import com.dorretia.ratengoods.ui.product.main.view.AttributeView
import com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel
import com.dorretia.ratengoods.ui.shop.shop_detail.employee_application_activity.EmployeeApplicationActivity
import com.dorretia.ratengoods.network.client.api.ShopClient
import kotlin.math.roundToInt

class ShopCompanyPage : Fragment() {

    /**
     * Scoped to the hosting activity, so this page shares the shop card and the rating state with
     * the other pages of the same shop screen.
     */
    private val viewModel by activityViewModels<ShopDetailViewModel>()

    /**
     * The binding is cleared when the view is destroyed, so it may only be used between
     * onCreateView and the view's destruction.
     */
    private var binding by AutoClearedDataBinding<FShopCompanyBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FShopCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. A null
        // card is ignored and leaves the previous content on screen.
        viewModel.entity.observe(viewLifecycleOwner) {
            if (it != null) {
                with(binding) {
                    // This clearing is needed because setAttributes only adds views. Without it,
                    // each new card would duplicate the attribute rows.
                    attributes.removeAllViews()
                    setAttributes(it)
                    setShopRepresentatives(it)
                    setRating(it)
                }
            }
        }
        binding.allAttributes.setSingleClickListener {
            AmplitudeManager.logEvent("Вся информация", "Карточка магазина")
            // If no card has loaded yet, the click only logs the event.
            viewModel.entity.value?.let {
                AttributeInfoActivity.startActivity(requireContext(), it)
            }
        }
        binding.pricer.setSingleClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://2gis.ru/")))
        }
        // The shop id falls back to 0 when no card or no properties are loaded.
        binding.isEmployeeButton.setSingleClickListener {
            AmplitudeManager.logEvent("Вы сотрудник?", "Карточка магазина")
            startActivity(
                EmployeeApplicationActivity.getIntent(
                    requireContext(),
                    SessionManager.getCurrentUserId(),
                    viewModel.entity.value?.properties?.id ?: 0L,
                ),
            )
        }
    }

    private fun setRating(shopCard: ShopClient.ShopCard) {
        with(binding) {
            // Missing counters default to zero reviews and a rating of 0.0.
            val productReviewsCount = shopCard.counters?.productReviews ?: 0
            val ratingValue = shopCard.counters?.ratingF ?: 0.0f

            ratingF.rating = ratingValue
            // The decimal point is shown as a comma, so 4.5 is displayed as "4,5".
            rating.text = ratingValue.toString().replace("null", "0", ignoreCase = false)
                .replace('.', ',', ignoreCase = false)

            val color = ContextCompat.getColor(requireContext(), Utils.getColorResForRating(ratingValue.toDouble()))
            rating.setTextColor(color)
            ratingCount.text = "($productReviewsCount)"

            // Removing this owner's earlier observers before observing again keeps a single rating
            // observer, instead of adding one more on every card update.
            viewModel.myRating.removeObservers(viewLifecycleOwner)
            viewModel.myRating.observe(viewLifecycleOwner) { rate ->
                myRatingTitle.text = if (rate != null) getString(R.string.product_my_rating) else getString(R.string.product_rate)
                myRating.text = rate.toString()
                // A positive rate shows both the title and the value. Zero or a negative rate
                // hides both. A null rate hides only the value.
                rate?.let {
                    myRating.isVisible = rate > 0
                    myRatingTitle.isVisible = rate > 0
                } ?: myRating.hide()
                val colorRes = Utils.getColorResForRating(rate?.toDouble())
                myRating.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
            }
            myRatingCard.setSingleClickListener {
                AmplitudeManager.logEvent("Кнопка оценить", "Карточка магазина")
                viewModel.writeReview(it)
            }
        }
    }

    private fun setAttributes(shopCard: ShopClient.ShopCard) {
        // Hidden groups are dropped before flattening, so their attributes never appear, even when
        // they are marked primary.
        val attributeGroupList = shopCard.attributeGroups.filter { !it.hidden }
        val attributes = attributeGroupList.map { it.attributes }.flatten()
        val primaryAttributes = attributes.filter { it.isPrimary }
        // With no primary attributes, the section title is hidden and no rows are added.
        if (primaryAttributes.isEmpty()) {
            binding.shopAttributesTitle.visibility = View.GONE
        } else {
            primaryAttributes.forEach { attribute ->
                val attributeView: View = AttributeView(requireContext()).apply {
                    setAttribute(attribute)
                }

                binding.attributes.addView(attributeView)
            }
        }
        val representatives: Array<Long> = shopCard.representatives ?: emptyArray()

        // The note appears only when the shop has representatives and at most one primary
        // attribute. For example, 2 representatives and 1 primary attribute show the "more info"
        // text.
        if (representatives.isNotEmpty() && primaryAttributes.size <= 1) {
            binding.note.visibility = View.VISIBLE
            binding.note.setText(R.string.shop_note_more_info)
        } else if (representatives.isNotEmpty() && primaryAttributes.isEmpty()) {
            binding.note.visibility = View.VISIBLE
            binding.note.setText(R.string.shop_note_info)
        }
    }

    private fun setShopRepresentatives(shopCard: ShopClient.ShopCard) {
        val representatives: Array<Long> = shopCard.representatives ?: emptyArray()
        // With no representatives, only the title is hidden; the list container is left as it is.
        if (representatives.isEmpty()) {
            binding.shopRepresentativesTitle.visibility = View.GONE
        } else {
            with(binding) {
                // The plural form is chosen by the representative count, and the same count is
                // also formatted into the text.
                shopRepresentativesTitle.text = resources.getQuantityString(
                    R.plurals.manufacturer_contacts_title,
                    representatives.size,
                    representatives.size
                )
                // Clears rows from the previous card so that each update builds the list from
                // scratch.
                shopRepresentatives.removeAllViewsInLayout()
                for (id in shopCard.representatives ?: emptyArray()) {
                    val user = id
                    // Separator line between consecutive representatives
                    if (shopRepresentatives.childCount > 0) {
                        val divider = ImageView(context).apply {
                            setImageResource(R.drawable.divider)
                        }
                        // The height is the display density rounded to whole pixels, which is
                        // about 1dp. The divider is inset 64dp on the left and 16dp on the right.
                        val params = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.displayMetrics.density.roundToInt(),
                        ).apply {
                            leftMargin = divider.dp(64f)
                            rightMargin = divider.dp(16f)
                        }
                        shopRepresentatives.addView(divider, params)
                    }
                    // Inflated with the container so it gets layout params, but not attached,
                    // because it is added explicitly below.
                    val repView = LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.i_representative,
                            shopRepresentatives,
                            false,
                        )

                    shopRepresentatives.addView(repView)
                    // Each row opens the profile for the id it was built from.
                    repView.setOnClickListener {
                        XProfileActivity.showUserProfile(it.context, user)
                    }
                }
            }
        }
    }
}
