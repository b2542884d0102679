package com.dorretia.ratengoods.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.scanner.utils.SchedulerBoundExecutor
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Publisher
import retrofit2.HttpException

/**
 * Convert LiveData to Single that emits the first non-null LiveData value
 * @param errorOnNull - if this flag is specified and value is null, then NullPointerException will be passed into onError()
 */
fun <T> LiveData<T>.toSingle(errorOnNull: Boolean = false): Single<T> =
        Single
                .create<T> { emitter ->
                    val observer = Observer<T> { value ->
                        when {
                            // With errorOnNull false, a null is skipped and the Single waits for
                            // the next value. Success or error terminates and disposes the
                            // emitter, which runs the cancellable below and removes the observer.
                            errorOnNull && value == null -> emitter.onError(NullPointerException())
                            value != null -> emitter.onSuccess(value)
                        }
                    }
                    // LiveData requires observeForever on the main thread, so subscription must
                    // happen there. A value already held is delivered right away.
                    observeForever(observer)
                    emitter.setCancellable { removeObserver(observer) }
                }

fun <T> LiveData<T>.toSingle(lifecycleOwner: LifecycleOwner, errorOnNull: Boolean = false): Single<T> =
        Single
                .create<T> { emitter ->
                    val observer = Observer<T> { value ->
                        when {
                            errorOnNull && value == null -> emitter.onError(NullPointerException())
                            value != null -> emitter.onSuccess(value)
                        }
                    }
                    // Observation through the owner delivers values only while it is at least
                    // STARTED, so the Single may wait until then.
                    observe(lifecycleOwner, observer)
                    emitter.setCancellable { removeObserver(observer) }
                    // Ends the stream when the owner is destroyed
                    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            // tryOnError is used because the Single may already have succeeded or
                            // been disposed. Calling onError then would raise an undeliverable
                            // error.
                            emitter.tryOnError(CancellationException())
                        }
                    })
                }

/**
 * Convert LiveData to Observable that emits each LiveData value
 * Populates methods received for the Observer into the Subscriber
 * @param errorOnNull - if this flag is specified and value is null, then RuntimeException will be thrown into Subscriber's onError()
 */
fun <T> LiveData<T>.toObservable(errorOnNull: Boolean = false): Observable<T> =
        Observable
                .create<T> { emitter ->
                    val observer = Observer<T> { value ->
                        when {
                            errorOnNull && value == null -> emitter.onError(NullPointerException())
                            value != null -> emitter.onNext(value)
                        }
                    }
                    observeForever(observer)
                    emitter.setCancellable { removeObserver(observer) }
                }

fun <T> LiveData<T>.toObservable(lifecycleOwner: LifecycleOwner, errorOnNull: Boolean = false): Observable<T> =
        Observable
                .create<T> { emitter ->
                    val observer = Observer<T> { value ->
                        when {
                            errorOnNull && value == null -> emitter.onError(NullPointerException())
                            value != null -> emitter.onNext(value)
                        }
                    }
                    observe(lifecycleOwner, observer)
                    emitter.setCancellable { removeObserver(observer) }
                    // Completes the stream when the owner is destroyed
                    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            // LiveData removes its owner-bound observer on destroy by itself.
                            // onComplete additionally tells subscribers the stream is over.
                            emitter.onComplete()
                        }
                    })
                }

/**
 * Convert LiveData to Flowable that emits each LiveData value
 * Populates methods received for the Observer into the Subscriber
 * @param errorOnNull - if this flag is specified and value is null, then RuntimeException will be thrown into Subscriber's onError()
 */
fun <T> LiveData<T>.toFlowable(errorOnNull: Boolean = false, strategy: BackpressureStrategy = BackpressureStrategy.BUFFER): Flowable<T> =
        Flowable
                .create<T>({ emitter ->
                    val observer = Observer<T> { value ->
                        when {
                            errorOnNull && value == null -> emitter.onError(NullPointerException())
                            value != null -> emitter.onNext(value)
                        }
                    }
                    // Each LiveData value is queued under the default BUFFER strategy when the
                    // subscriber is slower than the LiveData.
                    observeForever(observer)
                    emitter.setCancellable { removeObserver(observer) }
                }, strategy)

fun <T> Flowable<T>.toLiveData(): LiveData<T> {
    var disposable: Disposable? = null
    return object : LiveData<T>() {
        override fun onActive() {
            // postValue allows the Flowable to emit on any thread. Each activation subscribes
            // again, so the Flowable restarts from its beginning.
            disposable = subscribe({ postValue(it) }, { it.printStackTrace() })
        }

        override fun onInactive() {
            // A value already posted before disposal may still be delivered.
            disposable?.dispose()
        }
    }
}

