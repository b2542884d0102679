/*
 * Shows a QR code for a URL passed in the launching Intent, with a user's name and a short age,
 * city and country line. onCreate reads the user id and URL extras and, when online, requests that
 * user's context off the main thread, with showLoading switching between the progress view and the
 * content. On success the result is cached in preferences when it belongs to the signed-in user,
 * and then init draws the QR bitmap and fills the text. The one subscription is held in disposable
 * and released in onDestroy.
 */
package com.dorretia.ratengoods.ui.profile.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.zxing.EncodeHintType
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityQrshareBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import net.glxn.qrgen.android.QRCode

class QRShareActivity : RngActivity() {

    override val rootCategory = null

    /**
     * Stays 0 when the Intent carries no "user_id" extra.
     */
    private var userId: Long = 0

    private var url: String? = null

    private var disposable: Disposable? = null

    private val binding by lazy {
        ActivityQrshareBinding.inflate(layoutInflater, contextContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)
        setContentView(binding.root)

        userId = intent.getLongExtra("user_id", 0)
        url = intent.getStringExtra("url")

        if (Utils.isOnline()) {
            // doOnSubscribe shows the progress view and doOnEvent hides it on both success and
            // error. doOnEvent runs before the success consumer, so the description visibility
            // that init sets overrides the one showLoading restores. When offline, no request is
            // made and nothing is rendered.
            disposable = UserClient.requestUserContext(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(true) }
                .doOnEvent { _, _ -> showLoading(false) }
                .subscribe({ userContext ->
                    // Cache the profile when it belongs to the signed-in user
                    if (SessionManager.getCurrentUserId() == userId) {
                        // Each success for the signed-in user replaces the JSON stored under
                        // "profile", and apply() writes it asynchronously.
                        getSharedPreferences(
                            "APP_PREFERENCES",
                            Context.MODE_PRIVATE
                        ).edit().apply {
                            putString("profile", Gson().toJson(userContext))
                        }.apply()
                    }
                    init(userContext)
                }, { error ->
                    Utils.networkError(error)
                })
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun init(userContext: UserContext) {
        // post delays drawing until after layout, when the view's width and height are measured;
        // before layout they would be 0 and the bitmap could not be sized to the view.
        binding.qr.post {
            binding.qr.setImageBitmap(
                QRCode.from(url)
                    .withHint(EncodeHintType.MARGIN, 0)
                    .withSize(binding.qr.width, binding.qr.height).bitmap()
            )
        }

        // The space is added only when a first name already went in, so a user with only a last
        // name gets no leading space.
        StringBuilder().apply {
            val firstName = userContext.firstName
            if (!firstName.isNullOrEmpty()) {
                append(userContext.firstName)
            }
            val lastName = userContext.lastName
            if (!lastName.isNullOrEmpty()) {
                if (isNotEmpty()) {
                    append(' ')
                }
                append(userContext.lastName)
            }
        }.let {
            binding.name?.text = it.toString()
        }

        StringBuilder().apply {
            // An age of 0 counts as unknown and is left out. Example: age 25, city "Riga" and no
            // country give "25", a space, the quantity string for 25, then " / RIGA".
            val age = userContext.user.userProperties.userAge
            if (age != 0) {
                append(age)
                append(' ')
                append(resources.getQuantityString(R.plurals.share_qr_yo, age))
            }
            val city = userContext.cityName
            if (!city.isNullOrEmpty()) {
                if (isNotEmpty()) {
                    append(" / ")
                }
                append(city.uppercase(Locale.getDefault()))
            }
            val country = userContext.countryName
            if (!country.isNullOrEmpty()) {
                if (isNotEmpty()) {
                    append(" / ")
                }
                append(country.uppercase(Locale.getDefault()))
            }
        }.also {
            binding.description?.apply {
                visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }.let {
            binding.description?.text = it.toString()
        }
    }

    override fun onDestroy() {
        // Disposing before super stops a late response from reaching init or showLoading after the
        // activity is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    private fun showLoading(isLoading: Boolean) {
        // The content views and the progress view always get opposite visibilities.
        val visibility = if (isLoading) View.GONE else View.VISIBLE
        val progressVisibility = if (isLoading) View.VISIBLE else View.GONE
        binding.run {
            ratioFrameLayout.visibility = visibility
            name.visibility = visibility
            description.visibility = visibility
            hint.visibility = visibility
            progress.visibility = progressVisibility
        }
    }
}
