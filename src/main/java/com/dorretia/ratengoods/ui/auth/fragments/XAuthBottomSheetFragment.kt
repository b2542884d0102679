/*
 * Shows the sign-in bottom sheet for actions that need an authorized user. The companion's
 * ensureAuthenticated and authorize entry points act at once if a session exists. Otherwise they
 * load auth suggestions and show() the sheet, with arguments that say what to do after sign-in: a
 * forward Intent, an IAuthenticatedAction, or cancel behaviour. The sheet hosts VK, Google and
 * Facebook button fragments plus an e-mail entry. Social results go to onSuccess, which trades the
 * provider token for an app session through SessionsClient. E-mail sign-in and post-registration
 * come back through onActivityResult. Each success path runs the forward action, starts the
 * forward intent, or restarts the app, and the order of preference differs by path.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FXauthBottomSheetBinding
import com.dorretia.ratengoods.databinding.IAuthSuggestionBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.mobile.SessionsClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.reAuth
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.auth.activities.XAfterRegistrationActivity
import com.dorretia.ratengoods.ui.auth.activities.XAuthActivity
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Implements OnAuthListener so that a child sign-in fragment which casts its parentFragment to
 * OnAuthListener, as VkSignInFragment does, reports its result to this sheet.
 */
class XAuthBottomSheetFragment : BottomSheetDialogFragment(), OnAuthListener {
    lateinit var binding: FXauthBottomSheetBinding

    /**
     * One instance of each per sheet. The suggestion rows call signIn() on these same instances,
     * so row taps and button taps share one result path.
     */
    private val vkSignInButtonFragment = VKSignInButtonFragment()
    private val googleSignInButtonFragment = GoogleSignInButtonFragment()
    private val facebookSignInButtonFragment = FacebookSignInButtonFragment()

