/*
 * Exposes torch control, with its state given as a TorchState constant, OFF or ON.
 */
package com.dorretia.ratengoods.ui.scanner.engine.source

import androidx.lifecycle.LiveData

interface ICameraModel {
    fun toggleTorch()

    val torchState: LiveData<Int>

    object TorchState {
        const val OFF = 0
        const val ON = 1
    }
}
