/*
 * Runs a subclass's own detection through detectInFrameWrapped, then keeps only the results that
 * filterPredicate accepts against the ignored codes taken from the config. Subclasses supply both
 * methods. Until init runs, the list is empty and nothing is dropped. After init it is the
 * config's own list object, not a copy.
 */
package com.dorretia.ratengoods.ui.scanner.engine.detector

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import io.reactivex.Single

/**
 * Drops the results that the config lists as ignored.
 */
abstract class FilteringDetector<F, R> : IDetector<F, R> {
    private var ignoredBarcodes: MutableList<String> = mutableListOf()

    override fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig) {
        ignoredBarcodes = config.ignoredBarcodes
    }

    override fun detectInFrame(frame: F): Single<List<R>> =
        detectInFrameWrapped(frame).map { results -> results.filter { filterPredicate(it, ignoredBarcodes) } }

    protected abstract fun detectInFrameWrapped(frame: F): Single<List<R>>

    protected abstract fun filterPredicate(item: R, ignoredBarcodes: MutableList<String>): Boolean
}