fun Task<Void>.toCompletable(scheduler: Scheduler = Schedulers.computation()): Completable =
        Completable
                .create { emitter ->
                    addOnSuccessListener { emitter.onComplete() }
                    // Task listeners added without an executor run on the main thread. observeOn
                    // below moves delivery to the given scheduler. A task already complete calls
                    // them immediately.
                    addOnFailureListener { emitter.onError(it) }
                    // Cancellation is reported as an error, so subscribers must handle
                    // CancellationException.
                    addOnCanceledListener { emitter.onError(CancellationException()) }
                }
                .observeOn(scheduler)

fun <T : Any> Task<T>.toSingle(scheduler: Scheduler = Schedulers.computation()): Single<T> =
        Single
                .create<T> { emitter ->
                    addOnSuccessListener { emitter.onSuccess(it) }
                    addOnFailureListener { emitter.onError(it) }
                    // Cancellation is reported as an error, so subscribers must handle
                    // CancellationException.
                    addOnCanceledListener { emitter.onError(CancellationException()) }
                }
                .observeOn(scheduler)

@Suppress("unused")
fun <T> Single<T>.toLiveData(): LiveData<T> =
        object : LiveData<T>() {
            var disposable: Disposable? = null

            override fun onActive() {
                // Every activation runs the Single again, so a network Single repeats its request
                // each time an observer returns.
                disposable = subscribe({ postValue(it) }, { it.printStackTrace() })
            }

            override fun onInactive() {
                disposable?.dispose()
            }
        }

fun <T : Any> T.toSingle(): Single<T> = Single.just(this)

@Suppress("unused")
fun <T> T?.toMaybe(): Maybe<T> = this?.let { Maybe.just(it) } ?: Maybe.empty()

/**
 * Transform source stream emitting values on demand.
 * Note: It is not truly "sampling", you get values in the point of time from source and pushed them downstream at the rate you define.
 */
fun <T> LiveData<T>.sample(timeout: Long, unit: TimeUnit): LiveData<T> {
    var latest: T? = null
    var isChanged = false
    // Ticks come from a timer that is resubscribed after each firing, so one tick fires every
    // timeout. Ticks only run while the result is active, because both sources are observed only
    // then.
    val ticks = Flowable.timer(timeout, unit).repeat().toLiveData()
    val result = MediatorLiveData<T>()

    result.addSource(this) {
        // A null source value is stored too and sets isChanged, so null can be pushed downstream.
        latest = it
        isChanged = true
    }
    result.addSource(ticks) {
        // Only the newest value since the last tick is pushed. Example: timeout 1 s and three
        // source values within that second give one update carrying the third value. A tick with
        // no change pushes nothing.
        if (isChanged) {
            result.value = latest
            isChanged = false
        }
    }

    return result
}

/**
 * Convert to LiveData that receives the Maybe's value when it becomes active and has no value yet
 */
fun <T : Any> Maybe<T>.toLiveData(): LiveData<T> =
        object : LiveData<T>() {
            var disposable: Disposable? = null

            override fun onActive() {
                // The Maybe runs only while the LiveData holds no value. After one success, later
                // activations keep that value and do not run it again. If it completed empty or
                // failed, it runs again on the next activation.
                if (value == null)
                    disposable = subscribeBy(onError = { it.printStackTrace() },
                            onSuccess = { postValue(it) }
                    )
            }

            override fun onInactive() {
                disposable?.dispose()
            }
        }

/**
 * toList waits for upstream to complete. Example: [[1, 2], [2, 3]] gives [1, 2, 2, 3], or [1, 2,
 * 3] with unique. toSet keeps first-seen order.
 */
fun <T> Flowable<List<T>>.flatten(unique: Boolean = false): Single<List<T>> = toList().map { it.flatten() }.map { if (unique) it.toSet().toList() else it }

/** The same, with the lists' Flowable as the first argument. */
@JvmName("flattenOf")
fun <T> flatten(lists: Flowable<List<T>>, unique: Boolean = false): Single<List<T>> = lists.flatten(unique)

/**
 * Wrap Guava ListenableFuture into RxJava2 Single
 * Invoke future callbacks using specified Scheduler
 */
