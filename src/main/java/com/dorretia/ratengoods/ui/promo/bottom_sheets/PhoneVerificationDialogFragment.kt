/*
 * Shows a full-height bottom sheet where the user types a phone number, then asks the view model
 * shared with the host activity to verify it. onCreateView wires the toolbar, support link, input
 * mask and confirm button, and observes the view model's state. That state either marks the input
 * with an error or cancels the dialog. A behavior callback keeps the sheet expanded.
 */
package com.dorretia.ratengoods.ui.promo.bottom_sheets

import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.DPhoneVerificationBottomSheetBinding
import com.dorretia.ratengoods.tools.utils.PhoneInputMask
import com.dorretia.ratengoods.ui.complaints.ActivityComplain

class PhoneVerificationDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DPhoneVerificationBottomSheetBinding
    /**
     * Scoped to the activity, so the verification call and its state are shared with other users
     * of this view model in the same activity.
     */
    private val viewModel: PromoPurchaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromoPurchaseViewModel::class.java)
    }

    companion object {
        fun getInstance(): PhoneVerificationDialogFragment {
            return PhoneVerificationDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DPhoneVerificationBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.toolbar.navigationIcon?.setColorFilter(
            resources.getColor(R.color.color_accent),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setNavigationOnClickListener {
            dialog?.dismiss()
        }
        binding.toolbar.title = Html.fromHtml(getString(R.string.troika_shop))
        binding.support.paintFlags = binding.support.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.support.setOnClickListener {
            ActivityComplain.customFeedback(requireContext(),
                R.string.what_went_wrong,
                R.string.tell_us_what_went_wrong,
                R.string.describe_the_problem,
                null,
                null,
                null,
                null)
        }
        binding.confirm.setOnClickListener {
            // Keep only digits and drop the leading country code digit
            val phoneNumberString = binding.phoneEdit.text.toString().filter { Character.isDigit(it) }.drop(1)
            // Any count other than ten shows an error and skips the verification call.
            if (phoneNumberString.length != 10) {
                binding.phoneInput.error = getString(R.string.phone_number_incorrect)
                return@setOnClickListener
            }
            // Ten digits always fit in a Long, so this conversion cannot overflow.
            val numberFromUser = phoneNumberString.toLong()
            viewModel.verifyPhoneNumber(numberFromUser)
        }
        binding.phoneTextHint.movementMethod = LinkMovementMethod()
        binding.phoneTextHint.text = Html.fromHtml(getString(R.string.troika_phone_verification))
        // Prefills "+7 (" when an empty field gains focus, and shows the sample hint only while
        // the field is unfocused.
        binding.phoneEdit.setOnFocusChangeListener { view, focused ->
            view as EditText
            if (focused && view.text.toString().isEmpty()) {
                view.setText("+7 (")
            }

            if (!focused) {
                view.hint = "+7 (123) 456-78-90"
            } else {
                binding.phoneInput.hint = requireContext().getString(R.string.phone)
                view.hint = ""
            }
        }

        binding.phoneEdit.requestFocus()
        // Puts the cursor after any existing text, or at 0 when the text is null.
        binding.phoneEdit.setSelection(binding.phoneEdit.text?.length ?: 0)
        PhoneInputMask(binding.phoneEdit).listen()
        // Uses the view lifecycle owner, so state updates stop once the view is destroyed and the
        // binding is not touched afterwards.
        viewModel.state.observe(viewLifecycleOwner) { state -> observeViewModelState(state) }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Full-height setup waits for the show listener, once the dialog is shown.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Asks for the keyboard to be visible as soon as the sheet opens, to go with the focus
        // requested on the phone field.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeViewModelState(state: PromoPurchaseViewModel.State) {
        when (state) {
            is PromoPurchaseViewModel.State.VerificationError -> {
                when (state.errorCode) {
                    // Only error code 404 gets a message, and other codes leave the input as it
                    // is.
                    404 -> {
                        binding.phoneInput.error = getString(R.string.phone_not_found)
                    }
                }
            }
            is PromoPurchaseViewModel.State.VerificationSuccess -> {
                // Closes the sheet once the number is verified.
                dialog?.cancel()
            }
            else -> Unit
        }
    }

    private fun setupFullHeight(bottomSheet: BottomSheetDialog) {
        // The non-null assertion throws if the dialog has no view with the Material bottom-sheet
        // id.
        val sheet = bottomSheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from<View>(sheet)
        val layoutParams = sheet.layoutParams
        layoutParams?.height = getWindowHeight()
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag is turned straight back into the expanded state, so the sheet cannot be
                // swiped down.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
