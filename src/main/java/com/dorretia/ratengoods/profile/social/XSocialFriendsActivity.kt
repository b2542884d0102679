/*
 * Shows a user's friends from one source chosen by the ARG_TYPE extra: VK or Facebook sign-in, or
 * the phone contacts. onCreate attaches a stack of header-wrapped adapters to the list. It then
 * either starts the sign-in for that type or, with no sign-in, obtains READ_CONTACTS and calls
 * onSuccess itself with NET_CONTACTS. onSuccess may offer to link the social account, and it
 * starts paged Rx loads that feed joinedFriendsAdapter and, for contacts, invitableFriendsAdapter.
 * The view model's selection and allInvitableKeys live data tie together the contact checkboxes,
 * the select-all button and the send button that mails invitations.
 */
package com.dorretia.ratengoods.profile.social

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.AXsocialFriendsBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.user.SocialNetworkState
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.social.adapters.FriendsAdapter
import com.dorretia.ratengoods.profile.social.adapters.PagedUsersAdapter
import com.dorretia.ratengoods.profile.social.viewmodel.SocialFriendsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.auth.SignIn
import com.dorretia.ratengoods.ui.auth.fragments.FacebookSignInFragment
import com.dorretia.ratengoods.ui.auth.fragments.VkSignInFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.PermissionRationaleDialog
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.MergeWrapperAdapter
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import retrofit2.HttpException

/**
 * PermissionsDispatcher generates retrieveContactsElevatedWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated methods of this class.
 */
