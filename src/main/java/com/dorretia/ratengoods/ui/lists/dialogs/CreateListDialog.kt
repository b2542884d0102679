/*
 * Shows a dialog for naming a new list and picking its visibility, but only after an
 * authentication check. showCreateListDialog hands a parcelable CreateListAction to
 * XAuthBottomSheetFragment.ensureAuthenticated, and that action's call builds the dialog with an
 * arguments bundle and shows it. onCreateDialog inflates the form and fills the visibility
 * spinner. onStart binds the host activity as CreateListListener and replaces the positive
 * button's handler so that a blank title keeps the dialog open. A valid title is reported with the
 * spinner position and the "from_menu" flag, and onDismiss hides the soft keyboard.
 */
package com.dorretia.ratengoods.ui.lists.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.lists.views.ListVisibilityView

class CreateListDialog : DialogFragment() {
    private var mOnCreateDialogListener: CreateListListener? = null
    private var mListName: EditText? = null
    private var mListVisibility: Spinner? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.RnG_Dialog)
        val inflater = requireActivity().layoutInflater
        // A null parent is passed because the view is handed to the builder through setView rather
        // than attached to a container here.
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.dialog_create_list, null)

        mListName = view.findViewById(R.id.dialog_create_list_name)
        mListVisibility = view.findViewById(R.id.dialog_create_list_visibility)

        // The spinner always has three positions, and each one is drawn by a ListVisibilityView
        // whose visibility is set to the position index. This makes selectedItemPosition (0 to 2)
        // the visibility value later passed to onListCreate.
        mListVisibility?.adapter = object : BaseAdapter() {
            override fun getCount(): Int = 3

            override fun getItem(position: Int): Any? = null

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = ListVisibilityView(context)
                v.visibility = position
                return v
            }
        }

        builder.setView(view)
                .setTitle(R.string.dialog_list_create_title)
                .setPositiveButton(R.string.button_create) { _, _ -> }
                .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }


        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        try {
            // Because the cast is to a nullable type, a null activity yields a null listener. An
            // activity that does not implement CreateListListener throws a ClassCastException,
            // which is rethrown with a descriptive message.
            mOnCreateDialogListener = activity as CreateListListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(
                    "$activity must implement CreateListListener and AddToListDialogListener")
        }

        val dialog = dialog as AlertDialog?
        if (dialog != null) {
            // getButton only returns the button once the dialog has been shown, which
            // super.onStart() does before this point.
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val fragment = this
            positiveButton.setOnClickListener {
                val listTitle: String? = mListName?.text?.toString()
                // The predicate trim strips spaces and control characters, so a title of "  "
                // becomes empty, shows the toast and leaves the dialog open.
                if (listTitle == null || listTitle.trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(activity, R.string.list_title_empty, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The title is passed untrimmed. mListVisibility is assumed set by onCreateDialog,
                // and requireArguments throws if no bundle was set; only CreateListAction.call
                // sets one here.
                mOnCreateDialogListener?.onListCreate(
                        listTitle, mListVisibility!!.selectedItemPosition,
                        fragment.requireArguments().getBoolean("from_menu")
                )
                dialog.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The keyboard is hidden only when some view in the activity currently holds focus.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = requireActivity().currentFocus
        if (view != null) {
            view.clearFocus()
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Carries the dialog's inputs through the authentication step as a Parcelable. writeToParcel
     * and CREATOR must stay in the same field order.
     */
    private class CreateListAction(private val isFromMenu: Boolean, private val productIds: LongArray?) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

        override fun call(activity: Activity) {
            // Set arguments
            val bundle = Bundle()
            bundle.putString("parent", activity.javaClass.name)
            bundle.putBoolean("from_menu", isFromMenu)
            bundle.putLongArray("lists", productIds)

            val fragment = CreateListDialog()
            fragment.arguments = bundle
            fragment.show((activity as AppCompatActivity).supportFragmentManager, "CREATE_LIST_DIALOG")
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean is stored as an int: 1 for true and 0 for false.
            out.writeInt(if (isFromMenu) 1 else 0)
            out.writeLongArray(productIds)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateListAction> = object : Parcelable.Creator<CreateListAction> {

                override fun createFromParcel(parcel: Parcel): CreateListAction {
                    // The condition readInt() != 0 reverses the 1/0 encoding. createLongArray
                    // returns null when a null array was written.
                    return CreateListAction(parcel.readInt() != 0, parcel.createLongArray())
                }

                override fun newArray(size: Int): Array<CreateListAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface CreateListListener {
        fun onListCreate(name: String, visibility: Int, fromMenu: Boolean)
    }

    companion object {

        /**
         * Open a dialog fot create a new list (optionally, add product to it)
         *
         * @param ctx      A parent activity
         * @param fromMenu Whether called from a menu item
         * @param listIds  products to add into the list after create
         */
        fun showCreateListDialog(ctx: RngActivity?, fromMenu: Boolean, listIds: LongArray?) {
            if (ctx != null) {
                // A null activity makes this a no-op, so no dialog and no authentication prompt
                // appear.
                XAuthBottomSheetFragment.ensureAuthenticated(ctx, CreateListAction(fromMenu, listIds), false)
            }
        }
    }
}
