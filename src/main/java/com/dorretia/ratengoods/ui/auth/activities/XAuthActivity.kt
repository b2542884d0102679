package com.dorretia.ratengoods.ui.auth.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.AXauthBinding
import com.dorretia.ratengoods.network.models.errors.RatengoodsError
import com.dorretia.ratengoods.ui.auth.AuthViewModel
import com.dorretia.ratengoods.ui.auth.fragments.XAuthEmailFragmentDirections
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * E-mail sign-in, registration and password reset (the xauth navigation graph). Started for a
 * result by the sign-in sheet: RESULT_OK once signed in, with "registration" when an account was
 * created.
 */
class XAuthActivity : RngActivity() {

    override val rootCategory: Nothing? = null

    private val binding by lazy { AXauthBinding.inflate(LayoutInflater.from(this), contextContainer, false) }

    // The host fragment of the layout's FragmentContainerView holds the controller from its inflation on.
    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Up from the first step closes the screen.
        binding.toolbar.setupWithNavController(navController,
            AppBarConfiguration.Builder(emptySet<Int>()).setFallbackOnNavigateUpListener { finish(); true }.build())
        // A suggested e-mail account goes straight to its password.
        val email = intent.getStringExtra(EXTRA_EMAIL)
        if (savedInstanceState == null && email != null) {
            navController.navigate(XAuthEmailFragmentDirections.found(email))
        }
        lockBottomNavigation(true, true)
    }

    fun handleEmailAuthSuccess(registration: Boolean) {
        setResult(Activity.RESULT_OK, Intent().putExtra("registration", registration))
        finish()
    }

    fun handleAuthError(throwable: Throwable) {
        val message = if (throwable is AuthViewModel.UserExistsException) {
            getString(R.string.error_message_user_already_exists)
        } else {
            RatengoodsError.parseThrowable(throwable).errorMessage.ifEmpty { getString(R.string.error_message_unknown_error) }
        }
        showToast(message)
    }

    /** A Smart Lock save that needs the user's consent asks for it; the sign-in is done either way. */
    fun resolveResult(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(this, RC_SAVE_CREDENTIAL)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val EXTRA_EMAIL = "email"
        private const val RC_SAVE_CREDENTIAL = 1

        @JvmStatic
        fun getStartIntent(context: Context) = Intent(context, XAuthActivity::class.java)

        @JvmStatic
        fun getStartIntent(context: Context, email: String): Intent = getStartIntent(context).putExtra(EXTRA_EMAIL, email)
    }
}
