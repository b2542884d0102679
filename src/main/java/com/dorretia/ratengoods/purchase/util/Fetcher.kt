package com.dorretia.ratengoods.purchase.util

import androidx.arch.core.util.Function
import androidx.paging.DataSource
import androidx.paging.PagedList
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Fills a locally stored paged list from the backend: the boundary callback queues a fetch of the next backend page
 * (1-based, [config] page size) whenever the local list runs out; [cartFetcher] saves a page locally and emits whether
 * it held anything. The owner drains [queue] one fetch at a time.
 */
class Fetcher<T : Any>(
	private val cartFetcher: (page: Int, pageSize: Int) -> io.reactivex.Single<Boolean>,
	private val config: PagedList.Config
) {
	val queue: PublishSubject<Completable> = PublishSubject.create()

	private val loadedCount = AtomicInteger()
	private val requestedPage = AtomicInteger()
	@Volatile
	private var exhausted = false

	/** Counts the rows that the local data source has loaded, so that the next backend page follows them. */
	val pageCountingMapper = Function<List<T>, List<T>> { page ->
		loadedCount.addAndGet(page.size)
		page
	}

	val boundaryCallback = object : PagedList.BoundaryCallback<T>() {
		override fun onZeroItemsLoaded() = fetch(1)

		override fun onItemAtEndLoaded(itemAtEnd: T) = fetch(loadedCount.get() / config.pageSize + 1)
	}

	/** A new data source loads from the start again. */
	val invalidationCallback = DataSource.InvalidatedCallback { loadedCount.set(0) }

	private fun fetch(page: Int) {
		val last = requestedPage.get()
		if (exhausted || page <= last || !requestedPage.compareAndSet(last, page)) return
		val started = AtomicBoolean()
		// A started fetch runs to its end even when the owner drains the queue anew after an invalidation (its own
		// save invalidates the list): cut off, its page was asked for again after each save, without end
		val fetch = cartFetcher(page, config.pageSize)
			.doOnSubscribe { started.set(true) }
			.doOnSuccess { hasItems -> if (!hasItems) exhausted = true }
			.doOnError { e ->
				// a failed page may be asked for again
				requestedPage.compareAndSet(page, page - 1)
				e.printStackTrace()
			}
			.cache()
		queue.onNext(
			fetch.ignoreElement()
				.onErrorComplete()
				// so may a fetch that the owner dropped from the queue before it started
				.doOnDispose { if (!started.get()) requestedPage.compareAndSet(page, page - 1) }
		)
	}
}
