/*
 * Shows the chat settings screen and keeps the Matrix master override push rule in step with the
 * notifications toggle. onCreateView inflates the data-bound layout; onActivityCreated then sets
 * the title, observes notificationsEnabled on the activity-scoped view model and attaches that
 * model to the binding. Each non-null toggle value loads the push rules, finds or adds the master
 * rule, and changes its enabled flag on an io thread, sending any failure to Utils.networkError.
 */
package com.dorretia.ratengoods.ui.chat.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FChatSettingsBinding
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.matrix.androidsdk.rest.model.bingrules.BingRule

class ChatSettingsFragment : Fragment() {
    /**
     * Scoped to the host activity, so the same view model instance is returned while that activity
     * lives.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(ChatSettingsViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FChatSettingsBinding>(
        inflater, R.layout.f_chat_settings, container, false
    ).apply {
        // Needed so LiveData used in the layout's binding expressions updates the views.
        lifecycleOwner = this@ChatSettingsFragment
    }.root

    @Suppress("CheckResult")
    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Utils.getRngActivity(requireContext())?.setTitle(R.string.settings_chat)

        vm.notificationsEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled != null) {
                // The master rule mutes everything while enabled, so it is set opposite to the
                // toggle: notifications on (true) means rule disabled (false). The later filter
                // skips the update when the rule already has that state.
                val targetValue = !enabled

                // Without a session or rules manager the change is silently dropped.
                MxManager.session?.dataHandler?.bingRulesManager?.let { manager ->
                    KUtils.wrapMxVoidRequest { manager.loadRules(it) }
                        .toSingle { manager.pushRules().override }
                        .map { it.firstOrNull { rule -> rule.ruleId == RULE_DISABLE_ALL.ruleId }.let { rule -> (rule ?: RULE_DISABLE_ALL) to (rule != null) } }
                        .flatMap { (rule, exists) ->
                            if (exists)
                                Single.just(rule)
                            else
                                KUtils.wrapPushRulesRequest { manager.addRule(RULE_DISABLE_ALL, it) }
                                    .andThen(Single.just(rule))
                        }
                        .filter { (it.isEnabled && !targetValue) || (!it.isEnabled && targetValue) }
                        .flatMapCompletable { rule ->
                            KUtils.wrapPushRulesRequest { manager.updateEnableRuleStatus(rule, targetValue, it) }
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                            onComplete = {},
                            onError = { Utils.networkError(it) }
                        )
                }
            }
        }

        view?.let { DataBindingUtil.getBinding<FChatSettingsBinding>(it)?.apply { model = vm } }
    }

    companion object {
        // Master override push rule; while enabled it mutes all notifications
        val RULE_DISABLE_ALL = BingRule("override", ".m.rule.master", false, false, false)
    }
}
