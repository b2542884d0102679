/*
 * Collects an email address and either a fixed list of receipt ids from the intent or a date range
 * from the picker, then posts a receipt export request and finishes with RESULT_OK once it
 * completes. The ids list decides the mode: when it is null or empty the date picker and the clear
 * menu item are shown and dates are sent; otherwise ids are sent and no date is needed. Edits to
 * the email and changes to the picker's set state both call checkIfFieldsAreFilled, which enables
 * the add button. Pending requests are held in a CompositeDisposable that onDestroy clears.
 */
package com.dorretia.ratengoods.receipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.util.PatternsCompat
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.AReceiptExportBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.format.DateTimeFormatter

class ReceiptExportActivity : RngActivity() {
    private val binding: AReceiptExportBinding by lazy { AReceiptExportBinding.inflate(layoutInflater, contextContainer, false) }

    /**
     * Read lazily from the intent; null or empty means date mode, checked in several places below.
     */
    private val ids by lazy { intent?.getIntegerArrayListExtra(INCLUDE_DATE_PICKER) }

    override val rootCategory = null

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        lockBottomNavigation(true, true)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            datePicker.visibility = if (ids.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Observed with the activity as lifecycle owner, so the button state follows date
            // selection and stops when the activity is destroyed.
            datePicker.isSet().observe(this@ReceiptExportActivity) {
                checkIfFieldsAreFilled()
            }

            emailEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkIfFieldsAreFilled()

                    // Any edit removes an earlier invalid-email message.
                    binding.emailInput.error = null
                }
            })

            // Only the clear item is handled below; other items return false.
            menuInflater.inflate(R.menu.filters, toolbar.menu)

            toolbar.menu.findItem(R.id.clear).isVisible = ids.isNullOrEmpty()

            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.clear -> {
                        // Setting the text fires the watcher above, which re-runs
                        // checkIfFieldsAreFilled and disables the add button.
                        emailEdit.setText(null)
                        emailInput.error = null
                        datePicker.clear()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            add.setOnClickListener {
                val email = emailEdit.text.toString()

                // Checks again on click; an invalid address shows the error on the input layout
                // instead of sending.
                if (PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                    AppMetrica.reportEvent(
                            "[Чеки] Экспорт чека",
                            SessionManager.getCurrentUserId().toString() to null
                    )

                    if (ids.isNullOrEmpty()) {
                        sendRequestWithDates(email)
                    } else {
                        sendRequestWithIds(email)
                    }
                } else {
                    binding.emailInput.error = getString(R.string.auth_error_email)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing disposes any request still running, so its callbacks cannot call finish after
        // destruction.
        disposables.clear()
        super.onDestroy()
    }

    private fun checkIfFieldsAreFilled() {
        // In id mode the range is not required, so it counts as set; a null LiveData value counts
        // as unset.
        val isDateSet = if (ids.isNullOrEmpty()) {
            binding.datePicker.isSet().value ?: false
        } else {
            true
        }

        val email = binding.emailEdit.text.toString()

        binding.add.isEnabled = isDateSet && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun sendRequestWithIds(email: String) {
        var body = email.toRequestBody()

        // Ids are passed with both date parts null; the email goes as its own request body.
        ReceiptClient.receiptService.postReceipts(ids, null, null, body)
                .subscribeBy(
                        onError = {
                            Utils.networkError(it)
                        },
                        onComplete = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                )
                .addTo(disposables)
    }

    private fun sendRequestWithDates(email: String) {
        val dates = binding.datePicker.getDates()
        // Dates are sent as four-digit year, two-digit month and two-digit day separated by
        // hyphens.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        var dateBeginning: RequestBody? = null
        // Either end of the range may be missing; that part is then passed as null.
        dates.first?.let { dateBeginning = formatter.format(it).toRequestBody() }

        var dateEnding: RequestBody? = null
        dates.second?.let { dateEnding = formatter.format(it).toRequestBody() }

        var body = email.toRequestBody()

        ReceiptClient.receiptService.postReceipts(null, dateBeginning, dateEnding, body)
                .subscribeBy(
                        onError = {
                            Utils.networkError(it)
                        },
                        onComplete = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                )
                .addTo(disposables)
    }

    companion object {
        const val RECEIPTS_SENT = 1234

        private const val INCLUDE_DATE_PICKER = "include_date_picker"

        @JvmStatic
        fun getStartIntent(context: Context, ids: ArrayList<Int>? = null): Intent {
            val intent = Intent(context, ReceiptExportActivity::class.java)

            intent.putIntegerArrayListExtra(INCLUDE_DATE_PICKER, ids)

            return intent
        }
    }
}
