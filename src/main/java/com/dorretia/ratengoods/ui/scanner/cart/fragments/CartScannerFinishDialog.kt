/*
 * Shows the end of a cart scan as a dialog: a QR code encoding the cart id, the offer count and
 * the formatted total. The cart arrives as a Parcelable argument set by new() and is read lazily,
 * once. The QR bitmap is built on the computation scheduler and applied to the image on the main
 * thread, while the text fields are filled synchronously in onViewCreated. The back arrow only
 * dismisses the dialog, but Done finishes the hosting activity.
 */
package com.dorretia.ratengoods.ui.scanner.cart.fragments

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FCartScannerFinishBinding
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.Generator
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.formatReceiptAmount
import com.dorretia.ratengoods.tools.utils.styledAttrs
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CartScannerFinishDialog : DialogFragment() {
    private lateinit var binding: FCartScannerFinishBinding
    /**
     * Null when the dialog was created without new(); defaults are then shown and no QR is
     * produced.
     */
    private val argCart by lazy { arguments?.getParcelable<CartDao.Cart>(KEY_CART) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.RnG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FCartScannerFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar?.run {
            navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_back
            )?.also { icon ->
                requireContext().styledAttrs(*intArrayOf(android.R.attr.colorAccent)) {
                    // Index 0 is the only requested attribute, colorAccent; the green constant
                    // applies if the theme lacks it.
                    icon.setTint(it.getColor(0, Consts.RATENGOODS_GREEN))
                }
            }
            setNavigationOnClickListener {
                dismiss()
            }
        }

        generateCode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Utils::networkError,
                onSuccess = binding.qr::setImageBitmap
            )
        // A missing cart counts as 0 and still picks a plural form.
        val count = argCart?.count ?: 0
        val amount = argCart?.amount

        binding.count.text = resources.getQuantityString(R.plurals.cart_offers, count, count)
        // Falls back to the default string whenever formatting returns null.
        binding.amount.text = requireContext()
            .formatReceiptAmount(amount, rupeeSize = 16, decimalSize = 12)
            ?: resources.getString(R.string.cart_default_amount)

        binding.done.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun generateCode(): Maybe<Bitmap> =
        Maybe.create<Bitmap> {
            argCart?.id?.toString()?.let { cartId ->
                it.onSuccess(
                    Generator.CODE_QR_GEN.generate(
                        requireContext(),
                        "rg://$cartId",
                        errorCorrectionLevel = ErrorCorrectionLevel.Q
                    )
                )
            }
        }.subscribeOn(Schedulers.computation())

    companion object {
        private const val KEY_CART = "key_cart"

        fun new(cart: CartDao.Cart): CartScannerFinishDialog = CartScannerFinishDialog().apply {
            arguments = Bundle().also {
                it.putParcelable(KEY_CART, cart)
            }
        }
    }
}
