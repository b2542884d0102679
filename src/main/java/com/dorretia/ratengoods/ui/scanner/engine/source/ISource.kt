/*
 * Contract for a frame source. init binds it to a lifecycle and a surface provider and yields a
 * camera model, while frames streams frames of type F.
 */
package com.dorretia.ratengoods.ui.scanner.engine.source

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.ui.scanner.utils.ISurfaceHolderProvider
import io.reactivex.Flowable
import io.reactivex.Single

interface ISource<C : ICameraModel, F> {

    val frames: Flowable<F>

    fun init(
        context: Context,
        owner: LifecycleOwner,
        surfaceProvider: ISurfaceHolderProvider,
    ): Single<C>

}
