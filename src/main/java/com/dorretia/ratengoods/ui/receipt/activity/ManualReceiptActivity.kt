/*
 * Lets the user type in a paper receipt by hand: date, time, total and the fn, fp and fd numbers.
 * It checks the fields and submits them as one query string through ReceiptClient. The date and
 * time properties fill their text fields when set, and one shared TextWatcher enables the add
 * button only while every field holds a value. On submit, each failed check marks its own field.
 * If all checks pass, addReceipt posts the receipt and then either opens ReceiptActivity or
 * returns the QR string to the caller, depending on the extra that getIntent stores.
 */
package com.dorretia.ratengoods.ui.receipt.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityManualReceiptBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.tools.utils.getTextInputLayout
import com.dorretia.ratengoods.ui.base.DecimalInputFilter
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.receipt.fragment.ManualReceiptExampleDialogFragment
import com.dorretia.ratengoods.ui.scanner.BrandLinkService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

class ManualReceiptActivity : RngActivity(), BrandLinkService {

    /**
     * The date picker callback sets this property. Setting it writes the date as day.month.year
     * into the date field and clears that field's error, so the callback needs no UI code of its
     * own.
     */
    var receiptDate: LocalDate? = null
        set(value) {
            field = value
            binding.date.setText(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(value))
            binding.date.getTextInputLayout()?.error = null
        }

    /**
     * Works like receiptDate but writes hours and minutes in 24-hour form, for example 09:05.
     */
    var receiptTime: LocalTime? = null
        set(value) {
            field = value
            binding.time.setText(DateTimeFormatter.ofPattern("HH:mm").format(value))
            binding.time.getTextInputLayout()?.error = null
        }

    override val rootCategory: Nothing? = null

    /**
     * Read once from the launching intent. It is null when there is no intent, so callers compare
     * it with true or false explicitly. A null value skips the brand link call and the cancelled
     * result, but takes the return-QR branch in onSuccess.
     */
    private val openedFromScanner by lazy {
        intent?.getBooleanExtra(OPENED_FROM_SCANNER, false)
    }

