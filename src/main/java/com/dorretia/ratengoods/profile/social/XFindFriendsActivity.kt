/*
 * Builds the find-friends screen, with an invite share button, three buttons that open
 * XSocialFriendsActivity for provider codes 0, 1 and 2, and a list of up to three recommended
 * users under a header. Each onStart fetches the personal feed, keeps the ids of its USER groups
 * and posts them to the view model's recommendedUserIds. Two observers react to that value. The
 * one in onCreate loads those users into usersAdapter, and the one in the header shows or hides
 * the "show all" button. onStop disposes both requests, and the next onStart fetches again.
 */
package com.dorretia.ratengoods.profile.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.AXfindFriendsBinding
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.profile.social.adapters.FixedUsersAdapter
import com.dorretia.ratengoods.profile.social.view.RecommendedUsersFragment
import com.dorretia.ratengoods.profile.social.viewmodel.FindFriendsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

class XFindFriendsActivity
    : RngActivity()
{


    private val vm: FindFriendsViewModel by lazy { ViewModelProvider(this).get(FindFriendsViewModel::class.java) }
    // Read lazily from the extra that getIntent sets; the `!!` throws if the activity was started
    // without it.
    private val analyticsCategory: String by lazy { intent?.getStringExtra(ARG_ANALYTICS_CATEGORY)!! }

    override val rootCategory: Nothing? = null


    private val usersAdapter: FixedUsersAdapter by lazy {
        FixedUsersAdapter(this, analyticsCategory, "Найти друзей")
    }

    // Puts the header view from the lambda in front of usersAdapter's rows; the header's button
    // adds RecommendedUsersFragment over basic_root and puts it on the back stack, so Back removes
    // it.
    private val recommendedAdapter: HeaderWrapperAdapter<RecyclerView.ViewHolder> by lazy {
        HeaderWrapperAdapter(usersAdapter, { parent ->
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.h_find_friends_recommended, parent, false)
            // Captured here because inside `with (view)` below, `this` is the view, not the
            // activity.
            val activity: XFindFriendsActivity = this
            with (view) {
                findViewById<Button>(R.id.show)?.let { btn ->
                    btn.setOnClickListener {
                        activity.supportFragmentManager.beginTransaction()
                            .add(R.id.basic_root, RecommendedUsersFragment.new(activity.analyticsCategory), TAG_DIALOG)
                            .addToBackStack(TAG_DIALOG)
                            .commit()
                    }
                    // The "show all" button is only needed when there are more users than the header lists
                    activity.vm.recommendedUserIds.observe(/* owner = */ activity) { list ->
                        btn.visibility = if ((list?.size ?: 0) <= LIMIT) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
            // The header needs no binding beyond its inflated view, so an empty anonymous holder
            // is enough.
            object : RecyclerView.ViewHolder(view) {}
        })
    }


    // Set on each onStart to the personal-feed request and disposed in onStop.
    private var recommendedDisposable: Disposable? = null

    // Holds the latest users-by-id request; a new id list disposes it before starting another.
    private var userFetchDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against contextContainer without attaching, then set as the whole content view.
        val binding = AXfindFriendsBinding.inflate(layoutInflater, contextContainer, false)
        setContentView(binding.root)
        // The toolbar is nullable in the binding, so the support action bar is set only when it
        // exists.
        binding.toolbar?.apply(::setSupportActionBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recommended.adapter = this.recommendedAdapter
        binding.invite.setOnClickListener {
            AmplitudeManager.logEvent(
                "Пригласить друзей", "Друзья",
                JSONObject().apply {
                    put("Тип источника", "Найти друзей")
                }, "шаринг ссылки")
            SocialUtils.shareInvitation(it)
        }
        // Each social button passes its own provider code and subtitle; if Utils.getRngActivity
        // finds no activity for the view's context, the click does nothing.
        binding.contacts.setOnClickListener { v -> Utils.getRngActivity(v.context)
            ?.let { it.startActivity(XSocialFriendsActivity.getIntent(/* context = */ it, /* provider = */ 0, /* subtitleRes = */ R.string.find_friends_contacts)) }
        }
        binding.vk.setOnClickListener { v -> Utils.getRngActivity(v.context)
            ?.let { it.startActivity(XSocialFriendsActivity.getIntent(/* context = */ it, /* provider = */ 1, /* subtitleRes = */ R.string.find_friends_vk)) }
        }
        binding.fb.setOnClickListener { v -> Utils.getRngActivity(v.context)
            ?.let { it.startActivity(XSocialFriendsActivity.getIntent(/* context = */ it, /* provider = */ 2, /* subtitleRes = */ R.string.find_friends_fb)) }
        }

        // A null or empty id list hides the list. Otherwise the ids go as a filter to a single
        // page of 3 users. For example, ids [5, 8, 9, 12] request page 1 with size 3, and at most
        // 3 results are kept.
        vm.recommendedUserIds.observe(/* owner = */ this) { value -> value.orEmpty().toTypedArray()
            .takeIf { it.isNotEmpty() }
            ?.apply {
                // Disposing the earlier request stops an older response from replacing the list
                // built from newer ids.
                userFetchDisposable?.dispose()
                userFetchDisposable = UserClient.getUserService()
                    ?.getUsers(page = 1, pageSize = 3, filter = UserClient.Filter(ids = this)) ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeBy(onError = Utils::networkError) { result ->
                        val users = result?.results?.take(3).orEmpty()
                        usersAdapter.submitList(users)
                        // The list also stays hidden when the server returns no matching users.
                        binding.recommended.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
                    }
            }
            ?: run { binding.recommended.visibility = View.GONE }
        }
    }

    override fun onStart() {
        super.onStart()

        // Keeps only USER groups and joins their ids in order; groups USER(1,2), another type,
        // USER(3) give [1, 2, 3]. postValue is used because the result has no observeOn and may
        // arrive off the main thread.
        recommendedDisposable = FeedClient.getFeedService()
            ?.getPersonal(type = FeedEntry.Type.USER)
            ?.map { it.results.filter { group -> group.type == FeedEntry.Type.USER }.map { group -> group.ids.toList() }.flatten() }
            ?.subscribeBy(onError = Utils::networkError, onSuccess = vm.recommendedUserIds::postValue)
    }

    override fun onStop() {
        super.onStop()

        userFetchDisposable?.dispose()
        recommendedDisposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val LIMIT: Int = 3

        private const val TAG_DIALOG: String = "dialog"
        private const val ARG_ANALYTICS_CATEGORY: String = "arg_analytics_category"

        /**
         * Always start the screen through this method, because analyticsCategory requires the
         * extra it adds.
         */
        fun getIntent(context: Context, analyticsCategory: String): Intent = Intent(/* packageContext = */ context, /* cls = */ XFindFriendsActivity::class.java)
            .putExtra(
                ARG_ANALYTICS_CATEGORY, /* value = */ analyticsCategory)
    }
}
