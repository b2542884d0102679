/*
 * Holds a lazily built, replaceable images client for uploading a photo as a multipart part and
 * deleting a photo by key. The cached instance is built by ServiceGenerator on first access, and
 * it is replaced by setImagesService or cleared by deleteService.
 */
package com.dorretia.ratengoods.network.client.api

import com.dorretia.ratengoods.network.ServiceGenerator

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

object ImagesClient {
    private var imagesServiceInstance: ImagesService? = null

    val imagesService: ImagesService
        /**
         * Renamed so the property getter does not clash with the getImagesService method on the
         * JVM.
         */
        @JvmName("imagesService") get() = getImagesService()

    fun setImagesService(service: ImagesService?) {
        imagesServiceInstance = service
    }

    fun getImagesService(): ImagesService {
        if (imagesServiceInstance == null)
            // Unlike the feed client, this passes no third argument to createService.
            imagesServiceInstance = ServiceGenerator.createService(ImagesService::class.java,
                "/api/v0.10/")
        return imagesServiceInstance!!
    }

    /**
     * Use it to delete current instance of images service client
     */
    fun deleteService() {
        imagesServiceInstance = null
    }

    interface ImagesService {
        @Multipart
        @POST("image/")
        fun uploadPhotoFile(@Part image: MultipartBody.Part): Single<Image>

        /**
         * The key goes into the URL path, and it has the same field name that upload responses
         * carry in Image.
         */
        @DELETE("image/{key}/")
        fun deletePhoto(@Path("key") key: String): Completable
    }

    data class Image(val key: String)
}
