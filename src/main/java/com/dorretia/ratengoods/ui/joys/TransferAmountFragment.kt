/*
 * Validates the Profits amount step of the transfer and withdrawal wizard, sharing the activity's
 * TransferViewModel with the other steps. The layout is bound to the model, edits clear any shown
 * error, and the wizard calls next() to check the amount against the balance before moving on.
 */
package com.dorretia.ratengoods.ui.joys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FTransferAmountBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel
import io.reactivex.Single
import java.math.BigDecimal

/**
 * Фрагмент для отображения выбора количества Профитов.
 */
class TransferAmountFragment : Fragment(), IWizardStep {
    /**
     * ViewModel окна шагов перевода
     */
    private val model by lazy {
        // Scoping to the host activity gives every wizard step the same model instance; !! throws
        // if getRngActivity returns null.
        ViewModelProvider(Utils.getRngActivity(context)!!).get(TransferViewModel::class.java)
    }

    /**
     * ViewBinding
     */
    private lateinit var binding: FTransferAmountBinding

    override var isSkipped: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FTransferAmountBinding.inflate(inflater, container, false)
        binding.model = model
        binding.lifecycleOwner = this

        // Удаляет ошибку при изменении текста Профитов
        model.profitsString.observe(viewLifecycleOwner) {
            binding.amountHint.visibility = View.VISIBLE
            binding.amountLayout.isErrorEnabled = false
        }

        return binding.root
    }

    /**
     * fromCallable defers validation until the wizard subscribes, and the Single emits its result.
     */
    override fun next(): Single<Boolean> = Single.fromCallable(::doNext)

    /**
     * Going back needs no check, so it always succeeds.
     */
    override fun prev(): Single<Boolean> = Single.just(true)

    /**
     * Проверяет введённое количество Профитов
     */
    private fun doNext(): Boolean {
        // A null value counts as zero. For example, amount 5 with a null balance fails as an
        // overflow.
        val amount = model.profitsValue.value ?: BigDecimal.ZERO
        val balance = model.balance.value ?: BigDecimal.ZERO

        val result = when {
            amount <= BigDecimal.ZERO -> {
                // Если ничего не написано
                binding.amountLayout.error =
                    getString(if (model.isWithdraw) R.string.withdraw_amount_error_empty else R.string.transfer_amount_error_empty)
                false
            }
            amount > balance -> {
                // Если пользователь имеет недостаточно средств на счете
                binding.amountLayout.error = getString(R.string.amount_error_overflow)
                false
            }
            else -> true
        }

        // The error box shows only on failure, and the hint is hidden while the error is shown.
        binding.amountLayout.isErrorEnabled = !result
        binding.amountHint.visibility = if (result) View.VISIBLE else View.GONE

        return result
    }
}
