package com.dorretia.ratengoods.ui.scanner.engine.detector

import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig

/**
 * One decoded code: the id of the detector that found it (1 Manatee, 2 Firebase, 3 ZBar), its
 * format bit (see [DetectorConfig.FormatsDef], -1 if unknown) and its text.
 */
data class Barcode(
    val detector: Int,
    @DetectorConfig.FormatsDef val format: Int,
    val barcode: String
)
