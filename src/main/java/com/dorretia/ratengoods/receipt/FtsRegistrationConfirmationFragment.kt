/*
 * Handles the last wizard step, where the user enters the confirmation code. It binds the
 * activity-scoped view model shared with the other steps. Errors posted to model.error go either
 * onto a given input container or into a toast. next validates the code, then either saves the
 * token directly or signs in and saves it. On a successful sign-in it closes the activity itself,
 * first opening the main screen when this activity is the task root.
 */
package com.dorretia.ratengoods.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FFtsConfirmationBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.IWizardStep
import io.reactivex.Single
import retrofit2.HttpException
import java.net.HttpURLConnection

class FtsRegistrationConfirmationFragment : Fragment(), IWizardStep {

    private val model: FtsRegistrationViewModel by lazy {
        // The activity is the owner, so this is the same model instance the activity holds; the !!
        // throws if no RngActivity is found for the context.
        ViewModelProvider(Utils.getRngActivity(context)!!).get(FtsRegistrationViewModel::class.java)
    }

    /**
     * Only non-null between onCreateView and onDestroyView, which is why later uses go through ?..
     */
    private var binding: FFtsConfirmationBinding? = null
    override var isSkipped: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FFtsConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches the binding created in onCreateView from its root view.
        val viewBinding: FFtsConfirmationBinding = DataBindingUtil.getBinding(view)!!
        viewBinding.model = model
        viewBinding.lifecycleOwner = this

        // Any edit to the code clears the error shown on the code field.
        model.code.observe(viewLifecycleOwner) {
            viewBinding.ftsRegistrationCodeContainer?.error = null
        }
        // The value is a pair of container and message: a null container shows a toast, otherwise
        // the message goes on that field. A null pair is ignored.
        model.error.observe(viewLifecycleOwner) {
            it?.let { (container, error) ->
                if (container == null) {
                    context?.let { context ->
                        Utils.toast(context, error, Toast.LENGTH_SHORT)
                    }
                } else {
                    container.error = error
                    container.requestFocus()
                }
            }
        }
    }

    override fun next(): Single<Boolean> {
        // A missing code returns false at once, with no network call.
        if (!validateForNext()) {
            return Single.just(false)
        }
        // Direct save: completion maps to true, any error to false.
        return if (model.canSaveWithoutChecks()) {
            model.saveFtsToken()
                    .toSingleDefault(true)
                    .onErrorReturnItem(false)
        } else {
            // Errors are reported through side effects and then turned into false. On success the
            // activity finishes in doOnComplete, and the Single still emits false.
            model.trySignInAndSaveToken()
                    .doOnError {
                        // Only HTTP 401 or 403 counts as a wrong code. Other failures, including a
                        // missing response code, take the generic branch.
                        if (it is HttpException && listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN)
                                        .contains(it.response()?.code())) {
                            AnalyticsUtils.logEvent("Регистрация в ФНС", "Неверный пароль", null)
                            // postValue can be called off the main thread, where this error
                            // callback may run.
                            model.error.postValue(binding?.ftsRegistrationCodeContainer to getString(R.string.fts_confirmation_code_error))
                        } else {
                            AnalyticsUtils.logEvent("Регистрация в ФНС", "Что-то пошло не так", null)
                            model.error.postValue(null to getString(R.string.fts_confirmation_something_goes_wrong))
                            Utils.networkError(it)
                        }
                    }.doOnComplete {
                        AnalyticsUtils.logEvent("Регистрация в ФНС", "Готово", null)
                        activity?.let { activity ->
                            if (activity.isTaskRoot) {
                                activity.startActivity(Intent(activity, XMainActivity::class.java))
                            }
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                    .toSingleDefault(false)
                    .onErrorReturnItem(false)
        }
    }

    override fun prev(): Single<Boolean> {
        // Going back from this step always succeeds.
        return Single.just(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun validateForNext(): Boolean {
        // A missing code is logged under the same event as a wrong password.
        if (!model.hasCode()) {
            AnalyticsUtils.logEvent("Регистрация в ФНС", "Неверный пароль", null)
            binding?.ftsRegistrationCodeContainer?.error = getString(R.string.fts_confirmation_code_error)
            binding?.ftsRegistrationCodeContainer?.requestFocus()
            return false
        }
        return true
    }
}
