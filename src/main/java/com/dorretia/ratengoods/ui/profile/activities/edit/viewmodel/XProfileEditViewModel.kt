/*
 * Backs a profile edit screen: init fetches the user once and spreads its profile into LiveData
 * that the view reads and writes, and derived LiveData turn those fields into a gender code, a
 * localized birth date, a country name and a country-and-city autocomplete query. save reads the
 * fields current at the moment it is called, checks both names, then sends one profile update.
 * uploadPhoto uploads a picked image and then re-reads the profile. The click handlers open a
 * photo source dialog, a date picker or the country picker activity.
 */
package com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserCity
import com.dorretia.ratengoods.network.models.user.UserCountry
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setValueIfNecessary
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.profile.activities.edit.XCountryChoiceActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.TimeUnit

class XProfileEditViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        /**
         * Request code that pickCountry passes to startActivityForResult for the country picker.
         */
        const val RC_COUNTRY = 777

        const val GENDER_MALE = "male"
        const val GENDER_FEMALE = "female"

        const val ABOUT_LIMIT = 200
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class GenderDef

    /**
     * Resolved once, on first use, falling back to the device default when no localized context or
     * configuration is available; later locale changes are not picked up.
     */
    private val locale by lazy { RngApplication.localizedContext?.resources?.configuration?.locale ?: Locale.getDefault() }

    val rawAvatar = MutableLiveData<String>()
    /**
     * Mirrors SessionManager.resizedImageSubject; LATEST keeps only the newest image if the
     * observer falls behind.
     */
    val avatar = LiveDataReactiveStreams.fromPublisher(SessionManager.resizedImageSubject.toFlowable(BackpressureStrategy.LATEST))

    val firstName = MutableLiveData<CharSequence>()
    val lastName = MutableLiveData<CharSequence>()
    val genderMale = MutableLiveData<Boolean>()
    val genderFemale = MutableLiveData<Boolean>()
    val genderDefault = MutableLiveData<Boolean>()
    @GenderDef
    val gender = MediatorLiveData<String>().apply {
        val setter = { genderValue: String?, boolValue: Boolean? ->
            if (boolValue == true) value = genderValue
        }
        addSource(genderMale) { setter("male", it) }
        addSource(genderFemale) { setter("female", it) }
        addSource(genderDefault) { setter(null, it) }
    }
    val dateOfBirth = MutableLiveData<LocalDate>()
    val dateOfBirthString: LiveData<CharSequence?> = dateOfBirth.map { value -> value?.let { DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale).format(it) } }
    val hideDateOfBirth = MutableLiveData<Boolean>()
    val country = MutableLiveData<UserCountry>()
    val countryName: LiveData<CharSequence?> = country.map { it?.name }
    val city = MutableLiveData<UserCity>()
    val cityName = MutableLiveData<CharSequence?>()
    /**
     * Remembers the latest country id and city name, and emits the pair only while both are
     * non-null. For example, country id 5 and typed text "Par" give (5, "Par"). If the country is
     * cleared, nothing is emitted, but the typed name is kept. The result goes through sample with
     * a one-second period.
     */
    val autocompleteTrigger = MediatorLiveData<Pair<Int, CharSequence>>().let { mediator ->
        var id: Int? = null
        var name: CharSequence? = null
        mediator.addSource(country) { value ->
            id = value?.id
            if (id != null && name != null) {
                mediator.setValueIfNecessary(id!! to name!!)
            }
        }
        mediator.addSource(cityName) { value ->
            name = value
            if (id != null && name != null) {
                mediator.setValueIfNecessary(id!! to name!!)
            }
        }
        mediator.sample(1, TimeUnit.SECONDS)
    }
    val about = MutableLiveData<CharSequence>()

    val initialized = MutableLiveData<Boolean>()

    /**
     * Returns the subscription, or null when userService is null. doAfterTerminate marks
     * initialized after success and after error. postValue is used because the callback is not
     * tied to the main thread. Only one gender flag is posted true: "male" and "M" map to male,
     * "female" and "F" map to female, and anything else maps to the default.
     */
    fun init(userId: Long) =
            UserClient.userService?.getUser(userId.toString(), "counters,tags,manufacturers", "profile,tags")
                    ?.doAfterTerminate { initialized.postValue(true) }
                    ?.subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = { userInfo ->
                                val gender = userInfo.profile?.gender
                                val country = userInfo.profile
                                        ?.let { profile ->
                                            val countryId = profile.countryId
                                            // A country is built only when both its id and its
                                            // name are present.
                                            val countryName = profile.country
                                            if (countryId != null && countryName != null) UserCountry().apply {
                                                id = countryId
                                                name = countryName
                                            } else null
                                        }
                                val city = if (country != null) {
                                    // A city is kept only when a country was built, so a city
                                    // without a country is dropped. Country and city are posted
                                    // only if non-null, while cityName is always posted, even as
                                    // null.
                                    userInfo.profile
                                            ?.let { profile ->
                                                val cityId = profile.cityId
                                                val cityName = profile.city
                                                if (cityId != null && cityName != null) UserCity().apply {
                                                    id = cityId
                                                    name = cityName
                                                } else null
                                            }
                                } else null

                                rawAvatar.postValue(userInfo.profile?.picture)
                                firstName.postValue(userInfo.profile?.firstName)
                                lastName.postValue(userInfo.profile?.lastName)
                                when (gender) {
                                    "male", "M" -> genderMale.postValue(true)
                                    "female", "F" -> genderFemale.postValue(true)
                                    else -> genderDefault.postValue(true)
                                }
                                dateOfBirth.postValue(userInfo.profile?.birthdate)
                                country?.let { this.country.postValue(it) }
                                city?.let { this.city.postValue(it) }
                                cityName.postValue(city?.name)
                                about.postValue(userInfo.profile?.aboutMe)
                            }
                    )

    /**
     * Returns null when userService is null. The field values are captured now, but the checks and
     * the request run only when the Single is subscribed. concatArray checks the first name before
     * the last name, so only the first failing field is reported. A name that trimToNull turns
     * into null fails with a ValidationException.
     */
    fun save(): Single<UserInfo>? {
        val firstNameValue = firstName.value?.toString()?.trimToNull()
        val lastNameValue = lastName.value?.toString()?.trimToNull()
        // With no gender chosen, an empty string is sent instead of null.
        val genderValue = gender.value ?: ""
        // For example, 5 March 1990 is formatted as "05.03.1990".
        val dateOfBirthValue = dateOfBirth.value?.let { DateTimeFormatter.ofPattern("dd.MM.yyyy").format(it) }
        val countryIdValue = country.value?.id
        val cityIdValue = city.value?.id
        val aboutValue = about.value?.toString()?.trimToNull()
        return UserClient.userService?.run {
            Completable.concatArray(
                    Completable.create { emitter -> if (firstNameValue == null) emitter.onError(ValidationException(R.id.first_name, R.string.error_message_empty_firstname)) else emitter.onComplete() },
                    Completable.create { emitter -> if (lastNameValue == null) emitter.onError(ValidationException(R.id.last_name, R.string.error_message_empty_lastname)) else emitter.onComplete() }
            )
                    .toSingleDefault(Unit)
                    .flatMap {
                        updateUser(
                                id = SessionManager.currentUserId,
                                body = UserClient.PatchUserInfo.EditProfile(
                                        firstName = firstNameValue, lastName = lastNameValue,
                                        gender = genderValue, birthday = dateOfBirthValue,
                                        countryId = countryIdValue, cityId = cityIdValue,
                                        about = aboutValue
                                )
                        )
                    }
        }
    }

    /**
     * Returns the subscription, or null when userService is null. A null fileUri yields an empty
     * Maybe, so nothing is uploaded and neither callback runs. The same happens if getFile returns
     * null. After the upload, the user "me" is fetched again with its profile. subscribeOn(io)
     * keeps the file read and the network calls off the calling thread.
     */
    fun uploadPhoto(context: Context, fileUri: Uri? = null) =
            UserClient.userService?.run {
                (fileUri?.let { Maybe.just(it) } ?: Maybe.empty())
                        .flatMap { uri ->
                            Maybe
                                    .fromCallable { PhotoUploadUtils.getFile(context, uri) }
                        }
                        .flatMap { file -> PhotoUploadUtils.uploadUserAvatar(SessionManager.currentUserId, file) }
                        .flatMapSingle { getUser("me", "profile") }
                        .map { userInfo ->
                            val profile = userInfo.profile
                            // Uses the uploaded picture when the profile has one; otherwise it
                            // uses the placeholder for the profile's gender.
                            profile?.picture?.let { picture -> Utils.getImageUri(picture) }
                                    ?: Utils.getAvatarPlaceholderUri(profile?.gender)
                        }
                        ?.subscribeOn(Schedulers.io())
                        ?.subscribeBy(
                                onError = {
                                    SessionManager.getUserContext()
                                    Utils.networkError(it)
                                },
                                onSuccess = { SessionManager.getUserContext() }
                        )
            }

    /**
     * Logs the analytics event, then shows the photo source dialog when the view's context
     * resolves to an app activity.
     */
    fun pickImage(v: View) {
        AnalyticsUtils.logEvent("Редактировать профиль", "Аватар", null)
        Utils.getRngActivity(v.context)?.run { ChoosePhotoSourceDialog.show(this, 1) }
    }

    /**
     * JvmOverloads lets callers pass only the view. With showDialog false, the method returns
     * before logging or showing anything.
     */
    @JvmOverloads
    fun pickDate(v: View, showDialog: Boolean = true) {
        if (!showDialog) return

        AnalyticsUtils.logEvent("Редактировать профиль", "День рождения", null)

        // The picker opens at the stored birth date, or at today when none is set.
        // DatePickerDialog counts months from zero, hence the -1 here and the +1 in the callback.
        val oldValue = dateOfBirth.value ?: LocalDate.now()
        val (year, month, dayOfMonth) = Triple(oldValue.year, oldValue.monthValue - 1, oldValue.dayOfMonth)
        DatePickerDialog(
                v.context, { view, newYear, newMonth, newDayOfMonth ->
                    val newValue = LocalDate.of(newYear, newMonth + 1, newDayOfMonth)
                    // A date less than 18 full years before today shows a toast and leaves
                    // dateOfBirth unchanged. For example, a date 17 years and 11 months ago gives
                    // years == 17 and is rejected.
                    if (Period.between(newValue, LocalDate.now()).years < 18) Utils.getRngActivity(view.context)?.showToast(view.resources.getString(R.string.error_user_too_small))
                    else dateOfBirth.value = newValue
                }, year, month, dayOfMonth
        )
                .show()
    }

    @JvmOverloads
    fun pickCountry(v: View, showDialog: Boolean = true) {
        if (!showDialog) return

        AnalyticsUtils.logEvent("Редактировать профиль", "Страна", null)

        // Passes the current country id, or 0 when none is set, and uses RC_COUNTRY as the request
        // code.
        Utils.getRngActivity(v.context)?.run { startActivityForResult(XCountryChoiceActivity.getStartIntent(this, country.value?.id ?: 0), RC_COUNTRY) }
    }

    /**
     * Carries the view id of the failing field and the string resource of its message, so the
     * caller can mark that field.
     */
    data class ValidationException(val fieldId: Int, val messageId: Int) : Exception()
}
