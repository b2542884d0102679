/*
 * Shows a clickable sign-in view that logs an analytics event and starts the inherited Google
 * sign-in flow. It also listens to the inherited account stream and logs a second event when a
 * non-empty account arrives, keeping that subscription from view creation until the view is
 * destroyed.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class GoogleSignInButtonFragment : GoogleSignInFragment() {
    private val analyticsCategory = "Вход"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.f_google_sign_in, container, false)

    private var accountDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnClickListener {
            AnalyticsUtils.logEvent(analyticsCategory, "Клик на Gmail", null)
            signIn()
        }

        // Subscribes only when there is no live subscription (null or disposed both pass), so a
        // view recreated after onDestroyView gets a fresh one.
        if (accountDisposable?.isDisposed != false)
            accountDisposable = account
                .filter { !it.isEmpty }
                .subscribeBy(
                    onError = { },
                    onNext = {
                        if (!it.isEmpty)
                            AnalyticsUtils.logEvent(analyticsCategory, "Успешный вход Gmail", null)
                    }
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the subscription together with the view, so no event is logged for a view that
        // no longer exists.
        accountDisposable?.dispose()
    }
}
