package com.dorretia.ratengoods.network.models

import androidx.paging.PositionalDataSource
import io.reactivex.processors.FlowableProcessor

/**
 * Loads a positional source to its end, one range after another, handing each page to processor
 * and completing it after the last.
 */
class ExhaustivePositionalFetch<T>(
    private val processor: FlowableProcessor<List<T>>,
    private val source: PositionalDataSource<T>,
    private val pageSize: Int
) : PositionalDataSource.LoadInitialCallback<T>() {

    override fun onResult(data: List<T>, position: Int, totalCount: Int) = next(data, position, position + data.size < totalCount)

    override fun onResult(data: List<T>, position: Int) = next(data, position, data.size >= pageSize)

    private fun next(data: List<T>, position: Int, more: Boolean) {
        processor.onNext(data)
        if (!more || data.isEmpty()) return processor.onComplete()
        val start = position + data.size
        source.loadRange(PositionalDataSource.LoadRangeParams(start, pageSize),
            object : PositionalDataSource.LoadRangeCallback<T>() {
                override fun onResult(data: List<T>) = next(data, start, data.size >= pageSize)
            })
    }
}
