/*
 * Runs a two-step post-registration flow, a popular-tags screen followed by a user-suggestions
 * screen, inside a navigation host. A destination listener rewires the shared next and previous
 * buttons and the page indicator whenever the controller changes screen. The button handlers read
 * subscription counters from the view model when clicked and report them to analytics. The toolbar
 * uses the same controller, and navigating up from the start screen finishes the activity.
 */
package com.dorretia.ratengoods.ui.auth.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.ActivityXafterRegistrationBinding
import com.dorretia.ratengoods.main.content.PopularTagsFragmentDirections
import com.dorretia.ratengoods.ui.auth.AfterRegistrationViewModel
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class XAfterRegistrationActivity : RngActivity() {

    override val rootCategory: Nothing? = null

    // The host fragment of the layout's FragmentContainerView holds the controller from its inflation on.
    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.auth_nav_host) as NavHostFragment).navController }

    // No top-level destinations: navigating up from the start destination closes the activity
    private val appBarConfiguration by lazy {
        // An empty top-level set makes even the start destination show an up arrow, which is why
        // the fallback listener is reached.
        AppBarConfiguration.Builder(emptySet<Int>()).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { finish(); true }.build()
    }

    /**
     * Scoped to this activity, so its counters survive configuration changes.
     */
    private val vm: AfterRegistrationViewModel by viewModels()

    private val binding by lazy {
        // The parent supplies only layout parameters; attachToRoot false leaves placement to
        // setContentView.
        ActivityXafterRegistrationBinding.inflate(
            LayoutInflater.from(this),
            contextContainer,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        with(binding) {

            toolbar.setupWithNavController(navController, appBarConfiguration)

            // The listener is also called at once for the current destination, so the buttons are
            // configured on first display.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.popularTagsFragment -> {
                        next.setText(R.string.after_registration_button_next)
                        next.setOnClickListener {
                            navController.navigate(PopularTagsFragmentDirections.afterRegistrationSuggestions())
                            AppMetrica.reportEvent("Welcome-скрины", "Тэг" to mapOf(
                                "Количество подписок" to vm.tagSubscriptionsCounter)
                            )
                        }
                        // The first step has no previous button and sits at indicator index 0.
                        prev.visibility = View.GONE
                        indicator.position = 0
                    }
                    R.id.XUserSubscriptionSuggestionsFragment -> {
                        next.setText(R.string.after_registration_button_done)
                        next.setOnClickListener {
                            // The report still runs after finish, because finish does not
                            // interrupt this handler.
                            finish()
                            AppMetrica.reportEvent("Welcome-скрины", "Пользователи" to mapOf(
                                "Количество подписок" to vm.userSubscriptionsCounter)
                            )
                        }
                        prev.visibility = View.VISIBLE
                        prev.setText(R.string.after_registration_button_previous)
                        prev.setOnClickListener {
                            // Returns to the tags screen, where the listener restores the first
                            // step's buttons.
                            navController.popBackStack()
                        }
                        indicator.position = 1
                    }
                }
            }

        }
        lockBottomNavigation(true, true)
    }
}
