/*
 * Declares the Retrofit endpoints for image traffic: user avatar, product photo and review image
 * uploads, photo lookups, and review image deletion. One proxy is built lazily and kept in a
 * static field. getService() builds it with ServiceGenerator on first use and reuses it
 * afterwards, and deleteService() drops it so the next getService() builds a fresh one.
 */
package com.dorretia.ratengoods.network.client.mobile;

import com.dorretia.ratengoods.network.ServiceGenerator;
import com.dorretia.ratengoods.network.models.images.ProductImagesResponse;
import com.dorretia.ratengoods.network.models.images.ResizedImage;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ImagesClient {

    public static final String PHOTO_REQUEST_PREFIX = "p";
    public static final String GTIN_REQUEST_PREFIX = "g";
    public static final int DEFAULT_LIKE_ID = 0;

    private static ImagesService sImagesService;

    /**
     * Returns the cached proxy and creates it only while the field is null, so only the first call
     * and the first call after deleteService() pay the creation cost.
     */
    public static ImagesService getService() {
        if (sImagesService == null) {
            sImagesService = ServiceGenerator.createService(ImagesService.class);
        }
        return sImagesService;
    }

    public static void deleteService() {
        sImagesService = null;
    }

    public interface ImagesService {
        @Multipart
        @POST("mobile/bc/user/{userId}/upload/avatar/")
        Maybe<Integer> uploadUserAvatar(
                @Path("userId") long userId,
                @Part MultipartBody.Part picture);

        /**
         * The supplier id is sent as a named part, and the picture and its thumbnail go as two
         * separate prebuilt multipart parts in one request.
         */
        @Multipart
        @POST("mobile/bc/goods/upload/picture/")
        Completable uploadProductPhoto(
                @Part("uid") long supplierId,
                @Part MultipartBody.Part picture,
                @Part MultipartBody.Part thumb);

        @Multipart
        @POST("mobile/bc/review/upload/picture/")
        Completable uploadReviewImage(
                @Part("review_id") long reviewId,
                @Part MultipartBody.Part image);

        @GET("mobile/bc/goods/{GTIN}/pictures/")
        Single<ProductImagesResponse> requestProductPhotosByGtin(
                @Path("GTIN") String gtin,
                @Query("liked") long like);

        @GET("mobile/bc/user/{user_id}/avatar/")
        Single<ResizedImage> requestUserAvatar(
                @Path("user_id") long avatarId);

        /**
         * The ids string is placed whole into a single path segment, so callers join the ids
         * themselves before calling.
         */
        @GET("mobile/bc/pictures/list/{ids}/")
        Single<ProductImagesResponse> requestProductPhotosByIds(
                @Path("ids") String ids);

        @Multipart
        @POST("mobile/bc/reviews/delete/picture/")
        Completable requestReviewImagesDelete(
                @Part MultipartBody.Part image_uuid
        );
    }
}
