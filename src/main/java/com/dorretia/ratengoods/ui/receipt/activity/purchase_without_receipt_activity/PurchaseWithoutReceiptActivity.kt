/*
 * Lets the user record a purchase by hand, with a date, a time and a decimal total, and sends it
 * through PurchaseWithoutReceiptViewModel. The layout is bound to the view model through
 * binding.vm. The date and time pickers write their picks into the view model's date and time
 * LiveData by casting them to MutableLiveData. Tapping add checks the date, shows a progress
 * dialog and calls postPurchase. The view model's state LiveData then drives processState, which
 * reports an error or returns RESULT_OK and finishes. Leaving asks for confirmation whenever
 * checkIfDataExists reports entered data.
 */
package com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.APurchaseWithoutReceiptActivityBinding
import com.dorretia.ratengoods.tools.utils.getTextInputLayout
import com.dorretia.ratengoods.ui.base.DecimalInputFilter
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import retrofit2.HttpException

class PurchaseWithoutReceiptActivity : RngActivity() {

    override val rootCategory = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(PurchaseWithoutReceiptViewModel::class.java)
    }

    private val binding by lazy {
        // Passing false keeps the view unattached to contextContainer here. It is given to
        // setContentView near the end of onCreate.
        APurchaseWithoutReceiptActivityBinding.inflate(
            layoutInflater,
            contextContainer,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModel
        // A lifecycle owner is needed so that LiveData expressions in the layout refresh when
        // values change.
        binding.lifecycleOwner = this

        binding.date.setOnClickListener {
            var dateTime = viewModel.date.value

            val initialDate = dateTime ?: LocalDate.now()

            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    dateTime = (dateTime ?: LocalDate.now())
                        .withYear(year)
                        .withMonth(month + 1)
                        .withDayOfMonth(dayOfMonth)
                    (viewModel.date as MutableLiveData<LocalDate?>).value = dateTime
                    binding.dateLayout.error = null

                    // Once a date is chosen with no time set yet, the time picker opens at once,
                    // so both are filled in one pass.
                    if (viewModel.time.value == null) {
                        binding.time.callOnClick()
                    }
                },
                initialDate.year,
                initialDate.monthValue - 1,
                initialDate.dayOfMonth
            ).apply {
                // The picker stops at today, so no future day can be tapped.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }

        binding.time.setOnClickListener {
            var dateTime = viewModel.time.value

            // When no time was set yet, LocalTime.now() keeps its current seconds and nanoseconds,
            // because only the hour and minute are replaced.
            TimePickerDialog(
                this,
                { _, hour, minute ->
                    dateTime = (dateTime ?: LocalTime.now())
                        .withHour(hour)
                        .withMinute(minute)
                    binding.timeLayout.error = null
                    (viewModel.time as MutableLiveData<LocalTime?>).value = dateTime
                },
                dateTime?.hour ?: OffsetDateTime.now().hour,
                dateTime?.minute ?: OffsetDateTime.now().minute,
                true
            ).show()
        }

        binding.total.filters = arrayOf<InputFilter>(DecimalInputFilter(2))

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.add.setOnClickListener {
            val date = viewModel.date.value
            // A date after today is rejected before posting. The error is shown on the date
            // field's layout, and the form scrolls to the top where that field is.
            if (date?.isAfter(LocalDate.now()) == true) {
                binding.date.getTextInputLayout()?.error =
                    getString(R.string.manual_receipt_date_error)
                binding.scrollView.smoothScrollTo(0, 0)
            } else {
                showProgressDialog()
                viewModel.postPurchase()
            }
        }

        // The separator follows the device locale, so the total accepts digits plus either '.' or
        // ',' but not both.
        val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
        binding.total.keyListener =
            DigitsKeyListener.getInstance("0123456789" + decimalSeparator)

        setContentView(binding.root)

        // Every state change, including Default, goes through processState.
        viewModel.state.observe(this) { state ->
            processState(state)
        }
    }

    override fun onBackPressed() {
        // The toolbar's navigation button also goes through here, so it gets the same
        // confirmation.
        if (viewModel.checkIfDataExists()) {
            AlertDialog.Builder(this, R.style.RnG_Dialog)
                .setTitle(R.string.alert_dialog_default_title)
                .setMessage(R.string.manual_receipt_cancel)
                .setPositiveButton(R.string.button_ok) { _, _ ->
                    super.onBackPressed()
                }
                .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    private fun processState(state: PurchaseWithoutReceiptViewModel.State) {
        when (state) {
            PurchaseWithoutReceiptViewModel.State.Default -> {
            }
            is PurchaseWithoutReceiptViewModel.State.Error -> {
                hideProgressDialog()
                Toast.makeText(
                    this@PurchaseWithoutReceiptActivity,
                    R.string.purchase_without_receipt_add_error,
                    Toast.LENGTH_SHORT
                ).show()

                when {
                    // The total field is marked only when the HTTP error body contains "12
                    // digits". Any other failure just prints its stack trace after the toast.
                    state.error is HttpException && state.error.response()?.errorBody()
                        ?.string()?.contains("12 digits") == true -> {
                        binding.totalLayout.error = getString(R.string.incorrect_sum)
                    }
                    else -> state.error.printStackTrace()
                }
            }
            PurchaseWithoutReceiptViewModel.State.Success -> {
                Toast.makeText(
                    this@PurchaseWithoutReceiptActivity,
                    R.string.purchase_without_receipt_add_success,
                    Toast.LENGTH_SHORT
                ).show()
                // Tells the launching screen that a purchase was saved.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        const val PURCHASE_WITHOUT_RECEIPT_RESULT = 777

        /**
         * Builds an explicit intent with no extras.
         */
        fun getStartIntent(context: Context) =
            Intent(context, PurchaseWithoutReceiptActivity::class.java)
    }
}
