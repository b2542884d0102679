/*
 * Screen for editing the current user's profile, backed by an XProfileEditViewModel that the
 * data-bound layout reads from. onCreate starts loading through vm.init. City autocomplete is
 * driven by vm.autocompleteTrigger, whose pairs hold a country id and the typed text. Country
 * choice arrives in onActivityResult and clears the city, and camera or gallery photos go to
 * vm.uploadPhoto. The save menu action runs vm.save and stores the returned user in shared
 * preferences. Each Rx operation keeps its own Disposable, which is disposed before a replacement
 * and again in onDestroy.
 */
package com.dorretia.ratengoods.ui.profile.activities.edit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewParent
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.GsonBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ActivityXprofileEditBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserCity
import com.dorretia.ratengoods.network.models.user.UserCountry
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.applyDateAdapters
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class XProfileEditActivity : RngActivity() {

    private val vm by viewModels<XProfileEditViewModel>()

    /**
     * Kept so onDestroy can cancel the profile load started at the end of onCreate.
     */
    private var initDisposable: Disposable? = null

    /**
     * Replaced per picked photo, so a previous upload still running is cancelled first.
     */
    private var uploadPhotoDisposable: Disposable? = null

    /**
     * Replaced on each save tap, so repeated taps leave only the latest request subscribed.
     */
    private var saveDisposable: Disposable? = null

    /**
     * Replaced per query, so a slower earlier search cannot overwrite the adapter with stale
     * results.
     */
    private var searchCitiesDisposable: Disposable? = null

    /**
     * Typed Nothing?, so this activity can only report no root category.
     */
    override val rootCategory: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)

        val context = this@XProfileEditActivity

        // Inflated without a parent; the root is attached by setContentView below.
        val binding = DataBindingUtil.inflate<ActivityXprofileEditBinding>(
            layoutInflater,
            R.layout.activity_xprofile_edit,
            null,
            false
        )
        // A lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.model = vm
        setContentView(binding.root)

        binding.toolbar?.let { toolbar -> setSupportActionBar(toolbar) }

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // The close icon is mutated before tinting, so other users of the same drawable keep their
        // colour. The tint is the theme's colorAccent, falling back to Consts.RATENGOODS_GREEN
        // when the attribute resolves to no colour.
        supportActionBar?.let { actionBar ->
            val icon = ContextCompat.getDrawable(context, R.drawable.ic_close)?.mutate()?.apply {
                withStyledAttrs(context, intArrayOf(android.R.attr.colorAccent)) { attrs ->
                    setTint(attrs.getColor(0, Consts.RATENGOODS_GREEN))
                }
            }
            actionBar.setHomeAsUpIndicator(icon)
        }

        // Метрика
        vm.gender.observe(this) { sex ->
            if (vm.initialized.value == true) {
                // Logged only once vm.initialized is true. Values observed before then, including
                // the one LiveData delivers on subscribe, produce no event.
                AnalyticsUtils.logEvent(
                    "Редактировать профиль",
                    when (sex) {
                        "male" -> "Пол мужской"
                        "female" -> "Пол женский"
                        else -> "Пол не указан"
                    },
                    null
                )
            }
        }
        // Метрика
        binding.firstName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsUtils.logEvent("Редактировать профиль", "Имя", null)
            }
        }

        // Метрика
        binding.lastName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsUtils.logEvent("Редактировать профиль", "Фамилия", null)
            }
        }

        val cityAutoComplete = binding.city

        cityAutoComplete.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsUtils.logEvent("Редактировать профиль", "Город", null)
            }
        }

        // Anchored under the city field and shown only after a search succeeds.
        val popupWindow = ListPopupWindow(context).apply {
            setAnchorView(cityAutoComplete)
            isDropDownAlwaysVisible = false
        }

        val adapter = ArrayAdapter<UserCity>(context, android.R.layout.simple_list_item_1)

        popupWindow.setAdapter(adapter)

        // A picked row sets both the text and the selected city, then closes the list.
        popupWindow.setOnItemClickListener { _, _, position, _ ->
            val city = adapter.getItem(position)
            vm.cityName.value = city?.name
            vm.city.value = city
            popupWindow.dismiss()
        }

        vm.autocompleteTrigger.observe(this) { pair ->
            if (pair != null) {
                val countryId = pair.first
                val cityName = pair.second
                val selectedCityName = vm.city.value?.name
                // Searches only for non-blank text that differs from the selected city's name. If
                // the trigger fires with the name of the city just picked, the else branch only
                // dismisses the popup.
                if (cityName.isNotBlank() && cityName != selectedCityName) {
                    // Typing clears the selection, so only a picked list item counts as a chosen
                    // city.
                    vm.city.value = null
                    searchCitiesDisposable?.dispose()
                    searchCitiesDisposable = UserClient.getService()
                        .searchCities(cityName.toString(), countryId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { throwable ->
                                Utils.networkError(throwable)
                            },
                            onSuccess = { cities ->
                                adapter.clear()
                                adapter.addAll(cities)
                                popupWindow.show()
                            }
                        )
                } else {
                    popupWindow.dismiss()
                }
            }
        }

        binding.about.setOnFocusChangeListener { view, hasFocus ->
            // Walk up the view hierarchy to the enclosing TextInputLayout
            var parent: ViewParent? = view.parent
            // Climbs ancestors until a TextInputLayout or the top of the hierarchy; with none
            // found, focus changes do nothing.
            while (parent != null && parent !is TextInputLayout) {
                parent = (parent as? View)?.parent
            }
            val layout = parent as? TextInputLayout

            if (layout != null) {
                if (hasFocus) {
                    // The 200-character counter is visible only while the field has focus.
                    layout.counterMaxLength = 200
                    layout.isCounterEnabled = true
                } else {
                    layout.counterMaxLength = -1
                    layout.isCounterEnabled = false
                }
            }
        }

        // Loads the profile for the session's current user.
        initDisposable = vm.init(SessionManager.getCurrentUserId())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.profile_edit_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home button, shown as the close icon, behaves like back.
                onBackPressed()
                true
            }
            R.id.action_save -> {
                AnalyticsUtils.logEvent("Редактировать профиль", "Готово", null)

                saveDisposable?.dispose()
                // vm.save() may return null. In that case the chain is skipped and saveDisposable
                // becomes null.
                saveDisposable = vm.save()
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        // The dialog is shown on subscribe and hidden after either success or
                        // error.
                        showProgressDialog()
                    }
                    ?.doAfterTerminate {
                        hideProgressDialog()
                    }
                    ?.subscribeBy(
                        onError = { throwable ->
                            if (throwable is XProfileEditViewModel.ValidationException) {
                                showToast(getString(throwable.messageId))
                                findViewById<View>(throwable.fieldId)?.requestFocus()
                            } else {
                                Utils.networkError(throwable)
                            }
                        },
                        onSuccess = { userInfo ->
                            getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                                .putString(
                                    "user", GsonBuilder().applyDateAdapters().create().toJson(userInfo)
                                )
                                .apply()
                            setResult(RESULT_OK)
                            finish()
                        }
                    )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any load, upload, save or search still in flight.
        initDisposable?.dispose()
        uploadPhotoDisposable?.dispose()
        saveDisposable?.dispose()
        searchCitiesDisposable?.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the country picker is handled.
        if (resultCode == RESULT_OK && requestCode == XProfileEditViewModel.RC_COUNTRY) {
            // A country with id 0 is treated as no country, so the value becomes null.
            vm.country.value = data?.getParcelableExtra<UserCountry>(XCountryChoiceActivity.RESULT_COUNTRY)?.takeIf { it.id != 0 }
            // The city is cleared because it belonged to the previously chosen country.
            vm.cityName.value = null
            vm.city.value = null
        }
    }

    /**
     * Camera and gallery results take the same upload path.
     */
    override fun onTakePictureResult(uri: Uri) {
        uploadPhoto(uri)
    }

    override fun onOpenGalleryResult(uri: Uri) {
        uploadPhoto(uri)
    }

    private fun uploadPhoto(uri: Uri) {
        // Any upload still in progress is cancelled before the new one starts.
        uploadPhotoDisposable?.dispose()
        uploadPhotoDisposable = vm.uploadPhoto(this, uri)
    }
}