    /**
     * Inflated into contextContainer without attaching it; onCreate then installs the root with
     * setContentView.
     */
    private val binding: ActivityManualReceiptBinding by lazy {
        ActivityManualReceiptBinding.inflate(layoutInflater, contextContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The picker opens on the chosen date, or today if none is chosen. It converts between the
        // picker's zero-based month and LocalDate's one-based month, and maxDate stops it offering
        // days after now.
        binding.date.setOnClickListener {
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                receiptDate = (receiptDate ?: LocalDate.now())
                    .withYear(year)
                    .withMonth(month + 1)
                    .withDayOfMonth(dayOfMonth)
                // On the first date choice this opens the time picker straight away, so the user
                // fills both fields in one pass.
                if (receiptTime == null) binding.time.callOnClick()
            },
                (receiptDate ?: LocalDate.now()).year,
                (receiptDate ?: LocalDate.now()).monthValue - 1,
                (receiptDate ?: LocalDate.now()).dayOfMonth
            ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
        }
        // Each end icon opens the same example dialog, with the part that matches its field
        // highlighted.
        binding.dateLayout.setEndIconOnClickListener {
            ManualReceiptExampleDialogFragment
                .newInstance(ManualReceiptExampleDialogFragment.Highlight.DATE).show(supportFragmentManager, "example")
        }
        // The picker starts at the chosen time, or the current hour and minute, and runs in
        // 24-hour mode (the final true).
        binding.time.setOnClickListener {
            TimePickerDialog(this,
                { _, hour, minute ->
                    receiptTime = (receiptTime ?: LocalTime.now()).withHour(hour).withMinute(
                        minute)
                },
                receiptTime?.hour ?: OffsetDateTime.now().hour,
                receiptTime?.minute ?: OffsetDateTime.now().minute,
                true
            ).show()
        }
        binding.timeLayout.setEndIconOnClickListener {
            ManualReceiptExampleDialogFragment
                .newInstance(ManualReceiptExampleDialogFragment.Highlight.TIME).show(supportFragmentManager, "example")
        }
        binding.typeLayout.setEndIconOnClickListener {
            ManualReceiptExampleDialogFragment
                .newInstance(ManualReceiptExampleDialogFragment.Highlight.TYPE).show(supportFragmentManager, "example")
        }

        binding.total.filters = arrayOf(DecimalInputFilter(2))
        binding.totalLayout.setEndIconOnClickListener {
            ManualReceiptExampleDialogFragment
                .newInstance(ManualReceiptExampleDialogFragment.Highlight.TOTAL).show(supportFragmentManager,
                    "example")
        }

        binding.fnLayout.setEndIconOnClickListener {
            ManualReceiptExampleDialogFragment
                .newInstance(ManualReceiptExampleDialogFragment.Highlight.FN).show(supportFragmentManager, "example")
        }

        binding.fpLayout.setEndIconOnClickListener {
            ManualReceiptExampleDialogFragment
                .newInstance(ManualReceiptExampleDialogFragment.Highlight.FP).show(supportFragmentManager, "example")
        }

        binding.fdLayout.setEndIconOnClickListener {
            ManualReceiptExampleDialogFragment
                .newInstance(ManualReceiptExampleDialogFragment.Highlight.FD).show(supportFragmentManager, "example")
        }

        // Errors are cleared first so only the checks that fail on this press show a message.
        binding.add.setOnClickListener {
            binding.date.getTextInputLayout()?.error = null
            binding.total.getTextInputLayout()?.error = null
            binding.fn.getTextInputLayout()?.error = null
            binding.fp.getTextInputLayout()?.error = null
            binding.fd.getTextInputLayout()?.error = null

            // Every entry is evaluated in array order, and each failing one scrolls the view. The
            // last call wins, so a missing date or time always ends scrolled to the top. For
            // example, a blank fd field plus a missing date marks both fields and leaves the view
            // at the top.
            var requiredFds = arrayOf(
                binding.fd.text.toString().isNotBlank().also {
                    if (!it) {
                        binding.fd.getTextInputLayout()?.error = getString(R.string.manual_receipt_required)
                        binding.scrollView.smoothScrollTo(0, binding.fd.getTextInputLayout()?.y?.roundToInt() ?: 0)
                    }
                },
                binding.fp.text.toString().isNotBlank().also {
                    if (!it) {
                        binding.fp.getTextInputLayout()?.error = getString(R.string.manual_receipt_required)
                        binding.scrollView.smoothScrollTo(0, binding.fp.getTextInputLayout()?.y?.roundToInt() ?: 0)
                    }
                },
                binding.fn.text.toString().isNotBlank().also {
                    if (!it) {
                        binding.fn.getTextInputLayout()?.error = getString(R.string.manual_receipt_required)
                        binding.scrollView.smoothScrollTo(0, binding.fn.getTextInputLayout()?.y?.roundToInt() ?: 0)
                    }
                },
                binding.total.text.toString().isNotBlank().also {
                    if (!it) {
                        binding.total.getTextInputLayout()?.error = getString(R.string.manual_receipt_required)
                        binding.scrollView.smoothScrollTo(0, binding.total.getTextInputLayout()?.y?.roundToInt() ?: 0)
                    }
                },
                (receiptDate != null).also {
                    if (!it) {
                        binding.date.getTextInputLayout()?.error = getString(R.string.manual_receipt_required)
                        binding.scrollView.smoothScrollTo(0, 0)
                    }
                },
                (!(receiptDate?.isAfter(LocalDate.now()) ?: false)).also {
                    if (!it) {
                        binding.date.getTextInputLayout()?.error = getString(R.string.manual_receipt_date_error)
                        binding.scrollView.smoothScrollTo(0, 0)
                    }
                },
                (receiptTime != null).also {
                    if (!it) {
                        binding.time.getTextInputLayout()?.error = getString(R.string.manual_receipt_required)
                        binding.scrollView.smoothScrollTo(0, 0)
                    }
                })

            // Example: total "12,50", fd "00042" and time 14:05 on the chosen day give s=12.50,
            // i=42 and a t value in yyyyMMdd'T'HHmmss form, built from
            // receiptDate.atTime(receiptTime).
            if (requiredFds.all { it }) {
                showProgressDialog()
                val formatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")
                addReceipt(
                    "t=${formatter.format(receiptDate?.atTime(receiptTime))}" +
                            "&s=${binding.total.text.toString().trim().replace(',', '.')}" +
                            "&fn=${binding.fn.text.toString().trim()}" +
                            "&i=${binding.fd.text.toString().trim().trimStart('0')}" +
                            "&fp=${binding.fp.text.toString().trim()}" +
                            "&n=1",
                    ReceiptClient.ReceiptStatus.NEW)
            }
        }

        // Registered after the other listeners so the button state tracks every later edit,
        // including the setText calls made by the date and time setters.
        setTextChangeListeners()

        // Only digits and the locale's decimal separator can be typed. A comma separator is turned
        // into a dot when the query string is built.
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        binding.total.keyListener = DigitsKeyListener.getInstance("0123456789$separator")
    }

