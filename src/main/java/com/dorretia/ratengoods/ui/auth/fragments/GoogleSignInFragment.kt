/*
 * Wraps the Google sign-in client for fragments. signIn launches the sign-in activity, and
 * onActivityResult turns the returned intent into a Single whose outcome is pushed into a
 * BehaviorProcessor; signOut pushes an empty value when it finishes. Subclasses read the result
 * through account, which replays the latest value to new subscribers, and apiDisposable holds the
 * one pending operation that gates new requests.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.RxOptional
import com.dorretia.ratengoods.tools.toCompletable
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.SignIn
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy

abstract class GoogleSignInFragment : Fragment(), SignIn {

    /**
     * Built lazily so getString runs on first use, when the fragment is expected to be attached;
     * it asks for an ID token for the client id in resources, and for the email.
     */
    private val signInOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_application_token))
            .requestEmail()
            .build()
    }

    private val signInClient: GoogleSignInClient by lazy {
        // context!! throws if the client is first used while the fragment is detached.
        GoogleSignIn.getClient(context!!, signInOptions)
    }

    private var apiDisposable: Disposable? = null

    /**
     * Keeps the last value, so a subscriber added after sign-in still receives the account.
     */
    private val processor: BehaviorProcessor<RxOptional<GoogleSignInAccount>> = BehaviorProcessor.create()

    val account: Flowable<RxOptional<GoogleSignInAccount>>
        get() = processor

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code used by signIn is handled; other results are left to the
        // superclass call above.
        if (requestCode == RC_SIGN_IN)
            apiDisposable = GoogleSignIn.getSignedInAccountFromIntent(data)
                .toSingle()
                .subscribeBy(
                    onError = {
                        Utils.networkError(it)
                        processor.onNext(RxOptional.empty())
                    },
                    onSuccess = { account -> processor.onNext(RxOptional.of(account)) }
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here drops a result that is still pending, so it never reaches the processor.
        apiDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Completing ends the account stream for every subscriber, and later values are not
        // delivered.
        processor.onComplete()
    }

    override fun signIn() {
        // Skipped while apiDisposable holds an undisposed operation, so two requests never
        // overlap.
        if (apiDisposable?.isDisposed != false)
            startActivityForResult(signInClient.signInIntent, RC_SIGN_IN)
    }

    override fun signOut() {
        if (apiDisposable?.isDisposed != false) {
            // Both outcomes emit empty, so observers treat the user as signed out even when the
            // call fails.
            apiDisposable = signInClient.signOut()
                .toCompletable()
                .subscribeBy(
                    onError = {
                        Utils.networkError(it)
                        processor.onNext(RxOptional.empty())
                    },
                    onComplete = {
                        processor.onNext(RxOptional.empty())
                    }
                )
        }
    }

    companion object {
        private const val RC_SIGN_IN = 200
    }
}