@RuntimePermissions
class XSocialFriendsActivity : RngActivity(), OnAuthListener {
    /**
     * Defaults to 0 when the extra is absent. Values other than 1 or 2 act like 0 for auth and the
     * source label, but several checks below test argType == 0 exactly.
     */
    private val argType by lazy { intent.getIntExtra(ARG_TYPE, 0) }
    private val argTitle by lazy { intent.getCharSequenceExtra(ARG_TITLE) }
    /**
     * Scoped to this activity, so the selection and loaded keys are kept across configuration
     * changes.
     */
    private val vm by lazy { ViewModelProvider(this).get(SocialFriendsViewModel::class.java) }
    /**
     * Resolved from the layout set in onCreate; a missing fragment makes the cast throw.
     * onActivityResult touches this one for every type, not just VK.
     */
    private val vkSignInFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.vk_sign_in_fragment) as VkSignInFragment
    }
    private val facebookSignInFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.facebook_sign_in_fragment)
            as FacebookSignInFragment
    }
    /**
     * A null value means no sign-in is used, and onCreate falls back to reading contacts.
     */
    private val auth: SignIn? by lazy {
        when (argType) {
            1 -> vkSignInFragment
            2 -> facebookSignInFragment
            else -> null
        }
    }

    /**
     * Sent as the source-type property with every analytics event on this screen and handed to the
     * joined-friends adapter.
     */
    private val amplitudePropertySource: String by lazy {
        when (argType) {
            1 -> "Вконтакте"
            2 -> "Facebook"
            else -> "Телефонная книга"
        }
    }

    /**
     * Receives paged lists of friends already using the app; its itemCount also decides whether
     * the no-friends header is shown.
     */
    private val joinedFriendsAdapter: PagedUsersAdapter by lazy {
        PagedUsersAdapter(this, "Профиль", amplitudePropertySource)
    }
    /**
     * Rows are selectable only for contacts; the listener below also ignores clicks for other
     * types.
     */
    private val invitableFriendsAdapter: FriendsAdapter by lazy {
        val isContacts = argType == 0
        // Toggles the clicked contact in the selection
        val listener: (View, Model.Friend?) -> Unit = { _, item ->
            if (argType == 0 && item != null) {
                item.id?.also {
                    with(vm.selection) {
                        // Toggles the id in place: remove returns false when the id was absent, so
                        // it is added instead. For example, with selection {a}, a click on a gives
                        // {} and a click on b gives {a, b}.
                        val value = value ?: hashSetOf()
                        if (!value.remove(it)) {
                            value.add(it)
                        }
                        // Reassigning the same set instance still notifies observers, which
                        // updates the send and select-all buttons.
                        this.value = value
                    }
                }
            }
        }
        return@lazy FriendsAdapter(vm, this, isSelectable = isContacts,
            callback = listener)
    }
    /**
     * For contacts the result is no-friends header → merge of (joined header + joined list,
     * invitable header + invitable list). For other types it is no-friends header → invite-link
     * header (position = 1) → joined header + joined list.
     */
    private val friendsAdapter: HeaderWrapperAdapter<NoFriendsViewHolder> by lazy {
        val isContacts = argType == 0

        val baseAdapter = HeaderWrapperAdapter(joinedFriendsAdapter, { parent: ViewGroup ->
            JoinedFriendViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.h_soical_friends_joined,
                    parent,
                    false
                )
            )
        }, mode = 1)
        val compositeAdapter: RecyclerView.Adapter<*> = if (argType == 0) {
            val itemsWrapper = HeaderWrapperAdapter(invitableFriendsAdapter, { parent: ViewGroup ->
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.h_soical_friends_invitable, parent, false)
                val invite = view.findViewById<Button>(R.id.select_all)
                // The button is optional in the layout; without it the header is shown with no
                // select-all action.
                if (invite != null) {
                    invite.isEnabled = false
                    with(vm) {
                        // Enabled once there are invitable keys; the selection observer then
                        // disables it when every key is already selected. With keys {a, b}, a
                        // selection of {a} leaves it enabled and {a, b} disables it.
                        allInvitableKeys.observe(this@XSocialFriendsActivity, Observer {
                            invite.isEnabled = !it.isNullOrEmpty()
                        })
                        selection.observe(this@XSocialFriendsActivity, Observer { selection ->
                            val keys = allInvitableKeys.value
                            invite.isEnabled = !(keys != null && selection.containsAll(keys))
                        })
                    }
                    invite.setOnClickListener {
                        // Selects every invitable contact by copying the key set, so later toggles
                        // do not change allInvitableKeys.
                        vm.selection.value = vm.allInvitableKeys.value?.toMutableSet()
                    }
                    invite.visibility = if (isContacts) View.VISIBLE else View.INVISIBLE
                }
                InvitableFriendViewHolder(view)
            }, mode = 1)
            MergeWrapperAdapter(baseAdapter, itemsWrapper)
        } else {
            // Social networks get an invite-by-link header instead of selectable contacts; a tap
            // logs the event and shares the invitation from the tapped view.
            HeaderWrapperAdapter(baseAdapter, { parent: ViewGroup ->
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.h_soical_invite, binding.friends, false)
                view.findViewById<VectorCompatTextView>(R.id.invite)?.setOnClickListener { v ->
                    val eventParams = JSONObject()
                    eventParams.put("Тип источника", amplitudePropertySource)
                    AmplitudeManager.logEvent("Пригласить друзей", "Друзья", eventParams, "шаринг ссылки")
                    SocialUtils.shareInvitation(v)
                }
                InviteViewHolder(view)
            }, mode = 1, position = 1)
        }
        // Outermost layer: the header text names the network for VK and Facebook and passes an
        // empty argument for contacts. Its button shares the same invitation link as the invite
        // header.
        return@lazy object : HeaderWrapperAdapter<NoFriendsViewHolder>(compositeAdapter, { parent: ViewGroup ->
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.h_soical_no_friends, binding.friends, false)
            view.findViewById<TextView>(R.id.invite_message)?.text = parent.resources.getString(
                R.string.social_no_friends,
                when (argType) {
                    1 -> parent.resources.getString(R.string.social_no_friends_vk)
                    2 -> parent.resources.getString(R.string.social_no_friends_fb)
                    else -> ""
                }
            )
            view.findViewById<Button>(R.id.invite_friends)?.setOnClickListener { v ->
                val eventParams = JSONObject()
                eventParams.put("Тип источника", amplitudePropertySource)
                AmplitudeManager.logEvent("Пригласить друзей", "Друзья", eventParams, "шаринг ссылки")
                SocialUtils.shareInvitation(v)
            }
            NoFriendsViewHolder(view)
        }) {
            // Says that no friend is in the app yet: shown while no friend has joined.
            override fun isHeaderShown(itemCount: Int) = joinedFriendsAdapter.itemCount == 0
        }
    }
    /**
     * Inflated with contextContainer as parent only for layout params; it is not attached here,
     * and setContentView attaches the root.
     */
    private val binding by lazy {
        AXsocialFriendsBinding.inflate(
            layoutInflater,
            contextContainer,
            false
        )
    }

    override val rootCategory: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, true)
        setContentView(binding.root)
        // toolbar, friends and send are nullable in this binding, so each one is used only when
        // present.
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar)
        }
        supportActionBar?.run { setDisplayHomeAsUpEnabled(true) }
        title = argTitle
        // Reading friendsAdapter here builds the whole adapter chain lazily, including the
        // live-data observers in the select-all header.
        binding.friends?.adapter = friendsAdapter
        val send = binding.send
        if (send != null) {
            // Hidden until the selection becomes non-empty, and hidden again when it is cleared.
            send.visibility = View.GONE
            with(vm.selection) {
                observe(this@XSocialFriendsActivity, Observer { send.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE })
            }
            // Maps each selected key to its address list through keys2emails and flattens the
            // lists. Keys missing from the map are dropped. Two keys with one and two addresses
            // give three BCC recipients.
            send.setOnClickListener {
                val selection = vm.selection.value
                if (selection != null && argType == 0) {
                    val eventParams = JSONObject()
                    eventParams.put("Количество галочек", selection.size)
                    AmplitudeManager.logEvent("Отправить приглашение", "Друзья", eventParams)
                    val emails = selection
                        .mapNotNull { vm.keys2emails.value?.get(it) }
                        .flatten()
                        .toTypedArray()
                    if (emails.isNotEmpty()) {
                        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps.
                        // Recipients go in BCC, so they do not see each other.
                        val intent =
                            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                                .putExtra(Intent.EXTRA_BCC, emails)
                                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.social_invite_subject))
                                .putExtra(Intent.EXTRA_TEXT, getString(R.string.social_invite_body))
                        // If no activity accepts the intent, startActivity throws. A chooser is
                        // tried next, and if that fails too the error is reported through
                        // Utils.networkError.
                        try {
                            startActivity(intent)
                        } catch (t: Exception) {
                            try {
                                startActivity(Intent.createChooser(intent, null))
                            } catch (u: Exception) {
                                Utils.networkError(u)
                            }
                        }
                    }
                    // Cleared even when no addresses were found, which also hides the send button
                    // through the observer above.
                    vm.selection.value = LinkedHashSet()
                }
            }
        }
        // VK and Facebook results are expected back through the OnAuthListener callbacks; with no
        // auth, contacts are loaded instead.
        auth?.signIn()
        if (auth == null) {
            retrieveContacts()
        }
    }

    /**
     * Treats the toolbar's up arrow as a back press instead of navigating to a parent activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private var fetchDisposable: Disposable? = null
    /**
     * Stops any link check and paged loads started by the latest onSuccess.
     */
    override fun onDestroy() {
        super.onDestroy()
        fetchDisposable?.dispose()
        linkDisposable?.dispose()
    }

    private var linkDisposable: Disposable? = null
    /**
     * The shared entry point after sign-in or contacts permission. token and userId are null for
     * contacts, which skips the link check entirely.
     */
    override fun onSuccess(token: String?, email: String?, netId: Int, userId: String?) {
        // Yes emits true, and any dismissal completes the processor. So first(false) yields true
        // after Yes and false after No or back.
        val retryLink = PublishProcessor.create<Boolean>()
        val retryLinkDialog = AlertDialog.Builder(this, R.style.RnG_Dialog)
            .setTitle(R.string.social_link_account_title)
            .setMessage(R.string.social_link_account_message)
            .setPositiveButton(R.string.social_link_account_yes) { _, _ -> retryLink.onNext(true) }
            .setNegativeButton(R.string.social_link_account_no, null)
            .setOnDismissListener { retryLink.onComplete() }
        // A repeated onSuccess cancels the earlier link chain before starting a new one.
        linkDisposable?.dispose()
        // Offers to link the account when the network is not linked yet
        val linkAccount = (if (token != null && userId != null) {
            UserClient.getService()?.run {
                socialSummaryInfo
                    .map {
                        it[netId.toString()]?.let { json ->
                            gson.fromJson(json, SocialNetworkState::class.java).isLinkExists
                        } ?: false
                    }
                    .filter { !it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapSingleElement {
                        // The Single is subscribed on the main thread right after show(), before
                        // any button click can be dispatched. This matters because the
                        // PublishProcessor does not replay earlier items.
                        val inner = retryLink.first(false)
                        retryLinkDialog.show()
                        inner
                    }
                    .observeOn(Schedulers.computation())
                    .filter { it }
                    .flatMapCompletable {
                        linkSocialNetwork(token, userId, netId)
                    }
            }
        } else {
            null
        }) ?: Completable.complete()
        // HTTP errors go to the auth error handler, and all others to the generic network error
        // message.
        linkAccount
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                if (it is HttpException) {
                    Utils.handleAuthError(this, it)
                } else {
                    Utils.networkError(it)
                }
            }, onComplete = { /* nothing */ })
            .let { linkDisposable = it }
        // The interceptor may be called for every loaded list. compareAndSet makes sure only the
        // first call of each onSuccess logs the joined-friend count, even across threads.
        val isFirstJoinedCall = AtomicBoolean(true)
        val logJoinedCount = { users: List<UserInfo> ->
            if (isFirstJoinedCall.compareAndSet(true, false)) {
                val eventParams = JSONObject()
                eventParams.put("Тип источника", amplitudePropertySource)
                eventParams.put("Количество друзей в RG", users.size)
                AmplitudeManager.logEvent(
                    "Успешно привязалась соц.сеть",
                    "Друзья",
                    eventParams
                )
            }
        }
        // Only the latest source's loads are kept; the previous ones are disposed first.
        fetchDisposable?.dispose()
        // netId 3 runs the VK loader and 2 the Facebook one. Anything else, including
        // NET_CONTACTS, loads contacts.
        fetchDisposable = when (netId) {
            3 -> {
                // The app-user ids are fetched once, then turned into a paged flowable whose lists
                // are submitted on the main thread, because the notify scheduler is set to the
                // main thread.
                SocialFriendsViewModel.getVkFriendsWithAppIdsSingle()
                    .flatMapPublisher { ids ->
                        RxPagedListBuilder(
                            SocialFriendsViewModel.getVkUsers(
                                ids.toList(),
                                logJoinedCount
                            ), DEFAULT_CONFIG
                        )
                            .setFetchScheduler(Schedulers.io())
                            .setNotifyScheduler(AndroidSchedulers.mainThread())
                            .buildFlowable(BackpressureStrategy.BUFFER)
                            .doOnNext {
                                joinedFriendsAdapter.submitList(it)
                            }
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(onError = {
                        Utils.networkError(it)
                    })
            }
            2 -> {
                RxPagedListBuilder(
                    SocialFriendsViewModel.getFbFriendsWithApp(
                        interceptor = logJoinedCount
                    ), DEFAULT_CONFIG
                )
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildFlowable(BackpressureStrategy.BUFFER)
                    .subscribeBy(onError = {
                        Utils.networkError(it)
                    }, onNext = {
                        joinedFriendsAdapter.submitList(it)
                    })
            }
            else -> {
                // postValue is used because the result may arrive off the main thread. The key set
                // enables select-all, and the map supplies addresses to the send button.
                val loadInvite = SocialFriendsViewModel.getMailableContactsIds(contentResolver)
                    .subscribeBy(onError = {
                        Utils.networkError(it)
                    }, onSuccess = {
                        vm.allInvitableKeys.postValue(it.keys.toHashSet())
                        vm.keys2emails.postValue(it)
                    })
                // Contacts already in the app fill the joined list and feed the one-time analytics
                // count.
                val loadFriends = RxPagedListBuilder(
                    SocialFriendsViewModel.getContactsWithApp(
                        contentResolver,
                        logJoinedCount
                    ), DEFAULT_CONFIG
                )
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildFlowable(BackpressureStrategy.BUFFER)
                    .subscribeBy(onError = {
                        Utils.networkError(it)
                    }, onNext = {
                        joinedFriendsAdapter.submitList(it)
                    })
                // Mailable contacts fill the selectable invitable list.
                val loadInvitable = RxPagedListBuilder(
                    SocialFriendsViewModel.getMailableContacts(
                        contentResolver
                    ), DEFAULT_CONFIG
                )
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildFlowable(BackpressureStrategy.BUFFER)
                    .subscribeBy(onError = {
                        Utils.networkError(it)
                    }, onNext = {
                        invitableFriendsAdapter.submitList(it)
                    })
                // Bundles all three loads so that one dispose cancels them together.
                CompositeDisposable(loadInvite, loadFriends, loadInvitable)
            }
        }
    }

    /**
     * Any sign-in failure closes the screen; the error text and network id are not used.
     */
    override fun onFail(error: String?, netID: Int) {
        finish()
    }

    /**
     * Loads right away when permission is already held. Otherwise it shows a rationale: Allow goes
     * to resolve() and Not now closes the screen.
     */
    private fun retrieveContacts() {
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_CONTACTS)) {
            retrieveContactsElevated()
        } else {
            val dialog = PermissionRationaleDialog.createContactsNotPermittedRationale(this)
            dialog.setOnAllowListener { resolve() }
            dialog.setOnNotNowListener { finish() }
            PermissionRationaleDialog.show(supportFragmentManager, dialog)
        }
    }

    /**
     * 0 before any result, 1 after a denial, 2 after a permanent denial, 3 once granted.
     */
    private var resolution: Int = 0
    /**
     * Captured just before each permission request and read by onNeverAskForContacts.
     */
    private var shouldShowRationaleOnResolve = false
    private fun resolve() {
        shouldShowRationaleOnResolve = PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)
        when (resolution) {
            // 3 matches no branch, so resolve() does nothing once permission is granted.
            0, 1 -> retrieveContactsElevatedWithPermissionCheck()
            // Permission was permanently denied: open the app settings
            2 -> startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)), RC_SETTINGS)
        }
    }

    /**
     * Reached directly or through the generated permission check; contacts are handled through the
     * same onSuccess as social networks.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    internal fun retrieveContactsElevated() {
        resolution = 3
        onSuccess(null, null, NET_CONTACTS, null)
    }

    /**
     * A plain denial closes the screen.
     */
    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    internal fun contactsDenied() {
        resolution = 1
        finish()
    }

    /**
     * If the rationale flag was true before this request, the screen closes. If it was false,
     * resolve() runs again and, with resolution now 2, opens the app settings page.
     */
    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    internal fun onNeverAskForContacts() {
        resolution = 2
        if (shouldShowRationaleOnResolve) finish() else resolve()
    }

    /**
     * Hands the result to the generated dispatcher, which calls the grant, denial or
     * never-ask-again method above.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Returning from the settings page re-checks the permission. Every result, including
     * RC_SETTINGS, is also passed to vkSignInFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SETTINGS) {
            retrieveContacts()
        }
        vkSignInFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_TITLE = "arg_title"
        private const val RC_SETTINGS = 777
        /**
         * Pages of 11 items, with an initial load of the same size.
         */
        private val DEFAULT_CONFIG = PagedList.Config.Builder().init()
            .setInitialLoadSizeHint(11)
            .setPageSize(11).build()
        /**
         * Passed as netId for contacts; since it is neither 2 nor 3, onSuccess takes its contacts
         * branch.
         */
        private const val NET_CONTACTS = 42

        /**
         * type becomes argType and picks the source. A null title leaves the activity title unset.
         */
        fun getIntent(context: Context, @Model.TypeDef type: Int, title: CharSequence? = null): Intent {
            return Intent(context, XSocialFriendsActivity::class.java)
                .putExtra(ARG_TYPE, type)
                .putExtra(ARG_TITLE, title)
        }

        /**
         * Resolves the title resource with the caller's context before building the intent.
         */
        fun getIntent(context: Context, @Model.TypeDef type: Int, titleId: Int): Intent {
            return getIntent(context, type, context.getString(titleId))
        }
    }

    /**
     * Parses each network's summary JSON into SocialNetworkState during the link check in
     * onSuccess.
     */
    internal val gson = ServiceGenerator.getGsonBuilder().create()
}
