package com.dorretia.ratengoods.network.client.api

import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.categories.Category
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The catalogue: products by barcode or id, the products of a list, categories and the user's
 * product history.
 */
object CatalogClient {

    private var serviceInstance: CatalogService? = null

    /**
     * Created on first read and reused until deleteService.
     */
    @JvmStatic
    fun getService(): CatalogService = serviceInstance
        ?: ServiceGenerator.createService(CatalogService::class.java, "/api/v0.10/").also { serviceInstance = it }

    val service: CatalogService
        @JvmName("service") get() = getService()

    @JvmStatic
    fun deleteService() {
        serviceInstance = null
    }

    interface CatalogService {
        /** fromScan is 1 when the barcode comes from the scanner. */
        @GET("catalog/product/gtin/")
        fun requestProductByGtin(@Query("gtin") gtin: String?, @Query("from_scan") fromScan: Int): Single<Product>

        @GET("catalog/product/{id}/")
        fun requestProductById(@Path("id") id: Long, @Query("from_scan") fromScan: Int): Single<Product>

        @GET("catalog/product_list/{id}/products/")
        fun getProductList(@Path("id") listId: Long, @Query("page") page: Int): Single<List<Product>>

        @GET("catalog/product_list/{id}/products/")
        fun getProductList(@Path("id") listId: Long, @Query("page") page: Int, @Query("page_size") size: Int): Single<List<Product>>

        @GET("catalog/category/{id}/children/")
        fun getChildrenCategories(@Path("id") id: String?,
                                  @Query("include") include: String?,
                                  @Query("page") page: Int,
                                  @Query("page_size") size: Int): Single<PagedResult<Category>>

        @GET("catalog/category/{id}/products/")
        fun getProductsForCategory(@Path("id") id: String?,
                                   @Query("include") include: String?,
                                   @Query("page") page: Int,
                                   @Query("page_size") size: Int): Single<PagedResult<Product>>

        @GET("catalog/category/search/")
        fun searchCategories(@Query("query") query: String?, @Query("page") page: Int): Single<PagedResult<Category>>

        /** The products the user scanned or viewed, newest first. */
        @GET("catalog/history/")
        fun requestProductsHistory(@Query("page") page: Int): Single<List<Product>>

        /** The history narrowed to products whose title or barcode matches query. */
        @GET("catalog/history/search/")
        fun search(@Query("query") query: String?, @Query("page") page: Int): Single<List<Product>>
    }
}
