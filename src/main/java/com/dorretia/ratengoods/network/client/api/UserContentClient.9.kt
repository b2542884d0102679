package com.dorretia.ratengoods.network.client.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.client.models.RateHistory
import com.dorretia.ratengoods.network.models.PagedCommentResult
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * #  Описание протокола работы с клиентом UserContent
 * Клиент UserContent отвечает за работу с сообщениями: создание, получение, поиск, постановку лайков и закладок.
 *
 * @property userClient Класс-посредник, позволяющий обратиться к другому сервису
 */
class UserContentClient(private val userClient: UserClient) {

    /**
     * The JSON names are fixed by SerializedName, so the Kotlin property names can change without
     * changing the request body.
     */
    class ActionParams(
        @SerializedName("content")
        val contentId: Long,
        @SerializedName("user")
        val userId: Long
    )

    class BookmarkOrder(val values: Array<UserContentClient.BookmarkOrders>) {
        /**
         * Retrofit turns a query object into text with toString, so the chosen values go out as
         * one comma-separated parameter in array order. For example, two values give "a,b". An
         * empty array still sends the parameter, with no value.
         */
        override fun toString() = values.joinToString(",") { it.toString() }
    }

    /**
     * The lower-case value is sent, not the constant name, so renaming a constant leaves requests
     * unchanged.
     */
    enum class CommentDirection(private val value: String) {
        UP("up"),
        DOWN("down"),
        CENTER("center");

        override fun toString() = value
    }

    class ContentSearchOrder(vararg val values: UserContentClient.ContentSearchOrders) {
        override fun toString() = values.joinToString(",") { it.toString() }
    }

    class Include(vararg val values: UserContentClient.Includes) {
        override fun toString() = values.joinToString(",") { it.toString() }

        companion object {
            /**
             * This is the default include for list, search and by-id requests. Changing it changes
             * every call that does not pass include.
             */
            val DEFAULT = Include(
                UserContentClient.Includes.CONTENT,
                UserContentClient.Includes.CONTEXT,
                UserContentClient.Includes.COUNTERS
            )
        }
    }

    class LikeOrder(val values: Array<UserContentClient.TagOrders>) {
        override fun toString() = values.joinToString(",") { it.toString() }
    }

    class Order(val values: Array<UserContentClient.Orders>) {
        override fun toString() = values.joinToString(",") { it.toString() }
    }

    class TagOrder(val values: Array<UserContentClient.TagOrders>) {
        override fun toString() = values.joinToString(",") { it.toString() }
    }

    /**
     * @property[UNKNOWN] Неизвестный тип сообщений
     * @property[COMMENT] Комментарий
     * @property[POST] Пост
     */
    enum class Types {
        /**
         * The server gets each type as its ordinal, so this order is part of the request format:
         * COMMENT is 1, REVIEW 2, POST 4, USER_COMMENT 6. New types go only at the end; reordering
         * or removing one shifts every number that is sent.
         */
        UNKNOWN,
        COMMENT,
        REVIEW,
        ARTICLE,
        POST,
        LAST,
        USER_COMMENT;

        // В запросах тип передаётся числом
        override fun toString() = this.ordinal.toString()
    }

    /**
     * Both parts are optional. Parcelize lets the object travel in a Bundle or Intent.
     */
    @Parcelize
    class UserContentEntity(
        val shop: ShopClient.Shop? = null,
        val product: Product? = null
    ) : Parcelable

    interface UserContentService {

        @POST("usercontent/event/")
        @JvmSuppressWildcards
        fun reportEvent(
            @Body event: Event,
        ): Maybe<Unit>


        /**
         * Status defaults to 1, which is one of the statuses the by-id lookup includes by default.
         */
        @Multipart
        @POST("usercontent/")
        fun createComment(
            @Part("type") type: Int = Types.COMMENT.ordinal,
            @Part("content") data: CommentContent,
            @Part("status") status: Int = 1
        ): Single<UserContent>

        /**
         * Retrofit skips null parts, so leaving content or status null sends only the fields
         * given, and the PATCH leaves the others as they are. The type part is always sent.
         */
        @Multipart
        @PATCH("usercontent/{id}/")
        fun editComment(
            @Path("id") id: Long,
            @Part("type") type: Int = Types.USER_COMMENT.ordinal,
            @Part("content") data: CommentContent? = null,
            @Part("status") status: Int? = null
        ): Completable

        @POST("bookmark/")
        fun bookmark(@Body data: ActionParams): Single<ActionData>

        @DELETE("bookmark/{id}/")
        fun unbookmark(@Path("id") id: Long): Completable

        @POST("like/")
        fun like(@Body data: ActionParams): Single<ActionData>

        @DELETE("like/{id}/")
        fun unlike(@Path("id") id: Long): Completable

