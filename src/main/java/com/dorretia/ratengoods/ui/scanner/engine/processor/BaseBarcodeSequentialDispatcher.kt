/*
 * Binds the generic sequential dispatcher to Barcode, reading its format bit and its text.
 */
package com.dorretia.ratengoods.ui.scanner.engine.processor

import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode

abstract class BaseBarcodeSequentialDispatcher : BaseSequentialDispatcher<Barcode>(Barcode::format, Barcode::barcode)
