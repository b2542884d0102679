/*
 * Holds the state of a two-step checkout form and submits the order. Raw inputs live in
 * MutableLiveData. MediatorLiveData objects combine them into a full address, a full name and the
 * isReady flag, using the pure helpers in the companion. getUserDetails fills the form from the
 * first order stored in the user's profile. finish sends the cart through CartUtils.finishCart,
 * writes the entered contact data back to the profile and opens PurchaseCompletedActivity. Each
 * network job keeps its own Disposable, which is replaced on the next call and disposed in
 * onCleared.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.navigation.findNavController
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.Order
import com.dorretia.ratengoods.network.models.user.ProfileProperties
import com.dorretia.ratengoods.network.models.user.Settings
import com.dorretia.ratengoods.purchase.PurchaseCompletedActivity
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.view.PurchaseCompleteStep1FragmentDirections
import com.dorretia.ratengoods.purchase.view.PurchaseCompleteStep2FragmentDirections
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.joys.utils.Utils as JoysUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * ViewModel для экрана завершения оформления покупки
 */

class PurchaseCompleteViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The lookup tables map a raw form index to a string resource, and the helpers below hold no
     * state so the mediators can call them on any change.
     */
    companion object {
        // Пара "аргумент"->"наименование"
        private val ACQUISITION_METHODS = SparseIntArray().apply {
            // Keys 0 and 1 match the values of acquisitionMethodRaw that checkReady treats as
            // delivery and pickup.
            put(0, R.string.purchase_confirmation_acquisition_method_delivery)
            put(1, R.string.purchase_confirmation_acquisition_method_pickup)
        }

        // Пара "аргумент"->"наименование"
        private val PAYMENT_METHODS = SparseIntArray().apply {
            // Keys 0 and 1 match the values of paymentMethodRaw.
            put(0, R.string.purchase_complete_payment_method_online)
            put(1, R.string.purchase_complete_payment_method_offline)
        }

        // Сформировать строку, содержащую введенные данные адреса
        fun composeAddress(
            address: CharSequence?,
            apartment: CharSequence?,
            entrance: CharSequence?,
            floor: CharSequence?
        ): CharSequence? {
            // listOfNotNull drops only nulls, not empty parts. For example, "Main 1", null, "" and
            // "3" join to "Main 1, , 3". With all four null the joined string is empty before
            // trimToNull runs.
            val resultAddress =
                listOfNotNull(address, apartment, entrance, floor).joinToString(", ")
            return resultAddress.trimToNull()
        }

        // Сформировать строку, содержащую введенные данные Ф.И.О.
        fun composeName(firstName: CharSequence?, lastName: CharSequence?): CharSequence? {
            // A space appears only when both parts are present or one part contains one. "Ivan"
            // with a null last name gives "Ivan", which checkReady then rejects.
            val resultName = listOfNotNull(firstName, lastName).joinToString(" ")
            return resultName.trimToNull()
        }

        // Определить, корректность введенных данных
        fun checkReady(
            acquisitionMethod: Int?,
            name: CharSequence?,
            phoneNumber: CharSequence?,
            address: CharSequence?,
            paymentMethod: Int?
        ): Boolean {
            // Both branches require a space in the name, so a lone first name fails. Delivery (0)
            // also requires a non-blank composed address, while pickup (1) ignores it.
            // paymentMethod is only checked for null. A null or any other raw value returns false.
            return when (acquisitionMethod) {
                // Доставка
                0 -> !address.isNullOrBlank() && !name.isNullOrBlank() && name.contains(" ", true) &&
                        !phoneNumber.isNullOrBlank() && paymentMethod != null
                // Самовывоз
                1 -> !name.isNullOrBlank() && name.contains(" ", true) && !phoneNumber.isNullOrBlank()
                        && paymentMethod != null
                else -> false
            }
        }
    }

    // Профиль пользователя приложения
    var userProperties: ProfileProperties? =  null

    // Disposables
    private var shopDisposable: Disposable? = null
    /**
     * Shared by the profile load in getUserDetails and the profile patch in updateUserProperties,
     * so starting either one cancels the other.
     */
    private var userDisposable: Disposable? = null
    /**
     * Kept so that finish does not start a second submission while one is still running.
     */
    private var cartActionDisposable: Disposable? = null

    // Данные корзины
    val cart = MutableLiveData<CartDao.Cart>()

    // Выбранный покупателем способ доставки
    val acquisitionMethodRaw = MutableLiveData<Int?>(0)
    /**
     * The raw value is taken modulo the table size (2), so 3 maps to the pickup label and null
     * maps to null. A negative value gives a negative remainder, which is not in the table, so
     * SparseIntArray.get returns 0.
     */
    val acquisitionMethod =
        Transformations.map(acquisitionMethodRaw) { ACQUISITION_METHODS[it?.rem(ACQUISITION_METHODS.size()) ?: return@map null] }
    /**
     * Only 1 gives the pickup label. Null, 0 and every other value are reported as delivery.
     */
    val acquisitionMethodAnalytics = Transformations.map(acquisitionMethodRaw) {
        if (it == 1) "Самовывоз" else "Доставка"
    }

    // Данные адреса покупателя
    val address = MutableLiveData<CharSequence?>()
    val apartment = MutableLiveData<CharSequence?>()
    val entrance = MutableLiveData<CharSequence?>()
    val floor = MutableLiveData<CharSequence?>()
    /**
     * Each source recomposes from the current values of all four fields, so the order of updates
     * does not matter. The value stays unset until one field is set.
     */
    val composedAddress = MediatorLiveData<CharSequence?>().apply {
        addSource(address) { value = composeAddress(address.value, apartment.value, entrance.value, floor.value) }
        addSource(apartment) { value = composeAddress(address.value, apartment.value, entrance.value, floor.value) }
        addSource(entrance) { value = composeAddress(address.value, apartment.value, entrance.value, floor.value) }
        addSource(floor) { value = composeAddress(address.value, apartment.value, entrance.value, floor.value) }
    }

    // Данные Ф.И.О. покупателя
    val firstName = MutableLiveData<CharSequence?>()
    val lastName = MutableLiveData<CharSequence?>()
    /**
     * Rebuilt from both parts whenever either part changes.
     */
    val name = MediatorLiveData<CharSequence?>().apply {
        addSource(firstName) { value = composeName(firstName.value, lastName.value) }
        addSource(lastName) { value = composeName(firstName.value, lastName.value) }
    }

    // Номер телефона покупателя
    val phoneNumber = MutableLiveData<CharSequence?>()

    // Комментарий покупателя
    val comment = MutableLiveData<CharSequence?>()

    // Выбранный покупателем способ оплаты
    val paymentMethodRaw = MutableLiveData<Int?>(0)
    /**
     * Uses the same modulo and null handling as acquisitionMethod.
     */
    val paymentMethod =
        Transformations.map(paymentMethodRaw) { PAYMENT_METHODS[it?.rem(PAYMENT_METHODS.size()) ?: return@map null] }

    // Данные магазина
    val shopName = Transformations.map(cart) { it?.shopName }
    val shopIconDrawable = MutableLiveData<Drawable>()
    val shopAddress = MutableLiveData<String>()
    val shopEmail = MutableLiveData<String>()
    val shopPhone = MutableLiveData<String>()

    // Содержимое корзины
    val positionsCount = Transformations.map(cart) { it?.count?.toString() }
    /**
     * A null cart or amount gives null. Otherwise the amount is formatted by JoysUtils and
     * followed by the rouble string resource.
     */
    val totalAmount = Transformations.map(cart) {
        it?.amount?.let { amount ->
            JoysUtils.formatReceiptItemAmount(amount) + " " + app.getString(R.string.rub)
        }
    }

    // Корректность введенных данных - для доступности продолжения оформления заказа
    val isReady =  MediatorLiveData<Boolean>().apply {
        // Every source change re-runs checkReady with the current values of all five inputs.
        // Because name and composedAddress are sources here, observing isReady keeps those two
        // mediators active even when no view observes them directly.
        addSource(acquisitionMethodRaw) {
            value = checkReady(acquisitionMethodRaw.value, name.value, phoneNumber.value, composedAddress.value, paymentMethodRaw.value)
        }
        addSource(name) {
            value = checkReady(acquisitionMethodRaw.value, name.value, phoneNumber.value, composedAddress.value, paymentMethodRaw.value)
        }
        addSource(phoneNumber) {
            value = checkReady(acquisitionMethodRaw.value, name.value, phoneNumber.value, composedAddress.value, paymentMethodRaw.value)
        }
        addSource(composedAddress) {
            value = checkReady(acquisitionMethodRaw.value, name.value, phoneNumber.value, composedAddress.value, paymentMethodRaw.value)
        }
        addSource(paymentMethodRaw) {
            value = checkReady(acquisitionMethodRaw.value, name.value, phoneNumber.value, composedAddress.value, paymentMethodRaw.value)
        }
    }

    // Перейти к следующему шагу формирования заказа
    fun purchaseContinue(v: View) {
        // Navigation happens before the keyboard is hidden and before the analytics event is
        // logged.
        val dir = PurchaseCompleteStep1FragmentDirections.purchaseContinue()
        v.findNavController().navigate(dir)
        Utils.hideKeyboard(v)

        // The event carries whatever order-type label toSingle yields from
        // acquisitionMethodAnalytics.
        val analytics = acquisitionMethodAnalytics.toSingle()
        analytics.subscribe {
            AmplitudeManager.logEvent("Продолжить",
                "Оформление заказа",
                JSONObject(mapOf(
                    "Тип заказа" to it
                )))
        }
    }

    // Загрузить данные магазина
    fun fetchShopContacts() {
        // Disposing the previous request means only the latest response writes the shop fields.
        shopDisposable?.dispose()
        // When there is no cart, shop id -1 is requested. No scheduler is set, so the fields use
        // postValue, which works from any thread.
        shopDisposable = CartClient.cartService.getShop(cart.value?.shopId ?: -1)
            .subscribe({
                shopAddress.postValue(it.address)
                shopEmail.postValue(it.contacts?.email)
                shopPhone.postValue(it.contacts?.phone)
            }, {
                // On error the shop fields keep their previous values.
                it.printStackTrace()
            })
    }

    // Загрузить данные пользователя
    fun getUserDetails() {
        // Disposing here also cancels a pending profile patch from updateUserProperties.
        userDisposable?.dispose()
        val currentUser = SessionManager.getCurrentUserId()
        // A user id of 0 is treated as no user, and nothing is loaded.
        if (currentUser != 0L) {
            // If userService is null, no request is made and userDisposable keeps its disposed
            // instance. On success userProperties falls back to an empty ProfileProperties, so
            // later copy calls have an object to work on. Only the first stored order fills the
            // form.
            userDisposable = UserClient.userService?.getUser(
                currentUser.toString(),
                null,
                "profile"
            )?.subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onSuccess = {
                    userProperties = it.profile?.properties ?: ProfileProperties()
                    // Распределить данные пользователя
                    it.profile?.properties?.settings?.order?.takeIf { orders -> orders.isNotEmpty() }?.first()?.let { order ->
                        phoneNumber.postValue(order.phone)
                        // Posting the address parts re-triggers composedAddress, which in turn
                        // updates isReady.
                        address.postValue(order.address)
                        apartment.postValue(order.flat)
                        entrance.postValue(order.entrance)
                        floor.postValue(order.floor)
                        // Posting the name parts re-triggers name, which in turn updates isReady.
                        firstName.postValue(order.firstName)
                        lastName.postValue(order.lastName)
                    }
                }
            )
        }
    }

    // Завершить формирование заказа
    fun finishOrAuth(v: View) = if (!SessionManager.isUserAuthorized()) {
            // An unauthorized user is sent to the auth suggestion screen, and the cart is not
            // finished.
            val dir = PurchaseCompleteStep2FragmentDirections.suggestAuth()
            v.findNavController().navigate(dir)
        } else {
            finish(v)
        }

    // Завершить формирование заказа
    fun finish(v: View) {
        // Отправить запрос на работу с корзиной
        val c = requireNotNull(cart.value)
        // The raw method is shifted by one, so 0 (delivery) is sent as 1 and 1 (pickup) as 2.
        // paymentMethod is sent as the constant 2 whatever paymentMethodRaw holds. Empty address
        // parts are sent as "".
        val params = with(CartClient.AcquisitionParams.CREATOR) {
            CartClient.AcquisitionParams(
                acquisitionMethod = acquisitionMethodRaw.value?.inc(),
                paymentMethod = 2,
                firstName = firstName.value?.toString(),
                lastName = lastName.value?.toString(),
                phoneNumber = phoneNumber.value?.toString(),
                address = address.value?.toString() ?: "",
                entrance = entrance.value?.toString() ?: "",
                floor = floor.value?.toString() ?: "",
                apartment = apartment.value?.toString() ?: "",
                comment = comment.value?.toString() ?: ""
            ).let {
                // Only the shifted value 1 (delivery) keeps the address. Pickup or a null raw
                // value clears all four address parts.
                when (acquisitionMethodRaw.value?.inc()) {
                    // Доставка - адрес сохраняется
                    1 -> it.copy()
                    // Иначе адрес не передается
                    else -> it.copy(address = "", entrance = "", floor = "", apartment = "")
                }
            }
        }
        // The profile update is sent before the cart request and does not depend on its result.
        updateUserProperties()
        // While the previous submission has not been disposed, the elvis operator keeps it and no
        // new request starts. A Single observer reports itself disposed once its subscription
        // ends, so a retry is possible after success or error.
        cartActionDisposable?.takeIf { !it.isDisposed }
            ?: CartUtils.finishCart(CartClient.cartService, DB.instance, c, params)
                .flatMap {
                    // The cart with its positions is read back from the database only for logging.
                    // toSingleDefault then passes on the original finishCart result as the
                    // message. An error in this lookup fails the whole chain.
                    DB.instance.cartWithPositionsDao()
                        .getCartWithPositionsById(c.idKey)
                        // FOR DEBUG
                        .doOnSuccess { positions -> debugLog(this, "ITEMS: ${positions.component2()}", "XXXXXXX") }
                        .ignoreElement()
                        .toSingleDefault(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.getRngActivity(v.context)?.showProgressDialog() }
                .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
                .subscribeBy(
                    onError = { Utils.networkError(it) },
                    onSuccess = { message ->
//                        Открыть экран подтверждения заказа,
//                        попутно отправить информацию в аналитику
                        acquisitionMethodAnalytics.toSingle().subscribe { acquisitionMethodString ->
                            v.context.startActivity(
                                PurchaseCompletedActivity.getStartIntent(
                                    v.context,
                                    c,
                                    message,
                                    acquisitionMethodString
                                )
                            )
                            // Logged inside the same subscription, right after the confirmation
                            // screen is started, with the same order-type label.
                            AmplitudeManager.logEvent(
                                "Подтвердить",
                                "Оформление заказа",
                                JSONObject(
                                    mapOf(
                                        "Тип заказа" to acquisitionMethodString
                                    )
                                )
                            )
                        }
                    }
                ).also { cartActionDisposable = it }
    }

    /**
     * Each field uses the non-blank form value, else the first stored order's value, else "". For
     * example, a blank phone with a stored "123" sends "123". The whole order list is replaced by
     * this single entry.
     */
    private fun updateUserProperties() {
        val currentUserId = SessionManager.getCurrentUserId()
        if (currentUserId != 0L) {
            val existent = userProperties?.settings?.order?.getOrNull(0)
            val order = listOf(Order(
                phone = phoneNumber.value?.toString().takeUnless { it.isNullOrBlank() } ?: existent?.phone ?: "",
                flat = apartment.value?.toString().takeUnless { it.isNullOrBlank() } ?: existent?.flat ?: "",
                floor = floor.value?.toString().takeUnless { it.isNullOrBlank() } ?: existent?.floor ?: "",
                address = address.value?.toString().takeUnless { it.isNullOrBlank() } ?: existent?.address ?: "",
                entrance = entrance.value?.toString().takeUnless { it.isNullOrBlank() } ?: existent?.entrance ?: "",
                lastName = lastName.value?.toString().takeUnless { it.isNullOrBlank() } ?: existent?.lastName ?: "",
                firstName = firstName.value?.toString().takeUnless { it.isNullOrBlank() } ?: existent?.firstName ?: "",
            ))
            // A fresh Settings object is built when the profile has none.
            val settings = userProperties?.settings?.copy(order = order) ?: Settings(order = order)
            // props is null when userProperties was never set, because copy runs only on an
            // existing object.
            val props = userProperties?.copy(settings = settings)
            // Disposing here drops a profile load still running from getUserDetails, so it cannot
            // later overwrite the form.
            userDisposable?.takeUnless { it.isDisposed }?.dispose()
            userDisposable = UserClient.userService?.updateUser(
                id = currentUserId,
                body = UserClient.PatchUserInfo.EditInfo(props)
            )?.subscribeBy (
                onError = {
                    it.printStackTrace()
                },
                onSuccess = {
                }
            )
        }
    }

    /**
     * Disposes all three pending jobs so none of them posts into this ViewModel after it is
     * cleared.
     */
    override fun onCleared() {
        shopDisposable?.dispose()
        userDisposable?.dispose()
        cartActionDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Takes settings and contacts from the argument but keeps the locally held order list. If
     * userProperties is null, nothing changes. If properties has no settings, the settings become
     * null and the local order list is lost with them.
     */
    fun mergeProperties(properties: ProfileProperties?) {
        userProperties = userProperties?.copy(
            settings = properties?.settings?.copy(
                order = userProperties?.settings?.order
            ), contacts = properties?.contacts
        )
    }
}
