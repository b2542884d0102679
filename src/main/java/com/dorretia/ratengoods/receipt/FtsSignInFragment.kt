/*
 * Runs one wizard step that signs the user in to FTS with a phone number and an SMS code. It
 * shares a view model with its host, so the phone, code, error and smsRequested values stay with
 * that owner rather than this fragment. onViewCreated binds the model, fills in a starting phone
 * number and sets observers that show or clear errors. next() may request an SMS through a reset
 * or a sign-up. complete() checks the input and then saves a token, or signs in and saves one.
 * Errors go through model.error as a pair: the field to mark, or null for a message shown at the
 * top, and its text.
 */
package com.dorretia.ratengoods.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FFtsSignInBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.IWizardStep

import io.reactivex.Single

import retrofit2.HttpException

class FtsSignInFragment : Fragment(), IWizardStep {
    private var binding: FFtsSignInBinding? = null

    override var isSkipped = false
    /**
     * The view model is scoped to the owner returned by Utils.getRngActivity, so other steps using
     * that owner see the same instance. The !! throws if that call returns null, and because the
     * property is lazy this happens on first use.
     */
    private val model by lazy {
        ViewModelProvider(Utils.getRngActivity(this.context)!!)
            .get(FtsRegistrationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FFtsSignInBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local binding shadows the nullable field, so the listeners and observers below keep
        // a non-null reference.
        val binding = DataBindingUtil.getBinding<FFtsSignInBinding>(view)!!
        binding.model = model
        binding.lifecycleOwner = this

        // телефон запросим +7
        binding.ftsSignInPhoneEditor.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && model.phone.value.isNullOrEmpty()) {
                (v as? EditText)?.setText("+7")
                (v as? EditText)?.setSelection(2)
            }
        }

        // Editing the phone cancels any SMS already requested, so the next call to next() requests
        // one again.
        model.phone.observe(viewLifecycleOwner) {
            model.smsRequested = false
            model.error.value = null
        }
        model.code.observe(viewLifecycleOwner) {
            model.error.value = null
        }
        model.error.observe(viewLifecycleOwner) {
            it?.let {
                // A null field means a top-level error: its text goes to globalError, and a
                // single-space error marks both containers without repeating the text.
                if (it.first == null){
                    binding.globalError.text = it.second
                    binding.ftsSignInPhoneContainer.error = " "
                    binding.ftsSignInCodeContainer.error = " "
                    binding.globalError.visibility = View.VISIBLE

                } else {
                    binding.ftsSignInPhoneContainer.error = null
                    binding.ftsSignInCodeContainer.error = null
                    it.first?.error = it.second
                    binding.globalError.visibility = View.GONE
                    it.first?.requestFocus()
                }
            } ?: run {
                binding.ftsSignInPhoneContainer.error = null
                binding.ftsSignInCodeContainer.error = null
                binding.globalError.visibility = View.GONE
            }
        }

