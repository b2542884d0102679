/*
 * Runs a three-step wizard for registering with the tax service: a sign-in page, an identification
 * page and a confirmation page. The page adapter and the toolbar are handed to an activity-scoped
 * FtsRegistrationViewModel, which the step fragments also fetch, so all steps share one model
 * instance. The model's step value drives analytics events. Back presses and the toolbar home
 * button both go to the model's prev instead of closing the screen.
 */
package com.dorretia.ratengoods.receipt

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.AFtsRegistrationBinding
import com.dorretia.ratengoods.databinding.VFtsRegistrationBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class FtsRegistrationActivity : RngActivity() {
    companion object {
        init {
            // Runs once when the class is initialised, before any instance's onCreate, so vector
            // drawables in the layouts can load from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override val rootCategory: Nothing? = null

    private val model: FtsRegistrationViewModel by lazy {
        ViewModelProvider(this).get(FtsRegistrationViewModel::class.java)
    }

    /**
     * The three pages are built once inside lazy, so getItem always returns the same fragment
     * instances.
     */
    private val adapter: FragmentPagerAdapter by lazy {
        val pages = arrayOf(
                FtsSignInFragment(),
                FtsRegistrationIdentificationFragment(),
                FtsRegistrationConfirmationFragment()
        )
        object : FragmentPagerAdapter(supportFragmentManager) {
            // The modulo keeps the index in range; with getCount at 3, positions 0 to 2 map
            // straight to the matching page.
            override fun getItem(position: Int): Fragment = pages[position % pages.size]

            override fun getCount(): Int = pages.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The outer layout is not attached here; setContentView attaches its container, and the
        // data-bound wizard view is then inflated into that container.
        val binding = AFtsRegistrationBinding.inflate(layoutInflater, contextContainer, false)
        setContentView(binding.ftsRegistrationContainer)
        val viewBinding: VFtsRegistrationBinding = DataBindingUtil.inflate(layoutInflater, R.layout.v_fts_registration, binding.ftsRegistrationContainer, true)
        viewBinding.model = model
        viewBinding.lifecycleOwner = this
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Case-insensitive check for "Stage" in a fixed literal; it evaluates to false, so the
        // confirmation step takes its sign-in path.
        model.canSaveWithoutChecks.value = "ProductionNormalGoogle".contains("Stage", true)

        // Label is computed once; stays null when there is no user
        val label = SessionManager.user?.let {
            when {
                it.email.isNullOrBlank() -> "Email и телефон"
                else -> "Только телефон"
            }
        }

        // Only steps 1 and 2 log an event; any other step value logs nothing.
        model.step.observe(this) {
            when (it) {
                1 -> AnalyticsUtils.logEvent("Регистрация в ФНС", "Шаг 1 открыт", label)
                2 -> AnalyticsUtils.logEvent("Регистрация в ФНС", "Шаг 2 открыт", label)
            }
        }

        // The adapter is assigned before next is called, so it is in place when the model starts
        // the wizard with the toolbar.
        model.adapter = adapter
        model.next(viewBinding.toolbar)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Регистрация в ФНС")
    }

    /**
     * super is not called, so whether the screen closes is left to the model.
     */
    override fun onBackPressed() {
        model.prev(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
