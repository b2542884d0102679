/*
 * Shows one shop by the id passed through getIntent. onCreate binds the layout to
 * ShopDetailViewModel, builds three pager tabs and asks the model to load data for that id. The
 * pager's pages and the tab titles both follow TABS in the same order. A page change can show the
 * scanner button and log a visit to the reviews tab. The header image follows the model's entity
 * LiveData.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.SHOP_CARD
import com.dorretia.ratengoods.analytics.SHOP_REVIEW_TRANSITION
import com.dorretia.ratengoods.databinding.AShopDetailBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.product.utils.BindingUtils
import com.dorretia.ratengoods.ui.shop.shop_detail.pages.ShopCompanyPage
import com.dorretia.ratengoods.ui.shop.shop_detail.pages.ShopProductPage
import com.dorretia.ratengoods.ui.shop.shop_detail.pages.ShopReviewPage

/**
 * A shop's card: its title and counters over the tabs company, products and reviews, all fed by
 * ShopDetailViewModel.
 */
class ShopDetailActivity : RngActivity() {

    override val rootCategory: Int? = null
    override val amplitudeScreenName: String = SHOP_CARD

    private val model by viewModels<ShopDetailViewModel>()
    /**
     * Inflated into contextContainer without attaching it, and setContentView then attaches it.
     */
    private val binding by lazy { AShopDetailBinding.inflate(layoutInflater, contextContainer, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.model = model
        setContentView(binding.root)
        initActionBar(binding.toolbar)

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // Every position past 1 maps to ShopReviewPage, so tabs and pages stay in step only
            // while TABS has three entries.
            override fun getItemCount() = TABS.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ShopCompanyPage()
                1 -> ShopProductPage()
                else -> ShopReviewPage()
            }
        }
        // The mediator is attached after the pager has its adapter, which TabLayoutMediator
        // requires.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.setText(TABS[position]) }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With bottom navigation off, each page change shows the scanner button again.
                if (!isBottomNavigationEnabled) binding.scanner.show()
                // Tabs are matched by title resource, so only the reviews tab logs
                // SHOP_REVIEW_TRANSITION.
                if (TABS[position] == R.string.manufacturer_tab_reviews) AmplitudeManager.logEvent(SHOP_REVIEW_TRANSITION, SHOP_CARD)
            }
        })

        model.entity.observe(this) { BindingUtils.setShopImage(binding.image, it?.properties?.picture) }

        // A missing extra gives id 0.
        model.refreshData(intent.getLongExtra(ARG_SHOP_ID, 0L))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's home arrow acts like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ARG_SHOP_ID = "shop_id"

        /** Tab titles in tab order. */
        private val TABS = intArrayOf(R.string.manufacturer_tab_info, R.string.manufacturer_tab_products, R.string.manufacturer_tab_reviews)

        fun getIntent(context: Context, shopId: Long): Intent =
            Intent(context, ShopDetailActivity::class.java).putExtra(ARG_SHOP_ID, shopId)
    }
}
