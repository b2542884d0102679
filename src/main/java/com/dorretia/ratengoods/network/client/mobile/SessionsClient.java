/*
 * Declares the Retrofit endpoints for signing in and signing up: email and password login,
 * automatic registration, social-network login and full registration. Each of them returns a raw
 * Gson JsonObject. The proxy is built on the first getService() call and kept until
 * deleteService() clears it.
 */
package com.dorretia.ratengoods.network.client.mobile;

import com.google.gson.JsonObject;
import com.dorretia.ratengoods.network.ServiceGenerator;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SessionsClient {

    private static SessionsService sSessionsService;

    public static SessionsService getService() {
        if (sSessionsService == null) {
            sSessionsService = ServiceGenerator.createService(SessionsService.class);
        }
        return sSessionsService;
    }

    public static void deleteService() {
        sSessionsService = null;
    }

    public interface SessionsService {

        @FormUrlEncoded
        @POST("mobile/api/user/auth/")
        Single<JsonObject> authEmail(
                @Field("login") String email,
                @Field("passw") String password);

        /**
         * This one is not form-encoded: the username string is sent as the whole request body
         * through the configured converter, not as a named field.
         */
        @POST("mobile/api/user/autoregister/")
        Single<JsonObject> autoregister(
                @Body String username
        );

        @FormUrlEncoded
        @POST("mobile/api/user/auth_social/")
        Single<JsonObject> authSocial(
                @Field("net_id") String netId,
                @Field("token") String token,
                @Field("email") String email,
                @Field("external_user_id") String externalUserId
        );

        /**
         * Both passw and passw_confirm are sent exactly as given, and nothing in this interface
         * compares them.
         */
        @FormUrlEncoded
        @POST("mobile/api/user/register/")
        Single<JsonObject> register(
                @Field("email") String email,
                @Field("passw") String password,
                @Field("passw_confirm") String passwordConfirm,
                @Field("first_name") String firstName,
                @Field("last_name") String lastName,
                @Field("gender") String gender
        );
    }
}
