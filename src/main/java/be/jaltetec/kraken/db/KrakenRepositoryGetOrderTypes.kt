/*
 * Requests order types with a Bearer token header and returns them unchanged.
 */
package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.orders.OrderType

internal suspend fun KrakenRepository.getOrderTypes(): List<OrderType>{
    return doAuthorizedCall {
        getCalls().getOrderTypes("Bearer " + getToken())
    }
}
