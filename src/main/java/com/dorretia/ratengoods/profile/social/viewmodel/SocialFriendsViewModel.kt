/*
 * Builds paging data sources that load VKontakte friends, Facebook friends and device contacts and
 * keep only those the app's user service recognizes, returned as UserInfo. Each raw source comes
 * from a PagedDataSource, GraphApiDataSource or ContentProviderDataSource factory. It is then
 * wrapped by RxPageKeyedDataSourceWrapper or RxPositionalDataSourceWrapper, chosen by the paging
 * base class the raw source extends. Every loaded page is sent in one getUsers call, filtered
 * either by social ids with a network id or by phone and email addresses. An optional interceptor
 * receives each matched list, and getMailableContactsIds separately drains all contact emails into
 * a map keyed by lookup key.
 */
package com.dorretia.ratengoods.profile.social.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PositionalDataSource

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.gson.Gson
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.ContentProviderDataSource
import com.dorretia.ratengoods.network.models.ExhaustivePositionalFetch
import com.dorretia.ratengoods.network.models.GraphApiDataSource
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.RxPageKeyedDataSourceWrapper
import com.dorretia.ratengoods.network.models.RxPositionalDataSourceWrapper
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.social.Model
import com.dorretia.ratengoods.tools.flatten
import com.dorretia.ratengoods.tools.utils.debugLog
import com.vk.api.sdk.VK
import com.vk.api.sdk.requests.VKRequest

import io.reactivex.Single
import io.reactivex.processors.ReplayProcessor

import org.json.JSONObject

/**
 * Hält die Auswahl der einzuladenden Kontakte und lädt Freunde aus VKontakte, Facebook
 * und dem Adressbuch, abgeglichen mit den Nutzern der App.
 */
