package com.dorretia.ratengoods.network

import backend.BackendServer
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.RewardsClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.mobile.SessionsClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The clients built by ServiceGenerator reach the backend replacement with the session's bearer
 * token, parse what it sends, and follow a changed backend root once their services are reset.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientsTest {

    @Test
    fun clientsReachTheBackendAndFollowAChangedRoot() {
        val app = AppHost.app()
        SessionManager.authUser(app, SessionsClient.getService().autoregister("").blockingGet())

        assertEquals(3, SwaggerClient.getService().parseMobileConfig().blockingGet().featuredPerPage)
        assertEquals("4601234000017", CatalogClient.getService().requestProductByGtin("4601234000017", 0).blockingGet().gtin)
        val shop = ShopClient.getShopService().getShops(1, 10).blockingGet().results.first()
        assertEquals(shop.id, ShopClient.shopService.getShopCard(shop.id).blockingGet().properties?.id)
        RewardsClient.getService().requestRewardsSummary(SessionManager.getCurrentUserId()).blockingGet()
        // The content list is polymorphic (UserContentCodec) and its users come expanded or as ids.
        assertTrue(UserContentClient.userContentService!!.getUserContent(1, 5).blockingGet().results.isNotEmpty())

        // A new root takes effect for services built after deleteService, as the settings screen does.
        val other = BackendServer()
        try {
            RngApplication.backendUrlBase = other.start()
            SessionsClient.deleteService()
            RewardsClient.deleteService()
            SessionManager.authUser(app, SessionsClient.getService().autoregister("").blockingGet())
            // The new session's token is known to the new server only; the old one would answer 401.
            RewardsClient.getService().requestRewardsSummary(SessionManager.getCurrentUserId()).blockingGet()
        } finally {
            other.stop()
            RngApplication.backendUrlBase = AppHost.backend
            SessionsClient.deleteService()
            RewardsClient.deleteService()
        }
    }
}
