package com.dorretia.ratengoods.managers.yandex_locator_manager

/**
 * Location by Wi-Fi networks and cell towers through the Yandex locator service. The service can't
 * be reached from here, so no such location is known.
 */
object WifiAndCellManager {
    class LbsInfo(val lbsAltitude: String?, val lbsLatitude: String?, val lbsLongtitude: String?)

    fun getLocationValue(): LbsInfo? = null
}