class SocialFriendsViewModel constructor(
        app: Application
) : AndroidViewModel(app) {

    /**
     * The set sits inside LiveData, so adding to or removing from it in place does not notify
     * observers; only setValue or postValue does.
     */
    val selection = MutableLiveData<MutableSet<String>>()
    val allInvitableKeys = MutableLiveData<MutableSet<String>>()
    /**
     * Has the same shape that getMailableContactsIds emits: a contact lookup key mapped to that
     * contact's email addresses.
     */
    val keys2emails = MutableLiveData<Map<String, List<String>>>()

    companion object {
        // The request runs synchronously inside fromCallable, so it runs on whatever scheduler
        // subscribes. An exception thrown by the call ends the Single with an error instead of
        // escaping.
        fun getVkFriendsWithAppIdsSingle(): Single<List<String>> = Single.fromCallable {
            VK.executeSync(VKFriendsAppUsersRequest())
        }

        // Fetches one users.get page for the given ids and turns each VKUser into a Model.Friend.
        // The name is first and last name joined by a space, and photo_50 becomes the photo uri.
        // VKUserRequest turns page and size into the offset and count parameters.
        private fun getVkUsersInternal(page: Int, size: Int, ids: Iterable<String>, fields: String) = Single.fromCallable {
            VK.executeSync(VKUserRequest(userIds = ids, fields = fields, page = page, size = size))
        }.map {
            it.map {
                Model.Friend(id = it.id,
                        name = "${it.first_name} ${it.last_name}",
                        photoUri = it.photo_50)
            }
        }

        /**
         * Loads non-rng VK users
         */
        fun getVkRawUsers(ids: List<String>, fields: String = DEFAULT_FIELDS_VK): DataSource.Factory<Int, Model.Friend> = PagedDataSource.Factory {
            // Pages are 1-based. For 25 ids and size 10: fullPages = 2 and rem = 5. Page 3 covers
            // offset 20 to end 25, and the page count rounds up to 3.
            page, size ->
            val fullPages = ids.size / size
            val rem = ids.size % size
            val offset = (page - 1) * size
            val end = offset + if (page <= fullPages) {
                size
            } else {
                rem
            }
            // Page must not be higher than the rounded-up page count, because a higher page puts
            // offset past ids.size and subList throws.
            val slice = ids.subList(offset, end)
            (if (slice.isEmpty()) Single.just(emptyList<Model.Friend>()) else getVkUsersInternal(page, size, slice, fields)).map {
                // The total passed is the whole id count, not the slice size, so every page
                // reports the same totals.
                PagedResult(it, Pagination(ids.size, page, size, (ids.size + size - 1) / size, null, null))
            }
        }

        // Each page of VK friends is sent to the user service with network id 3. A page therefore
        // holds whatever users the server returns for those ids, not one entry per id.
        fun getVkUsers(ids: List<String>, interceptor: ((List<UserInfo>) -> Unit)? = null): DataSource.Factory<Int, UserInfo> = object : DataSource.Factory<Int, UserInfo>() {

            val mapper: (List<Model.Friend>) -> Single<List<UserInfo>> = { friendlist ->
                mapExternalUsersToRng(3, friendlist, interceptor)
            }

            // Built once per getVkUsers call, so every DataSource that create() makes pages over
            // the same fixed id list.
            val factory = getVkRawUsers(ids)

            override fun create(): DataSource<Int, UserInfo> {
                val raw = factory.create()
                // The raw source may extend either paging base class. Any other kind throws
                // UnsupportedOperationException when the pager calls create().
                return when (raw) {
                    is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(
                            wrappedDataSource = raw,
                            valueClass = Model.Friend::class.java,
                            mappedClass = UserInfo::class.java,
                            flatMapByPageFunction = mapper
                    )
                    is PositionalDataSource -> RxPositionalDataSourceWrapper(
                            wrappedDataSource = raw,
                            valueClass = Model.Friend::class.java,
                            mappedClass = UserInfo::class.java,
                            flatMapByPageFunction = mapper
                    )
                    else -> throw UnsupportedOperationException()
                }
            }

        }

        /**
         * Lists the Facebook friends of the token's user, mapped to the users of the app.
         */
        fun getFbFriendsWithApp(token: AccessToken? = AccessToken.getCurrentAccessToken(),
                                fields: String = DEFAULT_FIELDS_FB,
                                interceptor: ((List<UserInfo>) -> Unit)? = null): DataSource.Factory<GraphRequest, UserInfo> {
            // The callback does nothing, so no response is handled here; the request is only
            // handed on to GraphApiDataSource.
            val graphRequest = GraphRequest.newMyFriendsRequest(token) { _, _ -> }

            // Setting a new Bundle replaces any parameters the request already had, leaving only
            // fields.
            val rawParams = Bundle()
            rawParams.putString("fields", fields)
            graphRequest.parameters = rawParams

            val gr = GraphApiDataSource.Factory(Model.FbFriend::class.java, graphRequest)


            // A missing picture or picture data gives a null photo uri instead of an exception.
            val mapper: (Model.FbFriend) -> Model.Friend = {
                Model.Friend(it.id, "${it.firstName} ${it.lastName}", it.picture?.data?.uri)
            }
            // This is the first of two wrapping stages: each FbFriend becomes a Friend here, and
            // whole pages of Friends become UserInfo below. Page keys are GraphRequest objects.
            val prefactory = object : DataSource.Factory<GraphRequest, Model.Friend>() {
                override fun create(): DataSource<GraphRequest, Model.Friend> {
                    val raw = gr.create()
                    return when (raw) {
                        is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(raw, Model.FbFriend::class.java, Model.Friend::class.java, mapper)
                        is PositionalDataSource -> RxPositionalDataSourceWrapper(raw, Model.FbFriend::class.java, Model.Friend::class.java, mapper) as DataSource<GraphRequest, Model.Friend>
                        else -> throw UnsupportedOperationException()
                    }
                }
            }
            // Network id 2 marks Facebook ids, in the same way that 3 marks VK ids in getVkUsers.
            val mapper2: (List<Model.Friend>) -> Single<List<UserInfo>> = {
                debugLog("friend list is $it")
                mapExternalUsersToRng(2, it, interceptor)
            }
            // Each create() asks prefactory for a fresh raw source, so an invalidated list reloads
            // from the Graph API.
            return object : DataSource.Factory<GraphRequest, UserInfo>() {
                override fun create(): DataSource<GraphRequest, UserInfo> {
                    val raw = prefactory.create()
                    return when (raw) {
                        is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(raw, Model.Friend::class.java, UserInfo::class.java, flatMapByPageFunction = mapper2)
                        is PositionalDataSource -> RxPositionalDataSourceWrapper(raw, Model.Friend::class.java, UserInfo::class.java, flatMapByPageFunction = mapper2) as DataSource<GraphRequest, UserInfo>
                        else -> throw UnsupportedOperationException()
                    }
                }
            }
        }

        // A number written without a country code is parsed against this region.
        private const val DEFAULT_REGION = "RU"
        private val util = PhoneNumberUtil.getInstance()

        // Reads every email row and groups the addresses by contact lookup key. All pages are
        // pushed through ExhaustivePositionalFetch into a ReplayProcessor, and the combined list
        // of pairs becomes a LinkedHashMap, which keeps the order in which keys arrive.
        fun getMailableContactsIds(contentResolver: ContentResolver): Single<Map<String, List<String>>> {
            val keys2mails = ContentProviderDataSource.Factory<Pair<String, List<String>>>(contentResolver,
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Email.LOOKUP_KEY,
                            ContactsContract.CommonDataKinds.Email.ADDRESS),
                    null, null, null) { cursor ->
                        val ret = mutableMapOf<String, MutableList<String>>()
                        while (cursor.moveToNext()) {
                            val key = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                            val email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                            // One contact with two addresses ends up as one key with a list of
                            // two. The list is created on its first row and appended to on later
                            // rows.
                            val list = ret[key] ?: mutableListOf()
                            ret[key] = list
                            list.add(email)
                        }
                        ret.toList()
                    }.create() as PositionalDataSource<Pair<String, List<String>>>

            // ReplayProcessor replays every page already published, so a subscriber that arrives
            // after loading has started still receives all of them.
            val pub = ReplayProcessor.create<List<Pair<String, List<String>>>>()

            // The arguments are start position 0, load size 1000, page size 1000 and no
            // placeholders.
            val loadInitialParams = PositionalDataSource.LoadInitialParams(0, 1000, 1000, false)

            // Loading begins here, when the method is called, not when the returned Single is
            // subscribed.
            keys2mails.loadInitial(loadInitialParams, ExhaustivePositionalFetch(pub, keys2mails, loadInitialParams.requestedLoadSize))

            return pub.flatten(true).map {
                LinkedHashMap(it.toMap())
            }
        }

        // DATA1 holds the phone number on phone rows and the address on email rows, so one column
        // serves both mime types.
        private val PROJECTION_CONTACTS = arrayOf(ContactsContract.Data.LOOKUP_KEY,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.PHOTO_URI,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1)

        // Merges all rows of a contact into one Model.Friend per lookup key, with each row adding
        // a phone or an email. The name and photo come from the first row seen for that key.
        private fun getContactsInternal(contentResolver: ContentResolver, contactUri: Uri): DataSource.Factory<Int, Model.Friend> {
            return ContentProviderDataSource.Factory(contentResolver, contactUri,
                    PROJECTION_CONTACTS,
                    null, null, null) { cursor ->
                        val ret = mutableMapOf<String, Model.Friend>()
                        while (cursor.moveToNext()) {
                            val key = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY))
                            val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
                            val photo = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.PHOTO_URI))
                            val mimeType = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                            val data1 = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1))
                            val friend = ret[key] ?: Model.Friend(key, displayName, photo)
                            ret[key] = friend
                            when (mimeType) {
                                // A number without a country code is read as Russian.
                                // PhoneNumberUtil.parse throws NumberParseException on text it
                                // cannot parse, and such a number is skipped. "+7 912 345-67-89"
                                // is stored as "79123456789".
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> try {
                                    friend.phones.add(
                                            util.format(util.parse(data1,
                                                    DEFAULT_REGION),
                                            PhoneNumberUtil.PhoneNumberFormat.E164)
                                                    // Sammle ohne den leading +
                                                    .removePrefix("+"))
                                } catch (e: NumberParseException) {
                                }
                                // Emails are stored as read, while phones are normalized. Rows of
                                // any other mime type only create or reuse the Friend entry.
                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                                    friend.emails.add(data1)
                            }
                        }
                        // mutableMapOf keeps insertion order, so contacts come out in the order
                        // their first row appeared.
                        ret.values.toList()
                    }
        }

        /**
         * Liest die Nutzerkontakte; nur die erste geladene Seite wird mit den Nutzern der App abgeglichen
         */
        fun getContactsWithApp(contentResolver: ContentResolver, interceptor: ((List<UserInfo>) -> Unit)? = null): DataSource.Factory<Int, UserInfo> {
            // Contactables returns both phone and email rows, so friends here can carry both kinds
            // of address.
            val factory = getContactsInternal(contentResolver, ContactsContract.CommonDataKinds.Contactables.CONTENT_URI)
            // The flag lives in the factory closure and is cleared for each new DataSource. Only
            // the first mapped page is sent to the server, and later pages yield empty lists.
            var calledOnce = false
            val mapper : (List<Model.Friend>) -> Single<List<UserInfo>> = {
                if (!calledOnce) {
                    calledOnce = true
                    mapContactsToRng(it, interceptor)
                } else {
                    Single.just(emptyList<UserInfo>())
                }
            }

            return object: DataSource.Factory<Int, UserInfo>() {
                override fun create(): DataSource<Int, UserInfo> {
                    // Resetting on each create() lets a reloaded list send its first page to the
                    // server again.
                    calledOnce = false
                    val datasource = factory.create()
                    return when (datasource) {
                        is PageKeyedDataSource<Int, Model.Friend> -> RxPageKeyedDataSourceWrapper<Int, Model.Friend, UserInfo>(datasource,
                                Model.Friend::class.java,
                                UserInfo::class.java,
                                flatMapByPageFunction = mapper)
                        is PositionalDataSource<Model.Friend> -> RxPositionalDataSourceWrapper<Int, Model.Friend, UserInfo>(datasource,
                                Model.Friend::class.java,
                                UserInfo::class.java,
                                flatMapByPageFunction = mapper)
                        else -> {
                            throw UnsupportedOperationException()
                        }
                    }
                }

            }
        }

        /**
         * Listet die Nutzerkontakte, die eine E-Mail-Adresse haben
         */
        fun getMailableContacts(contentResolver: ContentResolver): DataSource.Factory<Int, Model.Friend> {
            // Only email rows are read, so phones stays empty and contacts without an email do not
            // appear.
            return getContactsInternal(contentResolver, ContactsContract.CommonDataKinds.Email.CONTENT_URI)
        }

        private fun mapContactsToRng(contacts: List<Model.Friend>, interceptor: ((List<UserInfo>) -> Unit)? = null): Single<List<UserInfo>> {
            // Emails and phones of the whole page go into one hash set. An address shared by two
            // contacts is sent once, and the returned users are not tied back to individual
            // contacts.
            val addresses = contacts.map(Model.Friend::emails)
                    .plus(contacts.map(Model.Friend::phones))
                    .flatten().toHashSet().toTypedArray()
            // An empty address set returns at once without a request, and the interceptor is not
            // called.
            return if (addresses.isEmpty()) {
                Single.just(emptyList<UserInfo>())
            } else {
                (UserClient.getUserService()?.getUsers(1, addresses.size, UserClient.Filter(
                        contacts = addresses))
                        ?.map { it.results }
                        ?: Single.just(emptyList<UserInfo>()))
                        .doOnSuccess { interceptor?.invoke(it) }
            }
        }


        // Same flow as mapContactsToRng, but it filters by social-network ids. The shown callers
        // pass 3 for VK and 2 for Facebook.
        private fun mapExternalUsersToRng(@UserClient.NetworkDef networkId: Int, friends: List<Model.Friend>, interceptor: ((List<UserInfo>) -> Unit)? = null): Single<List<UserInfo>> {
            val system = friends.map(Model.Friend::id).toTypedArray()
            return if (system.isEmpty()) {
                Single.just(emptyList<UserInfo>())
            } else {
                (UserClient.getUserService()?.getUsers(1, system.size, UserClient.Filter(
                        socialNetwork = networkId,
                        socailIds = system))
                        ?.map { it.results }
                        ?: Single.just(emptyList<UserInfo>()))
                        .doOnSuccess { interceptor?.invoke(it) }
            }
        }

        // This list is passed unchanged as the fields parameter of users.get. photo_50 must stay
        // in it, because VKUser reads that field.
        const val DEFAULT_FIELDS_VK = "nickname,sex,bdate,city,country,photo_50"
        // picture{url} uses Graph API nested-field syntax to ask only for the picture's url.
        const val DEFAULT_FIELDS_FB = "id,first_name,last_name,picture{url}"
    }

    class VKFriendsAppUsersRequest : VKRequest<List<String>>("friends.getAppUsers") {
        override fun parse(responseJson: JSONObject): List<String> {
            // Gson reads the top-level response array of the reply; numeric ids are read into
            // Strings.
            return Gson().fromJson(responseJson.toString(), VKFriendsAppUsersResponse::class.java).response
        }
        private data class VKFriendsAppUsersResponse(val response: List<String>)
    }

    /**
     * Gson matches the property names to the JSON keys, so renaming any of them breaks parsing.
     */
    data class VKUser(val id: String, val first_name: String, val last_name: String, val photo_50: String)
    class VKUserRequest(userIds: Iterable<String>?, fields: String? = DEFAULT_FIELDS_VK, page: Int, size: Int): VKRequest<List<VKUser>>("users.get") {
        /**
         * A null userIds or fields leaves that parameter out. Page 2 with size 10, for example,
         * sends offset 10 and count 10.
         */
        init {
            userIds?.let { addParam("user_ids", it.joinToString(",")) }
            fields?.let { addParam("fields", it) }
            addParam("offset", (page - 1) * size)
            addParam("count", size)
        }
        override fun parse(responseJson: JSONObject): List<VKUser> {
            return Gson().fromJson(responseJson.toString(), VKUserResponse::class.java).response
        }
        private data class VKUserResponse(val response: List<VKUser>)
    }
}