    /**
     * Each subscription is held so onDestroyView can cancel the suggestion paging, the session
     * exchange and the Google account subscription.
     */
    private var fetchDisposable: Disposable? = null
    private var signInDisposable: Disposable? = null
    private var googleSignInDisposable: Disposable? = null
    /**
     * Lazy, so the app-events logger is created only when a social session exchange succeeds.
     */
    private val logger by lazy { AppEventsLogger.newLogger(RngApplication.application) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FXauthBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val suggestionsAdapter by lazy { AuthSuggestionsAdapter() }
    /**
     * Wraps the suggestions adapter with a header row. Tapping the header hides the suggestion
     * list and shows the provider buttons, the same state used when there are no suggestions.
     */
    private val adapter by lazy {
        HeaderWrapperAdapter(suggestionsAdapter,
                { parent ->
                    AuthSuggestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.i_auth_suggestion_header, parent, false))
                },
                {
                    it.itemView.setOnClickListener {
                        binding.buttons.visibility = View.VISIBLE
                        binding.suggestions.visibility = View.GONE
                    }
                })
    }

    /**
     * Read once from the arguments. A missing key gives an empty list, which makes onViewCreated
     * show the plain buttons.
     */
    @Suppress("UNCHECKED_CAST")
    internal val suggestionsList: List<UserClient.AuthSuggestion> by lazy { arguments?.getParcelableArrayList<UserClient.AuthSuggestion>("suggestions")?.toList()
            ?: emptyList() }
    private val forwardIntent: Intent? by lazy { arguments?.getParcelable("forward_intent_on_auth") }
    private val forwardIntentSignUp: Intent? by lazy { arguments?.getParcelable("forward_intent_on_sign_up") }
    /**
     * The containsKey check matters because getInt returns 0 for a missing key. Null means
     * forwarding uses startActivity; a stored code means startActivityForResult with that code.
     */
    private val forwardIntentCode: Int? by lazy {
        arguments?.takeIf { it.containsKey("forward_intent_on_auth_tag") }?.getInt("forward_intent_on_auth_tag")
    }
    /**
     * Runs after a successful sign-in in place of the forward intent. The success paths differ on
     * which of the two they try first.
     */
    private val forwardAction: IAuthenticatedAction? by lazy { arguments?.getParcelable("forward_action_on_auth") }
    /**
     * Runs from onDismiss when the sheet closes while no user is authorized.
     */
    private val onCancelAction: IAuthenticatedAction? by lazy { arguments?.getParcelable("forward_action_on_cancel") }
    /**
     * False when the arguments or the key are absent.
     */
    private val finishActivityOnCancel by lazy { arguments?.getBoolean("finish_activity_on_cancel") ?: false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Puts the three provider button fragments into their containers in the sheet layout.
        childFragmentManager.beginTransaction()
                .replace(R.id.vk, vkSignInButtonFragment)
                .replace(R.id.google, googleSignInButtonFragment)
                .replace(R.id.facebook, facebookSignInButtonFragment)
                .commit()

        // Google reports through the button fragment's account stream instead of OnAuthListener.
        // An empty value counts as a failed Google sign-in. Otherwise the id token, e-mail and id
        // enter the same onSuccess path as the other providers, and stream errors go to
        // Utils.networkError.
        googleSignInDisposable = googleSignInButtonFragment.account.subscribe({
            if (it.isEmpty) {
                onFail(getString(R.string.social_auth_error, getString(R.string.settings_social_google)), Consts.NET_GOOGLE)
            } else {
                onSuccess(it.value.idToken, it.value.email, Consts.NET_GOOGLE, it.value.id)
            }
        },
                { Utils.networkError(it) })

        binding.email.setOnClickListener {
            // E-mail sign-in runs in XAuthActivity, and its result comes back to onActivityResult
            // under RC_AUTH.
            startActivityForResult(XAuthActivity.getStartIntent(view.context), RC_AUTH)
        }

        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.list.addItemDecoration(SpacingDecoration(requireContext(), 8, true))
        binding.list.adapter = adapter

        // With no suggestions the provider buttons show at once. Otherwise the list of known
        // accounts shows first, and its header switches to the buttons.
        if (suggestionsList.isEmpty()) {
            binding.buttons.visibility = View.VISIBLE
            binding.suggestions.visibility = View.GONE
        } else {
            binding.buttons.visibility = View.GONE
            binding.suggestions.visibility = View.VISIBLE

            // Pages are cut from the local suggestions list, 1-based, and then filled with
            // profiles fetched by user id. For example, with 45 suggestions and 20 per page,
            // fullPages = 2 and rem = 5, so page 1 covers indices 0 to 19, page 2 covers 20 to 39
            // and page 3 covers 40 to 44.
            val pagingFactory = PagedDataSource.Factory { page, itemsPerPage ->
                val fullPages = suggestionsList.size / itemsPerPage
                val rem = suggestionsList.size % itemsPerPage
                val offset = (page - 1) * itemsPerPage
                val sublist = suggestionsList.subList(offset, offset + (if (page <= fullPages) itemsPerPage else rem))
                val filter = UserClient.Filter(ids = sublist.map { it.userId }.toTypedArray())
                // Each suggestion in the slice is paired with the fetched user that has the same
                // id. The total given to Pagination is the size of the local list, not a count
                // from the server.
                UserClient.userService!!.getUsers(page, itemsPerPage, filter).map {
                    PagedResult(sublist.map { suggestion -> suggestion to it.results.firstOrNull { user -> user.id == suggestion.userId }!! },
                            Pagination(suggestionsList.size, page, itemsPerPage, null, null, null))
                }
            }

            // The initial load and the page size are both 20, so the first load asks for as many
            // items as each later page.
            val pagedListConfig = PagedList.Config.Builder()
                    .init()
                    .setInitialLoadSizeHint(20)
                    .setPageSize(20)
                    .build()

            // Each new PagedList goes to the adapter through submitList, which diffs it against
            // the current list using the callback below.
            fetchDisposable = RxPagedListBuilder(pagingFactory, pagedListConfig)
                    .addSchedulers()
                    .subscribe {
                        suggestionsAdapter.submitList(it)
                    }
        }

        AmplitudeManager.logEvent("Авторизация", "Экран")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        googleSignInDisposable?.dispose()
        fetchDisposable?.dispose()
        // If the session exchange is still running when the view goes away, its success callback
        // will never hide the progress dialog, so it is hidden here before disposing.
        signInDisposable?.let { if (!it.isDisposed) (activity as? RngActivity)?.hideProgressDialog() }
        signInDisposable?.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet by any route finishes the activity and runs the cancel action only
        // while SessionManager reports no authorized user.
        if (!SessionManager.isUserAuthorized()) {
            if (finishActivityOnCancel)
                // The activity is finished first, and the cancel action still receives that
                // finishing activity.
                activity?.finish()
            activity?.apply { onCancelAction?.call(this) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the VK button fragment, whatever its request code.
        vkSignInButtonFragment.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_AUTH && resultCode == Activity.RESULT_OK) {
            // A true "registration" extra marks a new account. The user is sent to
            // XAfterRegistrationActivity first, and forwarding happens when that screen returns
            // under RC_AFTER_REGISTRATION.
            if (data != null && data.getBooleanExtra("registration", false)) {
                startActivityForResult(Intent(context, XAfterRegistrationActivity::class.java), RC_AFTER_REGISTRATION)
            } else {
                // Order after e-mail sign-in: forward action first, then forward intent, then a
                // full app restart when neither was given.
                if (forwardAction != null) {
                    forwardAction!!.call(requireActivity())
                    dismiss()
                } else if (forwardIntent != null) {
                    // All of the app's notifications are cleared before the forward intent is
                    // started.
                    RngApplication.application.getSystemService(Context.NOTIFICATION_SERVICE)
                            .let { if (it is NotificationManager) it.cancelAll() }
                    if (forwardIntentCode == null) {
                        startActivity(forwardIntent!!)
                    } else {
                        startActivityForResult(forwardIntent!!, forwardIntentCode!!)
                    }
                    dismiss()
                } else {
                    RngApplication.application.restart(false)
                }
            }
        }

        // Handled for any result code of the post-registration screen, including cancel.
        // forwardIntentSignUp comes before forwardIntent here, and the intent-based show() sets it
        // to the sign-in intent when no sign-up intent is given.
        if (requestCode == RC_AFTER_REGISTRATION) {
            if (forwardAction != null) {
                forwardAction!!.call(requireActivity())
                dismiss()
            } else if (forwardIntentSignUp != null) {
                RngApplication.application.getSystemService(Context.NOTIFICATION_SERVICE)
                        .let { if (it is NotificationManager) it.cancelAll() }
                if (forwardIntentCode == null) {
                    startActivity(forwardIntentSignUp!!)
                } else {
                    startActivityForResult(forwardIntentSignUp!!, forwardIntentCode!!)
                }
                dismiss()
            } else if (forwardIntent != null) {
                RngApplication.application.getSystemService(Context.NOTIFICATION_SERVICE)
                        .let { if (it is NotificationManager) it.cancelAll() }
                if (forwardIntentCode == null) {
                    startActivity(forwardIntent!!)
                } else {
                    startActivityForResult(forwardIntent!!, forwardIntentCode!!)
                }
                dismiss()
            } else {
                RngApplication.application.restart(false)
            }
        }
    }

    /**
     * Shared success path for every social provider. It exchanges the provider token for an app
     * session and then forwards like onActivityResult, but tries forwardIntent before
     * forwardAction.
     */
    override fun onSuccess(token: String?, email: String?, netId: Int, userId: String?) {
        // Posted through runOnUiThread so the dialog is shown on the main thread whichever thread
        // calls onSuccess.
        activity?.runOnUiThread {
            (activity as? RngActivity)?.showProgressDialog()
        }
        // The request runs on the io scheduler and its callbacks on the main thread. Any error
        // reaches onFail with a null message, which hides the dialog and shows a toast.
        signInDisposable = SessionsClient.getService().authSocial(netId.toString(), token, email, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            (activity as? RngActivity)?.hideProgressDialog()
                            // The session is stored before the analytics calls, which read the
                            // current user id from SessionManager.
                            SessionManager.authUser(context, it)
                            AppMetrica.successSocialAuth(netId, SessionManager.getCurrentUserId())

                            val bundle = Bundle()
                            // Registration-complete events are sent after every successful social
                            // exchange, with no check that the account is new.
                            bundle.putString("fb_registration_method", Utils.getSocialNameForAnalytics(requireContext(), netId))
                            logger.logEvent("fb_mobile_complete_registration", bundle)
                            AFUtils.event("af_complete_registration", "af_registration_method" to Utils.getSocialNameForAnalytics(requireContext(), netId))

                            if (forwardIntent != null) {
                                RngApplication.application.getSystemService(Context.NOTIFICATION_SERVICE)
                                        .let { if (it is NotificationManager) it.cancelAll() }
                                if (forwardIntentCode == null) {
                                    startActivity(forwardIntent!!)
                                } else {
                                    startActivityForResult(forwardIntent!!, forwardIntentCode!!)
                                }
                                dismiss()
                            } else if (forwardAction != null) {
                                forwardAction!!.call(requireActivity())
                                dismiss()
                            } else {
                                RngApplication.application.restart(false)
                            }

                            // Written after forwarding has started; apply() saves the flag
                            // asynchronously.
                            RngApplication.application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                                    .edit()
                                    .putBoolean("invalidate_messages", true)
                                    .apply()
                        },
                        { onFail(null, netId) }
                )
    }

    /**
     * The error argument is not used. The message is always built from netID, using the provider's
     * display name in the social_auth_error string.
     */
    override fun onFail(error: String?, netID: Int) {
        val socialName = Utils.getSocialName(requireContext(), netID)
        val errorRaw = getString(R.string.social_auth_error, socialName)
        (activity as? RngActivity)?.apply {
            // Hides any progress dialog left by onSuccess before the toast appears.
            hideProgressDialog()
            showToast(String.format(Locale.getDefault(), errorRaw, socialName))
        }
    }

    /**
     * Holds no state of its own; onBindViewHolder finds the row binding again through
     * DataBindingUtil.
     */
    inner class AuthSuggestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Each item pairs a suggestion with the user profile fetched for it in the paging factory.
     */
    inner class AuthSuggestionsAdapter : PagedListAdapter<Pair<UserClient.AuthSuggestion, UserInfo>, AuthSuggestionHolder>(
            object : DiffUtil.ItemCallback<Pair<UserClient.AuthSuggestion, UserInfo>>() {
                /**
                 * Rows are the same when their suggestion user ids match. Their contents are equal
                 * when the avatar, first and last name and network match.
                 */
                override fun areItemsTheSame(oldItem: Pair<UserClient.AuthSuggestion, UserInfo>, newItem: Pair<UserClient.AuthSuggestion, UserInfo>) = oldItem.first.userId == newItem.first.userId

                override fun areContentsTheSame(oldItem: Pair<UserClient.AuthSuggestion, UserInfo>, newItem: Pair<UserClient.AuthSuggestion, UserInfo>) =
                        oldItem.second.profile?.picture == newItem.second.profile?.picture
                                && oldItem.second.profile?.firstName == newItem.second.profile?.firstName
                                && oldItem.second.profile?.lastName == newItem.second.profile?.lastName
                                && oldItem.first.network == newItem.first.network
            }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthSuggestionHolder {
            val binding = IAuthSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Row bindings use the sheet fragment as their lifecycle owner rather than anything
            // tied to the row.
            binding.lifecycleOwner = this@XAuthBottomSheetFragment
            return AuthSuggestionHolder(binding.root)
        }

        override fun onBindViewHolder(holder: AuthSuggestionHolder, position: Int) {
            // The binding was created by inflate in onCreateViewHolder, so getBinding finds it on
            // the root view.
            val binding = DataBindingUtil.getBinding<IAuthSuggestionBinding>(holder.itemView)
            // May be null for a position not yet loaded. userInfo is then null, and the else
            // branch clears the listener and the icon.
            val item = getItem(position)
            binding!!.userInfo = item?.second
            // Network ids: 2 Facebook, 3 VK, 5 Google, 42 e-mail
            val res = when (item?.first?.network) {
                // Each known network gets a click listener that starts sign-in through the same
                // child fragment as its button, and it also picks the row icon.
                Consts.NET_FACEBOOK -> {
                    holder.itemView.setOnClickListener { facebookSignInButtonFragment.signIn() }
                    R.drawable.auth_facebook
                }
                Consts.NET_VK -> {
                    holder.itemView.setOnClickListener { vkSignInButtonFragment.signIn() }
                    R.drawable.auth_vk
                }
                Consts.NET_GOOGLE -> {
                    holder.itemView.setOnClickListener { googleSignInButtonFragment.signIn() }
                    R.drawable.auth_google
                }
                Consts.NET_EMAIL -> {
                    holder.itemView.setOnClickListener {
                        // E-mail rows open XAuthActivity with the suggestion's key, and the result
                        // comes back under RC_AUTH like the e-mail button's.
                        startActivityForResult(XAuthActivity.getStartIntent(context!!, item!!.first.key!!), RC_AUTH)
                    }
                    R.drawable.auth_email
                }
                else -> {
                    // Reset because holders are recycled; otherwise a row could keep the listener
                    // of the row bound before it.
                    holder.itemView.setOnClickListener(null)
                    null
                }
            }
            if (res != null) {
                binding.network.setImageResource(res)
            } else {
                binding.network.setImageDrawable(null)
            }
        }
    }

    /**
     * Parcelable so it can be stored in the fragment arguments and read back after the sheet is
     * recreated.
     */
    interface IAuthenticatedAction : Parcelable {
        fun call(activity: Activity)
    }

    /**
     * The default call does nothing, and describeContents is 0 because no file descriptors are
     * written. Each subclass supplies writeToParcel.
     */
    abstract class BaseAuthenticatedAction : IAuthenticatedAction {
        override fun call(activity: Activity) {
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * After sign-in, recreates the activity it is given.
     */
    class RestartActivityAction() : BaseAuthenticatedAction() {
        override fun call(activity: Activity) {
            activity.recreate()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int, which createFromParcel reads and discards, because the action
            // carries no fields.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<RestartActivityAction> {
            override fun createFromParcel(parcel: Parcel): RestartActivityAction {
                parcel.readInt()
                return RestartActivityAction()
            }

            override fun newArray(size: Int): Array<RestartActivityAction?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RestartActivityAction> = RestartActivityAction.Creator()
        }

    }

    companion object {
        /**
         * Tag under which every show() overload adds the sheet to the activity's fragment manager.
         */
        const val FRAGMENT_TAG = "auth"

        /**
         * An authorized user gets signInIntent started at once, with startActivityForResult when a
         * code is given. Otherwise suggestions are loaded and the sheet is shown. If that request
         * fails, the error is only printed and no sheet appears.
         */
        @JvmStatic
        fun ensureAuthenticated(activity: RngActivity, signInIntent: Intent, signUpIntent: Intent? = null, code: Int? = null, finishActivityOnCancel: Boolean? = null) {
            if (SessionManager.isUserAuthorized()) {
                if (code == null) ActivityCompat.startActivity(activity, signInIntent, null) else ActivityCompat.startActivityForResult(activity, signInIntent, code, null)
            } else {
                UserClient.userService!!
                        .authSuggestions()
                        .map { it.results }
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(reAuth())
                        .subscribeBy(
                                {
                                    it.printStackTrace()
                                },
                                {
                                    show(activity, it, signInIntent, signUpIntent, code, finishActivityOnCancel)
                                })
            }
        }

        /**
         * Same as the intent variant, but an authorized user gets the action run directly.
         */
        @JvmStatic
        fun ensureAuthenticated(activity: RngActivity, action: IAuthenticatedAction, finishActivityOnCancel: Boolean = false) {
            if (SessionManager.isUserAuthorized()) {
                action.call(activity)
            } else {
                UserClient.userService!!
                        .authSuggestions()
                        .map { it.results }
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(reAuth())
                        .subscribeBy(
                                {
                                    it.printStackTrace()
                                },
                                {
                                    show(activity, it, action, finishActivityOnCancel)
                                })
            }
        }

        /**
         * Unlike the other overloads, a failed suggestions request counts as a cancel and runs
         * onCancelAction.
         */
        @JvmStatic
        fun ensureAuthenticated(activity: RngActivity, action: IAuthenticatedAction, onCancelAction: IAuthenticatedAction?) {
            if (SessionManager.isUserAuthorized()) {
                action.call(activity)
            } else {
                UserClient.userService!!
                        .authSuggestions()
                        .map { it.results }
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(reAuth())
                        .subscribeBy(
                                {
                                    onCancelAction?.apply { this.call(activity) }
                                },
                                {
                                    show(activity, it, action, onCancelAction)
                                })
            }
        }

        /**
         * The sign-up intent falls back to the sign-in intent. The request code and the finish
         * flag are written only when given, so the sheet's lazy readers fall back to null and
         * false.
         */
        fun show(activity: RngActivity, suggestions: List<UserClient.AuthSuggestion>, signInIntent: Intent, signUpIntent: Intent? = null, code: Int? = null, finishActivityOnCancel: Boolean? = null) {
            val fragment = XAuthBottomSheetFragment()
            val args = Bundle()
            args.putParcelableArrayList("suggestions", ArrayList(suggestions))
            if (code != null)
                args.putInt("forward_intent_on_auth_tag", code)
            args.putParcelable("forward_intent_on_auth", signInIntent)
            args.putParcelable("forward_intent_on_sign_up", signUpIntent ?: signInIntent)
            if (finishActivityOnCancel != null)
                args.putBoolean("finish_activity_on_cancel", finishActivityOnCancel)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, FRAGMENT_TAG)
        }

        /**
         * This overload always writes the finish flag, so an explicit false and an omitted flag
         * give the sheet the same value.
         */
        fun show(activity: RngActivity, suggestions: List<UserClient.AuthSuggestion>, action: IAuthenticatedAction, finishActivityOnCancel: Boolean = false) {
            val fragment = XAuthBottomSheetFragment()
            val args = Bundle()
            args.putParcelableArrayList("suggestions", ArrayList(suggestions))
            args.putParcelable("forward_action_on_auth", action)
            args.putBoolean("finish_activity_on_cancel", finishActivityOnCancel)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, FRAGMENT_TAG)
        }

        /**
         * A null onCancelAction is stored as a null parcelable, and the sheet reads it back as
         * having no cancel action.
         */
        fun show(activity: RngActivity, suggestions: List<UserClient.AuthSuggestion>, action: IAuthenticatedAction, onCancelAction: IAuthenticatedAction? = null) {
            val fragment = XAuthBottomSheetFragment()
            val args = Bundle()
            args.putParcelableArrayList("suggestions", ArrayList(suggestions))
            args.putParcelable("forward_action_on_auth", action)
            args.putParcelable("forward_action_on_cancel", onCancelAction)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, FRAGMENT_TAG)
        }

        /**
         * A sheet with no forward target. After sign-in its success paths fall back to restarting
         * the app.
         */
        fun show(activity: androidx.fragment.app.FragmentActivity, suggestions: List<UserClient.AuthSuggestion>, finishActivityOnCancel: Boolean) {
            val fragment = XAuthBottomSheetFragment()
            val args = Bundle()
            args.putParcelableArrayList("suggestions", ArrayList(suggestions))
            args.putBoolean("finish_activity_on_cancel", finishActivityOnCancel)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, FRAGMENT_TAG)
        }

        @JvmStatic
        fun authorize(activity: androidx.fragment.app.FragmentActivity, finishActivityOnCancel: Boolean) {
            if (SessionManager.isUserAuthorized()) {
                return
            }
            UserClient.userService!!
                    .authSuggestions()
                    .map { it.results }
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(reAuth())
                    .subscribeBy(
                            {
                                it.printStackTrace()
                            },
                            {
                                show(activity, it, finishActivityOnCancel)
                            })
        }
    }
}

private const val ARG_SUGGESTIONS = "suggestions"
private const val ARG_FINISH_ACTIVITY_ON_CANCEL = "finish_activity_on_cancel"

/**
 * Request codes for the e-mail auth activity and the post-registration screen; onActivityResult
 * dispatches on them.
 */
private const val RC_AUTH = 1
private const val RC_AFTER_REGISTRATION = 2
