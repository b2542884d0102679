package com.dorretia.ratengoods.network.client.rest

import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.MobileConfig
import com.dorretia.ratengoods.network.models.contest.Contest
import com.dorretia.ratengoods.network.models.egais.EgaisResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's configuration and the odd services beside the content API: excise stamps, scan
 * events, the Dinect token, contests, the "My choice" list and rate statistics.
 */
object SwaggerClient {

    private var serviceInstance: SwaggerService? = null

    /**
     * Created on first read and reused until deleteService.
     */
    @JvmStatic
    fun getService(): SwaggerService = serviceInstance
        ?: ServiceGenerator.createService(SwaggerService::class.java, "/api/v0.10/").also { serviceInstance = it }

    val service: SwaggerService
        @JvmName("service") get() = getService()

    @JvmStatic
    fun deleteService() {
        serviceInstance = null
    }

    interface SwaggerService {
        @GET("mobile_config/")
        fun parseMobileConfig(): Single<MobileConfig>

        /** Looks up an alcohol excise stamp by its PDF417 text. */
        @GET("egais/")
        fun getEgais(@Query("code") code: String?): Single<EgaisResponse>

        /** Links an excise stamp to the barcode scanned with it. */
        @FormUrlEncoded
        @POST("egais/map/")
        fun postEgaisMap(@Field("gtin") gtin: String?, @Field("code") code: String?): Completable

        /** Reports a scan the app could not use, e.g. generateEvent("SCAN_QRCODE", text, ""). */
        @FormUrlEncoded
        @POST("event/")
        fun generateEvent(@Field("type") type: String, @Field("data") data: String?, @Field("extra") extra: String?): Completable

        @GET("user/{id}/dinect_token/")
        fun requestDinectToken(@Path("id") userId: Long): Single<DinectToken>

        @GET("contest/")
        fun requestContestForGtin(@Query("gtin") gtin: String): Single<Contest>

        /** The user's list of the given name, created when asked and missing. */
        @GET("user/{id}/user_choice/")
        fun getUserChoice(@Path("id") userId: Long,
                          @Query("name") name: String,
                          @Query("create") create: Boolean): Single<UserChoice>

        /** Counts of rates per score, 1 to 10. */
        @GET("product/rate_stats/")
        fun requestRateStats(@Query("gtin") gtin: String?): Single<Map<Int, Int>>
    }

    data class DinectToken(val token: String?)

    data class UserChoice(val data: ListId?) {
        data class ListId(val id: Long)
    }
}
