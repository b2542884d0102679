/*
 * Declares the Retrofit endpoints for user product lists: creating, renaming, clearing and
 * removing lists, adding and removing products, the separate my-choice selection, visibility
 * changes and reads. Every write is a form-encoded POST that carries its list and product ids in
 * the body, and the reads are GETs with query parameters. As in the other clients, one proxy is
 * built lazily on the first getService() call, reused, and discarded by deleteService().
 */
package com.dorretia.ratengoods.network.client.mobile;

import com.dorretia.ratengoods.network.ServiceGenerator;
import com.dorretia.ratengoods.network.models.lists.ProductList;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ListsClient {

    private static ListsService sListsService;

    public static ListsService getService() {
        if (sListsService == null) {
            // Unlike the other clients, this one passes a second path argument to
            // ServiceGenerator. The endpoint paths below also leave out the mobile/api prefix that
            // the sibling clients write out.
            sListsService = ServiceGenerator.createService(ListsService.class, "/mobile/api/");
        }
        return sListsService;
    }

    public static void deleteService() {
        sListsService = null;
    }

    public interface ListsService {
        @FormUrlEncoded
        @POST("product_list/remove/")
        Completable removeProductsList(@Field("list_id") long listId);

        @FormUrlEncoded
        @POST("product_list/clear/")
        Completable clearProductsList(@Field("list_id") long listId);

        @FormUrlEncoded
        @POST("product_list/rename/")
        Single<ProductList> renameProductsList(@Field("list_id") long listId, @Field("list_name") String listName);

        /**
         * Despite its name, listId carries the new list's name as list_name, and the int parameter
         * is sent as the visibility field.
         */
        @FormUrlEncoded
        @POST("product_list/create/")
        Single<ProductList> createProductsList(@Field("list_name") String listId, @Field("visibility") int writePermittedUsers);

        @FormUrlEncoded
        @POST("product_list/add_product/")
        Completable addProductToList(@Field("list_id") long listId, @Field("product_id") long productId);

        @FormUrlEncoded
        @POST("product_list/remove_product/")
        Completable removeProductFromList(@Field("list_id") long listId, @Field("product_id") long productId);

        @FormUrlEncoded
        @POST("product_list/add_mychoice/")
        Completable addProductToUserChoice(@Field("product_id") long productId);

        @FormUrlEncoded
        @POST("product_list/remove_mychoice/")
        Completable removeProductFromUserChoice(@Field("product_id") long productId);

        @FormUrlEncoded
        @POST("product_list/set_visibility/")
        Single<ProductList> setVisibility(@Field("list_id") long listId, @Field("list_visibility") int visibility);

        /**
         * Paged by the page query parameter, and the user whose lists are read is chosen by
         * user_id.
         */
        @GET("product_list/list/")
        Single<List<ProductList>> getUserLists(@Query("page") int page, @Query("user_id") long userId);

        @GET("product_list/")
        Single<ProductList> requestProductListInfo(@Query("list_id") long listId);
    }
}
