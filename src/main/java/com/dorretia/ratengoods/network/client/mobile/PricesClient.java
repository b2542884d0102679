/*
 * Declares the single Retrofit endpoint for the list of currencies, served by a lazily built proxy
 * that deleteService() discards.
 */
package com.dorretia.ratengoods.network.client.mobile;

import com.dorretia.ratengoods.network.ServiceGenerator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public class PricesClient {

    public static final int PAGE_SIZE = 20;
    private static PricesService sPricesService;

    public static PricesService getService() {
        if (sPricesService == null) {
            sPricesService = ServiceGenerator.createService(PricesService.class);
        }
        return sPricesService;
    }

    public static void deleteService() {
        sPricesService = null;
    }

    public interface PricesService {

        /**
         * Each currency arrives as a plain string array rather than a model object, so callers
         * read its entries by index.
         */
        @GET("mobile/api/price/currencies/")
        Single<List<String[]>> requestCurrencies();
    }
}
