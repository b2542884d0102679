/*
 * A dialog fragment for adding a new profile info value of a given type or editing an existing
 * item's value. The two factory methods put either an item or a type into the arguments. The
 * resolved type picks the title, hint and note strings. onCreateDialog builds an AlertDialog
 * around a data-bound text field linked to valueData. onActivityCreated then wires the positive
 * button: its enabled state follows valueData, and a click sends the value to the activity-scoped
 * view model's change or add, passing dismiss as the callback.
 */
package com.dorretia.ratengoods.profile.info

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VUserInfoEditBinding
import com.dorretia.ratengoods.databinding.VUserInfoEditTitleBinding
import com.dorretia.ratengoods.tools.utils.withStyledAttrs

class XUserInfoEditDialog : DialogFragment() {

    private val userInfoModel by lazy { ViewModelProvider(requireActivity()).get(XUserInfoViewModel::class.java) }

    private val itemParam by lazy { arguments?.getParcelable<XUserInfoViewModel.Item>(ARG_ITEM) }
    /**
     * The type comes from the explicit type argument first, then from the edited item's type, and
     * is Phone when neither is present.
     */
    private val typeParam by lazy { arguments?.getParcelable<XUserInfoViewModel.ItemType>(ARG_TYPE) ?: itemParam?.type ?: XUserInfoViewModel.ItemType.Phone }

    private val titleId by lazy { typeParam.nameId }
    private val hintId by lazy { typeParam.hintId }
    private val noteId by lazy { typeParam.noteId }

    /**
     * This holds the entered text. The observer in onActivityCreated uses it to enable the
     * positive button, and the click handler submits it.
     */
    private val valueData = MutableLiveData<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @ColorInt
        var iconTint = Color.BLACK
        // iconTint stays black unless the theme lookup runs, in which case it takes the theme's
        // iconColor, or gray if that attribute is unset.
        context?.withStyledAttrs(intArrayOf(R.attr.iconColor)) { iconTint = it.getColor(0, Color.GRAY) }
        // When an item is passed the button reads as edit, otherwise as add. Both buttons get null
        // listeners here, and the positive one is given its real listener once the dialog shows.
        val builder = AlertDialog.Builder(requireContext(), R.style.RnG_Dialog).setTitle(titleId)
            .setCustomTitle(

                DataBindingUtil.inflate<VUserInfoEditTitleBinding>(

                    LayoutInflater.from(context),
                    R.layout.v_user_info_edit_title,
                    null,
                    false

                ).apply {

                    title = getString(titleId)

                }.root

            )
            .setPositiveButton(
                if(itemParam != null) R.string.user_info_editor_edit
                else R.string.user_info_editor_add,
                null
            )
            .setNegativeButton(R.string.user_info_editor_cancel, null)

        val content = DataBindingUtil.inflate<VUserInfoEditBinding>(LayoutInflater.from(context), R.layout.v_user_info_edit, null, false)
        content.textInput?.run {

            itemParam?.let {

                // In edit mode the field starts with the item's current value.
                text?.insert(0, it.value)

            }

            // Handle types replace only the start drawable with a tinted mention icon and keep the
            // existing top, end and bottom drawables.
            if(typeParam == XUserInfoViewModel.ItemType.Instagram || typeParam == XUserInfoViewModel.ItemType.Twitter) {

                val topDrawable = compoundDrawables[1]
                val rightDrawable = compoundDrawables[2]
                val bottomDrawable = compoundDrawables[3]
                val leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_mention)?.apply {
                    setTint(iconTint)
                }
                setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)

            }

        }
        content.hint = getString(hintId)
        content.note = getString(noteId)
        // The layout gets the same LiveData that the button logic reads and observes.
        content.value = valueData
        return builder.setView(content.root).create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setOnShowListener { _ ->

            (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.run {

                // The button stays disabled for blank text or text equal to the edited value. For
                // example, editing "anna" with "anna" still in the field is disabled, while
                // "anna2" is enabled.
                isEnabled = !valueData.value.isNullOrBlank()
                        && valueData.value != itemParam?.value

                // Replacing the button's click listener after show keeps the dialog open until the
                // view model invokes dismiss.
                setOnClickListener { v ->

                    var itemVal = valueData.value ?: return@setOnClickListener

                    // Plain handles (no URI scheme) are stored without the leading '@'
                    val scheme = try { Uri.parse(itemVal).scheme } catch (e: Exception) { null }
                    // "@anna" has no scheme and is stored as "anna". A value that parses with a
                    // scheme, such as a full URL, is kept unchanged.
                    if(scheme == null && (typeParam == XUserInfoViewModel.ItemType.Instagram || typeParam == XUserInfoViewModel.ItemType.Twitter)) {
                        itemVal = itemVal.trimStart('@')
                    }

                    // An existing item is changed in place. Otherwise a new entry of typeParam is
                    // added.
                    itemParam?.let {

                        userInfoModel.change(v, it, itemVal, this@XUserInfoEditDialog::dismiss)

                    } ?: userInfoModel.add(v, typeParam, itemVal, this@XUserInfoEditDialog::dismiss)

                }

            }

        }
        // The soft keyboard opens together with the dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        valueData.observe(this@XUserInfoEditDialog) { value ->

            (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.run {

                isEnabled = !value.isNullOrBlank() && value != itemParam?.value

            }

        }

        // Seeding valueData with the item's value makes the observer start the button disabled,
        // because nothing has changed yet.
        itemParam?.let { valueData.value = it.value }

    }

    companion object {

        private const val ARG_TYPE = "arg_type"
        private const val ARG_ITEM = "arg_item"

        /**
         * This creates an edit dialog; the item also supplies the type.
         */
        fun getInstance(item: XUserInfoViewModel.Item) = XUserInfoEditDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ITEM, item)
            }
        }

        /**
         * This creates an add dialog for the given type with an empty field.
         */
        fun getInstance(type: XUserInfoViewModel.ItemType) = XUserInfoEditDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_TYPE, type)
            }
        }

    }
}
