/*
 * Defines a Retrofit client for user, search and tag-subscription endpoints under "/api/v0.10/",
 * together with the request and response models those endpoints use. Filter objects are turned
 * into JSON by their toString, which Retrofit uses as the "filter" query value. The userService
 * getter builds the Retrofit service the first time it is read and wraps it in an object that
 * passes each call through. getUser also updates the session's profile cache. deleteService clears
 * the stored instance, so the next read builds a new one.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.user.ProfileProperties
import com.dorretia.ratengoods.network.models.user.UserInfo
import io.reactivex.Completable
import io.reactivex.Single
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object UserClient {
    /**
     * Comma-separated lists sent as the include and expand query values; getUsers, getUser,
     * searchUser and both updateUser overloads use them unless the caller passes other values.
     */
    const val DEFAULT_INCLUDE_USER = "counters,tags,manufacturers"
    const val DEFAULT_EXPAND_USER = "profile,tags"

    /**
     * Built from the ServiceGenerator builder, so filter JSON uses the same Gson settings as the
     * rest of the networking code.
     */
    private val GSON = ServiceGenerator.getGsonBuilder().create()

    /**
     * Runtime retention makes the annotation readable by reflection; in this file it marks only
     * Filter.socialNetwork.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NetworkDef

    @Parcelize
    data class Tag(
        val id: Long,
        val text: String,
        val created: OffsetDateTime,
        val status: Int,
        val counters: TagCounters?): Parcelable
    /**
     * Parcelize generates the Parcelable code for both Tag and this counter holder, so a Tag with
     * its counters can be placed in a Bundle.
     */
    @Parcelize data class TagCounters(val content: Int) : Parcelable

    class TagFilter(
        @SerializedName("to")
        val to: String? = null,
        @SerializedName("user")
        val user: Long? = null
    ) {
        override fun toString(): String {
            return GSON.toJson(this).let {
                if (it == "{}") "" else it
            }
        }
    }

    /**
     * Request body of subscribeToTag and item type of getTags pages; id and user have default
     * values, so a caller can build one from just the tag.
     */
    class TagSubscription(val id: Long? = null, val to: Expandable<Tag>, val user: Long? = null)

    /**
     * SerializedName keys are the server's filter lookups, and arrays serialize as JSON arrays;
     * for example, Filter(ids = arrayOf(1L, 2L)) produces {"id__in":[1,2]}.
     */
    class Filter(
            @SerializedName("subscribers")
            val subscriberOf: Long? = null,
            @SerializedName("subscriptions")
            val subscribedBy: Long? = null,
            @SerializedName("id__in")
            val ids: Array<Long>? = null,
            @NetworkDef
            @SerializedName("extauth__network")
            val socialNetwork: Int? = null,
            @SerializedName("extauth__key__in")
            val socailIds: Array<String>? = null,
            @SerializedName("contacts__in")
            val contacts: Array<String>? = null
    ) {

        /**
         * Same conversion as TagFilter: the JSON is the query value, and "{}" becomes an empty
         * string.
         */
        override fun toString(): String {
            return GSON.toJson(this).let {
                if(it == "{}") "" else it
            }
        }
    }

    /**
     * Response of checkEmail; the JSON key is_available maps to isAvailable.
     */
    data class EmailAvailability(
            @SerializedName("is_available")
            val isAvailable: Boolean
    )

    /**
     * Item type of the authSuggestions page.
     */
    @Parcelize
    data class AuthSuggestion(
            @SerializedName("user_id")
            val userId: Long,
            val network: Int,
            val key: String?
    ) : Parcelable

    /**
     * Two separate PATCH bodies, each taken by its own updateUser overload, so profile fields and
     * properties go in different requests. With Gson's default null handling, fields left null are
     * left out of the JSON.
     */
    sealed class PatchUserInfo {
        class EditProfile(
                @SerializedName("first_name")
                val firstName: String? = null,
                @SerializedName("last_name")
                val lastName: String? = null,
                @SerializedName("gender")
                val gender: String? = null,
                @SerializedName("birthday")
                val birthday: String? = null,
                @SerializedName("country_id")
                val countryId: Int? = null,
                @SerializedName("city_id")
                val cityId: Int? = null,
                @SerializedName("about_me")
                val about: String? = null
        ): PatchUserInfo()

        class EditInfo(
                @SerializedName("properties")
                val properties: ProfileProperties? = null
        ): PatchUserInfo()
    }

    /**
     * Retrofit interface; the Kotlin default values declared here also apply when callers go
     * through the delegating wrapper, because overrides inherit them.
     */
    interface UserService {

        @GET("user/")
        fun getUsers(@Query("page") page: Int? = null,
                     @Query("page_size") pageSize: Int? = null,
                     @Query("filter") filter: Filter? = null,
                     @Query("include") include: String? = DEFAULT_INCLUDE_USER,
                     @Query("expand") expand: String? = DEFAULT_EXPAND_USER): Single<PagedResult<UserInfo>>

        @GET("user/check_email/")
        fun checkEmail(@Query("email") email: String): Single<EmailAvailability>

        @GET("user/auth_suggestions/")
        fun authSuggestions(): Single<PagedResult<AuthSuggestion>>

        /**
         * Takes the id as a String, while updateUser takes a Long.
         */
        @GET("user/{id}/")
        fun getUser(@Path("id") id: String,
                    @Query("include") include: String? = DEFAULT_INCLUDE_USER,
                    @Query("expand") expand: String? = DEFAULT_EXPAND_USER): Single<UserInfo>

        @GET("search/user/")
        fun searchUser(@Query("page") page: Int? = null,
                       @Query("page_size") pageSize: Int? = null,
                       @Query("query") query: String?,
                       @Query("include") include: String? = DEFAULT_INCLUDE_USER,
                       @Query("expand") expand: String? = DEFAULT_EXPAND_USER,
                       @Query("filter") filter: String? = null
        ): Single<PagedResult<UserInfo>>

        @PATCH("user/{id}/")
        fun updateUser(@Path("id") id: Long,
                       @Query("include") include: String? = DEFAULT_INCLUDE_USER,
                       @Query("expand") expand: String? = DEFAULT_EXPAND_USER,
                       @Body body: PatchUserInfo.EditProfile): Single<UserInfo>

        @PATCH("user/{id}/")
        fun updateUser(@Path("id") id: Long,
                       @Query("include") include: String? = DEFAULT_INCLUDE_USER,
                       @Query("expand") expand: String? = DEFAULT_EXPAND_USER,
                       @Body body: PatchUserInfo.EditInfo): Single<UserInfo>

        @POST("user/{id}/purge/")
        fun purgeUser(@Path("id") id: String,
                      @Body body: String) : Completable

        /**
         * Unlike the user calls, expand is null by default here, so no expand value is sent unless
         * the caller gives one.
         */
        @GET("subscription_tag/")
        fun getTags(@Query("page") page: Int? = null,
                    @Query("page_size") pageSize: Int? = null,
                    @Query("filter") filter: TagFilter? = null,
                    @Query("expand") expand: String? = null): Single<PagedResult<TagSubscription>>

        @DELETE("subscription_tag/{id}/")
        fun unsubscribeFromTag(@Path("id") id: Long): Completable

        @POST("subscription_tag/")
        fun subscribeToTag(@Body tagSubscription: TagSubscription): Single<TagSubscription>

    }

    // Lazily created; the wrapper refreshes the cached profile when the current user is fetched with "profile" expanded
    fun getUserService() = userService

    /**
     * The setter is public, so assigning null here has the same effect as deleteService.
     */
    var userService: UserService? = null
        @JvmName("userService") get() {
            if (field == null) {
                // Runs only while field is null, so one generated proxy is shared by every call
                // until the field is cleared.
                val service = ServiceGenerator.createService<UserService>(UserService::class.java, "/api/v0.10/", true)
                // Every method forwards its arguments unchanged to the proxy; getUser is the only
                // one that adds a step.
                field = object : UserService {
                    override fun getUsers(page: Int?, pageSize: Int?, filter: Filter?, include: String?, expand: String?): Single<PagedResult<UserInfo>> {
                        return service.getUsers(page, pageSize, filter, include, expand)
                    }

                    override fun checkEmail(email: String): Single<EmailAvailability> {
                        return service.checkEmail(email)
                    }

                    override fun authSuggestions(): Single<PagedResult<AuthSuggestion>> {
                        return service.authSuggestions()
                    }

                    override fun updateUser(id: Long, include: String?, expand: String?, body: PatchUserInfo.EditProfile): Single<UserInfo> {
                        return service.updateUser(id, include, expand, body)
                    }

                    override fun updateUser(id: Long, include: String?, expand: String?, body: PatchUserInfo.EditInfo): Single<UserInfo> {
                        return service.updateUser(id, include, expand, body)
                    }

                    override fun purgeUser(id: String, body: String): Completable {
                        return service.purgeUser(id, body)
                    }

                    override fun unsubscribeFromTag(id: Long): Completable {
                        return service.unsubscribeFromTag(id)
                    }

                    override fun subscribeToTag(tagSubscription: TagSubscription): Single<TagSubscription> {
                        return service.subscribeToTag(tagSubscription)
                    }

                    override fun getTags(page: Int?, pageSize: Int?, filter: TagFilter?, expand: String?): Single<PagedResult<TagSubscription>> {
                        return service.getTags(page, pageSize, filter, expand)
                    }

                    override fun searchUser(page: Int?, pageSize: Int?, query: String?, include: String?, expand: String?, filter: String?): Single<PagedResult<UserInfo>> {
                        return service.searchUser(page, pageSize, query, include, expand, filter)
                    }

                    override fun getUser(id: String, include: String?, expand: String?): Single<UserInfo> {
                        return service.getUser(id, include, expand)
                            .doOnSuccess {
                                // Both conditions must hold. With the default expand
                                // "profile,tags", fetching the signed-in user updates the cache;
                                // with expand "tags", or for any other user, the cache is left as
                                // it is.
                                if (it.id == SessionManager.getCurrentUserId() && expand?.contains("profile") == true)
                                    SessionManager.updateProfileCache(it)
                            }
                    }
                }
            }
            // Cannot be null here, because the branch above assigns it whenever it was null.
            return field!!
        }

    /**
     * After this, the next read of userService calls ServiceGenerator.createService again and
     * builds a new wrapper.
     */
    fun deleteService() {
        userService = null
    }
}
