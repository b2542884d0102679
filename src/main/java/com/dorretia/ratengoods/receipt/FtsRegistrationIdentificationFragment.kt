/*
 * A registration wizard step that gathers name, e-mail and phone into a view model shared with the
 * hosting activity and bound to the layout. When the view is created, it prefills and hides the
 * fields the session user already has, seeds the phone editor with +7 and wires observers. Those
 * observers clear field errors and the smsRequested flag on any edit, and show model errors.
 * next() validates, skips ahead when an SMS was already requested or no checks are needed, and
 * otherwise runs sign-up, where an HTTP 409 leads to an account reset.
 */
package com.dorretia.ratengoods.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils.logEvent
import com.dorretia.ratengoods.databinding.FFtsIdentificationBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.IWizardStep
import io.reactivex.Single
import retrofit2.HttpException
import java.net.HttpURLConnection

class FtsRegistrationIdentificationFragment : Fragment(), IWizardStep {

    /**
     * Scoped to the activity, so other steps hosted by the same activity get the same instance;
     * the !! throws if the fragment is detached when this is first read.
     */
    private val model: FtsRegistrationViewModel by lazy {
        ViewModelProvider(Utils.getRngActivity(context)!!)[FtsRegistrationViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses safe
     * calls.
     */
    private var binding: FFtsIdentificationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FFtsIdentificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            model = this@FtsRegistrationIdentificationFragment.model
            // Устанавливаем lifecycleOwner для автоматического обновления LiveData
            lifecycleOwner = this@FtsRegistrationIdentificationFragment
        }

        // 1. Заполнение данных пользователя и скрытие полей
        SessionManager.user?.let { user ->
            user.firstName?.takeIf { it.isNotBlank() }?.let {
                // The hidden field still receives the value, so hasName() in validateForNext
                // succeeds without user input.
                binding?.ftsRegistrationNameContainer?.visibility = View.GONE
                model.name.value = it
            }

            user.email?.takeIf { it.isNotBlank() }?.let {
                binding?.ftsRegistrationEmailContainer?.visibility = View.GONE
                model.email.value = it
            }
        }

        // 2. Обработчики фокуса для ввода телефона (автоматическая подстановка +7)
        // Доступ к EditText через binding
        binding?.ftsRegistrationPhoneEditor?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && model.phone.value.isNullOrEmpty()) {
                (v as? EditText)?.apply {
                    // This runs only on gaining focus while phone is null or empty, so a number
                    // the user has typed is never overwritten.
                    setText("+7")
                    // Index 2 is just past the two characters of "+7".
                    setSelection(2) // Установка курсора после +7
                }
            }
        }

        // 3. Сброс SmsRequested при изменении данных
        model.name.observe(viewLifecycleOwner) {
            // LiveData also delivers the current value when the observer is registered, so this
            // runs on view creation whenever name is already set, not only on edits.
            model.smsRequested = false
            binding?.ftsRegistrationNameContainer?.error = null
        }
        model.email.observe(viewLifecycleOwner) {
            model.smsRequested = false
            binding?.ftsRegistrationEmailContainer?.error = null
        }
        model.phone.observe(viewLifecycleOwner) {
            model.smsRequested = false
            binding?.ftsRegistrationPhoneContainer?.error = null
        }

        // 4. Отображение ошибок
        model.error.observe(viewLifecycleOwner) {
            // The first element of the pair is the input layout to mark, or null for a message
            // that belongs to no field; the second element is the text.
            if (it != null) {
                val inputLayout = it.first
                val message = it.second

                if (inputLayout == null) {
                    // A null layout means the message has no field to attach to, so it is shown as
                    // a short toast instead.
                    context?.let { Utils.toast(it, message, Toast.LENGTH_SHORT) }
                } else {
                    inputLayout.error = message
                    inputLayout.requestFocus()
                }
            }
        }
    }

    override var isSkipped: Boolean = false

    override fun next(): Single<Boolean> {
        // #1. Валидация полей. При неудаче переход не выполняется
        if (!validateForNext()) return Single.just(false)

        // #6. Если SMS-код уже запрошен, переходим к следующему шагу
        if (model.smsRequested) return Single.just(true)

        // #2. Если сохранение возможно без проверок
        if (model.canSaveWithoutChecks()) return Single.just(true)

        // #3. Попытка зарегистрировать пользователя
        return model.trySignUp()
            .toSingleDefault(false)

            // #4. Обработка ошибки 409 (Conflict)
            .onErrorResumeNext { e ->
                Single.create { emitter ->
                    // При коде 409 возвращаем true, что запускает сброс учётной записи
                    val requestErrors = arrayOf(HttpURLConnection.HTTP_CONFLICT)
                    // This is null for errors that are not HTTP errors, so the check below fails
                    // and the original error is passed downstream.
                    val errCode = (e as? HttpException)?.response()?.code()

                    if (errCode in requestErrors)
                        // true here asks the flatMap below to reset the account rather than fail
                        // the step.
                        emitter.onSuccess(true)
                    else
                        emitter.onError(e)
                }
            }
            // #5. Попытка сброса учётной записи, если doReset == true
            .flatMap { doReset ->
                if (doReset) model.tryResetAccount().toSingleDefault(true)
                // #6. Ничего не произошло, переходим дальше
                else Single.just(true)
            }
    }

    override fun prev(): Single<Boolean> = Single.just(true)

    /**
     * The checks run in this order, so when several fields are wrong, only the first failing one
     * (phone, then name, then e-mail) gets an error and focus.
     */
    private fun validateForNext(): Boolean = when {
        // #1.1. Телефон пустой или некорректный
        !model.hasPhone() -> {
            logEvent("Регистрация в ФНС", "Ошибка в телефоне", null)
            binding?.ftsRegistrationPhoneContainer?.apply {
                error = getString(R.string.fts_registration_ph_num_error)
                requestFocus()
            }
            false
        }
        // #1.2. Имя пустое
        !model.hasName() -> {
            binding?.ftsRegistrationNameContainer?.apply {
                error = getString(R.string.fts_registration_name_error)
                requestFocus()
            }
            false
        }
        // #1.3. E-mail пустой или некорректный
        !model.hasEmail() -> {
            logEvent("Регистрация в ФНС", "Ошибка в почте", null)
            binding?.ftsRegistrationEmailContainer?.apply {
                error = getString(R.string.fts_registration_email_error)
                requestFocus()
            }
            false
        }
        else -> true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after the view hierarchy is
        // destroyed.
        binding = null
    }
}
