/*
 * Shows a dialog that explains one field of a manual receipt. The caller picks a Highlight through
 * newInstance, which stores it in the fragment arguments. onViewCreated reads it back to set the
 * title and put a frame around the matching example field. The view binding is created in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, and the got-it button just
 * dismisses the dialog.
 */
package com.dorretia.ratengoods.ui.receipt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.DialogManualReceiptExampleBinding

class ManualReceiptExampleDialogFragment : DialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView and is null outside that span,
     * which is why every use goes through a safe call.
     */
    private var binding: DialogManualReceiptExampleBinding? = null

    enum class Highlight {
        DATE,
        TIME,
        TYPE,
        TOTAL,
        FN,
        FP,
        FD
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so the style is in place when the dialog is built, and theme 0
        // keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()

        // Widens the window to the full screen width once the dialog is started, while the height
        // still follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogManualReceiptExampleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            val highlight = arguments?.getSerializable(ARG_HIGHLIGHT)

            when (highlight) {
                Highlight.DATE -> {
                    binding.title.setText(R.string.manual_receipt_date)
                    binding.date.frameVisibility = true
                }
                Highlight.TIME -> {
                    binding.title.setText(R.string.manual_receipt_time)
                    binding.time.frameVisibility = true
                }
                Highlight.TYPE -> {
                    binding.title.setText(R.string.manual_receipt_type)
                    binding.type.frameVisibility = true
                }
                Highlight.TOTAL -> {
                    binding.title.setText(R.string.manual_receipt_total)
                    binding.total.frameVisibility = true
                }
                Highlight.FN -> {
                    binding.title.setText(R.string.manual_receipt_fn)
                    binding.fn.frameVisibility = true
                }
                Highlight.FP -> {
                    binding.title.setText(R.string.manual_receipt_fp)
                    binding.fp.frameVisibility = true
                }
                Highlight.FD -> {
                    binding.title.setText(R.string.manual_receipt_fd)
                    binding.fd.frameVisibility = true
                }
            }

            binding.gotIt.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    companion object {
        private const val ARG_HIGHLIGHT = "highlight"

        /**
         * Passing the Highlight through the arguments lets it survive when the system recreates
         * the fragment.
         */
        fun newInstance(highlight: Highlight) = ManualReceiptExampleDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_HIGHLIGHT, highlight)
            }
        }
    }
}