    /**
     * One watcher is shared by all six fields. Any change re-runs validateInput.
     */
    private fun setTextChangeListeners() {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Checks only that fields are filled, not the future-date rule, so the button can
                // be enabled while submit still rejects a date after today.
                binding.add.isEnabled = validateInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }

        binding.fd.addTextChangedListener(listener)
        binding.fp.addTextChangedListener(listener)
        binding.fn.addTextChangedListener(listener)
        binding.total.addTextChangedListener(listener)
        binding.date.addTextChangedListener(listener)
        binding.time.addTextChangedListener(listener)
    }

    /**
     * Mirrors the emptiness checks of the add button but sets no error messages.
     */
    private fun validateInput(): Boolean {
        return !binding.fd.text.toString().isBlank() &&
                !binding.fp.text.toString().isBlank() &&
                !binding.fn.text.toString().isBlank() &&
                !binding.total.text.toString().isBlank() &&
                receiptDate != null &&
                receiptTime != null
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it gets the same confirmation and result
     * code.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The cancelled result is set before the dialog appears. If the user then dismisses the
        // dialog and stays, the result stays set.
        if (openedFromScanner == true) {
            setResult(ACTIVITY_CANCELLED_CODE)
        }
        // Leaves without asking only when nothing at all has been entered.
        if (binding.fd.text.toString().isBlank() &&
            binding.fp.text.toString().isBlank() &&
            binding.fn.text.toString().isBlank() &&
            binding.total.text.toString().isBlank() &&
            receiptDate == null &&
            receiptTime == null
        ) {
            super.onBackPressed()
        } else {
            // Any partial input leads to a confirmation, and only its positive button really goes
            // back.
            AlertDialog.Builder(this, R.style.RnG_Dialog)
                .setTitle(R.string.alert_dialog_default_title)
                .setMessage(R.string.manual_receipt_cancel)
                .setPositiveButton(R.string.button_ok) { _, _ -> super.onBackPressed() }
                .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * receiptService must be set before the user presses add; the !! throws NullPointerException
     * in the click handler if it is null.
     */
    private fun addReceipt(qr: String, status: ReceiptClient.ReceiptStatus) {
        ReceiptClient.receiptService!!
            .updateReceipt(ReceiptClient.ReceiptDescriptor(qr, status.status, null))
            .flatMap {
                if (openedFromScanner == false) {
                    sendCodeToBrandLink(it)
                }
                Single.just(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    hideProgressDialog()
                    Toast.makeText(
                        this, R.string.fts_confirmation_something_goes_wrong, Toast.LENGTH_SHORT).show()
                },
                onSuccess = {
                    if (openedFromScanner == false)
                        startActivity(ReceiptActivity.getStartIntent(this, it, true))
                    else
                        Intent().also { result -> result.putExtra(QR_RESULT_NAME, it.qrCode) }.let { result ->
                            setResult(QR_RESULT_CODE, result)
                        }
                    finish()
                })
    }

    companion object {

        const val QR_RESULT_NAME = "qr_result_name"
        /**
         * The result code set in onBackPressed when the scanner launched this screen.
         */
        const val ACTIVITY_CANCELLED_CODE = 7891

        const val QR_RESULT_CODE = 541

        const val MANUAL_RECEIPT_RESULT_CODE = 1050
        private const val OPENED_FROM_SCANNER = "opened_from_scanner"

        /**
         * Passing true makes a successful submit return the QR string to the caller; passing false
         * opens the receipt screen instead.
         */
        @JvmStatic
        fun getIntent(context: Context, openedFromScanner: Boolean): Intent {
            return Intent(context, ManualReceiptActivity::class.java).also { it.putExtra(OPENED_FROM_SCANNER, openedFromScanner) }
        }
    }
}
