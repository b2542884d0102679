/*
 * Coordinates a shopping cart that lives both on a backend service and in a local database,
 * exposing RxJava streams that create, read, edit, finish and remove carts and their positions.
 * Several operations follow one pattern: look up the local row through a DAO, call the backend
 * only when the cart has a backend id, then write the result locally and read it back. A null cart
 * id marks a cart that exists only locally, and then the backend step is replaced by an immediate
 * completion or by the local value. The work of each step is delegated to function objects passed
 * into flatMap, map and switchIfEmpty, while the merge helpers at the end reach the database
 * through DB.instance instead of a passed-in DB.
 */
package com.dorretia.ratengoods.purchase.util

import androidx.paging.PagedList

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.dao.toDao

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

/**
 * Holds no mutable state; apart from the paging config, every member works only on the service and
 * database it is given or on DB.instance.
 */
object CartUtils {

  private const val PAGE_SIZE = 14

  /**
   * Pages hold 14 items and the first load is also 14, and a prefetch distance of 3 starts the
   * next page once access comes within 3 items of the loaded edge. The setters run inside apply
   * after init(), so their values win over any that init() sets for the same fields.
   */
  val DEFAULT_CONFIG: PagedList.Config = PagedList.Config.Builder().init()
      .apply {
        setInitialLoadSizeHint(PAGE_SIZE)
        setPageSize(PAGE_SIZE)
        setPrefetchDistance(3)
      }
      .build()

