package com.dorretia.ratengoods.ui.scanner.engine.detector

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import io.reactivex.Single

/**
 * Joins several detectors into one. Compose mode 0 (default): the detectors are asked in the order
 * added and the first non-empty answer is the result. Mode 1: every detector is asked and all
 * results are joined.
 */
class CompositeDetectorBuilder<F, R> {
    private val detectors = arrayListOf<IDetector<F, R>>()
    private var composeMode = 0

    fun add(detector: IDetector<F, R>) {
        detectors += detector
    }

    fun setComposeMode(mode: Int) {
        composeMode = mode
    }

    fun build(): IDetector<F, R> = CompositeDetector(detectors.toList(), composeMode)

    private class CompositeDetector<F, R>(
        private val detectors: List<IDetector<F, R>>,
        private val composeMode: Int
    ) : IDetector<F, R> {
        override fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig) {
            detectors.forEach { it.init(context, owner, config) }
        }

        override fun detectInFrame(frame: F): Single<List<R>> =
            if (composeMode == 1) {
                Single.concat(detectors.map { it.detectInFrame(frame) })
                    .reduce(emptyList<R>()) { all, found -> all + found }
            } else {
                Single.concat(detectors.map { it.detectInFrame(frame) })
                    .filter { it.isNotEmpty() }
                    .first(emptyList())
            }

        override fun getId(): Int = 0
    }
}
