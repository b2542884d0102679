/*
 * Declares the Retrofit endpoints for user accounts: profiles and contexts, followers and follows,
 * counters, location lookups, settings, password and account changes, social links, rewards and
 * coupons. All calls go through one proxy that getService() builds lazily with ServiceGenerator
 * and deleteService() clears. The wrapper requestUserContext adds a side effect to the raw
 * endpoint: when the requested user is the signed-in one, it also writes the fetched profile into
 * the SessionManager cache. The FOLLOW and UNFOLLOW constants fill the path slot of followUser.
 */
package com.dorretia.ratengoods.network.client.mobile;

import com.google.gson.JsonObject;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.ServiceGenerator;
import com.dorretia.ratengoods.network.models.reward.UserReward;
import com.dorretia.ratengoods.network.models.user.UserCity;
import com.dorretia.ratengoods.network.models.user.UserContext;
import com.dorretia.ratengoods.network.models.user.UserCountry;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class UserClient {

    /**
     * These are path values for followUser: FOLLOW targets mobile/api/user/follow/ and UNFOLLOW
     * targets mobile/api/user/unfollow/.
     */
    public static final String FOLLOW = "follow";
    public static final String UNFOLLOW = "unfollow";

    private static UserService sUserService;

    public static UserService getService() {
        if (sUserService == null) {
            sUserService = ServiceGenerator.createService(UserService.class);
        }
        return sUserService;
    }

    /**
     * Use this instead of the raw service call when the session cache should stay current. It
     * returns the same Single, extended only when the requested user is the signed-in one.
     */
    public static Single<UserContext> requestUserContext(long userId) {
        Single<UserContext> observable = UserClient.getService().requestUserContext(userId);
        // For any other user id the stream passes through untouched. For example, with current
        // user 42, a request for 7 returns the raw Single, while a request for 42 gets the caching
        // map.
        if (SessionManager.getCurrentUserId() != userId) {
            return observable;
        } else {
            // The cache update runs inside map, so it happens on each successful subscription
            // rather than when this method is called. A failed request skips it.
            return observable.map(userContext -> {
                SessionManager.INSTANCE.updateUserCache(userContext.getUser());
                return userContext;
            });
        }
    }

    public static void deleteService() {
        sUserService = null;
    }

    public interface UserService {

        @GET("mobile/api/user/")
        Single<UserContext> requestUserContext(@Query("user_id") long userId);

        @GET("mobile/api/user/whoiam/")
        Single<JsonObject> whoIAm();

        @GET("mobile/api/user/myfollowers/")
        Single<List<UserContext>> getFollowers(@Query("page") int start_page);

        @GET("mobile/api/user/friends/")
        Single<List<UserContext>> getFollows(@Query("page") int start_page, @Query("user_id") long userId);

        @GET("mobile/api/user/feed_count/")
        Single<JsonObject> getCounters();

        @GET("mobile/api/user/get_countries/")
        Single<List<UserCountry>> getCountries();

        @GET("mobile/api/user/search_city/")
        Single<List<UserCity>> searchCities(@Query("query") String query, @Query("country_id") int id);

        @FormUrlEncoded
        @POST("mobile/api/user/push_token/")
        Completable savePushToken(@Field("token") String token);

        @FormUrlEncoded
        @POST("mobile/api/user/complaint/")
        Completable postComplain(@Field("object_id") long reviewId, @Field("type") int type);

        @FormUrlEncoded
        @POST("mobile/api/user/update/")
        Completable updateProfile(
                @Field("birthday") String birthday,
                @Field("gender") String gender,
                @Field("firstname") String firstname,
                @Field("lastname") String lastname,
                @Field("country_id") int countryId,
                @Field("city_id") int cityId,
                @Field("city_name") String cityName
        );

        /**
         * The notification and private-mode settings are each sent whole as a single integer mask
         * field.
         */
        @FormUrlEncoded
        @POST("mobile/api/user/update_notify_settings/")
        Completable updateNotifySettings(@Field("mask") int mask);

        @FormUrlEncoded
        @POST("mobile/api/user/update_private_settings/")
        Completable updatePrivateModeSettings(@Field("mask") int mask);

        @FormUrlEncoded
        @POST("mobile/api/user/auth/reset_password/")
        Completable resetPassword(@Field("email") String email);

        @GET("mobile/api/user/exists/")
        Single<JsonObject> checkUserExists(@Query("email") String email);

        @FormUrlEncoded
        @POST("mobile/api/user/link_social/")
        Completable linkSocialNetwork(
                @Field("token") String socialToken,
                @Field("ext_user_id") String externalUserId,
                @Field("net_id") int networkId
        );

        @FormUrlEncoded
        @POST("mobile/api/user/unlink_social/")
        Completable unlinkSocialNetwork(@Field("net_id") int networkId);

        @GET("mobile/api/user/social_summary/")
        Single<JsonObject> getSocialSummaryInfo();

        @FormUrlEncoded
        @POST("mobile/api/user/update_password/")
        Completable updatePassword(@Field("password") String password);

        /**
         * This GET is mapped to a Completable, so any response body is ignored and only the
         * success or failure of the request is reported.
         */
        @GET("mobile/api/user/reset_counters/")
        Completable resetCounters();

        /**
         * The ids are sent as one pre-joined string in the user_ids query parameter, and joining
         * them is the caller's job.
         */
        @GET("mobile/api/user/contexts/")
        Single<List<UserContext>> requestUserContexts(@Query("user_ids") String joinUserIds);

        @FormUrlEncoded
        @POST("mobile/api/user/update_currency_settings/")
        Completable updateCurrencySettings(@Field("currency") String currencyCharCode);

        @FormUrlEncoded
        @POST("mobile/api/user/delete_account/")
        Completable deleteAccount(@Field("password") String password);

        @GET("mobile/api/user/search/")
        Single<List<UserContext>> searchUsers(@Query("query") String query, @Query("page") int start_page);

        /**
         * action fills the URL path, so with the constants above one method serves both follow and
         * unfollow. The user id goes in the form body either way.
         */
        @FormUrlEncoded
        @POST("mobile/api/user/{action}/")
        Completable followUser(@Path("action") String action, @Field("user_id") long userId);

        @GET("mobile/api/user/friends/social_follow/")
        Single<List<UserContext>> getSocialFollows(@Query("net_id") int netId, @Query("page") int startPage);

        @GET("mobile/api/user/rewards/")
        Single<List<UserReward>> getUserRewardsList(@Query("user_id") long userId, @Query("page") int startPage);

        /**
         * This is also a Completable, so the coupon lookup yields no data here, only completion or
         * an error. offline is sent as an int query value.
         */
        @GET("mobile/api/coupon/")
        Completable requestCouponInfo(@Query("coupon") String couponCode, @Query("offline") int offline);
    }
}
