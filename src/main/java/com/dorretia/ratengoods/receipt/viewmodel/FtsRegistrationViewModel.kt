/*
 * Drives a multi-step sign-in and registration wizard for the FTS service, and handles the phone
 * numbers and credentials that the wizard collects. The pages come from `adapter`, each cast to
 * `IWizardStep`, and `step` holds the index of the page on screen. `next`, `prev` and `complete`
 * ask the current page for a `Single<Boolean>`. On true they swap the `R.id.wizard_step` fragment
 * or finish the activity, and they post the new index. Form fields live in `LiveData`. Phones are
 * parsed with libphonenumber to E.164, and credentials become a Basic authorization value stored
 * through `FtsManager`. `stepDisposable` keeps at most one step operation running.
 */
package com.dorretia.ratengoods.receipt.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.ReceiptSyncService
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.IWizardStep
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException

class FtsRegistrationViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * One shared libphonenumber instance, used by `parsePhone`, `hasPhone` and `e164Phone`.
     */
    private val util: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Subscription of the latest step operation. `next`, `prev` and `complete` dispose it before
     * starting their own, and `onCleared` disposes it when the ViewModel goes away.
     */
    private var stepDisposable: Disposable? = null

    override fun onCleared() {
        stepDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Raw form input read by the `has*` checks and the account calls; `trySignUp`, `saveFtsToken`
     * and `trySignInAndSaveToken` trim the text values before use.
     */
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val code = MutableLiveData<String>()

    /**
     * Index of the page on screen, or null before any page is shown; `next` treats null as -1, so
     * its first call moves to the first page that is not skipped.
     */
    val step = MutableLiveData<Int>()
    /**
     * Indexes outside `0 until count`, a missing adapter and pages that are not `IWizardStep` are
     * ignored; for example, `skipPrev` on page 0 targets -1 and does nothing.
     */
    fun skipStep(step: Int, value: Boolean) {
        val count = adapter?.count ?: 0
        if (step in 0 until count) {
            (adapter?.getItem(step) as? IWizardStep)?.isSkipped = value
        }
    }

    fun skipPrev(value: Boolean) {
        // With no current step there is no neighbour to mark, so the call returns.
        skipStep((step.value ?: return) - 1, value)
    }

    fun skipNext(value: Boolean) {
        skipStep((step.value ?: return) + 1, value)
    }

    var smsRequested: Boolean = false

    /**
     * When no page is shown yet (i < 0), the chain yields true without asking any page. Otherwise
     * the current page's `next()` decides, and a missing adapter or a non-wizard page yields
     * false, so nothing moves.
     */
    fun next(v: View) {
        val i = step.value ?: -1
        // Cancels an earlier operation so its result cannot also navigate.
        stepDisposable?.dispose()
        // The progress dialog is hidden by `doAfterTerminate`, after either success or error.
        Utils.getRngActivity(v.context)?.showProgressDialog()
        stepDisposable = Single.just(i < 0)
                .flatMap {
                    if (it) Single.just(it)
                    else (adapter?.getItem(i) as? IWizardStep)?.next() ?: Single.just(false)
                }
                .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { e ->
                            if (arrayOf(500).contains((e as? HttpException)?.response()?.code())) {
                                v.context?.let { Utils.toast(it, R.string.fts_sign_in_unavailable_error, Toast.LENGTH_SHORT) }
                            } else {
                                v.context?.let { Utils.toast(it, R.string.fts_something_goes_wrong, Toast.LENGTH_SHORT) }
                            }
                            Utils.networkError(e)
                        },
                        onSuccess = {
                            if (it) Utils.getRngActivity(v.context)?.run {
                                val count = adapter?.count ?: 0
                                // The next step that is not skipped, or count when none is left
                                var ii = i
                                // Example: i = 0, count = 3, page 1 skipped: ii = 1 is skipped, ii
                                // = 2 is not, so page 2 is shown. If every later page is skipped,
                                // ii reaches count.
                                while (++ii < count) {
                                    if ((adapter?.getItem(ii) as? IWizardStep)?.isSkipped != true)
                                        break
                                }
                                when {
                                    // No page is left to show, so the wizard ends successfully.
                                    ii >= count -> {
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    }
                                    else -> {
                                        adapter?.getItem(ii)?.let {
                                            supportFragmentManager
                                                    .beginTransaction()
                                                    .setCustomAnimations(
                                                            R.anim.slide_n_fade_in_right,
                                                            R.anim.slide_n_fade_out_left,
                                                            R.anim.slide_n_fade_in_left,
                                                            R.anim.slide_n_fade_out_right
                                                    )
                                                    .replace(R.id.wizard_step, it)
                                                    .commit()
                                        }
                                        // `postValue` updates `step` asynchronously, and
                                        // `stepTitle` follows it.
                                        step.postValue(ii)
                                    }
                                }
                            }
                        }
                )
    }

    fun prev(context: Context) {
        // With no page shown there is nothing to go back from.
        val i = step.value ?: return
        stepDisposable?.dispose()
        // If the adapter or page is missing, `stepDisposable` becomes null and nothing happens.
        stepDisposable = (adapter?.getItem(i) as? IWizardStep)?.prev()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(
                        onError = {
                            Utils.toast(context, R.string.fts_something_goes_wrong, Toast.LENGTH_SHORT)
                            Utils.networkError(it)
                        },
                        onSuccess = {
                            if (it) {
                                // Walk back over skipped steps, clearing their skipped flag
                                var ii = i
                                // Example: i = 2, page 1 skipped, page 0 not: page 1 gets its
                                // skipped flag cleared, the loop stops at 0, and page 0 is shown.
                                // A later `next` will then visit page 1 again.
                                while (--ii >= 0) {
                                    if ((adapter?.getItem(ii) as? IWizardStep)?.isSkipped != true)
                                        break
                                    skipStep(ii, false)
                                }
                                Utils.getRngActivity(context)?.run {
                                    when {
                                        // Stepping back past the first page cancels the wizard;
                                        // when this activity is the root of its task,
                                        // `XMainActivity` is started before finishing.
                                        ii < 0 -> {
                                            if (isTaskRoot)
                                                startActivity(Intent(this, XMainActivity::class.java))
                                            setResult(Activity.RESULT_CANCELED)
                                            finish()
                                        }
                                        else -> {
                                            adapter?.getItem(ii)?.let {
                                                // The animations are the mirror of those in `next`,
                                                // so the pages slide in the opposite direction.
                                                supportFragmentManager
                                                        .beginTransaction()
                                                        .setCustomAnimations(
                                                                R.anim.slide_n_fade_in_left,
                                                                R.anim.slide_n_fade_out_right,
                                                                R.anim.slide_n_fade_in_right,
                                                                R.anim.slide_n_fade_out_left
                                                        )
                                                        .replace(R.id.wizard_step, it)
                                                        .commit()
                                            }
                                            step.postValue(ii)
                                        }
                                    }
                                }
                            }
                        }
                )
    }

    /**
     * Asks the current page to finish the flow; true leaves the wizard with `RESULT_OK`. Errors
     * only reach `Utils.networkError`, with no toast, unlike `next` and `prev`.
     */
    fun complete(v: View) {
        val i = step.value ?: return
        stepDisposable?.dispose()
        Utils.getRngActivity(v.context)?.showProgressDialog()
        stepDisposable = (adapter?.getItem(i) as? IWizardStep)?.complete()
                ?.doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = {
                            if (it) Utils.getRngActivity(v.context)?.run {
                                if (isTaskRoot) startActivity(Intent(this, XMainActivity::class.java))
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                )
    }

    /**
     * Must be set before `next`, `prev` or `complete` run. Its `count` bounds every step index,
     * and its items are expected to implement `IWizardStep`.
     */
    var adapter: FragmentPagerAdapter? = null

    /**
     * Index 0, 1 and 2 map to their own titles, and any other index falls back to the sign-in
     * title. A null step gives an empty string.
     */
    val stepTitle: LiveData<String> = Transformations.map(step) {
        it?.let { index ->
            when (index) {
                0 -> RngApplication.getLocalizedContext()?.getString(R.string.fts_sign_in_title)
                1 -> RngApplication.getLocalizedContext()?.getString(R.string.fts_registration_title)
                2 -> RngApplication.getLocalizedContext()?.getString(R.string.fts_confirmation_title)
                else -> RngApplication.getLocalizedContext()?.getString(R.string.fts_sign_in_title)
            }
        } ?: ""
    }
    val saveWithoutChecks = MutableLiveData<Boolean>()
    val canSaveWithoutChecks = MutableLiveData<Boolean>()
    /**
     * True only when both flags are explicitly true; null counts as false.
     */
    fun canSaveWithoutChecks() = canSaveWithoutChecks.value == true && saveWithoutChecks.value == true

    /**
     * Stores the credentials without contacting the server. The phone and code are read when this
     * method is called, not when the `Completable` is subscribed, and an unparseable phone or null
     * code fails at once with `IllegalArgumentException`.
     */
    fun saveFtsToken(): Completable {
        val p = e164Phone() ?: return Completable.error(IllegalArgumentException())
        val c = code.value?.trim() ?: return Completable.error(IllegalArgumentException())
        return Completable.fromAction {
            // A phone different from the stored one clears the receipt sync state before the new
            // token is written.
            if (p != FtsManager.tryRecoverFtsPhone())
                ReceiptSyncService.clearState()
            FtsManager.setFtsToken(composeAuthorization(p, c))
        }
    }

    /**
     * Same storing as `saveFtsToken`, but only after `signIn` completes; a failed login leaves the
     * stored token unchanged.
     */
    fun trySignInAndSaveToken(): Completable {
        val p = e164Phone() ?: return Completable.error(IllegalArgumentException())
        val c = code.value?.trim() ?: return Completable.error(IllegalArgumentException())
        return signIn(p, c).doOnComplete {
            if (p != FtsManager.tryRecoverFtsPhone())
                ReceiptSyncService.clearState()
            FtsManager.setFtsToken(composeAuthorization(p, c))
        }
    }

    fun tryResetAccount(): Completable {
        val p = e164Phone() ?: return Completable.error(IllegalArgumentException())
        return reset(p)
    }

    /**
     * Any null field returns an error without any network call; blank but non-null values still go
     * through.
     */
    fun trySignUp(): Completable {
        val p = e164Phone() ?: return Completable.error(IllegalArgumentException())
        val n = name.value?.trim() ?: return Completable.error(IllegalArgumentException())
        val e = email.value?.trim() ?: return Completable.error(IllegalArgumentException())
        return signUp(p, n, e)
    }

    val error = MutableLiveData<Pair<TextInputLayout?, String>?>()

    /**
     * True only if the text parses and libphonenumber deems it a valid number; unparseable input
     * gives false.
     */
    fun hasPhone(): Boolean = parsePhone()?.let { util.isValidNumber(it) } ?: false
    fun hasName(): Boolean = name.value?.isNotBlank() ?: false
    /**
     * A null email is matched as an empty string, which does not match the pattern.
     */
    fun hasEmail(): Boolean = EMAIL_PATTERN.matcher(email.value ?: "").matches()
    fun hasCode(): Boolean = code.value?.isNotBlank() ?: false
    fun canSignUp(): Boolean = hasPhone() && hasName() && hasEmail()
    fun canReset(): Boolean = hasPhone()

    val descriptionExpanded = MutableLiveData<Boolean>().apply { value = false }
    fun setDescriptionExpanded(expanded: Boolean) {
        descriptionExpanded.value = expanded
    }

    private fun parsePhone(): Phonenumber.PhoneNumber? =
            try {
                // Numbers without a leading `+` are read as Russian numbers; any parse exception,
                // including one for null input, gives null.
                util.parseAndKeepRawInput(phone.value, DEFAULT_REGION)
            } catch (e: Exception) {
                null
            }

    private fun e164Phone(): String? =
            parsePhone()?.let { util.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }

    companion object {

        const val DEFAULT_PHONE_CODE = "+7"

        private const val DEFAULT_REGION = "RU"
        private val EMAIL_PATTERN = Patterns.EMAIL_ADDRESS

        // Builds an HTTP Basic authorization header value from phone and code
        private fun composeAuthorization(phone: String, code: String): String {
            val combined = "$phone:$code"
            // `NO_WRAP` keeps the encoded text on one line, so the whole value fits in one header.
            val encoded = Base64.encode(combined.toByteArray(), Base64.NO_WRAP)
            return "Basic ${String(encoded)}"
        }

        /**
         * Reverses `composeAuthorization`. A blank value, or one without the "Basic " prefix,
         * gives a pair of nulls. The decoded text is split on every ':', and only the first two
         * parts are returned.
         */
        fun decomposeAuthorization(auth: String?): Pair<String?, String?> {
            if (!auth.isNullOrBlank() && auth.startsWith("Basic ")) {
                // 6 is the length of "Basic ".
                val encoded = auth.substring(6)
                val decoded = Base64.decode(encoded, Base64.NO_WRAP)
                val split = String(decoded).split(':')
                return when (split.size) {
                    0 -> null to null
                    1 -> split[0] to null
                    else -> split[0] to split[1]
                }
            }
            return null to null
        }

        private fun signIn(phone: String, code: String): Completable {
            val auth = composeAuthorization(phone, code)
            // The protected service receives the composed value through a provider lambda that
            // always returns this same string, and `login()` checks it.
            return ReceiptClient.getFtsProtectedService { auth }.login()
        }

        private fun signUp(phone: String, name: String, email: String): Completable {
            // Sign-up and account reset go through the public service rather than the protected
            // one, so neither call sends the composed authorization value.
            val service = ReceiptClient.getFtsPublicService()
            val params = ReceiptClient.FtsSignUpParams(email, phone, name)
            return service.signup(params)
        }

        private fun reset(phone: String): Completable {
            val service = ReceiptClient.getFtsPublicService()
            val params = ReceiptClient.FtsRestoreParams(phone)
            return service.restore(params)
        }
    }
}
