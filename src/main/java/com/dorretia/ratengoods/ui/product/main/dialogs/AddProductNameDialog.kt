/*
 * Shows a dialog where the user types a product name and passes it to the `ProductViewModel` of
 * the hosting `XProductActivity`. `showAddProductName` does not show the dialog directly. It wraps
 * the GTIN and old name in a parcelable action that `XAuthBottomSheetFragment.ensureAuthenticated`
 * runs. That action builds the arguments bundle the dialog later reads for its hint. OK is enabled
 * only while the field holds non-blank text.
 */
package com.dorretia.ratengoods.ui.product.main.dialogs

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.databinding.DialogAddProductNameBinding
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.SingleShowedDialogFragment

class AddProductNameDialog: SingleShowedDialogFragment() {
	private lateinit var binding: DialogAddProductNameBinding
	private var gtin: String? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, 0)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DialogAddProductNameBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.cancel.setSingleClickListener { onCancelClick() }
		binding.ok.setSingleClickListener { onOkClick() }
		// The field's hint is the old name, or empty when the argument is absent.
		binding.dialogAddProductName.hint = requireArguments().getString("title", "")
		gtin = requireArguments().getString("gtin", "")
		
		binding.dialogAddProductName.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// Trimming every char up to a space strips blanks and control characters, so input
				// of only spaces keeps OK disabled.
				binding.ok.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
			}
			
			override fun afterTextChanged(s: Editable) {}
		})
	}
	
	fun onCancelClick() {
		dismiss()
	}
	
	fun onOkClick() {
		(Utils.getRngActivity(activity) as? XProductActivity)?.let {
			// Scoping to the activity returns the same view model instance the activity itself
			// uses, so `setTitle` reaches the screen's state.
			ViewModelProvider(it)
					.get(ProductViewModel::class.java)
					.setTitle(it, binding.dialogAddProductName.text?.toString() ?: "")
		}
		dismiss()
	}
	
	/**
	 * Carries the dialog's inputs through `ensureAuthenticated`, which may need them parcelled
	 * until authentication completes.
	 */
	private class AddNameAction(private val gtin: String?, private val oldName: String?): XAuthBottomSheetFragment.BaseAuthenticatedAction() {
		
		override fun call(activity: Activity) {
			val arguments = Bundle()
			arguments.putString("gtin", gtin)
			// A product whose stored name equals its GTIN, such as an unnamed barcode, gets an
			// empty hint instead of the barcode digits.
			arguments.putString("title", if (oldName == gtin) "" else oldName)
			val fragment = AddProductNameDialog()
			fragment.arguments = arguments
			
			// The cast throws `ClassCastException` if the action runs in an activity that is not
			// an `AppCompatActivity`.
			fragment.show((activity as AppCompatActivity).supportFragmentManager, "dialog")
		}
		
		override fun writeToParcel(dest: Parcel, flags: Int) {
			// The write order, GTIN then old name, must match the read order in
			// `createFromParcel`.
			dest.writeString(gtin)
			dest.writeString(oldName)
		}
		
		companion object CREATOR : Parcelable.Creator<AddNameAction> {
			override fun createFromParcel(parcel: Parcel): AddNameAction {
				// Arguments are evaluated left to right, so the first string read becomes the
				// GTIN.
				return AddNameAction(parcel.readString(), parcel.readString())
			}
			
			override fun newArray(size: Int): Array<AddNameAction?> {
				return arrayOfNulls(size)
			}
		}
	}
	
	companion object {
		fun showAddProductName(ctx: RngActivity, gtin: String, oldName: String) {
			XAuthBottomSheetFragment.ensureAuthenticated(ctx, AddNameAction(gtin, oldName), false)
		}
	}
}
