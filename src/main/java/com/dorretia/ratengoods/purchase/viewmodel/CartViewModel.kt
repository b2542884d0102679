/*
 * Holds the cart screen's state and runs the cart actions behind it. The current cart lives in the
 * `cart` LiveData. Counts, amounts, `ready` and the position source are all mapped from it, and
 * every action posts the cart it returns back into it. Click handlers build Rx chains that run on
 * the io scheduler, show a progress dialog on subscribe and hide it after termination. These
 * chains share `cartActionDisposable`, so a newer action disposes an older one. `fetchList` needs
 * `cart` to be set first, and every subscription is also added to `compositeDisposable`, which
 * `onCleared` disposes.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.purchase.PurchaseCompleteActivity
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.util.Fetcher
import com.dorretia.ratengoods.tools.networkMap
import com.dorretia.ratengoods.tools.networkMapSingleElement
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.HashMap
import java.util.HashSet

class CartViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        private val TAG = "CartViewModel"
    }

    /**
     * Resolved on first use. The DAO properties below are lazy on top of it, so no database access
     * happens until an action or query needs one.
     */
    private val db by lazy { DB.getInstance() }
    internal val svc by lazy { CartClient.cartService }
    internal val daoCart by lazy { db.cartDao() }
    private val daoPosition by lazy { db.cartPositionDao() }
    internal val daoCartWithPositions by lazy { db.cartWithPositionsDao() }

    val cart = MutableLiveData<CartDao.Cart>()
    val gpsEnabled: MutableLiveData<Boolean?> = MutableLiveData(null)
    val pagedList = MutableLiveData<PagedList<CartPositionDao.CartPosition>>()
    /**
     * Each new cart value yields a new data source factory for that cart's `idKey`, so the
     * position source follows whichever cart was posted last.
     */
    val positions = cart.map { daoPosition.getPositionsFactory(it.idKey) }
    val positionsCount = cart.map(CartCountSelector)
    val positionsCountText = positionsCount.map(PositionsCountFormatter)
    val positionsAmount = cart.map(CartAmountSelector)
    val positionsAmountText = positionsAmount.map(PositionsAmountFormatter)
    val exists = MutableLiveData<Boolean>()
    /**
     * Recomputed on every cart change through `positionsCount`, using `PositiveCountCheck`.
     */
    val ready = positionsCount.map(PositiveCountCheck)

    val shopsAddress = MutableLiveData<HashMap<Long, String>>()

    /**
     * Separate handles let each kind of work be cancelled and restarted without touching the
     * others; each is also tracked by `compositeDisposable`.
     */
    private var unfinishedCartsDisposable: Disposable? = null
    private var cartActionDisposable: Disposable? = null
    private var fetchDisposable: Disposable? = null
    private var boundaryFetchDisposable: Disposable? = null

    /**
     * Kept as a `Lazy` and read through `.value`, so one `Fetcher` is created per ViewModel and
     * shared by the boundary queue, the page mapper and the invalidation callback in `fetchList`.
     */
    private val pagedFetcher = lazy {
        Fetcher<CartPositionDao.CartPosition>(PagedPositionsFetcher(this), CartUtils.DEFAULT_CONFIG)
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Only forwards the arguments to the service and returns an unsubscribed `Single`, so the
     * caller picks the schedulers and triggers the request.
     */
    fun getCarts(
        page: Int,
        size: Int,
        expands: CartClient.CartExpands? = null,
        includes: CartClient.CartIncludes? = null,
        filter: CartClient.CartFilter? = null
    ): Single<PagedResult<CartClient.Cart>> = CartClient.cartService.getCarts(
        page = page,
        size = size,
        includes = includes,
        expands = expands,
        filter = filter
    )

    /**
     * Disposing the previous request first means repeated calls leave at most one draft-cart sync
     * running.
     */
    fun updateUnfinishedCarts() {
        unfinishedCartsDisposable?.dispose()
        // Asks for page 1 with 30 carts filtered to the draft status and feeds that page to
        // `CreateCartsMapper`. No scheduler is set here, so the work runs on whatever thread the
        // service's `Single` subscribes on.
        unfinishedCartsDisposable = getCarts(1, 30, null, null, CartClient.CartFilter(status = CartClient.STATUS_DRAFT))
            .flatMap(CreateCartsMapper)
            .subscribeBy(
                onError = ErrorPrinter,
                onSuccess = EmptyBooleanHandler
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Generates Java overloads for the defaulted `selectedShopId` and `cartReady`, so Java callers
     * can pass only the view.
     */
    @JvmOverloads
    fun startCartClick(
        v: View,
        selectedShopId: Long = -1L,
        cartReady: ((CartDao.Cart, Boolean) -> Unit)? = null
    ) {
        // Unlike the other actions, a start request does not cancel the running one. Taps that
        // arrive while a start is in flight are ignored until it finishes or is disposed.
        if (cartActionDisposable == null || cartActionDisposable!!.isDisposed) {
            // `doOnSuccess` sits before `observeOn`, so it runs on the io thread. That is why the
            // shop id is stored with `apply()` and the LiveData values are set with `postValue`.
            cartActionDisposable = CartUtils.startCart(svc, db, selectedShopId, StartCartClickDialog(v))
                .doOnSuccess { (cart, isNew) ->
                    getApplication<RngApplication>()
                        .getSharedPreferences(
                            "SHARED_PREFS_PURCHASES",
                            Context.MODE_PRIVATE
                        ).edit()
                        .putLong("PREF_KEY_ACTIVE_SHOP", cart.shopId)
                        .apply()

                    this.cart.postValue(cart)
                    // exists is false for a newly started cart and true when an existing one
                    // was resumed.
                    exists.postValue(!isNew)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(StartCartClickProgress(v))
                .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
                .subscribeBy(
                    onError = StartCartClickError(),
                    onSuccess = StartCartClickReady(cartReady)
                )
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * `requireNotNull` throws `IllegalArgumentException` if no cart has been posted yet. When a
     * cart is set, the activity is started before the analytics event is logged.
     */
    fun finishCartClick(v: View) {
        v.context.startActivity(PurchaseCompleteActivity.getStartIntent(v.context, requireNotNull(cart.value)))
        AmplitudeManager.logEvent("Заказать", "Корзина")
    }

    fun incPositionClick(
        v: View,
        position: CartPositionDao.CartPosition
    ) {
        // A second tap disposes the first request's subscription before starting a new one. The
        // cart update is posted from the io thread because `doOnSuccess` precedes `observeOn`.
        cartActionDisposable?.dispose()
        cartActionDisposable = CartUtils.addOrIncPosition(svc, db, requireNotNull(cart.value), position)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { (c, _) -> cart.postValue(c) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(IncPositionProgressShower(v))
            .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
            .subscribeBy(
                onError = IncPositionErrorHandler()
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * No quantity is passed here, while `removePositionClick` passes the full `position.quantity`.
     * The two handlers therefore differ only in how much is taken off.
     */
    fun decPositionClick(
        v: View,
        position: CartPositionDao.CartPosition
    ) {
        cartActionDisposable?.dispose()
        cartActionDisposable = CartUtils.removeOrDecPosition(svc, db, requireNotNull(cart.value), position)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { (cart, _) -> this.cart.postValue(cart) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DecPositionClickShowProgress(v))
            .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
            .subscribeBy(
                onError = DecPositionClickNetworkError(),
                onSuccess = DecPositionClickSnackbar(v, this)
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * With the default quantity of `BigDecimal.ONE`, a tap adds one unit of the item identified by
     * `externalId`. The resulting cart is posted before the snackbar callback runs on the main
     * thread.
     */
    fun addPositionClick(
        v: View,
        externalId: String,
        quantity: BigDecimal = BigDecimal.ONE,
        readyCallback: ((Boolean) -> Unit)? = null
    ) {
        cartActionDisposable?.dispose()
        cartActionDisposable =
            CartUtils.addOrIncPosition(svc, db, requireNotNull(cart.value), externalId, quantity)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { (c, _) -> cart.postValue(c) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(AddPositionClickShowProgress(v))
                .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
                .subscribeBy(
                    onError = AddPositionClickNetworkError(),
                    onSuccess = AddPositionClickSnackbar(readyCallback, v, this)
                )
                .also { compositeDisposable.add(it) }
    }

    fun removePositionClick(
        v: View,
        position: CartPositionDao.CartPosition,
        readyCallback: ((Boolean) -> Unit)? = null
    ) {
        cartActionDisposable?.dispose()
        // Passing the position's own quantity removes all of it at once; for example, a quantity
        // of 3 takes 3 off.
        cartActionDisposable =
            CartUtils.removeOrDecPosition(svc, db, requireNotNull(cart.value), position, position.quantity)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { (c, _) -> cart.postValue(c) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RemovePositionProgressShower(v))
                .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
                .subscribeBy(
                    onError = RemovePositionErrorHandler(),
                    onSuccess = RemovePositionSnackbar(readyCallback, v, this)
                )
                .also { compositeDisposable.add(it) }
    }

    fun fetchList() {
        // `concatMapCompletable` handles the queued fetch requests one at a time and in order, so
        // boundary loads never overlap.
        boundaryFetchDisposable?.dispose()
        boundaryFetchDisposable = pagedFetcher.value.queue
            .concatMapCompletable(FetchListToCompletableSource)
            .subscribe()
            .also { compositeDisposable.add(it) }
        // The paged list is rebuilt from the local position table for the current cart.
        // `cart.value!!` throws if no cart is set, and `BUFFER` keeps every emitted list instead
        // of dropping any.
        fetchDisposable?.dispose()
        fetchDisposable = RxPagedListBuilder(
            DB.getInstance().cartPositionDao()
                .getPositionsFactory(cart.value!!.idKey)
                .mapByPage(pagedFetcher.value.pageCountingMapper),
            CartUtils.DEFAULT_CONFIG
        )
            .setBoundaryCallback(pagedFetcher.value.boundaryCallback)
            .buildFlowable(BackpressureStrategy.BUFFER)
            .subscribeBy(
                onError = FetchListNetworkError(),
                onNext = { list ->
                    if (list != null) {
                        // Each PagedList comes with a fresh DataSource, so the invalidation
                        // callback must be attached again to every list. Empty lists are posted
                        // too, so pagedList always reflects the current cart.
                        list.dataSource.addInvalidatedCallback(pagedFetcher.value.invalidationCallback)
                        pagedList.postValue(list)
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Sets the value synchronously, so it must be called on the main thread, as LiveData requires
     * for `value`.
     */
    private fun resume() {
        exists.value = false
    }

    /**
     * Completes empty, doing nothing, when there is no cart or the cart has no server id.
     * Otherwise it clears all positions on the server, deletes and recreates the local cart row,
     * reloads that cart by the id returned from `createCart`, and posts it with `exists` set to
     * false.
     */
    private fun reset(): Maybe<CartDao.Cart> =
        Maybe.fromCallable<Pair<Long, CartDao.Cart>> { cart.value?.let { c -> c.id?.let { it to c } } }
            .networkMapSingleElement { (cartId, c) ->
                svc.editCart(
                    cartId = cartId,
                    params = CartClient.EditCartParams(positions = emptyList()),
                    includes = CartClient.CartIncludes(CartClient.CartInclude.SNAPSHOT),
                    expands = CartClient.CartExpands(CartClient.CartExpand.SHOP)
                ).map(ResetCartMapper(cartId, c))
            }
            .flatMapSingleElement { (_, c) ->
                daoCart.deleteCart(c)
                    .flatMap { daoCart.createCart(c) }
            }
            .flatMap { daoCart.getCartByIdKey(it) }
            .doOnSuccess {
                cart.postValue(it)
                exists.postValue(false)
            }

    fun removePurchase(cart: CartDao.Cart): Completable {
        return CartUtils.removeCart(svc, db, cart)
    }

    /**
     * `flatMapCompletable` runs the removals concurrently and fails on the first error. An empty
     * list completes at once.
     */
    fun removePurchases(carts: List<CartDao.Cart>): Completable {
        return Flowable.fromIterable(carts)
            .flatMapCompletable { c -> CartUtils.removeCart(svc, db, c) }
    }

    /**
     * Starting from `Single.just(1)` defers the DAO call into `flatMap`, so it runs on the io
     * scheduler set below rather than on the caller's thread.
     */
    fun getCarts(ids: HashSet<Long>): Single<List<CartDao.Cart>> {
        return Single.just(1)
            .flatMap { db.cartDao().getCartsByIds(*ids.toLongArray()) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shares `cartActionDisposable` with the position actions, so a reset cancels any pending add
     * or remove, and vice versa.
     */
    fun resetCartClick(v: View) {
        cartActionDisposable?.dispose()
        cartActionDisposable = reset()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ResetCartProgressShower(v))
            .doAfterTerminate { Utils.getRngActivity(v.context)?.hideProgressDialog() }
            .subscribeBy(
                onError = ResetCartErrorHandler(),
                onSuccess = { cart -> debugLog("RESET: $cart", "XXXXX") }
            )
            .also { compositeDisposable.add(it) }
    }

    fun resumeCartClick(v: View) = resume()

    /**
     * Each network step needs the cart's server id. A null id makes the chain complete empty
     * before the local status is changed to finished, and the cart returned by
     * `CartFinishCartLookup` is then posted.
     */
    private fun finish(): Maybe<CartDao.Cart> {
        return Maybe.fromCallable { cart.value }
            .flatMap { daoCartWithPositions.getCartWithPositionsById(it.idKey) }
            .flatMap { c ->
                Maybe.fromCallable { c.cart.id?.let {it to  c} }
                    .networkMap(FinishFlatMap(this))
            }
            .flatMap { (_, c) ->
                Maybe.fromCallable { c.cart.id?.let { it to c } }.networkMap(CartFinishPairMapper(this))
            }
            .flatMap { (_, c) ->
                daoCart.editCart(c.cart.copy(status = CartClient.STATUS_FINISHED))
                    .flatMapMaybe(CartFinishCartLookup(this, c))
            }.doOnSuccess { cart.postValue(it) }
    }

    /**
     * Disposing the composite cancels every chain still running, including ones whose individual
     * handles were later replaced.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