        // A phone number already in the model wins, for example on return to this step. Otherwise
        // a recovered number is used and focus moves to the code. Otherwise "+7" is entered and
        // focus moves to the phone.
        val recoveredPhone = FtsManager.tryRecoverFtsPhone()
        if (model.phone.value.isNullOrBlank() && recoveredPhone.isNullOrBlank()) {
            binding.ftsSignInPhoneEditor.requestFocus()
            model.phone.value = "+7"
        } else if (model.phone.value.isNullOrBlank() && !recoveredPhone.isNullOrBlank()) {
            binding.ftsSignInCodeEditor.requestFocus()
            model.phone.value = recoveredPhone
        } else {
            binding.ftsSignInCodeEditor.requestFocus()
        }
    }

    /**
     * A request is sent only when a reset is allowed, no SMS is pending and the token cannot be
     * saved without checks. Every other case advances right away.
     */
    override fun next() =
        if (model.canReset().not()) Single.just(true)
        else if (model.smsRequested) Single.just(true)
        else if (model.canSaveWithoutChecks()) Single.just(true)
        else
            model.tryResetAccount()
                .toSingleDefault(true)
                .onErrorResumeNext { e ->
                    Single.create<Boolean> {
                        // On HTTP 404 from the reset, sign-up is tried if canSignUp allows it. Any
                        // other error is passed on and fails the Single.
                        if (arrayOf(404).contains((e as? HttpException)?.response()?.code())) {
                            it.onSuccess(model.canSignUp())
                        } else {
                            it.onError(e)
                        }
                    }.flatMap {
                        if (it) {
                            model.trySignUp()
                                .toSingleDefault(true)
                        } else {
                            Single.just(false)
                        }
                    }
                }
                .map {
                    // The flag is true when a reset or sign-up succeeded and false when sign-up
                    // was not allowed. Either way the step reports true.
                    model.smsRequested = it
                    model.skipNext(it)
                    return@map true
                }


    override fun prev() =
            Single.just(true)

    /**
     * Yields false when validation fails or any request fails. Errors are reported in doOnError
     * first and then turned into false.
     */
    override fun complete(): Single<Boolean> =
        if (validateForComplete().not()) Single.just(false)
        else when {
            model.canSaveWithoutChecks() ->
                model.saveFtsToken()
                        .toSingleDefault(true)
                        .onErrorReturnItem(false)
            else ->
                model.trySignInAndSaveToken()
                        .doOnError {
                        // 401 or 403 becomes a top-level credentials error. A 404 marks the phone
                        // field. postValue lets these run off the main thread.
                        if (arrayOf(401, 403).contains((it as? HttpException)?.response()?.code())) {
                            AnalyticsUtils.logEvent("Регистрация в ФНС", "Неверный пароль", null)
                            model.error.postValue(null to this.getString(R.string.fts_sign_in_credentials_error))
                        } else if (arrayOf(404).contains((it as? HttpException)?.response()?.code())) {
                            AnalyticsUtils.logEvent("Регистрация в ФНС", "Неверный пароль", null)
                            model.error.postValue(binding?.ftsSignInPhoneContainer to this.getString(R.string.fts_sign_in_phone_error))
                        } else {
                            AnalyticsUtils.logEvent("Регистрация в ФНС", "Что-то пошло не так", null)
                            model.error.postValue(null to this.getString(R.string.fts_something_goes_wrong))
                            Utils.networkError(it)
                            }
                        }
                        .doOnComplete {
                            AnalyticsUtils.logEvent("Регистрация в ФНС", "Готово", null)
                            activity?.let {
                                // When this activity is the task root, the main screen is started
                                // before finishing so the task is not left empty.
                                if (it.isTaskRoot) {
                                    it.startActivity(Intent(it, XMainActivity::class.java))
                                }
                                it.setResult(Activity.RESULT_OK)
                                it.finish()
                            }
                        }
                        .toSingleDefault(true)
                        .onErrorReturnItem(false)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views must not be held after the view is destroyed. Later code reaches the binding
        // through ?. so it tolerates null here.
        binding = null
    }

    /**
     * The phone is checked before the code, so only one field error is shown at a time.
     */
    private fun validateForComplete(): Boolean {
        return if (model.hasPhone().not()) {
            AnalyticsUtils.logEvent("Регистрация в ФНС", "Ошибка в телефоне", null)
            binding?.ftsSignInPhoneContainer?.error = getString(R.string.fts_sign_in_phone_error)
            binding?.ftsSignInPhoneContainer?.requestFocus()
            false
        } else if (model.hasCode().not()) {
            AnalyticsUtils.logEvent("Регистрация в ФНС", "Неверный пароль", null)
            binding?.ftsSignInCodeContainer?.error = getString(R.string.fts_sign_in_code_error)
            binding?.ftsSignInCodeContainer?.requestFocus()
            false
        } else true
    }
}
