/*
 * Exposes the current SurfaceHolder, or null when none is held.
 */
package com.dorretia.ratengoods.ui.scanner.utils

import android.view.SurfaceHolder

interface ISurfaceHolderProvider {
    val surfaceHolder: SurfaceHolder?
}