  /**
   * An entry point of the cart. Emits the cart for the selected shop together with `true` if the cart is new.
   */
  fun startCart(
      svc: CartClient.CartService,
      db: DB,
      selectedShopId: Long,
      noShopIdDialogCreator: (((MaybeEmitter<Long>) -> Unit))? = null,
      cartExistsDialogCreator: (((MaybeEmitter<Boolean>) -> Unit))? = null
  ): Maybe<Pair<CartDao.Cart, Boolean>> =
      Single.just(selectedShopId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .flatMapMaybe(CartUtilsStartCart1(noShopIdDialogCreator))
          // on Schedulers.io(), interact with DB and the backend
          .observeOn(Schedulers.io())
          .flatMapSingleElement(CartUtilsStartCart2(svc, db))
          .flatMap(CartUtilsStartCart3(svc, db))
          .observeOn(AndroidSchedulers.mainThread())
          .flatMapSingleElement(CartUtilsStartCart4(cartExistsDialogCreator, svc, db))
          .observeOn(Schedulers.io())
          .map { (cart, isNew) -> cart to isNew }


  /**
   * Outcome of merging one backend cart locally: cartIdKey is the local key and cartId the backend
   * id; mergeCarts keeps only cartIdKey.
   */
  data class CartUpdateResult(val cartIdKey: Long, val cartId: Long, val wasUpdated: Boolean)

  /**
   * Sends a first backend query with page size 1, and its single result feeds
   * FetchCartsPagesFunction. Each item that function emits then passes through the local update
   * step and the position step. flatMap and flatMapSingle subscribe concurrently, so results can
   * arrive in any order. A null status is passed into the filter unchanged.
   */
  internal fun fetchCartsByShopAndStatus(
      svc: CartClient.CartService,
      db: DB,
      shopId: Long,
      status: Int? = null
  ): Flowable<CartUpdateResult> {
    /**
     * The same filter object serves the first-page query and the page-fetching function, so both
     * use the same shop and status.
     */
    val filter = CartClient.CartFilter(shopId, status)
    /**
     * Carts are requested with the shop expanded, and positions with the product expanded and
     * product counters included; addPosition requests the same position data.
     */
    val cartExpands = CartClient.CartExpands(CartClient.CartExpand.SHOP)
    val positionIncludes = CartClient.PositionIncludes(CartClient.PositionInclude.PRODUCT_COUNTERS)
    val positionExpands = CartClient.PositionExpands(CartClient.PositionExpand.PRODUCT)
    return svc
        .getCarts(size = 1, page = 0, filter = filter)
        .flatMapPublisher(FetchCartsPagesFunction(svc, cartExpands, filter))
        .flatMap(FetchUpdatedCartsFunction(db))
        .flatMapSingle(FetchAndCreatePositionsFunction(svc, positionIncludes, positionExpands, db))
  }


  /**
   * Ensures that there exists an unfinished cart for the specified shop: takes it from the unfinished carts
   * of the local DB, or else creates a new cart on the backend and saves it to the local DB.
   */
  internal fun ensureOneUnfinishedCart(
      svc: CartClient.CartService,
      db: DB,
      shopId: Long
  ): Maybe<EnsureCartResult> {
    val carts = db.cartDao()
    // Used only on the creation path, to expand the newly created cart before it is stored.
    val cartExpands = CartClient.CartExpands(CartClient.CartExpand.SHOP)
    // If the local lookup yields nothing, switchIfEmpty runs the creation chain. Wrapping that
    // chain in a MaybeSource lambda means the backend create call is built and sent only on this
    // fallback path, at subscription time, and never when a local unfinished cart is found.
    return carts.getUnfinishedCartsByShopId(shopId)
        .flatMapMaybe(EnsureCartsLookup(svc, db))
        .switchIfEmpty(MaybeSource<EnsureCartResult> { observer ->
          svc
              .createCart(params = CartClient.CreateCartParams(shopId))
              .flatMap(EnsureExpandCart(svc, cartExpands))
              .flatMap(EnsureCreateCart(carts))
              .flatMapMaybe(EnsureGetCart(carts))
              .map(EnsureUnfinishedResult)
              .subscribeWith(observer)
        })
  }


  /** Ensures that the specified cart is empty, both remotely and locally. */
  internal fun resetCart(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart
  ): Completable {
    val cartPositions = db.cartPositionDao()
    val cartIdKey = cart.idKey
    // Clearing on the backend means sending an empty position list, not deleting positions one by
    // one.
    val backendUpdateOp = cart.id
        ?.let { cartId ->
          svc
              .editCart(cartId = cartId, params = CartClient.EditCartParams(
                  positions = listOf()
              ))
              .ignoreElement()
        }
        // if the cart does not exist remotely, completes immediately
        ?: Completable.complete()
    // Local positions are deleted only after the backend edit completes. If the backend call
    // fails, andThen never subscribes to the deletion, so the local positions stay. The lambda
    // also delays building the delete call until that moment.
    return backendUpdateOp
        .andThen(CompletableSource { observer ->
          cartPositions
              .deletePositionsByCartId(cartIdKey)
              .ignoreElement()
              .subscribeWith(observer)
        })
  }


  /** Completely removes this cart - both remotely and locally. */
  fun removeCart(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart
  ): Completable {
    val carts = db.cartDao()
    // Removal on the backend is an edit that sets status to 2, not a delete request.
    val backendRemoveOp = cart.id
        ?.let { cartId ->
          svc.editCart(cartId = cartId, params = CartClient.EditCartParams(status = 2))
              .ignoreElement()
        }
        // if the cart does not exist remotely, completes immediately
        ?: Completable.complete()
    // The local row is deleted only after the backend step completes.
    // RemoveCartClearShopPref(cart) runs as a side effect on a successful delete, before the
    // Completable finishes.
    return backendRemoveOp
        .andThen(CompletableSource { observer ->
          carts
              .deleteCart(cart)
              .doOnSuccess(RemoveCartClearShopPref(cart))
              .ignoreElement()
              .subscribeWith(observer)
        })
  }


  /**
   * requireNotNull is evaluated when finishCart is called, so a cart without a backend id throws
   * IllegalArgumentException immediately instead of failing through the returned Single. After the
   * backend finish call, its result and the same params go to CartFinishParamsFunction with the
   * DB. CartFinishNotifyFunction runs only if that whole chain succeeds.
   */
  fun finishCart(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      params: CartClient.AcquisitionParams
  ): Single<String> =
      svc
          .finishCart(cartId = requireNotNull(cart.id),
              params = params
          )
          .flatMap(CartFinishParamsFunction(cart, params, db))
          .doOnSuccess(CartFinishNotifyFunction(cart))


  /**
   * Builds a bare position from just the cart key and externalId, with other fields left at their
   * CartPosition defaults, then delegates to the overload that takes a position.
   */
  fun addOrIncPosition(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      externalId: String,
      quantity: BigDecimal = BigDecimal.ONE
  ): Maybe<Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> {
    val position = CartPositionDao.CartPosition(
        cartIdKey = cart.idKey,
        externalId = externalId)
    return addOrIncPosition(svc, db, cart, position, quantity)
  }

  /**
   * If the cart already has a position with this [CartPositionDao.CartPosition.externalId], increases it by
   * [quantity], otherwise adds the position.
   */
  fun addOrIncPosition(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      position: CartPositionDao.CartPosition,
      quantity: BigDecimal = BigDecimal.ONE
  ): Maybe<Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> =
      db.cartPositionDao()
          .getPosition(cart.idKey, position.externalId)
          .flatMap(AddOrIncPositionFetched(svc, db, cart, quantity))
          .switchIfEmpty(MaybeSource<Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> { observer ->
            addPosition(svc, db, cart, position, quantity)
                .map(AddOrIncPositionUpdatedTriple)
                .subscribeWith(observer)
          })


  /**
   * Same shape as the add overload: builds a position from the cart key and externalId and
   * delegates.
   */
  fun removeOrDecPosition(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      externalId: String,
      quantity: BigDecimal = BigDecimal.ONE
  ): Maybe<Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>>  {
    val position = CartPositionDao.CartPosition(
        cartIdKey = cart.idKey,
        externalId = externalId)
    return removeOrDecPosition(svc, db, cart, position, quantity)
  }

  /**
   * Decreases by [quantity] or removes the cart's position with this [CartPositionDao.CartPosition.externalId].
   * Completes empty if the cart has no such position.
   */
  fun removeOrDecPosition(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      position: CartPositionDao.CartPosition,
      quantity: BigDecimal = BigDecimal.ONE
  ): Maybe<Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> =
      db
          .cartPositionDao()
          .getPosition(cart.idKey, position.externalId)
          .flatMap(
              RemoveOrDecPosition(quantity, svc, db,
                  cart, position
              )
          )

  //==================================================================================================================
  // Finer-grained operations
  //==================================================================================================================

  private fun addPosition(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      position: CartPositionDao.CartPosition,
      quantity: BigDecimal = BigDecimal.ONE
  ): Maybe<Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
    val cartPositions = db.cartPositionDao()
    val cartIdKey = cart.idKey
    // If the position already exists locally, the existing row is paired with the cart and no
    // backend call is made; only an empty lookup leads to creation.
    return cartPositions
        .getPosition(cartIdKey, position.externalId)
        .map(AddPositionToPair(cart))
        .switchIfEmpty(

          MaybeSource<Pair<CartDao.Cart, CartPositionDao.CartPosition>> { observer ->
            val backendAddOp = cart.id
                ?.let { cartId ->
                  val modifyPositionParams =
                      CartClient.EditPositionParams(externalId = position.externalId,
                          quantity = quantity)
                  // BackendPositionToDao converts the backend response under the local cartIdKey,
                  // so the stored row belongs to this cart's local key, not to its backend id.
                  val modifyPositionIncludes = CartClient.PositionIncludes(CartClient.PositionInclude.PRODUCT_COUNTERS)
                  val modifyPositionExpands = CartClient.PositionExpands(CartClient.PositionExpand.PRODUCT)
                  svc
                      .createPosition(cartId = cartId,
                          includes = modifyPositionIncludes,
                          expands = modifyPositionExpands,
                          params = modifyPositionParams
                      )
                      .map(BackendPositionToDao(cartIdKey))
                }
                // if cart is not stored yet, skip the backend addition
                ?: Single.just(position)
            // Whichever branch produced the position, it is written through CreatePositionRef,
            // read back through GetPositionRef and handed with the cart to AddPositionPostUpdate.
            // If the read-back finds nothing, the whole Maybe completes empty.
            backendAddOp
                .flatMap(CreatePositionRef(cartPositions))
                .flatMapMaybe(GetPositionRef(cartPositions))
                .flatMap(
                    AddPositionPostUpdate(
                        svc, db,
                        cart
                    )
                )
                .subscribeWith(observer)
          }
        )
  }

