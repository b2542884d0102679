/*
 * Shows one manufacturer's page: a toolbar, tabs bound to a view pager, and an app bar whose
 * colour follows the view model's rate colour. The manufacturer id and the first tab come from
 * initManufacturer. It reads the id extra set by getStartIntent, or a deep link matched by
 * matcher, on both creation and onNewIntent. Each page switch shows the scanner and logs which tab
 * opened.
 */
package com.dorretia.ratengoods.ui.manufacturer

import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.AXmanufacturerBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.manufacturer.adapters.XManufacturerPagerAdapter
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel

class XManufacturerActivity : RngActivity() {
    private val model by lazy { ViewModelProvider(this).get(ManufacturerViewModel::class.java) }
    private val binding by lazy { AXmanufacturerBinding.inflate(layoutInflater, contextContainer, false) }
    /**
     * Colour the app bar currently shows, used as the start of the next colour animation; the
     * observer dereferences it with !!, so it must be set before the first emission arrives.
     */
    private var currentColor: Int? = null

    override val rootCategory: Nothing? = null
    override val amplitudeScreenName: String = "Производитель"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.model = model
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = XManufacturerPagerAdapter(this, supportFragmentManager)
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        binding.pager.offscreenPageLimit = 3

        model.rateColor.observe(
            this,
            Observer(
                { color ->
                    Utils.getColorAnimator(resources, currentColor!!, color).apply {
                        addUpdateListener { animation -> binding.appbar.setBackgroundColor((animation.animatedValue as Int)) }
                        start()
                    }
                    // Remembering the target makes the next rate change animate from this colour
                    // rather than from the initial empty colour.
                    currentColor = color
                }
            )
        )
        // Assigned after observe is registered, but before the activity is started, and LiveData
        // delivers nothing to an observer before its owner is started.
        currentColor = ContextCompat.getColor(this, R.color.product_color_rate_empty)

        binding.pager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Runs on every page selection, before the tab-specific analytics event.
                    showScanner()

                    when(position) {
                        0 -> AnalyticsUtils.logEvent(amplitudeScreenName, "Компания", null)
                        1 -> AnalyticsUtils.logEvent(amplitudeScreenName, "Отзывы", null)
                        2 -> AnalyticsUtils.logEvent(amplitudeScreenName, "Товары", null)
                    }
                }
            }
        )

        initManufacturer(intent.data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // initManufacturer reads the id extra from the activity's intent, so it must be the new one.
        setIntent(intent)
        initManufacturer(intent?.data)
    }

    override fun onStart() {
        super.onStart()

        AnalyticsUtils.screenView(amplitudeScreenName)
        AnalyticsUtils.logEvent(amplitudeScreenName, "Просмотр экрана", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showScanner() {
        if(!isBottomNavigationEnabled) binding.scanner.show()
    }

    private fun initManufacturer(uri: Uri?) {
        // Starts from the id extra, with -1 when absent; a matched deep link replaces it entirely
        // with its query parameter.
        var id = intent.extras?.getLong(ARG_ID, -1L) ?: -1L
        val adapter = binding.pager?.adapter as? XManufacturerPagerAdapter

        // A null uri yields null here and falls to the else branch, keeping the extra id and the
        // first page. For example, a products link with manufacturer_id=42 sets id to 42 and opens
        // the products tab. A non-numeric id parameter gives -1.
        val page = when (uri?.let { matcher.match(it) }) {
            LINK_MANUFACTURER -> {
                id = uri?.getQueryParameter("id")?.toLongOrNull() ?: -1L
                adapter?.getPageByName(R.string.manufacturer_tab_info) ?: 0
            }
            LINK_MANUFACTURER_PRODUCTS -> {
                id = uri?.getQueryParameter("manufacturer_id")?.toLongOrNull() ?: -1L
                adapter?.getPageByName(R.string.manufacturer_tab_products) ?: 0
            }
            LINK_MANUFACTURER_REVIEWS -> {
                id = uri?.getQueryParameter("manufacturer_id")?.toLongOrNull() ?: -1L
                adapter?.getPageByName(R.string.manufacturer_tab_reviews) ?: 0
            }
            else -> 0
        }

        // Without a usable id from either source, the user is told, sent to the main screen, and
        // this activity is finished.
        if (id == -1L) {
            Utils.toast(this, R.string.manufacturer_deeplink_error, Toast.LENGTH_SHORT)
            startActivity(Intent(this, XMainActivity::class.java))
            finish()
        }

        model.setManufacturer(id)
        // A negative page index from the adapter lookup falls back to the first tab.
        binding.pager.currentItem = if (page >= 0) page else 0
    }

    /**
     * Exposes the pager position directly, so it reflects the selected tab at the moment of the
     * call.
     */
    val currentPage: Int
        get() = binding.pager.currentItem

    /**
     * Lazy because getString needs the activity's resources. It is first built when
     * initManufacturer is called from onCreate. Each path is registered under the server hostname
     * from resources, and unmatched links return NO_MATCH.
     */
    private val matcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(
                getString(R.string.server_hostname),
                "/manufacturer/reviews/",
                LINK_MANUFACTURER_REVIEWS
            )
            addURI(
                getString(R.string.server_hostname),
                "/manufacturer/products/",
                LINK_MANUFACTURER_PRODUCTS
            )
            addURI(
                getString(R.string.server_hostname),
                "/manufacturer/",
                LINK_MANUFACTURER
            )
        }
    }

    companion object {
        private const val ARG_ID = "id"
        private const val LINK_MANUFACTURER = 1
        private const val LINK_MANUFACTURER_PRODUCTS = 2
        private const val LINK_MANUFACTURER_REVIEWS = 3

        /**
         * The only id source when the intent carries no matching deep link.
         */
        fun getStartIntent(context: Context, id: Long): Intent =
            Intent(context, XManufacturerActivity::class.java).putExtra(ARG_ID, id)
    }
}
