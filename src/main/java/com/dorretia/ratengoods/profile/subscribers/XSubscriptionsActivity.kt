/*
 * Shows a two-tab pager with one user's subscriptions. If no user id extra is passed, it uses the
 * session user. onCreate hooks the toolbar back action, binds the tabs to the pager, stores the
 * user id in an activity-scoped view model and then attaches the adapter. onStart logs a screen
 * view that tells the session user's own subscriptions apart from another user's.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class XSubscriptionsActivity : RngActivity() {

  companion object {
    private const val ARG_USER_ID = "user_id"

    /**
     * The id is stored under ARG_USER_ID, and userId reads it back on first use.
     */
    fun getStartIntent(
      context: Context, userId: Long): Intent = Intent(context, XSubscriptionsActivity::class.java)
      .putExtra(ARG_USER_ID, userId)
  }

  private val userId by lazy {
    // Without the extra, the id falls back to the session user.
    intent.getLongExtra(ARG_USER_ID, SessionManager.getCurrentUserId())
  }

  private val model by lazy {
    ViewModelProviders.of(this).get(XSubscriptionsViewModel::class.java)
  }

  val adapter: FragmentPagerAdapter by lazy {
    object : FragmentPagerAdapter(supportFragmentManager) {
      /**
       * Array order fixes the tab positions: 0 is users and 1 is tags. Each title sits in the same
       * pair as its fragment, so getPageTitle and getItem stay in step.
       */
      val pages = arrayOf(
        getString(R.string.subscriptions_users_title) to XUserSubscriptionsFragment(),
        getString(R.string.subscriptions_tags_title) to XTagSubscriptionsFragment())

      override fun getItem(position: Int) = pages[position].second

      override fun getCount() = pages.size

      override fun getPageTitle(position: Int) = pages[position].first
    }
  }

  override fun getRootCategory(): Int? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_xsubscriptions)

    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      onBackPressed()
    }

    findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.pager))

    // The id is set before the adapter is attached, so it already holds a value when the pages are
    // added.
    model.userId.value = userId
    findViewById<ViewPager>(R.id.pager).adapter = adapter
  }

  override fun onStart() {
    super.onStart()

    AnalyticsUtils.screenView(
      if (userId == SessionManager.getCurrentUserId()) "Мои Подписки" else "Чужие Подписки"
    )
  }

  class XSubscriptionsViewModel(application: Application) : AndroidViewModel(application) {
    val userId = MutableLiveData<Long>()
  }
}