  /**
   * Only the externalId of the passed position is used for the lookup. When the cart has no local
   * position with that externalId, ModifyPositionFunction is never called and the result completes
   * empty.
   */
  internal fun modifyPosition(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      position: CartPositionDao.CartPosition,
      quantity: BigDecimal
  ): Maybe<Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
    val cartPositions = db.cartPositionDao()
    val cartIdKey = cart.idKey
    return cartPositions
        .getPosition(cartIdKey, position.externalId)
        .flatMap(ModifyPositionFunction(cart, quantity, svc, cartPositions, cartIdKey, db
        ))
  }

  /**
   * Unlike modifyPosition, this never completes empty. When no local position matches, or when
   * RemovePositionFunction itself yields nothing, defaultIfEmpty emits the given cart and position
   * unchanged.
   */
  internal fun removePosition(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      position: CartPositionDao.CartPosition
  ): Maybe<Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
    val cartPositions = db.cartPositionDao()
    return cartPositions
        .getPosition(cart.idKey, position.externalId)
        .flatMap(RemovePositionFunction(cart, svc, cartPositions, db
        ))
        .defaultIfEmpty(cart to position)
  }

  /**
   * Refreshes the cart in the local DB - from the backend if the cart has a backend id - and emits it paired with
   * [position].
   */
  internal fun postUpdateCart(
      svc: CartClient.CartService,
      db: DB,
      cart: CartDao.Cart,
      position: CartPositionDao.CartPosition
  ): Maybe<Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
    val carts = db.cartDao()
    val cartWithPositions = db.cartWithPositionsDao()
    val cartIdKey = cart.idKey
    // Both branches feed the same PostUpdateCartLookup step below. In the local branch, a cart
    // with no row for cartIdKey makes the whole result complete empty.
    val updateOp = cart.id
        // reload the cart from the backend
        ?.let { cartId ->
          svc
              .getCart(cartId = cartId,
                  expands = CartClient.CartExpands(CartClient.CartExpand.SHOP))
              .flatMap(PostUpdateCartUpdateLocal(db)
              )
              .map(PostUpdateCartResultKey)
              .toMaybe()
        }
        // if cart is not stored yet, get it directly from the DB
        ?: cartWithPositions
            .getCartWithPositionsById(cartIdKey)
            .flatMapSingleElement(PostUpdateCartUpdateOp(carts)
            )
    // The position is not read again, so the emitted pair carries the position that was passed in
    // even if its stored copy changed during the update.
    return updateOp
        // load back the updated cart
        .flatMap(
            PostUpdateCartLookup(
                carts
            )
        )
        // pair the loaded cart with the position
        .map { it to position }
  }

  /** Saves into the local DB carts obtained from the backend. */
  fun mergeCarts(backendCarts: List<CartClient.Cart>): Single<List<Long>> =
      updateLocalCarts(DB.instance, backendCarts)
          .map { it.cartIdKey }
          .toList()


  /** Saves into the local DB positions obtained from the backend. */
  fun mergePositions(cartIdKey: Long, backendPositions: List<CartClient.Position>): Single<List<Long>> =
      DB.instance.cartPositionDao()
          .createPositions(backendPositions.map { p -> p.toDao(cartIdKey) })
          .map { it.toList() }

  /**
   * Each backend cart is merged on its own. flatMapSingle runs the merges concurrently, so output
   * order can differ from input order, and an error from any one cart ends the whole Flowable. An
   * empty list gives an empty Flowable, so mergeCarts emits an empty list.
   */
  internal fun updateLocalCarts(
      db: DB,
      backendCarts: List<CartClient.Cart>
  ): Flowable<CartUpdateResult> =
      Flowable
          .fromIterable(backendCarts)
          .flatMapSingle { updateLocalCart(db, it) }


  /**
   * An empty input emits false without touching the DB. Otherwise the acquisition params of every
   * cart are inserted in one call first, and only after that does CreateOrUpdateCartsZip process
   * the carts.
   */
  fun createOrUpdateCarts(backendCarts: List<CartClient.Cart>): Single<Boolean> {
    val db = DB.instance
    val carts = db.cartDao()
    val acquisitionParams = db.acquisitionParamsDao()
    // A cart without a snapshot passes null params to mapToDao. The list is built before the empty
    // check, so for empty input it is simply an empty, unused list.
    val list = backendCarts.map { AcquisitionParamsDao.AcquisitionParams.mapToDao(it.id, it.snapshot?.acquisitionParams) }
    return if (backendCarts.isEmpty()) Single.just(false)
    else
      acquisitionParams.insertParamsList(list)
          .flatMap(CreateOrUpdateCartsZip(backendCarts))
  }


  /**
   * Single-cart form of createOrUpdateCarts: params are inserted before the cart is handled, but
   * there is no shortcut for an empty case.
   */
  fun updateCartAndParams(backendCart: CartClient.Cart): Single<Long> {
    return DB.instance.acquisitionParamsDao()
        .insertParamsList(listOf(AcquisitionParamsDao.AcquisitionParams.mapToDao(backendCart.id, backendCart.snapshot?.acquisitionParams)))
        .flatMap(CartUtilsUpdateCartAndParams1(backendCart))
  }


  /**
   * The DAO is bound once through let, so the same instance serves both the lookup by backend id
   * and CreateOrUpdateCartSingle.
   */
  fun createOrUpdateCart(backendCart: CartClient.Cart): Single<Long> =
      DB.instance
          .cartDao()
          .let { carts ->
            carts
                .getSingleCartById(backendCart.id)
                .flatMap(CreateOrUpdateCartSingle(backendCart, carts))
          }


  /**
   * toSingle turns a missing row into a NoSuchElementException error instead of an empty
   * completion.
   */
  fun getCart(id: Long): Single<CartDao.Cart> = DB.instance
      .cartDao()
      .getCartById(id)
      .toSingle()


  internal fun updateLocalCart(db: DB, backendCart: CartClient.Cart): Single<CartUpdateResult> {
    val carts = db.cartDao()
    // Converted once, so the fallback lookup, the update step and the create step all use the same
    // values.
    val localBackendCart = backendCart.toDao()
    // Matching has two tiers. The cart is looked up first by backend id, then by the created time
    // and shop id of the converted cart, so a local cart with the same creation time and shop
    // counts as a match even without a matching id. A new local row is created only when both
    // lookups come back empty.
    return carts
        .getCartById(backendCart.id)
        .switchIfEmpty(MaybeSource<CartDao.Cart> { observer ->
          carts
              .getCartByCreatedAndShopId(localBackendCart.created, localBackendCart.shopId)
              .subscribeWith(observer)
        })
    .flatMapSingleElement(CartUtilsUpdateLocalCart2(backendCart, carts, localBackendCart))
    .switchIfEmpty(SingleSource<CartUpdateResult> { observer ->
        carts
        .createCart(localBackendCart)
        .map(CartUtilsUpdateLocalCart31(backendCart))
        .subscribeWith(observer)})
  }
  
  /**
   * Being a data class, it can be destructured into (cart, isNew) and compared by value.
   */
  data class EnsureCartResult(val cart: CartDao.Cart, val isNew: Boolean)
}
