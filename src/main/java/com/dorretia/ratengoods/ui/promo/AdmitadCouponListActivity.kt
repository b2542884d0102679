/*
 * Shows the coupon list for one campaign or one category in a single fragment under a toolbar.
 * Callers build the launch intent through the companion's getStartIntent overloads, each of which
 * writes only the campaign extras or only the category extras. onCreate reads those extras lazily
 * and titles the toolbar with the campaign name, falling back to the category name. It then picks
 * the fragment: a non-zero campaign id wins, then a non-zero category id, and with neither no
 * fragment is added.
 */
package com.dorretia.ratengoods.ui.promo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityAdmitadCouponListBinding
import com.dorretia.ratengoods.network.client.AdmitadClient
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
  * UI. Promo list.
  */
class AdmitadCouponListActivity : RngActivity()
{
    companion object
    {
        // These keys are shared by the intent builders and the lazy readers below; each intent
        // carries one pair, so the other pair reads as absent.
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_CATEGORY_NAME = "category_name"
        private const val EXTRA_CAMPAIGN_ID = "campaign_id"
        private const val EXTRA_CAMPAIGN_NAME = "campaign_name"

        // The four overloads only choose between the two private builders: both campaign types
        // land in the campaign extras and both category types in the category extras.
        fun getStartIntent(context: Context, campaign: AdmitadClient.AdmitadCampaign) =
          getStartIntentCampaign(context, campaign.id, campaign.name)

        fun getStartIntent(context: Context, campaign: AdmitadClient.AdmitadCouponCampaign) =
          getStartIntentCampaign(context, campaign.id, campaign.name)

        fun getStartIntent(context: Context, category: AdmitadClient.AdmitadCategory) =
          getStartIntentCategory(context, category.id, category.name)

        fun getStartIntent(context: Context, category: AdmitadClient.AdmitadCouponCategory) =
          getStartIntentCategory(context, category.id, category.name)

        private fun getStartIntentCampaign(context: Context, campaignId: Int, campaignName: String?) =
          Intent(context, AdmitadCouponListActivity::class.java)
            .putExtra(EXTRA_CAMPAIGN_ID, campaignId)
            .putExtra(EXTRA_CAMPAIGN_NAME, campaignName)

        private fun getStartIntentCategory(context: Context, categoryId: Int, categoryName: String?) =
          Intent(context, AdmitadCouponListActivity::class.java)
            .putExtra(EXTRA_CATEGORY_ID, categoryId)
            .putExtra(EXTRA_CATEGORY_NAME, categoryName)
    }

    /**
     * Zero is the "not given" default, and onCreate treats an id of 0 as absent, so an id of 0
     * never selects a fragment.
     */
    private val categoryId by lazy { intent.getIntExtra(EXTRA_CATEGORY_ID, 0) }
    private val categoryName by lazy { intent.getStringExtra(EXTRA_CATEGORY_NAME) }

    private val campaignId by lazy { intent.getIntExtra(EXTRA_CAMPAIGN_ID, 0) }
    private val campaignName by lazy { intent.getStringExtra(EXTRA_CAMPAIGN_NAME) }

    /**
     * Inflated against contextContainer without attaching; setContentView in onCreate receives its
     * root.
     */
    private val binding by lazy { ActivityAdmitadCouponListBinding.inflate(layoutInflater, contextContainer, false) }
    override val rootCategory = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.run()
        {
            navigationIcon?.setTint(ContextCompat.getColor(this@AdmitadCouponListActivity, R.color.xpalette_secondary))
            setNavigationOnClickListener { onBackPressed() }
            // If both names are null the title is set to null.
            title = campaignName ?: categoryName
        }

        // The campaign branch is checked first, so an intent carrying both non-zero ids shows the
        // campaign list.
        val fragment = when
        {
            campaignId != 0 -> AdmitadCouponListFragment.newInstanceCampaign(campaignId)
            categoryId != 0 -> AdmitadCouponListFragment.newInstanceCategory(categoryId)
            else -> null
        }

        // Added only on first creation: after recreation the fragment manager restores the earlier
        // fragment, and the instance built above is dropped instead of stacking a second one in
        // the container.
        if (fragment != null && savedInstanceState == null)
            supportFragmentManager.beginTransaction()
              .add(R.id.container, fragment)
              .commit()
    }
}
