/*
 * Tabbed promo screen in which a chip row and a ViewPager2 show the same ordered categoryList. The
 * list starts with a local "all" entry that maps to the partner list, followed by categories
 * fetched from AdmitadClient. Chip ids equal category ids, so the checked-chip listener and the
 * page callback convert between ids and positions through categoryList, keeping the two views in
 * step. The toolbar opens search and a button opens a help page. A balance from BalanceLiveData is
 * refreshed on create and after a successful purchase result, and the category request is disposed
 * on destroy.
 */
package com.dorretia.ratengoods.ui.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityPromoListBinding
import com.dorretia.ratengoods.network.client.AdmitadClient
import com.dorretia.ratengoods.tools.BalanceLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.promo.detail_activity.PromoDetailActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt

/**
  * UI. Promo list.
  */
class PromoListActivity : RngActivity()
{
    // The first entry is the "all" pseudo-category (id Int.MAX_VALUE), shown as the partner list.
    val categoryList by lazy {
        // The list is mutable so loaded categories can be appended after the "all" entry; its
        // positions are both the pager pages and, by insertion order, the chip children.
        mutableListOf(AdmitadClient.AdmitadCategory(Int.MAX_VALUE, getString(R.string.promo_category_all)))
    }

    /**
     * The adapter reads categoryList directly, so every change to the list has to be followed by a
     * notify call, as the category subscription does.
     */
    inner class CategoriesAdapter (fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity)
    {
        override fun getItemCount() = categoryList.size

        override fun createFragment(position: Int): Fragment
        {
            val category = categoryList[position]
            // Int.MAX_VALUE marks the "all" entry; any other id gets the coupon list for that
            // category.
            return if (category.id == Int.MAX_VALUE)
                PromoPartnersListFragment()
            else
                AdmitadCouponListFragment.newInstanceCategory(category.id)
        }
    }

    val adapter by lazy { CategoriesAdapter(this) }

    private val binding by lazy { ActivityPromoListBinding.inflate(layoutInflater, contextContainer, false) }
    override val rootCategory = R.id.nav_promos

    /**
     * Kept so that onDestroy can cancel the pending request, whose callback touches the adapter
     * and views.
     */
    private var categoriesDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.run()
        {
            navigationIcon?.setTint(ContextCompat.getColor(this@PromoListActivity, R.color.xpalette_secondary))
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.toolbar.inflateMenu(R.menu.promo_list)
        // Only the search item is handled and consumed with true; any other item returns false.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId)
            {
                R.id.search ->
                {
                    startActivity(Intent(this, PromoSearchActivity::class.java))
                    return@setOnMenuItemClickListener true
                }
            }

            false
        }

        // Requests a fresh balance; the observer registered at the end of onCreate renders it.
        BalanceLiveData.update()

        binding.help.setOnClickListener()
        {
            WebViewActivity.showWebView(this, "https://shop.example/page/promocode/", null, false)
        }

        // The "all" chip is added first and checked, so chip 0 matches page 0 before any
        // categories arrive.
        LayoutInflater.from(this).inflate(R.layout.i_promo_category_chip, binding.categories, false).let()
        {
            (it as Chip).run()
            {
                id = categoryList[0].id
                text = categoryList[0].name
                isChecked = true
            }

            binding.categories.addView(it)
        }

        binding.pager.adapter = adapter
        // Results are observed on the main thread because the callback mutates categoryList, the
        // adapter and the chip group.
        categoriesDisposable = AdmitadClient.getCategories(0, 100)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
              categoryList.addAll(it.results)
              // Insertion starts at position 1 because position 0 is the "all" entry; for example,
              // 5 results become pages 1 to 5 and the item count becomes 6.
              adapter.notifyItemRangeInserted(1, it.results.size)

              // Chips are appended in result order, so chip child index equals pager position,
              // which onPageSelected relies on when it calls getChildAt.
              it.results.forEach { category ->
                  LayoutInflater.from(this).inflate(R.layout.i_promo_category_chip, binding.categories, false).let {
                      (it as Chip).run()
                      {
                          id = category.id
                          text = category.name
                      }

                      binding.categories.addView(it)
                  }
              }

          }, Utils::networkError)

        binding.categories.setOnCheckedChangeListener { group, checkedId ->
            if (binding.pager.scrollState != ViewPager2.SCROLL_STATE_DRAGGING)
              binding.pager.currentItem = categoryList.indexOfFirst { it.id == checkedId }
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback()
        {
            override fun onPageSelected(position: Int)
            {
                // Checks the chip by id, then centres it: child.x + width/2 - scroller width/2.
                // For example, a chip at x=300 with width 100 in a 400-wide scroller scrolls to
                // 150.
                binding.categories.check(categoryList[position].id)
                val child = binding.categories.getChildAt(position)
                binding.categoryScroller.smoothScrollTo((child.x + child.width/2 - binding.categoryScroller.width/2).roundToInt(), 0)
            }
        })

        // Bound to this activity's lifecycle, so no updates arrive after destruction.
        BalanceLiveData.observe(this)
        {
            // toInt drops any fractional part of the balance for the plural quantity.
            binding.balance.text = Html.fromHtml(
              resources.getQuantityString(
                R.plurals.promo_balance,
                it.toInt(),
                com.dorretia.ratengoods.ui.joys.utils.Utils.formatAmount(it)
              )
            )
        }
    }

    override fun onDestroy()
    {
        // Cancels the category request, so its callback cannot run against a destroyed activity.
        categoriesDisposable?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the low 16 bits of the request code are compared, so a code carrying extra high
        // bits, as codes routed from fragments can, still matches.
        if (requestCode and 0xFFFF == PromoDetailActivity.PROMOCODE_PURCHASED_RESULT && resultCode == Activity.RESULT_OK)
        {
            // With data present but no "promocode_id" the default -1 returns early; with null data
            // the comparison is null against -1L, which is false, so the balance still updates.
            if (data?.getLongExtra("promocode_id", -1) == -1L)
              return

            BalanceLiveData.update()
        }
    }
}
