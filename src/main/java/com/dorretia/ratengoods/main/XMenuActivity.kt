package com.dorretia.ratengoods.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.databinding.ActivityXMenuBinding
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.navigation.BindingUtils
import com.dorretia.ratengoods.navigation.NavigationViewModel
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * "More": the profile header and the entries of the side menu as a screen of their own, the
 * "more" tab of the bottom navigation. Every entry goes through NavigationViewModel.
 */
class XMenuActivity : RngActivity() {

    companion object {
        fun getIntent(context: Context) = Intent(context, XMenuActivity::class.java)
    }

    override val rootCategory: Int? = R.id.nav_more
    override val amplitudeScreenName = "Еще"

    private val binding by lazy { ActivityXMenuBinding.inflate(layoutInflater, contextContainer, false) }
    private val model by lazy { ViewModelProvider(this).get(NavigationViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Opened from the avatar without the bottom bar, the screen is left by the up arrow.
        supportActionBar?.setDisplayHomeAsUpEnabled(!isBottomNavigationEnabled)
        lifecycle.addObserver(model)
        binding.lifecycleOwner = this
        binding.model = model
        model.avatar.observe(this) { BindingUtils.setHeaderAvatar(binding.avatar, it?.mediumUri) }
    }

    override fun onResume() {
        super.onResume()
        // The same entries as the side menu shows: receipts only with the tax service, purchases
        // only with the online cart.
        binding.navReceipts.visibility = if (FtsManager.getFtsEnabled()) View.VISIBLE else View.GONE
        binding.navMyPurchases.visibility =
            if (RngApplication.getApplication().getMobileConfig()?.isOnlineCart() == true) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
