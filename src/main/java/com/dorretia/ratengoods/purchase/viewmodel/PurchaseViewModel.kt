/*
 * Holds the state of one cart's detail screen and loads it with RxJava. setCartLiveDate must run
 * first, because it stores the cart's backend id and local key. The page requests and fetchList
 * read those values to page positions from the service into the local database and to expose the
 * database-backed PagedList. Shop contacts and acquisition params load separately into their own
 * LiveData. Each load disposes its previous subscription before starting again, and every
 * subscription also goes into one CompositeDisposable that onCleared disposes.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.util.Fetcher
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class PurchaseViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private var fetchDisposable: Disposable? = null
    private var boundaryFetchDisposable: Disposable? = null
    private var shopDisposable: Disposable? = null
    private var paramsDisposable: Disposable? = null

    /**
     * cartIdKey selects and merges local position rows, while cartId is sent to the service. Both
     * stay -1 until setCartLiveDate runs, and cartId also falls back to -1 when the cart has no
     * id.
     */
    private var cartIdKey: Long = -1L
    private var cartId: Long = -1L

    /**
     * Each page request reads cartId when it runs, not when the fetcher is built. It asks for
     * product counters and expanded products, and merges the results under cartIdKey.
     */
    private val pagedFetcher by lazy {
        Fetcher<CartPositionDao.CartPosition>(
            { page, pageSize ->
                CartClient.cartService
                    .getPositions(
                        cartId = cartId, page = page, size = pageSize,
                        includes = CartClient.PositionIncludes(CartClient.PositionInclude.PRODUCT_COUNTERS),
                        expands = CartClient.PositionExpands(CartClient.PositionExpand.PRODUCT)
                    )
                    .flatMap { CartUtils.mergePositions(cartIdKey, it.results) }
                    // true while the fetched page still contained positions
                    .map { it.isNotEmpty() }
            },
            CartUtils.DEFAULT_CONFIG
        )
    }

    val pagedList: MutableLiveData<PagedList<CartPositionDao.CartPosition>> = MutableLiveData()
    val acquisitionParams: MutableLiveData<AcquisitionParamsDao.AcquisitionParams> =
        MutableLiveData()

    val count: MutableLiveData<String?> = MutableLiveData(null)
    val amount: MutableLiveData<String?> = MutableLiveData(null)
    val shopName: MutableLiveData<String?> = MutableLiveData(null)
    val shopAddress: MutableLiveData<String?> = MutableLiveData(null)
    val id: MutableLiveData<String?> = MutableLiveData(null)
    val shopPhone: MutableLiveData<String?> = MutableLiveData(null)
    val shopEmail: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Uses setValue, so it must be called on the main thread. It must also run before fetchList
     * and any page request.
     */
    fun setCartLiveDate(cart: CartDao.Cart) {
        cartId = cart.id ?: -1
        cartIdKey = cart.idKey
        count.value = cart.count.toString()
        amount.value = cart.amount.toString()
        shopName.value = cart.shopName
        id.value = cart.id.toString()
    }

    /**
     * Disposing the earlier request means only the latest shop's contacts get posted. postValue
     * lets the result arrive on any thread, and errors are only printed.
     */
    fun fetchShopContacts(id: Long) {
        shopDisposable?.dispose()
        shopDisposable = CartClient.cartService.getShop(id).subscribe(
            {
                shopPhone.postValue(it.contacts?.phone)
                shopEmail.postValue(it.contacts?.email)
                shopAddress.postValue(it.address)
            },
            { it.printStackTrace() }
        ).also { compositeDisposable.add(it) }
    }

    fun fetchList() {
        boundaryFetchDisposable?.dispose()
        // concatMapCompletable runs the fetcher's queued Completables strictly one after another,
        // so page requests never overlap.
        boundaryFetchDisposable = pagedFetcher.queue.concatMapCompletable { it }
            .subscribe()
            .also { compositeDisposable.add(it) }

        fetchDisposable?.dispose()
        // The list reads local positions for cartIdKey, and mapByPage passes every loaded page
        // through the fetcher's mapper. The boundary callback lets the fetcher load more once the
        // local data is exhausted. Each new list's data source gets the invalidation callback
        // before the list is posted.
        fetchDisposable = RxPagedListBuilder(
            DB.getInstance().cartPositionDao().getPositionsFactory(cartIdKey)
                .mapByPage(pagedFetcher.pageCountingMapper),
            CartUtils.DEFAULT_CONFIG
        )
            .setBoundaryCallback(pagedFetcher.boundaryCallback)
            .buildFlowable(BackpressureStrategy.BUFFER)
            .subscribeBy(
                onError = { Utils.networkError(it) },
                onNext = {
                    it.dataSource.addInvalidatedCallback(pagedFetcher.invalidationCallback)
                    pagedList.postValue(it)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Queries on the io scheduler and posts the params from that thread. Errors are only printed.
     */
    fun fetchParams(id: Long) {
        paramsDisposable?.dispose()
        paramsDisposable = DB.getInstance().acquisitionParamsDao().getParamsForCart(id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { acquisitionParams.postValue(it) },
                { it.printStackTrace() }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * flatMap over Single.just(1) delays the choice until subscription. The passed cart is used
     * when present; otherwise the database lookup by backendId is built then and runs on io.
     */
    fun getCart(argCart: CartDao.Cart?, backendId: Long): Single<CartDao.Cart> = Single.just(1)
        .flatMap {
            (
                argCart?.let { Single.just(argCart) }
                    ?: DB.getInstance().cartDao().getCartById(backendId).toSingle()
                )
                .subscribeOn(Schedulers.io())
        }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
