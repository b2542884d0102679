package com.dorretia.ratengoods.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.AXhistoryBinding
import com.dorretia.ratengoods.history.page.HistoryRatePage
import com.dorretia.ratengoods.history.page.HistoryViewedPage
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * History: the products viewed or scanned, and the products bought or scanned that await a
 * rating. Opened by the post editor ("IS_FROM_POST_ACTIVITY") it only offers the viewed products
 * to pick from, and returns the picked ids.
 */
class XHistoryActivity : RngActivity() {

    companion object {
        private const val EXTRA_FROM_POST = "IS_FROM_POST_ACTIVITY"

        fun getStartIntent(context: Context) = Intent(context, XHistoryActivity::class.java)
    }

    override val rootCategory: Int? = R.id.nav_history
    override val amplitudeScreenName = "История"

    private val binding by lazy { AXhistoryBinding.inflate(layoutInflater, contextContainer, false) }

    private val isFromPost by lazy { intent.getBooleanExtra(EXTRA_FROM_POST, false) }

    private val pages: List<Pair<Int, () -> Fragment>> by lazy {
        if (isFromPost) listOf(R.string.history_tab_viewed to { HistoryViewedPage.getInstance(true) })
        else listOf(
            R.string.history_tab_viewed to { HistoryViewedPage.getInstance(false) },
            R.string.history_tab_rate to { HistoryRatePage() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setTitle(R.string.history_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(isFromPost)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        binding.tabs.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.setText(pages[position].first) }.attach()
        if (isFromPost) binding.scanner.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The review editor, started from a row of the rate page, answers the activity: the page gets
     * the result to update or drop that row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.filterIsInstance<HistoryRatePage>()
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
