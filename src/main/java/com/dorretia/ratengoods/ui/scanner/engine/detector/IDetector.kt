package com.dorretia.ratengoods.ui.scanner.engine.detector

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import io.reactivex.Single

/**
 * Finds codes of type R in frames of type F.
 */
interface IDetector<F, R> {
    fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig)

    fun detectInFrame(frame: F): Single<List<R>>

    fun getId(): Int
}
