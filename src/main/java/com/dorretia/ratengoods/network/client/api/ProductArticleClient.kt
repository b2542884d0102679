package com.dorretia.ratengoods.network.client.api

/**
 * Holds no service of its own; deleteService keeps the reset of every client uniform.
 */
object ProductArticleClient {
    fun deleteService() = Unit
}
