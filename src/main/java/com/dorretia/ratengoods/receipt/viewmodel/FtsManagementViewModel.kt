/*
 * Backs a screen for managing an FTS account: the phone, the account state with a colour derived
 * from it, and the sync switch. reset and restore open the registration activity from the view's
 * hosting activity; only reset logs an analytics event. toggleSync reads the current user, patches
 * the profile only when the stored flag differs, then mirrors the outcome into ftsSyncEnabled and
 * ReceiptSyncService. The subscription is kept in syncDisposable so a second toggle is ignored
 * while one is running, and it is disposed when the ViewModel is cleared.
 */
package com.dorretia.ratengoods.receipt.viewmodel

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.ProfileProperties
import com.dorretia.ratengoods.network.models.user.Settings
import com.dorretia.ratengoods.receipt.FtsRegistrationActivity
import com.dorretia.ratengoods.receipt.ReceiptSyncService
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class FtsManagementViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Every state carries a title string; CHECKING leaves the icon and theme attribute null.
     */
    enum class FtsAccountState(val titleId: Int, val iconId: Int? = null, val attrId: Int? = null) {
        CHECKING(R.string.fts_account_checking),
        ACTIVE(R.string.fts_account_active, R.drawable.ic_account_active, R.attr.validColor),
        INACTIVE(R.string.fts_account_inactive, R.drawable.ic_account_inactive, R.attr.invalidColor)
    }

    val phone = MutableLiveData<String>()
    val state = MutableLiveData<FtsAccountState>()
    /**
     * Recomputed on each state change from colour resources, not from attrId; any state not listed
     * maps to 0.
     */
    val stateColor: LiveData<Int> = state.map { state ->
        when (state) {
            FtsAccountState.CHECKING -> ContextCompat.getColor(app, R.color.secondary_text)
            FtsAccountState.ACTIVE -> ContextCompat.getColor(app, R.color.color_accent)
            FtsAccountState.INACTIVE -> ContextCompat.getColor(app, R.color.error_text)
            else -> 0
        }
    }
    /**
     * Besides feeding the view, this value decides whether toggleSync sends anything at all.
     */
    val ftsSyncEnabled = MutableLiveData<Boolean>()

    var syncDisposable: Disposable? = null

    /**
     * Does nothing when the view's context gives no activity; restore behaves the same way.
     */
    fun reset(v: View) {
        val activity = Utils.getRngActivity(v.context)
        if (activity != null) {
            AnalyticsUtils.logEvent("Настройки", "Сбросить аккаунт ФНС", null)
            activity.startActivity(Intent(activity, FtsRegistrationActivity::class.java))
        }
    }

    fun restore(v: View) {
        val activity = Utils.getRngActivity(v.context)
        if (activity != null) {
            activity.startActivity(Intent(activity, FtsRegistrationActivity::class.java))
        }
    }

    fun toggleSync(v: View, doEnable: Boolean) {
        // Returns while an earlier request is undisposed or when the value already matches, e.g.
        // asking to enable while ftsSyncEnabled is true sends no request.
        if (syncDisposable != null && !syncDisposable!!.isDisposed || ftsSyncEnabled.value == doEnable) {
            return
        }

        // Without a user service the whole chain is skipped and syncDisposable becomes null. If
        // the stored setting already matches, the Maybe completes empty and onComplete applies it locally.
        val disposable = UserClient.getUserService()?.let { service ->
            service.getUser("me")
                    .map { it.profile?.properties ?: ProfileProperties() }
                    // Only update the profile when the stored setting differs from the requested one
                    .filter { it.settings?.ftsSyncEnabled != doEnable }
                    .flatMapSingleElement { it ->
                        val settings = it.settings?.copy(ftsSyncEnabled = doEnable) ?: Settings(doEnable)
                        // Copying keeps the other profile properties and settings and changes only
                        // the sync flag; a missing settings object is replaced by
                        // Settings(doEnable).
                        val properties = it.copy(settings = settings)
                        // On error the switch is set to the opposite of doEnable; on success the
                        // flag from the returned user wins, so a response without settings turns
                        // sync off.
                        service.updateUser(SessionManager.getCurrentUserId(), body = UserClient.PatchUserInfo.EditInfo(properties))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                Utils.networkError(it)
                                Utils.getRngActivity(v.context)?.let { activity ->
                                    Utils.toast(activity, it.localizedMessage, Toast.LENGTH_SHORT)
                                }
                                ftsSyncEnabled.value = !doEnable
                            },
                            onSuccess = {
                                val isEnabled = it.profile?.properties?.settings?.ftsSyncEnabled == true
                                ftsSyncEnabled.value = isEnabled
                                ReceiptSyncService.setFtsSyncEnabled(isEnabled)
                            },
                            onComplete = {
                                ftsSyncEnabled.value = doEnable
                                ReceiptSyncService.setFtsSyncEnabled(doEnable)
                            }
                    )
        }
        // Kept so the guard above can tell a request is still in flight, and disposed in onCleared.
        syncDisposable = disposable
    }

    override fun onCleared() {
        // Disposing stops callbacks from setting LiveData or the sync service after the screen is
        // gone.
        syncDisposable?.dispose()
        super.onCleared()
    }

}
