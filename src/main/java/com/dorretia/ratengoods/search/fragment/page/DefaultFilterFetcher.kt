/*
 * Fetches the default filter list by requesting one product on page one, passing the given id as
 * the query, and mapping the result to its filters.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.prices.Filter

import io.reactivex.Single

// Получаем дефолтный список фильтров
internal object DefaultFilterFetcher : (String) -> Single<List<Filter>> {

    override fun invoke(productId: String) = ProductClient.productService.getProducts(
        page = 1,
        pageSize = 1,
        query = productId,
    ).map(DefaultFilterSelector)
}
