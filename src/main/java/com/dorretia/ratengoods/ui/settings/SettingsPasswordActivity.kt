/*
 * Changes the user's password from a single input field. The update button rejects input shorter
 * than six characters with an alert. Otherwise it sends the value through UserClient on an IO
 * thread and handles the result on the main thread. Success shows a toast and closes the screen,
 * while errors go to Utils.networkError. updateDisposable holds the request in flight, so a
 * repeated tap or destroying the activity disposes it.
 */
package com.dorretia.ratengoods.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ASettingsPasswordBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SettingsPasswordActivity : RngActivity() {

    override val rootCategory: Int? = null

    /**
     * This holds at most one pending update request. It is replaced on each valid tap and disposed
     * in onDestroy.
     */
    private var updateDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ASettingsPasswordBinding.inflate(layoutInflater, contextContainer, false)
        setContentView(binding.root)
        binding.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.settingsPasswordUpdate?.setOnClickListener {
            val newPassword = binding.settingsPasswordNew.text?.toString()?.trimToNull()
            // A null value counts as length 0 and fails the check. A five-character password also
            // fails, while six characters pass.
            if ((newPassword?.length ?: 0) < 6) {
                AlertDialog.Builder(this, R.style.RnG_Dialog).apply {
                    setTitle(getString(R.string.alert_dialog_default_title))
                    setMessage(getString(R.string.password_restriction))
                    setNeutralButton(getString(R.string.default_message_dialog_ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            } else {
                // Disposing the earlier subscription before starting a new one stops a previous
                // tap's callbacks from also firing, which would toast and finish twice.
                updateDisposable?.dispose()
                updateDisposable = UserClient.getService()
                    .updatePassword(newPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Utils::networkError,
                        onComplete = {
                            showToast(getString(R.string.toast_message_password_changed))
                            finish()
                        }
                    )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Сменить пароль")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here prevents onComplete from calling showToast and finish after the activity
        // is already destroyed.
        updateDisposable?.dispose()
    }
}
