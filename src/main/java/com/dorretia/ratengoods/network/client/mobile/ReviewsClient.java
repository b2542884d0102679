/*
 * Keeps one lazily created Retrofit service for fetching reviews in a static field; deleteService
 * drops it, so the next getService call builds a new one.
 */
package com.dorretia.ratengoods.network.client.mobile;

import com.dorretia.ratengoods.network.ServiceGenerator;
import com.dorretia.ratengoods.network.models.review.ReviewContext;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ReviewsClient {

    private static ReviewsClient.ReviewService sReviewService;

    public static ReviewsClient.ReviewService getService() {
        if (sReviewService == null) {
            sReviewService = ServiceGenerator.createService(ReviewsClient.ReviewService.class);
        }
        return sReviewService;
    }

    public static void deleteService() {
        sReviewService = null;
    }

    public interface ReviewService {
        /**
         * Sends GET mobile/api/review/ with review_id as a query parameter and emits the parsed
         * ReviewContext once through the Single.
         */
        @GET("mobile/api/review/")
        Single<ReviewContext> getReview(@Query("review_id") long reviewId);
    }
}
