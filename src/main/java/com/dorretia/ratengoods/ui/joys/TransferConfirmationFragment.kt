/*
 * Shows the confirmation step of a wizard for a Joys transaction. The transaction is kept as a
 * Parcelable in the arguments and bound to the layout. When the wizard calls next(), the step logs
 * an analytics event and sends either a withdrawal or a profit transfer through JoysClient's
 * service. A withdrawal first re-reads the exchange rate and aborts if it differs from the rate
 * shown, marking the detail rows instead of showing a toast. On success either path opens
 * TransactionActivity and finishes the host activity, and the confirmLock flag blocks overlapping
 * requests.
 */
package com.dorretia.ratengoods.ui.joys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FTransferConfirmationBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.client.api.JoysClient.Transaction
import com.dorretia.ratengoods.network.client.api.JoysClient.TransactionError
import com.dorretia.ratengoods.network.client.api.JoysClient.TransferBody
import com.dorretia.ratengoods.network.client.api.JoysClient.TransferTransaction
import com.dorretia.ratengoods.network.client.api.JoysClient.Type
import com.dorretia.ratengoods.network.client.api.JoysClient.WithdrawBody
import com.dorretia.ratengoods.network.client.api.JoysClient.WithdrawTransaction
import com.dorretia.ratengoods.tools.ExchangeRateLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.view.TransactionDetailView

import io.reactivex.Single

import retrofit2.HttpException

class TransferConfirmationFragment : Fragment(), IWizardStep {
    override var isSkipped: Boolean = false

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every other use goes through safe
     * calls and may see null.
     */
    internal var binding: FTransferConfirmationBinding? = null
    /**
     * While true, next() returns false without building another request.
     */
    private var confirmLock = false

