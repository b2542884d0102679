/*
 * Lets Paging-library data sources have their items transformed, one item or one page at a time,
 * either directly or through RxJava Singles, and lets a source be drained into a stream. Each map
 * extension checks whether the source is page-keyed or positional and wraps it in the matching
 * wrapper. It passes the reified Value and Mapped classes and one of four mapping functions,
 * chosen by parameter name. Factory variants do this wrapping inside create(). The exhaustiveFetch
 * functions start an initial load and hand a ReplayProcessor to a fetch callback.
 */
package com.dorretia.ratengoods.network.models

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.ReplayProcessor

/**
 * Used as the requested load size for both exhaustive fetches, and also as the page size in the
 * positional one.
 */
const val EXHAUSTIVE_LOAD_SIZE = 1000

/**
 * With placeholders off, the paged list holds only loaded items and no null slots; apply returns
 * this same builder for chaining.
 */
fun PagedList.Config.Builder.init(): PagedList.Config.Builder  = apply {
    setEnablePlaceholders(false)
}

/**
 * The page-keyed branch needs no cast because the smart cast keeps Key. The positional wrapper is
 * typed with Int keys, so its result is cast back to DataSource<Key, Mapped>. Any other subtype
 * throws UnsupportedOperationException. Reified types are needed so Value::class.java and
 * Mapped::class.java can be passed at runtime.
 */
inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource<Key, Value>.rxMap(
    noinline mapper: (Value) -> Mapped
): DataSource<Key, Mapped> = when (this) {
    is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(this, Value::class.java, Mapped::class.java, mapFunction = mapper)
    is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(this, Value::class.java, Mapped::class.java, mapFunction = mapper) as DataSource<Key, Mapped>
    else -> throw UnsupportedOperationException()
}

/**
 * Same dispatch as rxMap, but the mapper receives a whole loaded page and must return the mapped
 * list for that page.
 */
inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource<Key, Value>.rxMapByPage(
    noinline mapper: (List<Value>) -> List<Mapped>
): DataSource<Key, Mapped> = when(this) {
    is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(this, Value::class.java, Mapped::class.java, mapByPageFunction = mapper)
    is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(this, Value::class.java, Mapped::class.java, mapByPageFunction = mapper) as DataSource<Key, Mapped>
    else -> throw  UnsupportedOperationException()
}

inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource.Factory<Key, Value>.rxMap(
    noinline mapper: (Value) -> Mapped
): DataSource.Factory<Key, Mapped> = object : DataSource.Factory<Key, Mapped>() {
    // Each call asks the wrapped factory for a new source and wraps that one, so every source the
    // paging system requests is mapped. Unsupported source types only fail here, at create time,
    // not when the factory is built.
    override fun create(): DataSource<Key, Mapped>  = when (val source = this@rxMap.create()) {
        is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(source, Value::class.java, Mapped::class.java, mapFunction = mapper)
        is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(source, Value::class.java, Mapped::class.java, mapFunction = mapper) as DataSource<Key, Mapped>
        else -> throw UnsupportedOperationException()
    }
}

inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource.Factory<Key, Value>.rxMapByPage(
    noinline mapper: (List<Value>) -> List<Mapped>
): DataSource.Factory<Key, Mapped> = object : DataSource.Factory<Key, Mapped>() {
    override fun create(): DataSource<Key, Mapped>  = when (val source = this@rxMapByPage.create()) {
        is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(source, Value::class.java, Mapped::class.java, mapByPageFunction = mapper)
        is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(source, Value::class.java, Mapped::class.java, mapByPageFunction = mapper) as DataSource<Key, Mapped>
        else -> throw UnsupportedOperationException()
    }
}

/**
 * The mapper returns a Single per item, so the wrapper can produce mapped values asynchronously.
 */
inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource<Key, Value>.rxFlatMap(
    noinline mapper: (Value) -> Single<Mapped>
): DataSource<Key, Mapped>  = when (this) {
    is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(this, Value::class.java, Mapped::class.java, flatMapFunction = mapper)
    is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(this, Value::class.java, Mapped::class.java, flatMapFunction = mapper) as DataSource<Key, Mapped>
    else -> throw UnsupportedOperationException()
}

/**
 * Page-level asynchronous variant: a single Single is produced per loaded page rather than per
 * item.
 */
inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource<Key, Value>.rxFlatMapByPage(
    noinline mapper: (List<Value>) -> Single<List<Mapped>>
): DataSource<Key, Mapped>  = when (this) {
    is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(this, Value::class.java, Mapped::class.java, flatMapByPageFunction = mapper)
    is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(this, Value::class.java, Mapped::class.java, flatMapByPageFunction = mapper) as DataSource<Key, Mapped>
    else -> throw UnsupportedOperationException()
}

inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource.Factory<Key, Value>.rxFlatMap(
    noinline mapper: (Value) -> Single<Mapped>
): DataSource.Factory<Key, Mapped> = object : DataSource.Factory<Key, Mapped>() {
    override fun create(): DataSource<Key, Mapped>  = when (val source = this@rxFlatMap.create()) {
        is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(source, Value::class.java, Mapped::class.java, flatMapFunction = mapper)
        is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(source, Value::class.java, Mapped::class.java, flatMapFunction = mapper) as DataSource<Key, Mapped>
        else -> throw UnsupportedOperationException()
    }
}

inline fun <reified Key: Any, reified Value: Any, reified Mapped: Any> DataSource.Factory<Key, Value>.rxFlatMapByPage(
    noinline mapper: (List<Value>) -> Single<List<Mapped>>
): DataSource.Factory<Key, Mapped> = object : DataSource.Factory<Key, Mapped>() {
    override fun create(): DataSource<Key, Mapped>  = when (val source = this@rxFlatMapByPage.create()) {
        is PageKeyedDataSource -> RxPageKeyedDataSourceWrapper(source, Value::class.java, Mapped::class.java, flatMapByPageFunction = mapper)
        is PositionalDataSource<Value> -> RxPositionalDataSourceWrapper(source, Value::class.java, Mapped::class.java, flatMapByPageFunction = mapper) as DataSource<Key, Mapped>
        else -> throw UnsupportedOperationException()
    }
}

/**
 * Drains a positional source into a Flowable. The load starts at position 0 and requests 1000
 * items with a page size of 1000 and placeholders off. The callback receives the processor, this
 * source and the load size.
 */
fun <Value: Any> PositionalDataSource<Value>.exhaustiveFetch() : Flowable<List<Value>> {
    // ReplayProcessor keeps every emitted page, so a subscriber that arrives after loadInitial has
    // already emitted still receives all pages.
    val processor  = ReplayProcessor.create<List<Value>>()
    val params = PositionalDataSource.LoadInitialParams(0, EXHAUSTIVE_LOAD_SIZE, EXHAUSTIVE_LOAD_SIZE, false)
    loadInitial(params, ExhaustivePositionalFetch(processor, this, params.requestedLoadSize))
    return processor
}

/**
 * Same draining pattern for page-keyed sources, whose initial params hold only the load size and
 * the placeholder flag.
 */
fun <Key: Any, Value: Any> PageKeyedDataSource<Key, Value>.exhaustiveFetch() : Flowable<List<Value>> {
    val processor  = ReplayProcessor.create<List<Value>>()
    val params =  PageKeyedDataSource.LoadInitialParams<Key>(EXHAUSTIVE_LOAD_SIZE, false)
    this.loadInitial(params, ExhaustiveKeyedFetch(processor, this, params.requestedLoadSize))
    return processor
}
