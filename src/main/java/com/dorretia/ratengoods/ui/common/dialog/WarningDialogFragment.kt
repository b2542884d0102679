/*
 * Builds a warning dialog from arguments stored by newInstance: title, message, an optional
 * checkbox with its label, and either a positive/negative pair or a single neutral button. Clicks
 * are forwarded to the host activity through HasChoiceDialogClickListener or
 * HasNoChoiceDialogClickListener. When the activity does not implement the matching interface, the
 * fragment dismisses itself instead. Negative and neutral clicks also carry the checkbox state. In
 * the choice layout, checking the box detaches the positive button's handler and recolors it,
 * reached through mDialog.
 */
package com.dorretia.ratengoods.ui.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.Consts

class WarningDialogFragment : DialogFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; null outside that window, which
     * onCheckedChanged tolerates.
     */
    private var mDialog: AlertDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments
        val choice = arguments?.getBoolean(ARG_CHOICE)
        val buttons = arguments?.getIntArray(ARG_BUTTONS)
        val builder = AlertDialog.Builder(requireContext(), R.style.RnG_Dialog)
        val v = View.inflate(context, R.layout.f_warning_dialog, null)
        val title = v.findViewById<TextView>(R.id.title)!!
        title.text = arguments?.getString(ARG_TITLE)
        val message = v.findViewById<TextView>(R.id.message)!!
        message.text = arguments?.getString(ARG_MESSAGE)
        val checkBox = v.findViewById<CheckBox>(R.id.checkBox)!!
        val checkTitle = v.findViewById<TextView>(R.id.checkTitle)!!
        val checkTitleText = arguments?.getString(ARG_CHECK_TITLE)
        // Without a check title both checkbox and label are hidden, though the listeners below are
        // still attached.
        if (checkTitleText != null) {
            checkTitle.text = checkTitleText
        } else {
            checkBox.visibility = View.GONE
            checkTitle.visibility = View.GONE
        }
        // Tapping the label toggles the box, which fires onCheckedChanged just like a direct tap.
        checkTitle.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }
        checkBox.setOnCheckedChangeListener(this)
        builder.setView(v)

        // The choice layout needs at least two ids in buttons: index 0 labels the positive button
        // and index 1 the negative.
        if (choice != null && choice && buttons != null && buttons.isNotEmpty()) {
            val positiveListener = DialogInterface.OnClickListener { _, _ ->
                val activity = activity
                // Dismisses only when no host handles the click and the fragment is still
                // attached; a listening activity decides what happens to the dialog.
                if ((activity == null || activity !is HasChoiceDialogClickListener) && isAdded) {
                    dismiss()
                }
                (activity as? HasChoiceDialogClickListener)?.onPositiveButtonClick()
            }

            val negativeListener = DialogInterface.OnClickListener { dialog, _ ->
                val activity = activity
                if ((activity == null || activity !is HasChoiceDialogClickListener) && isAdded) {
                    dismiss()
                }
                (activity as? HasChoiceDialogClickListener)?.onNegativeButtonClick(dialog,
                    checkBox.isChecked)
            }

            builder
                .setPositiveButton(buttons[0], positiveListener)
                .setNegativeButton(buttons[1], negativeListener)

        } else if (buttons != null && buttons.isNotEmpty()) {
            val neutralListener = DialogInterface.OnClickListener { dialog, _ ->
                val activity = activity
                if ((activity == null || activity !is HasNoChoiceDialogClickListener) && isAdded) {
                    dismiss()
                }
                (activity as? HasNoChoiceDialogClickListener)?.onNeutralButtonClick(dialog,
                    checkBox.isChecked)
            }

            builder
                .setNeutralButton(buttons[0], neutralListener)
        }

        val result: AlertDialog = builder.create()
        mDialog = result
        return result
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val dialog = mDialog
        // getButton yields null before the dialog is shown and in the neutral layout, so every
        // call below is null-safe.
        val button = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        if (isChecked) {
            // While checked, the positive button has no click handler, so tapping it does nothing
            // until the box is unchecked.
            button?.setOnClickListener(null)
            button?.setTextColor(BUTTON_DISABLED_COLOR)
        } else {
            // Unchecking reinstalls a handler with the same rules as positiveListener in
            // onCreateDialog.
            button?.setOnClickListener {
                val activity = activity
                if ((activity == null || activity !is HasChoiceDialogClickListener) && isAdded) {
                    dismiss()
                }
                (activity as? HasChoiceDialogClickListener)?.onPositiveButtonClick()
            }
            button?.setTextColor(Consts.RATENGOODS_GREEN)
        }
    }

    override fun onDestroyView() {
        mDialog = null
        super.onDestroyView()
    }

    interface HasChoiceDialogClickListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick(dialog: DialogInterface?, checked: Boolean)
    }

    interface HasNoChoiceDialogClickListener {
        fun onNeutralButtonClick(dialog: DialogInterface, checked: Boolean)
    }

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CHECK_TITLE = "check_title"
        private const val ARG_CHOICE = "choice"
        private const val ARG_BUTTONS = "buttons"
        private val BUTTON_DISABLED_COLOR = Color.parseColor("#d9d9d9")

        /**
         * A null checkTitle is stored as such and later hides the checkbox row.
         */
        @JvmStatic
        fun newInstance(title: String?, message: String?, checkTitle: String?, hasChoice:
        Boolean, @StringRes buttons: IntArray?): WarningDialogFragment {
            val result = WarningDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_CHECK_TITLE, checkTitle)
            args.putBoolean(ARG_CHOICE, hasChoice)
            args.putIntArray(ARG_BUTTONS, buttons)
            result.arguments = args
            return result
        }
    }
}
