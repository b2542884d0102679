/*
 * Shows a small untitled dialog whose title text depends on a mode, with two buttons. Check only
 * dismisses, while add first runs a caller-supplied callback and then dismisses. The mode travels
 * in the arguments bundle and is read lazily when the view is built. The callback is held in a
 * plain field, so the dialog should be created through newInstance for add to do more than close
 * it.
 */
package com.dorretia.ratengoods.ui.receipt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.dorretia.ratengoods.R

class ManualReceiptConfirmationDialogFragment : DialogFragment() {

    companion object {

        private const val ARG_MODE = "mode"

        /**
         * Puts the mode in the arguments bundle, where the fragment machinery keeps it, but sets
         * the callback directly on the new instance.
         */
        fun newInstance(mode: Mode, onAddListener : () -> Unit): ManualReceiptConfirmationDialogFragment {
            val fragment = ManualReceiptConfirmationDialogFragment()

            val arguments = Bundle()
            arguments.putSerializable(ARG_MODE, mode)
            fragment.arguments = arguments

            fragment.onAddListener = onAddListener

            return fragment
        }
    }

    enum class Mode {
        RECEIPT_INCORRECT,
        SOMETHING_WRONG,
    }

    /**
     * Falls back to SOMETHING_WRONG when there are no arguments or the stored value is not a Mode.
     */
    val mode by lazy {
        (arguments?.getSerializable(ARG_MODE) as? Mode) ?:
        Mode.SOMETHING_WRONG
    }

    var onAddListener: (() -> Unit)? = null

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default dialog theme and drops only the title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_manual_receipt_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = requireView().findViewById<TextView>(R.id.title)

        val titleRes = when (mode) {
            Mode.RECEIPT_INCORRECT -> R.string.manual_receipt_confirmation_title_receipt_incorrect
            Mode.SOMETHING_WRONG -> R.string.manual_receipt_confirmation_title_something_wrong
        }

        // A layout without a title view is skipped rather than crashing.
        title?.text = getString(titleRes)

        requireView().findViewById<MaterialButton>(R.id.check)
                ?.setOnClickListener {
                    dismiss()
                }

        requireView().findViewById<MaterialButton>(R.id.add)
                ?.setOnClickListener {
                    // With no callback set, add behaves the same as check.
                    onAddListener?.invoke()
                    dismiss()
                }
    }
}
