/*
 * Batches content-view reports that arrive as service start intents and sends one report per event
 * mode for each ten-second window. The static reportView methods pack a mode and ids into an
 * intent and start the service. onStartCommand pushes each (mode, startId, ids) triple into the
 * processor. The pipeline subscribed in onCreate buffers those triples, groups them by mode,
 * merges their ids and calls reportEvent. The subscription lasts from onCreate until onDestroy.
 */
package com.dorretia.ratengoods.content.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UserContentEventCollector : Service() {

    companion object {
        private val TAG = UserContentEventCollector::class.java.simpleName

        private const val ARG_MODE = "arg_mode"
        private const val ARG_IDS = "arg_ids"

        /**
         * Length of each buffer window: 10 seconds on the computation scheduler.
         */
        val PACK_TIMEOUT = 10L to TimeUnit.SECONDS

        /**
         * Returns null when there is no localized context or the id list is empty, so reportView
         * then starts nothing.
         */
        private fun getIntent(@UserContentClient.Event.Companion.EventDef mode: String, ids: List<Long>): Intent? {
            return RngApplication.localizedContext?.let { context ->
                if (ids.isNotEmpty()) {
                    Intent(context, UserContentEventCollector::class.java)
                            .putExtra(ARG_MODE, mode)
                            .putExtra(ARG_IDS, ids.toLongArray())
                } else null
            }
        }

        fun reportView(@UserContentClient.Event.Companion.EventDef mode: String, vararg id: Long) {
            getIntent(mode, id.toList())?.also {
                RngApplication.application?.startService(it)
            }
        }

        fun reportView(@UserContentClient.Event.Companion.EventDef mode: String, ids: Iterable<Long>) {
            getIntent(mode, ids.toList())?.also {
                RngApplication.application?.startService(it)
            }
        }
    }

    private var disposable: Disposable? = null
    /**
     * Receives one triple per start command; only the subscription made in onCreate consumes it.
     */
    private val showingProcessor: BehaviorProcessor<Triple<String, Int, List<Long>>> = BehaviorProcessor.create()

    private val showingRequests = showingProcessor
            .subscribeOn(Schedulers.computation())
            .buffer(PACK_TIMEOUT.first, PACK_TIMEOUT.second, Schedulers.computation())
            .flatMapIterable { itemsPerEvent ->
                // group requests by mode
                val eventModes = LinkedHashMap<String, MutableList<Pair<Int, List<Long>>>>()
                // Example: (view,3,[1,2]), (view,4,[5]) and (other,5,[7]) become
                // view→[(3,[1,2]),(4,[5])] and other→[(5,[7])]; the LinkedHashMap keeps modes in
                // first-seen order.
                itemsPerEvent.forEach { (mode, startId, ids) ->
                    val list = eventModes[mode] ?: ArrayList<Pair<Int, List<Long>>>().also { eventModes[mode] = it }
                    list.add(startId to ids)
                }
                eventModes.entries
            }
            .map { (key, startIdIdsMap) ->
                val eventMode = key
                // Each group holds at least one pair, so max() is non-null; for view above, last
                // is 4.
                val last = startIdIdsMap.map { it.first }.max()!!
                // Ids are concatenated in arrival order with duplicates kept, giving [1,2,5] for
                // view.
                val data = startIdIdsMap.flatMap { startIdIds -> startIdIds.second }
                // Network errors are logged and turned into an empty result, as is a missing
                // service; toSingle then emits last, so one failed report does not end the stream.
                UserContentClient.Event(eventMode, data) to last
            }
            .flatMapSingle { (event, last) ->
                debugLog("Reporting event: $event")
                (UserContentClient.userContentService?.reportEvent(event)
                        ?.doOnError(Utils::networkError)
                        ?.onErrorComplete()
                        ?: Maybe.empty())
                        .map { last }
                        .toSingle(/* default if empty */last)
            }

    override fun onCreate() {
        super.onCreate()
        // Disposes any earlier subscription so that only one pipeline is active.
        disposable?.dispose()
        disposable = showingRequests
                .subscribeBy(
                        onError = Utils::networkError,
                        onComplete = { })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Intents missing either extra are dropped without a report.
        intent?.extras?.getLongArray(ARG_IDS)?.toList()?.also { ids ->
            intent.extras?.getString(ARG_MODE)?.also { mode ->
                showingProcessor.onNext(Triple(mode, startId, ids))
            }
        }

        // Items still waiting in the buffer exist only in memory.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null // no binding required
    }
}
