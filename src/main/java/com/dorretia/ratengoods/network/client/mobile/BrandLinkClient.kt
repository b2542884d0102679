/*
 * Lazily builds and caches two Retrofit proxies through ServiceGenerator: one fetches a token from
 * the versioned API path, and the other posts scanned QR text to the base link held in baseLink.
 * deleteService clears both, so the next read rebuilds them.
 */
package com.dorretia.ratengoods.network.client.mobile

import com.dorretia.ratengoods.network.ServiceGenerator

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

object BrandLinkClient {
    var service: Service? = null
        get() {
            if (field == null) field = ServiceGenerator.createService(Service::class.java, "/api/v0.10/")
            return field
        }
    interface Service {
        @GET("brandlink_auth")
        fun getToken(): Single<BrandLinkToken>
    }

    data class BrandLinkToken(val token: String)
    data class BrandLinkWrapper(val token: BrandLinkToken)
    data class BrandLinkCode(val qrText: String)

    interface BrandlinkService {
        @POST("api/scan")
        fun postCode(@Body code: BrandLinkCode?): Completable
    }

    /**
     * This is read only when brandLinkService is built, so a new value applies only after
     * deleteService.
     */
    var baseLink: String? = null
    var brandLinkService: BrandlinkService? = null
        get() {
            if (field == null) field = ServiceGenerator.createBrandLinkService(BrandlinkService::class.java, true, baseLink)
            return field
        }

    fun deleteService() {
        brandLinkService = null
        service = null
    }
}
