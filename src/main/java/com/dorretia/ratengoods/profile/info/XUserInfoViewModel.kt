/*
 * Loads a user's contact entries (phones, mails, social profiles and links) into an adapter as
 * typed, indexed items, and writes every local edit back to the server. init must run first: it
 * stores the user id and adapter that sync, add, change and remove depend on, and fills the
 * adapter once the user arrives. Each edit changes the adapter and then calls sync, which rebuilds
 * the whole contacts block from the adapter's items and patches it over freshly fetched profile
 * properties. view opens an item in a dialer, mail app or browser, and asks for confirmation
 * before following another user's link. Both requests are cancelled when the observed lifecycle is
 * destroyed.
 */
package com.dorretia.ratengoods.profile.info

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.Contact
import com.dorretia.ratengoods.network.models.user.Contacts
import com.dorretia.ratengoods.network.models.user.ProfileProperties
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class XUserInfoViewModel(app: Application) : AndroidViewModel(app), LifecycleObserver {
    /**
     * Assigned only by init; while null, the edit methods do nothing and sync returns early.
     */
    var infoAdapter: XUserInfoAdapter? = null
        private set
    /**
     * Pending profile load; init starts a new one only when this is null or reports disposed.
     */
    private var initDisposable: Disposable? = null
    /**
     * Pending contacts patch; each sync disposes it before starting a new one, so only the latest
     * edit's request stays subscribed.
     */
    private var patchDisposable: Disposable? = null

    private var userId: Long? = null

    /*LifeCycle*/

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Runs only if this object was added as an observer to a lifecycle, and stops callbacks
        // from reaching a destroyed screen.
        initDisposable?.dispose()
        patchDisposable?.dispose()
    }

    /*Public methods*/

    fun init(userId: Long, userInfoAdapter: XUserInfoAdapter) {
        this.userId = userId
        this.infoAdapter = userInfoAdapter

        // A second init while a load is still pending replaces userId and the adapter but starts
        // no new request.
        if (initDisposable?.isDisposed != false) {
            initDisposable =
                UserClient.userService?.getUser(userId.toString())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = { userInfo ->
                            buildList {
                                // The types are appended in enum order and each type counts its
                                // own index from 0, so the list is sorted by type ascending;
                                // findPosition relies on that order. A user with no contacts
                                // yields an empty list.
                                userInfo.profile?.properties?.contacts?.run {
                                    phone?.forEachIndexed { index, contact ->
                                        add(Item(ItemType.Phone, index, contact.url))
                                    }
                                    mail?.forEachIndexed { index, contact ->
                                        add(Item(ItemType.Mail, index, contact.url))
                                    }
                                    vk?.forEachIndexed { index, contact ->
                                        add(Item(ItemType.Vk, index, contact.url))
                                    }
                                    fb?.forEachIndexed { index, contact ->
                                        add(Item(ItemType.Fb, index, contact.url))
                                    }
                                    instagram?.forEachIndexed { index, contact ->
                                        add(Item(ItemType.Instagram, index, contact.url))
                                    }
                                    twitter?.forEachIndexed { index, contact ->
                                        add(Item(ItemType.Twitter, index, contact.url))
                                    }
                                    link?.forEachIndexed { index, contact ->
                                        add(Item(ItemType.Link, index, contact.url))
                                    }
                                }
                            }.also(userInfoAdapter::setInfoItems)
                        }
                    )
        }
    }

    fun sync(callback: (() -> Unit)? = null) {
        // Without a prior init there is no user or adapter, so nothing is sent.
        val rawUserId = userId ?: return
        val adapter = infoAdapter ?: return
        val items = adapter.getItems()
        // Group the adapter items by type into the contacts sent to the server
        val contacts = if (items.isNullOrEmpty()) null else {
            val phone = ArrayList<Contact>()
            val mail = ArrayList<Contact>()
            val vk = ArrayList<Contact>()
            val fb = ArrayList<Contact>()
            val instagram = ArrayList<Contact>()
            val twitter = ArrayList<Contact>()
            val link = ArrayList<Contact>()
            items.forEach { item ->
                when (item.type) {
                    ItemType.Phone -> phone
                    ItemType.Mail -> mail
                    ItemType.Vk -> vk
                    ItemType.Fb -> fb
                    ItemType.Instagram -> instagram
                    ItemType.Twitter -> twitter
                    ItemType.Link -> link
                }.add(Contact(item.value))
            }
            // Empty groups become null through trimToNull, so a type with no items is omitted.
            Contacts(
                phone.trimToNull(),
                mail.trimToNull(),
                vk.trimToNull(),
                fb.trimToNull(),
                instagram.trimToNull(),
                twitter.trimToNull(),
                link.trimToNull()
            )
        }
        UserClient.userService?.let { svc ->
            patchDisposable?.dispose()
            if (patchDisposable?.isDisposed != false) {
                // Fetches the current properties first so only the contacts field changes and all
                // other profile properties are sent back as they are. There is no observeOn here,
                // so the callback is not switched to the main thread by this code.
                patchDisposable = svc.getUser(rawUserId.toString())
                    .map { it.profile?.properties ?: ProfileProperties() }
                    .flatMap { props ->
                        svc.updateUser(
                            rawUserId,
                            body = UserClient.PatchUserInfo.EditInfo(props.copy(contacts = contacts))
                        )
                    }
                    .subscribeBy(onError = Utils::networkError, onSuccess = { callback?.invoke() })
            }
        }
    }

    fun view(v: View, item: Item) {
        when (item.type) {
            // Dials without calling, so no confirmation is asked even on another user's profile.
            ItemType.Phone -> with(v.context
            )
            {
                handleUri(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.value}"))
                )
            }
            ItemType.Mail -> with(v.context)
            {
                handleUri(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                        // The address goes in EXTRA_EMAIL as a one-element array, while the
                        // mailto: data only limits the choice to mail apps.
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(item.value))
                    }
                )
            }
            else -> with(v.context) {
                // Values without a scheme are turned into https links
                val uri = Uri.parse(item.value).run {
                    if (scheme == null) {
                        buildUpon().apply {
                            when (item.type) {
                                ItemType.Instagram -> {
                                    // Only bare names of letters, digits, dots and underscores are
                                    // expanded to a profile address; any other path keeps its
                                    // value and just gets the https scheme.
                                    if (path?.matches(Regex("[._0-9a-zA-Z]+")) == true) {
                                        path("//www.instagram.com/${path}/")
                                    }
                                }
                                ItemType.Twitter -> {
                                    if (path?.matches(Regex("[._0-9a-zA-Z]+")) == true) {
                                        path("//twitter.com/${path}")
                                    }
                                }
                                else -> {
                                    if (path?.startsWith("//") == false) {
                                        path("//${path}")
                                    }
                                }
                            }
                        }.scheme("https").build()
                    } else this
                }
                handleUri(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    fun add(v: View, type: ItemType, value: String, callback: (() -> Unit)? = null) {
        infoAdapter?.run {
            // Example: items Phone#0, Phone#1, Mail#0 and a new Phone give position 2 and Phone#1,
            // so the new item is Phone#2; a new Vk gives position 3 and no item, so Vk#0.
            val (position, item) = findPosition(type, getItems())
            // The new item takes the found item's index plus one when it has the same type, or 0 otherwise.
            insertInfoItem(position, Item(type = type, index = item?.takeIf { it.type == type }?.index?.plus(other = 1) ?: 0, value = value))
            sync(callback)
        }
    }

    fun change(v: View, sourceItem: Item, value: String, callback: (() -> Unit)? = null) {
        infoAdapter?.run {
            // Item equality ignores value, so the new item equals the old one by type and index
            // and only its value differs.
            replaceInfoItem(Item(type = sourceItem.type, index = sourceItem.index, value = value))
            sync(callback)
        }
    }

    fun remove(v: View, item: Item, callback: (() -> Unit)? = null) {
        infoAdapter?.run {
            removeInfoItem(item)
            sync(callback)
        }
    }

    /*Private methods*/

    private fun Context.handleUri(intent: Intent) {
        // Only opening a link on someone else's profile shows a dialog with the full address; dial
        // and mail intents always start at once.
        if (this@XUserInfoViewModel.userId != SessionManager.currentUserId && Intent.ACTION_VIEW == intent.action) {
            AlertDialog.Builder(this, R.style.RnG_Dialog)
                .setTitle(R.string.dialog_title_forward_link)
                .setMessage(intent.dataString)
                .setCancelable(true)
                .setPositiveButton(R.string.button_ok) { _, _ -> startActivity(intent) }
                .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        } else startActivity(intent)
    }

    /**
     * Turns an empty or null collection into null so the server gets no empty arrays.
     */
    private inline fun <reified T> Collection<T>?.trimToNull(): Array<T>? =
        if (isNullOrEmpty()) null else this.toTypedArray()

    // Insert position and the last item whose type is not after the given one
    private fun findPosition(type: ItemType, items: Array<Item>?): Pair<Int, Item?> = when {
        // Items must be sorted by type ascending; the returned item is non-null only when an item
        // of this or a lower type lies before the insert point.
        items.isNullOrEmpty() -> 0 to null
        // Every existing type comes later, so the new item goes first with nothing before it.
        items.first().type > type -> 0 to null
        // Every existing type comes earlier; appending at the end, the returned null makes add
        // start the new type's index at 0.
        items.last().type < type -> items.size to null
        else -> items.withIndex().last { it.value.type <= type }.let { it.index + 1 to it.value }
    }

    /*Data*/

    enum class ItemType(
        @StringRes val nameId: Int,
        @DrawableRes val iconId: Int,
        @StringRes val hintId: Int,
        @StringRes val noteId: Int,
        val analyticsType: String
    ) : Parcelable {
        Phone(
            nameId = R.string.user_info_phone_title,
            iconId = R.drawable.ic_call_outline,
            hintId = R.string.user_info_phone_hint,
            noteId = R.string.user_info_phone_note,
            analyticsType = "Телефон"
        ),
        Mail(
            nameId = R.string.user_info_mail_title,
            iconId = R.drawable.ic_mail,
            hintId = R.string.user_info_mail_hint,
            noteId = R.string.user_info_mail_note,
            analyticsType = "Почта"
        ),
        Vk(
            nameId = R.string.user_info_vk_title,
            iconId = R.drawable.ic_vk_outline,
            hintId = R.string.user_info_vk_hint,
            noteId = R.string.user_info_vk_note,
            analyticsType = "Вконтакте"
        ),
        Fb(
            nameId = R.string.user_info_fb_title,
            iconId = R.drawable.fb_outline,
            hintId = R.string.user_info_fb_hint,
            noteId = R.string.user_info_fb_note,
            analyticsType = "Facebook"
        ),
        Instagram(
            nameId = R.string.user_info_instagram_title,
            iconId = R.drawable.ic_instagram_outline,
            hintId = R.string.user_info_instagram_hint,
            noteId = R.string.user_info_instagram_note,
            analyticsType = "Instagram"
        ),
        Twitter(
            nameId = R.string.user_info_twitter_title,
            iconId = R.drawable.ic_twitter_outline,
            hintId = R.string.user_info_twitter_hint,
            noteId = R.string.user_info_twitter_note,
            analyticsType = "Twitter"
        ),
        Link(
            nameId = R.string.user_info_link_title,
            iconId = R.drawable.link,
            hintId = R.string.user_info_link_hint,
            noteId = R.string.user_info_link_note,
            analyticsType = "Сайт"
        );

        /**
         * Parcel form is the ordinal alone; see writeToParcel below.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

        companion object CREATOR : Parcelable.Creator<ItemType> {
            // The stored ordinal is taken modulo the number of constants, so 9 with 7 constants
            // reads as 2, Vk.
            override fun createFromParcel(parcel: Parcel) = values()[parcel.readInt() % values().size]

            override fun newArray(size: Int): Array<ItemType?> = arrayOfNulls(size)
        }
    }

    /**
     * Identity is type plus index; value is payload, so equals and hashCode ignore it while the
     * data-class copy and toString still include it.
     */
    data class Item(val type: ItemType, val index: Int, val value: String) : Parcelable, Comparable<Item> {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // Order is type ordinal, index, value; createFromParcel reads them back in this same
            // order.
            type.writeToParcel(dest, flags)
            writeInt(index)
            writeString(value)
        }

        override fun describeContents() = 0

        /**
         * Sorts by type descending, then index descending: Phone.compareTo(Vk) is 1, so Vk comes
         * first, and Mail#2 comes before Mail#0.
         */
        override fun compareTo(other: Item) = when {
            other.type < type -> -1
            other.type > type -> 1
            else -> other.index.compareTo(index)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Item
            if (type != other.type) return false
            if (index != other.index) return false
            return true
        }

        /**
         * Example: Mail#2 hashes to 31 * 1 + 2 = 33, matching equals, which looks only at type and
         * index.
         */
        override fun hashCode() = 31 * type.ordinal + index

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * A null string read from the parcel becomes an empty value rather than failing.
             */
            override fun createFromParcel(parcel: Parcel) = Item(
                type = ItemType.CREATOR.createFromParcel(parcel),
                index = parcel.readInt(),
                value = parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
