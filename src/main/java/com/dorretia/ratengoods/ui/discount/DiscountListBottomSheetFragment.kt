/*
 * Shows a bottom-sheet menu for one discount card, with edit, favorite-toggle and delete actions.
 * newInstance stores the card in the fragment arguments, and onViewCreated reads it back and wires
 * the three buttons. Each button first checks connectivity and shows a toast instead of acting
 * when offline. Toggling a favorite patches the server, then writes the returned result to the
 * local database. Deleting asks for confirmation, removes the card on the server and then locally,
 * and closes the sheet only after both succeed.
 */
package com.dorretia.ratengoods.ui.discount

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FDiscountListBottomSheetBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.api.DiscountClient.DiscountCard
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.ui.discount.activity.DiscountCardActivity
import com.dorretia.ratengoods.ui.discount.model.DiscountCardFactory
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class DiscountListBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, so it must not be touched before the view is
     * inflated.
     */
    private lateinit var binding: FDiscountListBottomSheetBinding

    companion object {
        /**
         * Bundle key that newInstance writes and onViewCreated reads; both must use this same
         * constant.
         */
        private const val ARG_CARD = "card"

        /**
         * Use this factory rather than the constructor, so the card is stored in the arguments
         * that onViewCreated expects.
         */
        fun newInstance(card: DiscountCard) =
                DiscountListBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_CARD, card)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FDiscountListBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The card may be null here; each handler treats that case differently.
        val card: DiscountCard? = requireArguments().getParcelable(ARG_CARD)
        // A missing card shows as not favorite.
        binding.isFavorite = card?.favorite ?: false
        binding.edit.setOnClickListener {
            if (!Utils.isOnline()) {
                Toast.makeText(activity, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            AnalyticsUtils.logEvent("Мои карты", "Меню карты", "Изменить")
            // The sheet is closed before the edit screen opens, so it is not left showing
            // underneath.
            dismiss()
            startActivity(DiscountCardActivity.getIntentEdit(requireContext(), DiscountCardFactory.create(card).build()))
        }
        binding.favorite.setOnClickListener {
            if (!Utils.isOnline()) {
                Toast.makeText(activity, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Without a card, the button does nothing once the connectivity check has passed.
            card ?: return@setOnClickListener
            AnalyticsUtils.logEvent("Мои карты", "Меню карты", if (card.favorite) {
                "Убрать из избранных"
            } else {
                "Добавить в избранные"
            })
            // The analytics event above is already logged, even if a missing id means no request
            // is sent.
            val cardId = card.id ?: return@setOnClickListener
            // The card itself is toggled and sent, not a copy
            DiscountClient.discountPatchService!!.updateCard(cardId, card.apply { favorite = !favorite })
                    .doOnSuccess { result ->
                        DB.instance.discount().addCards(result)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                card.favorite = !card.favorite
                                it.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(it)
                            },
                            onSuccess = {
                                dismiss()
                            }
                    )
        }
        binding.delete.setOnClickListener {
            if (!Utils.isOnline()) {
                Toast.makeText(activity, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            AnalyticsUtils.logEvent("Мои карты", "Меню карты", "Удалить карту")
            // The three attributes are resolved from the button's context and read back by
            // position: 0 is primary text, 1 is secondary text, 2 is the invalid color.
            it.context.withStyledAttrs(intArrayOf(android.R.attr.textColorPrimary, android.R.attr.textColorSecondary, R.attr.invalidColor)) { res ->
                AlertDialog.Builder(it.context, R.style.RnG_Dialog)
                        .setTitle(SpannableString(view.resources.getString(R.string.discount_card_confrim_deletion_title)).apply {
                            // The title uses the primary text color. A span from 0 to length
                            // colors the whole string, and black is used if the attribute is
                            // missing.
                            setSpan(ForegroundColorSpan(res.getColor(0, Color.BLACK)), 0, length, 0)
                        })
                        .setMessage(SpannableString(view.resources.getString(R.string.discount_card_confrim_deletion_message)).apply {
                            // The message uses the secondary text color, falling back to gray.
                            setSpan(ForegroundColorSpan(res.getColor(1, Color.GRAY)), 0, length, 0)
                        })
                        .setNegativeButton(SpannableString(getString(R.string.button_cancel)).apply {
                            // Cancel shares the message's secondary color, so only the destructive
                            // action stands out.
                            setSpan(ForegroundColorSpan(res.getColor(1, Color.GRAY)), 0, length, 0)
                        }) { dialog, _ ->
                            dialog.cancel()
                        }
                        .setPositiveButton(SpannableString(getString(R.string.delete)).apply {
                            // Delete is tinted with the invalid color, at index 2.
                            setSpan(ForegroundColorSpan(res.getColor(2, Color.GRAY)), 0, length, 0)
                        }) { dialog, _ ->
                            DiscountClient.discountService!!.deleteCard(card?.id!!)
                                    .andThen(Completable.fromAction {
                                        // andThen runs this only after the server delete
                                        // completes. If the server call fails, the local row stays
                                        // and the dialogs stay open, with the error only logged
                                        // and recorded.
                                        DB.instance.discount().deleteCards(card?.id!!)
                                    })
                                    .subscribeBy(
                                            onError = {
                                                it.printStackTrace()
                                                FirebaseCrashlytics.getInstance().recordException(it)
                                            },
                                            onComplete = {
                                                dialog.dismiss()
                                                dismiss()
                                            }
                                    )
                        }
                        .show()
            }
        }
    }
}
