/*
 * Last error step of the Single reauth chain. HTTP 401 becomes ReauthFailedException. HTTP 502 or
 * a socket timeout clears timeout progress, logs out through SessionManager and becomes its own
 * exception. Other errors pass unchanged.
 */
package com.dorretia.ratengoods.tools

import com.dorretia.ratengoods.managers.SessionManager
import io.reactivex.Flowable
import java.io.Serializable
import java.net.SocketTimeoutException
import org.reactivestreams.Publisher
import retrofit2.HttpException

object ReauthErrorHandler : (Throwable) -> Publisher<out Serializable> {

    override fun invoke(throwable: Throwable): Publisher<out Serializable> {
        return when {
            throwable is HttpException && throwable.code() == 401 ->
                Flowable.error(ReauthFailedException(throwable))
            throwable is HttpException && throwable.code() == 502 -> {
                // Clears the timeout-progress flag that ReauthErrorMapper sets to true on a socket
                // timeout.
                SessionManager.setTimeoutProgress(false)
                SessionManager.logoutFromTimeoutOrGateway()
                Flowable.error(ReauthBadGatewayException(throwable))
            }
            throwable is SocketTimeoutException -> {
                SessionManager.setTimeoutProgress(false)
                SessionManager.logoutFromTimeoutOrGateway()
                Flowable.error(ReauthTimeoutException(throwable))
            }
            else -> Flowable.error(throwable)
        }
    }
}
