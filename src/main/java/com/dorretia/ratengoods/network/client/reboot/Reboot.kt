package com.dorretia.ratengoods.network.client.reboot

/**
 * Holds no service of its own; deleteService keeps the reset of every client uniform.
 */
object Reboot {
    fun deleteService() = Unit
}
