/*
 * Declares the Retrofit endpoints for manufacturer data: lookup by GLN, notes keyed by GLN or
 * GTIN, and paged search. They run over one lazily built proxy that getService() caches and
 * deleteService() clears.
 */
package com.dorretia.ratengoods.network.client.mobile;

import com.google.gson.JsonObject;
import com.dorretia.ratengoods.network.ServiceGenerator;
import com.dorretia.ratengoods.network.models.manufacturer.ManufacturerContext;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ManufacturerClient {

    private static ManufacturerService sManufacturerService;

    public static ManufacturerService getService() {
        if (sManufacturerService == null) {
            sManufacturerService = ServiceGenerator.createService(ManufacturerService.class);
        }
        return sManufacturerService;
    }

    public static void deleteService() {
        sManufacturerService = null;
    }

    public interface ManufacturerService {
        /**
         * The repeat argument is sent as the version query parameter.
         */
        @GET("mobile/api/manufacturer/")
        Single<ManufacturerContext> requestManufacturer(
                @Query("gln") String gln,
                @Query("version") String repeat);

        /**
         * Notes come back as a raw Gson JsonObject, so callers read the fields by name rather than
         * through a model class.
         */
        @GET("mobile/api/manufacturer/notes/gln/")
        Single<JsonObject> getManufacturerNotesForGln(
                @Query("gln") String gln
        );

        @GET("mobile/api/manufacturer/notes/gtin/")
        Single<JsonObject> getManufacturerNotesForGtin(
                @Query("gtin") String gtin
        );

        @GET("mobile/api/manufacturer/search/")
        Single<List<ManufacturerContext>> search(
                @Query("query") String query,
                @Query("page") int start_page);
    }
}
