/*
 * Provides a lifecycle driven by SurfaceHolder callbacks within the lifetime of an outer owner.
 * Surface creation moves it to CREATED, a surface change moves it to RESUMED, and destruction
 * drops it back to CREATED. The outer owner's ON_DESTROY moves it to DESTROYED and clears the
 * holder. It reacts only once registered as a holder callback, so observers can start surface work
 * on RESUMED using surfaceHolder.
 */
package com.dorretia.ratengoods.ui.scanner.utils

import android.view.SurfaceHolder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

internal class ScopedSurfaceHolderLifecycleOwner(boundingOwner: LifecycleOwner) : LifecycleOwner,
    LifecycleObserver, SurfaceHolder.Callback, ISurfaceHolderProvider {
    private val registry by lazy { LifecycleRegistry(this) }
    override fun getLifecycle(): Lifecycle = registry
    private var currentSurfaceHolder: SurfaceHolder? = null
    override val surfaceHolder get() = currentSurfaceHolder

    init {
        // Observes the outer owner so its destruction ends this lifecycle.
        boundingOwner.lifecycle.addObserver(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        currentSurfaceHolder = holder
        registry.currentState = Lifecycle.State.CREATED
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The registry starts INITIALIZED, so these callbacks do nothing before surfaceCreated or
        // once DESTROYED.
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            currentSurfaceHolder = holder
            registry.currentState = Lifecycle.State.CREATED
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            currentSurfaceHolder = holder
            // A surface change, including the first one after creation, is the only way to reach
            // RESUMED.
            registry.currentState = Lifecycle.State.RESUMED
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The guard keeps a second ON_DESTROY, or one arriving before any surface, from touching
        // the registry.
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            currentSurfaceHolder = null
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
