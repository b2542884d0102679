/*
 * Shows the user's tax-service (FTS) account screen and keeps its state in FtsManagementViewModel.
 * check() runs two requests together: an FTS login with the stored token, and a load of the user
 * profile to read the sync setting. It posts the results to the model. checkDisposable holds the
 * running check, which is cancelled on pause and started again on resume if the screen was left in
 * CHECKING. A check also runs on every start and after any child activity returns RESULT_OK.
 */
package com.dorretia.ratengoods.receipt

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.AFtsManagementBinding
import com.dorretia.ratengoods.databinding.VFtsManagementBinding
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel
import com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.ACTIVE
import com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.CHECKING
import com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.INACTIVE
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class FtsManagementActivity : RngActivity() {

    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Holds the check in flight, and is null until the first check.
     */
    private var checkDisposable : Disposable? = null

    override val rootCategory = null

    private val model : FtsManagementViewModel by lazy {
        ViewModelProvider(this).get(FtsManagementViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AFtsManagementBinding.inflate(layoutInflater, contextContainer, false)
        setContentView(binding.root)
        with(DataBindingUtil.inflate<VFtsManagementBinding>(layoutInflater, R.layout.v_fts_management, binding.ftsManagementContainer, true)) {
            this.model = this@FtsManagementActivity.model
            lifecycleOwner = this@FtsManagementActivity
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onPause() {
        super.onPause()
        checkDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Starts again a check that was stopped while the screen was paused.
        if (model.state.value == CHECKING && checkDisposable?.isDisposed == true) {
            check()
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Аккаунт в ФНС")
        check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            check()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == android.R.id.home) {
                onBackPressed()
                true
            } else super.onOptionsItemSelected(item)

    /**
     * The state is set to CHECKING before the old subscription is disposed and a new one is
     * created, so the screen shows progress while the requests run.
     */
    private fun check() {
        model.phone.value = FtsManager.tryRecoverFtsPhone()
        model.state.value = CHECKING
        checkDisposable?.dispose()
        // FTS login state together with (profile loaded, sync enabled) from the user profile
        checkDisposable = Single.zip(
                ReceiptClient.getFtsProtectedService { FtsManager.ftsToken }.login().toSingleDefault(ACTIVE).onErrorReturnItem(INACTIVE),
                (UserClient.userService?.getUser("me")?.map {
                    // Sync counts as enabled only when the settings object exists and its flag is
                    // true, so a profile with settings == null gives (true, false).
                    true to (it.profile?.properties?.settings != null && it.profile?.properties?.settings?.ftsSyncEnabled ?: false) }?.onErrorReturnItem(false to false)
                        ?: Single.just(false to false)),
                { state, partial -> Triple(state, partial.first, partial.second) }
        ).subscribeBy(
                onError = { Utils.networkError(it) },
                onSuccess = { (state, success, ftsSyncEnabled) ->
                    model.state.postValue(state)
                    if (success) {
                        // The sync flag in the model and in ReceiptSyncService is updated only
                        // when the profile really loaded. A failed load leaves both at their
                        // previous values.
                        model.ftsSyncEnabled.postValue(ftsSyncEnabled)
                        ReceiptSyncService.ftsSyncEnabled = ftsSyncEnabled
                    }
                }
        )
    }
}
