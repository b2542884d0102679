package com.dorretia.ratengoods.network.models

/**
 * A scan kept while offline, e.g. OfflineTask("4601234567890", "gtin"), sent once online again.
 */
data class OfflineTask(val data: String, val type: String)