    /**
     * Reads the transaction from the arguments rather than the binding; a withdraw type gets the
     * first fixed string, and any other type or a missing transaction gets the second.
     */
    private fun getCategory(): String {
        val transaction = arguments?.getParcelable<Transaction>(EXTRA_TRANSACTION)

        return if (transaction?.type == Type.TRANSACTION_WITHDRAW)
            "\u041c\u043e\u0438 \u043f\u0440\u043e\u0444\u0438\u0442\u044b. \u0412\u044b\u0432\u043e\u0434 \u0432 Joys"
        else
            "\u041c\u043e\u0438 \u043f\u0440\u043e\u0444\u0438\u0442\u044b. \u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; onViewCreated recovers this binding from the root view.
        return FTransferConfirmationBinding.inflate(
            inflater, container, false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.getBinding(view)

        // Binds null if the arguments hold no transaction.
        binding!!.transaction = arguments?.getParcelable(EXTRA_TRANSACTION)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.also { Utils.hideKeyboard(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Once this runs, pending request callbacks see a null binding and skip their view
        // updates.
        binding = null
    }

    /**
     * The analytics event is logged even when neither branch matches, and then no request is made.
     */
    override fun next(): Single<Boolean> {
        if (confirmLock)
            return Single.just(false)

        var state: Single<out Any>? = null

        val type = binding?.transaction?.type
        val wallet = binding?.transaction?.withdraw?.wallet
        val correspondent = binding?.transaction?.correspondent

        AnalyticsUtils.logEvent(
            getCategory(),
            "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043f\u0435\u0440\u0435\u0432\u043e\u0434", null
        )

        if (type == Type.TRANSACTION_WITHDRAW && wallet != null) {
            confirmLock = true

            state = confirmWithdraw()
        } else if (type == Type.TRANSACTION_DEBIT || type == Type.TRANSACTION_CREDIT && correspondent != null) {
            confirmLock = true

            state = confirmTransfer()
        }

        // The returned Single is lazy, so nothing is sent until the wizard subscribes. Once a
        // request exists, doFinally clears the lock on success, error or disposal. The result is
        // mapped to false so the wizard never advances by itself; on success the activity is
        // closed instead.
        return state?.doFinally { confirmLock = false }?.map { false }
            ?: Single.just(false)
    }

    /**
     * Going back is always allowed.
     */
    override fun prev(): Single<Boolean> {
        return Single.just(true)
    }

    /**
     * The current user is the sender; a missing amount or correspondent id is sent as 0, and the
     * result is null when no service is available.
     */
    private fun confirmTransfer(): Single<TransferTransaction>? {
        return JoysClient.getJoysService()
            ?.transferProfits(
                TransferBody(
                    binding?.transaction!!.amount ?: 0L,
                    SessionManager.getCurrentUserId(),
                    binding?.transaction?.correspondent?.id ?: 0L
                )
            )?.doOnSuccess { transaction ->
                Utils.getRngActivity(context)?.also {
                    startActivity(
                        TransactionActivity.getStartIntent(requireContext(), transaction.transactionFrom, true)
                    )
                    // Finishing the host removes the wizard from the back stack after the
                    // transaction screen opens.
                    it.finish()
                }
            }?.doOnError { processError(it) }
    }

    private fun confirmWithdraw(): Single<WithdrawTransaction>? {
        return JoysClient.getJoysService()
            ?.let { joysService ->
                // Abort the withdrawal if the rate shown to the user is no longer current
                joysService.getJoysExchangeRate().map {
                    // For example, if the transaction shows a rate of 90 and the server now
                    // reports 91, this throws. Otherwise the Unit result is ignored by the
                    // flatMap.
                    if (it.exchangeRate != binding?.transaction?.withdraw?.rate)
                        throw ExchangeRateException()
                }.flatMap {
                    // Reached only after the rate check passes; next() took this branch only with
                    // a non-null wallet.
                    joysService.withdrawProfits(
                        WithdrawBody(
                            binding?.transaction?.amount ?: 0L,
                            binding?.transaction?.withdraw?.wallet!!
                        )
                    )
                }
            }?.doOnSuccess { transaction ->
                Utils.getRngActivity(context)?.also {
                    startActivity(TransactionActivity.getStartIntent(requireContext(), transaction.transaction, true))
                    it.finish()
                }
            }?.doOnError {
                // A rate mismatch is handled here: it refreshes the shared rate, animates the
                // detail rows and relabels the rate row, with no toast.
                if (it is ExchangeRateException) {
                    ExchangeRateLiveData.update()

                    binding?.details?.also { details ->
                        (0 until details.childCount).map(details::getChildAt)
                            .filterIsInstance(TransactionDetailView::class.java)
                            .forEach {
                                it.animateError()
                            }

                        // Needs a child tagged "exchange_rate"; if none is found, only the
                        // animation runs.
                        details.findViewWithTag<TransactionDetailView>("exchange_rate")
                            ?.findViewById<TextView>(R.id.detail_title)?.run {
                                text = getString(R.string.transaction_label_exchange_rate_changed)
                            }
                    }

                    // Returning here keeps processError from also toasting the rate error.
                    return@doOnError
                }

                processError(it)
            }
    }

    /**
     * Shows the server's first error message, falling back to the no-connection text when the body
     * yields none; the toast is skipped when the fragment is detached.
     */
    internal fun processError(throwable: Throwable) {
        Utils.networkError(throwable)

        context?.also { context ->
            Utils.toast(
                context,
                parseError(throwable)?.errors?.firstOrNull() ?: run {
                    context.getString(R.string.dialog_title_no_internet_connection)
                },
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun parseError(throwable: Throwable): TransactionError? {
        if (throwable !is HttpException)
            return null

        // An unknown length (-1) also counts as empty, so such bodies fall back to the generic
        // message.
        if (throwable.response()?.errorBody() == null || throwable.response()?.errorBody()!!.contentLength() <= 0L)
            return null

        return try {
            // string() consumes the body, so it can be parsed only once.
            Gson().fromJson(
                throwable.response()?.errorBody()!!.string(),
                TransactionError::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }
    }

    /**
     * Updates the bound view if present and stores the transaction in the arguments, which
     * getCategory and recreation read.
     */
    fun setTransaction(transaction: Transaction) {
        binding?.transaction = transaction

        if (arguments == null) {
            arguments = Bundle()
        }

        requireArguments().putParcelable(EXTRA_TRANSACTION, transaction)
    }

    /**
     * Private marker type that lets the error handler tell a stale rate apart from network
     * failures.
     */
    private class ExchangeRateException : Exception()

    companion object {
        private const val EXTRA_TRANSACTION = "transaction"

        fun newInstance(transaction: Transaction) = TransferConfirmationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_TRANSACTION, transaction)
            }
        }
    }
}
