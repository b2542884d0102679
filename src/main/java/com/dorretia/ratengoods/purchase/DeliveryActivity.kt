/*
 * Shows a two-tab screen with shops at position 0 and purchases at position 1, paged by a
 * ViewPager2 and linked to the tabs by TabLayoutMediator. In onCreate the adapter must be assigned
 * before the mediator is attached, and the start page is chosen only after that. The start tab
 * comes from the link path or from the start_with_orders extra. The activity also passes the
 * location-settings result into the activity-scoped CartViewModel as gpsEnabled.
 */
package com.dorretia.ratengoods.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ADeliveryBinding
import com.dorretia.ratengoods.managers.UserLocationManager
import com.dorretia.ratengoods.purchase.view.DeliveryPurchasesFragment
import com.dorretia.ratengoods.purchase.view.DeliveryShopsFragment
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class DeliveryActivity : RngActivity() {
    /**
     * Scoped to this activity. onActivityResult writes gpsEnabled into it.
     */
    private val vm by viewModels<CartViewModel>()

    private val binding by lazy {
        ADeliveryBinding.inflate(layoutInflater, contextContainer, false)
    }

    private val startWithOrders by lazy {
        intent.getBooleanExtra(START_WITH_ORDERS_ARG, false)
    }

    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            /**
             * Must stay in step with the branches in createFragment. While the count is 2, the
             * blank Fragment branch is never reached.
             */
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> DeliveryShopsFragment()
                    1 -> DeliveryPurchasesFragment()
                    else -> Fragment()
                }
            }
        }
    }

    private val mediator by lazy {
        // Any position other than 0 gets the purchases title, so titles assume exactly two pages.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(
                if (position == 0) R.string.delivery_catalog_tab else R.string.delivery_purchases_tab
            )
        }
    }

    override val rootCategory: Int? = R.id.nav_my_purchases

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setTheme(R.style.ActionModeTheme)
        
        // The toolbar binding is nullable, so the up arrow is enabled only when an action bar was
        // actually set.
        binding.toolbar?.let { toolbar -> setSupportActionBar(toolbar) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // контент на вкладках
        binding.pager.adapter = adapter

        // линкуем табы и страницы
        mediator.attach()

        // Runs after the pager has pages. Otherwise setCurrentItem would have nothing to move to.
        setStartPage(intent?.data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves exactly like the system back button.
            onBackPressed()
            true;
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UserLocationManager.REQUEST_LOCATION) {
            // RESULT_OK becomes true. Cancel and any other result code become false.
            vm.gpsEnabled.value = (resultCode == Activity.RESULT_OK)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks in a fixed order: a shops path wins over a carts path, which wins over the extra. The
     * matching is a case-insensitive substring test, so "/DELIVERY/CARTS/7" opens tab 1. When
     * nothing matches, the pager stays on tab 0.
     */
    private fun setStartPage(data: Uri?) {
        // переход по ссылке /delivery/shops/ или /delivery/carts/
        if(data?.path?.contains("/delivery/shops/", true) == true) {
            // каталоги
            binding.pager.setCurrentItem(0, true)
        } else if (data?.path?.contains("/delivery/carts/", true) == true) {
            // покупки
            binding.pager.setCurrentItem(1, false)
        } else if(startWithOrders) {
            // открываем вкладку с покупками
            binding.pager.setCurrentItem(1, false)
        }
    }

    override val amplitudeScreenName: String? = "Мои покупки"

    override fun shouldSendScreenEvent(): Boolean = true

    companion object {
        private const val START_WITH_ORDERS_ARG = "start_with_orders"

        /**
         * startWithOrders - открывать список покупок или список магазинов
         */
        fun getStartIntent(context: Context, startWithOrders: Boolean = false): Intent {
            // With the default false and no matching link, the screen opens on the shops tab.
            return Intent(context, DeliveryActivity::class.java).apply {
                putExtra(START_WITH_ORDERS_ARG, startWithOrders)
            }
        }
    }



}
