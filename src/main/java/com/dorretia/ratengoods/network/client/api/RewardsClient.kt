/*
 * Builds the rewards Retrofit service for "/api/v0.10/" on first use, keeps it in serviceInstance
 * and returns that same instance from getService. deleteService clears it, so the next call builds
 * a fresh one.
 */
package com.dorretia.ratengoods.network.client.api

import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.prices.Results
import com.dorretia.ratengoods.network.models.reward.GsonReward
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * A user's rewards and their levels.
 */
object RewardsClient {

    /**
     * Null before the first getService call and after deleteService.
     */
    private var serviceInstance: RewardsService? = null

    /**
     * Created on first read and reused until deleteService.
     */
    @JvmStatic
    fun getService(): RewardsService = serviceInstance
        ?: ServiceGenerator.createService(RewardsService::class.java, "/api/v0.10/").also { serviceInstance = it }

    @JvmStatic
    fun deleteService() {
        // Once this is cleared, the next getService call builds a new service through
        // ServiceGenerator.
        serviceInstance = null
    }

    interface RewardsService {
        /**
         * The path id is the user's id, and the reply is one page-style Results list of that
         * user's rewards.
         */
        @GET("user/{id}/rewards/")
        fun requestRewardsSummary(@Path("id") userId: Long): Single<Results<GsonReward>>

        /** Marks the user's new rewards as seen. */
        @POST("user/{id}/rewards/reset_unvisited/")
        fun resetUnvisited(@Path("id") userId: Long, @Body body: String): Completable
    }
}
