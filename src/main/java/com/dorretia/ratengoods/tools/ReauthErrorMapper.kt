package com.dorretia.ratengoods.tools

import com.dorretia.ratengoods.managers.SessionManager
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.Serializable
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Publisher
import retrofit2.HttpException

/**
 * Runs the reauth single while attempts remain and the error is an HTTP 401/500/502
 * or a socket timeout; any other error is passed on.
 */
class ReauthErrorMapper(
        private val count: AtomicInteger,
        private val reauthSingle: Single<Boolean>
) : (Throwable) -> Publisher<out Serializable> {

    override fun invoke(error: Throwable): Publisher<out Serializable> {
        // With no attempts left, every error goes straight on, even a 401.
        if (count.get() != 0) {
            // The count drops only when reauth succeeds, so a failed reauth keeps its attempts.
            val single = reauthSingle
                    .doOnSuccess(ReauthCountDecrement(count))
            if (error is HttpException &&
                    (error.code() == 401 || error.code() == 500 || error.code() == 502)) {
                return single.toFlowable()
            } else if (error is SocketTimeoutException) {
                // Marks a timeout in progress; ReauthErrorHandler or ReauthTimeoutReset clears it.
                SessionManager.setTimeoutProgress(true)
                return single.toFlowable()
            }
        }
        return Flowable.error(error)
    }
}
