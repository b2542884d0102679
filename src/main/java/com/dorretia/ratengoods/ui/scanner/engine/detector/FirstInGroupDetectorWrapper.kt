package com.dorretia.ratengoods.ui.scanner.engine.detector

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import io.reactivex.Single

/**
 * Groups a frame's results by [selector] and keeps the first result of each group, so the same
 * code found twice (for example by two detectors) is reported once.
 */
class FirstInGroupDetectorWrapper<F, R, K>(
    private val detector: IDetector<F, R>,
    private val selector: (R) -> K
) : IDetector<F, R> {
    override fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig) =
        detector.init(context, owner, config)

    override fun detectInFrame(frame: F): Single<List<R>> =
        detector.detectInFrame(frame).map { results -> results.distinctBy(selector) }

    override fun getId(): Int = detector.getId()
}