        /**
         * Null query arguments are left out of the URL, so page, page size, filter and order fall
         * back to the server's own defaults. Include and expand are never null and always sent.
         */
        @GET("user/{id}/bookmarks/")
        fun getBookmarks(
            @Path("id") id: Long,
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.BookmarkFilter? = null,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("order") order: UserContentClient.BookmarkOrder? = null
        ): Single<PagedResult<UserContent>>

        /**
         * Null page, size, filter and order are left out of the URL.
         */
        @GET("like/")
        fun getLikes(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.LikeFilter? = null,
            @Query("order") order: UserContentClient.LikeOrder? = null
        ): Single<PagedResult<UserContentClient.ActionData>>

        @Multipart
        @POST("usercontent/")
        fun createPost(
            @Part("type") type: Int = UserContentClient.Types.POST.ordinal,
            @Part("content") data: UserContentClient.PostContent,
            @Part("status") status: Int = 1
        ): Single<UserContent>

        /**
         * As with comments, null content or status is left out of the request, while type is
         * always sent.
         */
        @Multipart
        @PATCH("usercontent/{id}/")
        fun editPost(
            @Path("id") id: Long,
            @Part("type") type: Int = UserContentClient.Types.POST.ordinal,
            @Part("content") data: UserContentClient.PostContent? = null,
            @Part("status") status: Int? = null
        ): Completable

        @Multipart
        @POST("usercontent/")
        fun createReview(
            @Part("type") type: Int = UserContentClient.Types.REVIEW.ordinal,
            @Part("content") data: UserContentClient.ReviewDiff,
            @Part("status") status: Int = 1
        ): Single<UserContent>

        @Multipart
        @PATCH("usercontent/{id}/")
        fun editReview(
            @Path("id") id: Long,
            @Part("type") type: Int = UserContentClient.Types.REVIEW.ordinal,
            @Part("content") data: UserContentClient.ReviewDiff? = null,
            @Part("status") status: Int? = null
        ): Completable

        @GET("tag/")
        fun getTags(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.TagFilter? = null,
            @Query("order") order: UserContentClient.TagOrder? = null
        ): Single<PagedResult<UserClient.Tag>>

        /**
         * Запрос распределения оценок по конкретной сущности.
         * @param[entityId] ID сущности, у которой запрашиваем рейтинг
         * @param[page] Страница
         * @param[size] Размер страницы
         */
        @GET("rate/stats/")
        fun getStats(
            @Query("entity_id") entityId: Long,
            @Query("page") page: Int = 1,
            @Query("page_size") size: Int = 10,
        ): Single<Map<Int, Int>>

        /**
         * Unlike the list requests, paging here is never omitted: page 1 and ten entries unless
         * given.
         */
        @GET("rate/history/")
        fun getHistory(
            @Query("entity_id") entityId: Long,
            @Query("page") page: Int = 1,
            @Query("page_size") size: Int = 10,
        ): Single<List<RateHistory>>

        /**
         * Ставит оценку сущности.
         */
        @FormUrlEncoded
        @POST("rate/")
        fun postScore(
            @Field("entity_id") entityId: Long,
            @Field("rate") rate: Int
        ): Completable

        @GET("usercontent/")
        fun getUserContent(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.Filter? = null,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("order") order: UserContentClient.Order? = null
        ): Single<PagedResult<UserContent>>

        // По умолчанию запрашивается контент со статусами 1 и 3
        @GET("usercontent/{id}/")
        fun getUserContentById(
            @Path("id") id: Long,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("filter") filter: UserContentClient.Filter? = UserContentClient.Filter(
                status = listOf(1, 3)
            )
        ): Single<UserContent>

        /**
         * Direction and step default to CENTER and 10. A null comment id is left out of the query.
         */
        @GET("child_comment/")
        fun getChildComment(
            @Query("root_comment_id") rootCommentId: Long? = null,
            @Query("base_comment_id") baseCommentId: Long? = null,
            @Query("direction") direction: UserContentClient.CommentDirection = UserContentClient.CommentDirection.CENTER,
            @Query("step") step: Int = 10,
        ): Single<PagedCommentResult<UserContent.UserComment>>

        @GET("root_comment/")
        fun getRootComment(
            @Query("usercontent_id") contentId: Long? = null,
            @Query("base_comment_id") baseCommentId: Long? = null,
            @Query("direction") direction: UserContentClient.CommentDirection = UserContentClient.CommentDirection.CENTER,
            @Query("step") step: Int = 10,
        ): Single<PagedCommentResult<UserContent.UserComment>>

        @GET("search/tag/")
        fun searchTags(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("query") query: String
        ): Single<PagedResult<TagSearchResult>>

        @GET("search/user_content/")
        fun searchUserContent(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("query") query: String? = null,
            @Query("content_type") type: Int? = null,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("order") order: UserContentClient.ContentSearchOrder? = null
        ): Single<PagedResult<UserContent>>

    }

}