fun <T : Any> ListenableFuture<T>.toSingle(scheduler: Scheduler = Schedulers.computation()): Single<T> =
        Single
                .create<T> { emitter ->
                    addListener({
                        try {
                            // The listener runs only after the future is done, so get() does not
                            // block. A cancelled future delivers CancellationException. A failed
                            // one delivers the ExecutionException wrapper, not its cause.
                            emitter.onSuccess(get())
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    }, SchedulerBoundExecutor(scheduler))
                }
                .observeOn(scheduler)

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Flowable<U>.networkMap(default: V, producer: (U) -> Publisher<V>): Flowable<V> =
    flatMap { if(!Utils.isOnline()) Flowable.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                // onErrorResumeNext wraps the whole flatMap. The first offline, IO or 404 error
                // emits default once and then ends the stream, so later upstream items are
                // dropped. Other HTTP codes and other errors pass through unchanged.
                e is ConnectionException -> Flowable.just(default)
                e is IOException -> Flowable.just(default)
                e is HttpException && e.code() == 404 -> Flowable.just(default)
                else -> Flowable.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Flowable<U>.networkMapSingle(default: V, producer: (U) -> SingleSource<V>): Flowable<V> =
    flatMapSingle { if(!Utils.isOnline()) Single.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                // Same rule as networkMap. One failed item emits default and ends the stream. The
                // per-item overloads without a default wrap each item separately, so a failed item
                // falls back to itself and the stream continues.
                e is ConnectionException -> Flowable.just(default)
                e is IOException -> Flowable.just(default)
                e is HttpException && e.code() == 404 -> Flowable.just(default)
                else -> Flowable.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Flowable<U>.networkMapMaybe(default: V, producer: (U) -> MaybeSource<V>): Flowable<V> =
    flatMapMaybe { if(!Utils.isOnline()) Maybe.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                e is ConnectionException -> Flowable.just(default)
                e is IOException -> Flowable.just(default)
                e is HttpException && e.code() == 404 -> Flowable.just(default)
                else -> Flowable.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Single<U>.networkMap(default: V, producer: (U) -> SingleSource<V>): Single<V> =
    flatMap { if(!Utils.isOnline()) Single.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                e is ConnectionException -> Single.just(default)
                e is IOException -> Single.just(default)
                e is HttpException && e.code() == 404 -> Single.just(default)
                else -> Single.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Single<U>.networkMapPublisher(default: V, producer: (U) -> Publisher<V>): Flowable<V> =
    flatMapPublisher { if(!Utils.isOnline()) Flowable.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                e is ConnectionException -> Flowable.just(default)
                e is IOException -> Flowable.just(default)
                e is HttpException && e.code() == 404 -> Flowable.just(default)
                else -> Flowable.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Single<U>.networkMapMaybe(default: V, producer: (U) -> MaybeSource<V>): Maybe<V> =
    flatMapMaybe { if(!Utils.isOnline()) Maybe.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                // Default only replaces an error. If the producer completes empty, the result
                // stays empty.
                e is ConnectionException -> Maybe.just(default)
                e is IOException -> Maybe.just(default)
                e is HttpException && e.code() == 404 -> Maybe.just(default)
                else -> Maybe.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Maybe<U>.networkMap(default: V, producer: (U) -> MaybeSource<V>): Maybe<V> =
    flatMap { if(!Utils.isOnline()) Maybe.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                e is ConnectionException -> Maybe.just(default)
                e is IOException -> Maybe.just(default)
                e is HttpException && e.code() == 404 -> Maybe.just(default)
                else -> Maybe.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Maybe<U>.networkMapPublisher(default: V, producer: (U) -> Publisher<V>): Flowable<V> =
    flatMapPublisher { if(!Utils.isOnline()) Flowable.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                e is ConnectionException -> Flowable.just(default)
                e is IOException -> Flowable.just(default)
                e is HttpException && e.code() == 404 -> Flowable.just(default)
                else -> Flowable.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 * @param default is the value will be provided upon error
 */
fun <U, V: Any> Maybe<U>.networkMapSingleElement(default: V, producer: (U) -> SingleSource<V>): Maybe<V> =
    flatMapSingleElement { if(!Utils.isOnline()) Single.error<V>(ConnectionException("The device is offline")) else producer(it) }
        .onErrorResumeNext { e: Throwable ->
            when {
                e is ConnectionException -> Maybe.just(default)
                e is IOException -> Maybe.just(default)
                e is HttpException && e.code() == 404 -> Maybe.just(default)
                else -> Maybe.error<V>(e)
            }
        }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Flowable<T>.networkMap(producer: (T) -> Publisher<T>): Flowable<T> =
    flatMap { Flowable.just(it).networkMap(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Flowable<T>.networkMapSingle(producer: (T) -> SingleSource<T>): Flowable<T> =
    flatMap { Flowable.just(it).networkMapSingle(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Flowable<T>.networkMapMaybe(producer: (T) -> MaybeSource<T>): Flowable<T> =
    flatMap { Flowable.just(it).networkMapMaybe(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Single<T>.networkMap(producer: (T) -> SingleSource<T>): Single<T> =
    flatMap { Single.just(it).networkMap(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Single<T>.networkMapPublisher(producer: (T) -> Publisher<T>): Flowable<T> =
    flatMapPublisher { Single.just(it).networkMapPublisher(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Single<T>.networkMapMaybe(producer: (T) -> MaybeSource<T>): Maybe<T> =
    flatMapMaybe { Single.just(it).networkMapMaybe(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Maybe<T>.networkMap(producer: (T) -> MaybeSource<T>): Maybe<T> =
    flatMap { Maybe.just(it).networkMap(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Maybe<T>.networkMapPublisher(producer: (T) -> Publisher<T>): Flowable<T> =
    flatMapPublisher { Maybe.just(it).networkMapPublisher(it, producer) }

/**
 * Map using network requests with common error handling
 */
fun <T: Any> Maybe<T>.networkMapSingleElement(producer: (T) -> SingleSource<T>): Maybe<T> =
    flatMap { Maybe.just(it).networkMapSingleElement(it, producer) }

/**
 * Pages are fetched on the IO scheduler and delivered on the main thread, where adapters may
 * consume them.
 */
fun <Key, Value> RxPagedListBuilder<Key, Value>.addSchedulers(): Observable<PagedList<Value>> =
        setFetchScheduler(Schedulers.io())
                .setNotifyScheduler(AndroidSchedulers.mainThread())
                .buildObservable()

/**
 * Default reAuth transformer
 */
fun <T> reAuth(reAuth: Single<Boolean> = SessionManager.reauth()): SingleTransformer<T, T> = getResauthTransformer(reAuth)

/**
 * Aux method to provide transformer with auth retry
 */
private fun <T> getResauthTransformer(reauthObservable: Single<Boolean>): SingleTransformer<T, T> {
    // The counter of 2 is created once per transformer, so one transformer allows at most two
    // re-auth retries in total. getAndDecrement passes for 2 and 1 and fails at 0. A transformer
    // reused across subscriptions shares this counter and never resets it.
    return getReauthTransformer(reauthObservable, AtomicInteger(2))
}

/**
 * Get Single transformer with reauth Single<Boolean>.
 * Retries to invoke upstream till 0 as long as reauth returns true
 */
private fun <T> getReauthTransformer(
    reauthSingle: Single<Boolean>,
    count: AtomicInteger
) = SingleTransformer<T, T> { single ->
    single
        .retryWhen { errors ->
            errors.flatMap { error ->
                if (error is HttpException && error.code() == 401 && count.getAndDecrement() > 0)
                    // A true result resubscribes the upstream Single. A false result rethrows the
                    // original 401, so the caller sees the auth failure rather than the reauth
                    // result.
                    reauthSingle.toFlowable().flatMap { authorized ->
                        if (authorized) Flowable.just(authorized) else Flowable.error<Boolean>(error)
                    }
                else
                    Flowable.error<Boolean>(error)
            }
        }
        .doOnSuccess { }
}

/**
 * Default reAuth transformer for Completes
 */
fun reAuthC(reAuth: Completable): CompletableTransformer = getResauthTransformer(reAuth)

/**
 * Aux method to provide transformer with auth retry
 */
private fun getResauthTransformer(reauthObservable: Completable): CompletableTransformer {
    // With canHandleItSelf false, 401 errors are retried after reauth, up to the two attempts the
    // counter allows.
    return getReauthTransformer(reauthObservable, AtomicInteger(2), false)
}

/**
 * Get Completable transformer with reauth Completable.
 * Retries to invoke upstream till 0 as long as reauth completes
 * @param reauth - reauth Completable, should return Flowable with isAuthorized error if authorization it not possible
 * @param count - AtomicInteger with count of attempts
 * @param canHandleItSelf - internal parameter indicating that the 401 unauthorized errors in method is not handling automatically
 */
private fun getReauthTransformer(
        reauth: Completable,
        count: AtomicInteger,
        canHandleItSelf: Boolean
): CompletableTransformer = CompletableTransformer {
    it.retryWhen { errors ->
        errors.flatMap { error ->
            if (!canHandleItSelf && error is HttpException && error.code() == 401 && count.getAndDecrement() > 0)
                // Once reauth completes, the emitted Unit makes retryWhen resubscribe the
                // upstream. If reauth itself fails, that error replaces the original 401.
                reauth.andThen(Flowable.just(Unit))
            else
                Flowable.error<Unit>(error)
        }
    }
}

/**
 * Subscribes to the rx2.Observable and disposes the subscription when the Lifecycle is destroyed.
 * Calls onNext method for every emitted item
 */
fun <T> Observable<T>.subscribe(lifecycle: Lifecycle, onNext: (T) -> Unit) {
    // The returned Disposable is bound to the lifecycle, so callers need not keep it.
    subscribe { onNext(it) }
            .also { it.observeLifecycle(lifecycle) }
}

/**
 * Clear the subscription when Lifecycle state is DESTROYED
 */
fun Disposable.observeLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(RxLifecycleOnDestroyObserver(this))
}
