/*
 * A layout that reports a "showing" event for a content id while at least half of it is on screen
 * and its preview flag is true. Data binding supplies an id LiveData and the preview flag, which
 * the attributes mediator pairs once both are set. Each new pair gets a fresh state mediator that
 * joins the id's current value with polled visibility, and stateObserver reports each new visible
 * state. Attaching starts polling and observing, and detaching stops both, because observeForever
 * never unsubscribes by itself.
 */
package com.dorretia.ratengoods.content.service

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RelativeTrackableView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {


    // Periodically emits whether at least half of the view's area is visible on screen
    private val visibilityPoller = Flowable.timer(POLL_TIMEOUT, TimeUnit.MILLISECONDS,
        Schedulers.computation())
        .onBackpressureDrop()
        .repeat()
        .observeOn(AndroidSchedulers.mainThread())
        .map {
            // getGlobalVisibleRect fills rect with the clipped on-screen part, so a 200x100 view
            // showing 200x40 compares 8000 against 10000 and yields false.
            if (this.getGlobalVisibleRect(rect)) {
                rect.width() * rect.height() >= width * height * VISIBILITY_THRESHOLD
            } else {
                false
            }
        }
        .observeOn(Schedulers.computation())
        .distinctUntilChanged()


    /**
     * Reused buffer that only the main-thread map step writes.
     */
    private val rect = Rect()
    private val isVisible = MutableLiveData<Boolean>(false)
    private val liveContentId = MutableLiveData<LiveData<Long>>()
    /**
     * Starts as true, so the attributes mediator needs only an id before it emits.
     */
    private val isPreview: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    private var stateLiveData: LiveData<State>? = null
    private var disposable: Disposable? = null

    private val attributes = MediatorLiveData<Attributes>().apply {

        var liveId: LiveData<Long>? = null
        var preview: Boolean? = null

        // Attributes are emitted only once both an id source and a preview value are known, and
        // only when the pair differs from the current one.
        addSource(liveContentId) {
            liveId = it
            setAttributesIfNecessary(this, liveId, preview)
        }
        addSource(isPreview) {
            preview = it
            setAttributesIfNecessary(this, liveId, preview)
        }
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TrackableView, defStyleAttr, 0)?.let {
                isPreview.value = it.getBoolean(R.styleable.TrackableView_preview, true)
                it.recycle()
            }
        }
    }

    /**
     * Each new Attributes drops the observer from the previous state mediator, so only the latest
     * id source is tracked.
     */
    private val attrsObserver = Observer<Attributes> {
        stateLiveData?.removeObserver(stateObserver)
        stateLiveData = generateState(it)?.apply { observeForever(stateObserver) }
    }
    private val stateObserver = Observer<State> {
        if (it.isVisible && it.attributes.isPreview) {
            UserContentEventCollector.reportView("showing", *longArrayOf(it.id))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposable?.dispose()
        // Disposing first keeps a second attach from running two pollers.
        disposable = visibilityPoller.subscribeBy(onError = Utils::networkError, onNext = { isVisible.postValue(it) })
        stateLiveData?.removeObserver(stateObserver)
        // observeForever hands over the current Attributes at once, which rebuilds and re-observes
        // the state mediator.
        attributes.observeForever(attrsObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
        // Resetting here lets the state mediator start from not visible when the view is attached
        // again.
        isVisible.value = false
        stateLiveData?.removeObserver(stateObserver)
        attributes.removeObserver(attrsObserver)
    }

    private data class Attributes(val liveContentId: LiveData<Long>, val isPreview: Boolean)
    private data class State(val id: Long, val attributes: Attributes, val isVisible: Boolean)

    private fun generateState(attrs: Attributes): MediatorLiveData<State> {
        return MediatorLiveData<State>().apply {
            var liveId: Long? = null
            var _isVisible: Boolean? = null

            // A State is built only after the id LiveData and isVisible have each delivered a
            // value.
            addSource(attrs.liveContentId) {
                liveId = it
                setStateIfNecessary(attrs, this, liveId, _isVisible)
            }

            addSource(isVisible) {
                _isVisible = it
                setStateIfNecessary(attrs, this, liveId, _isVisible)
            }

        }
    }

    companion object {

        /**
         * timer plus repeat gives one visibility check about every 300 ms.
         */
        private const val POLL_TIMEOUT = 300L
        private const val VISIBILITY_THRESHOLD = 0.5

        @JvmStatic
        @BindingAdapter("live_content_id")
        fun setLiveContentId(v: RelativeTrackableView, id: LiveData<Long>?) {
            // A null id is kept, but setAttributesIfNecessary ignores it, so the previous
            // Attributes stay.
            v.liveContentId.value = id
        }

        @JvmStatic
        @BindingAdapter("preview")
        fun setPreview(v: RelativeTrackableView, preview: Boolean?) {
            // A null preview leaves the previous flag unchanged.
            preview?.let {
                v.isPreview.value = it
            }
        }

        private fun setStateIfNecessary(attr: Attributes, mediator: MediatorLiveData<State>, id: Long?, isVisible: Boolean?) {
            if (id != null && isVisible != null) {
                State(id, attr, isVisible).let {
                    // Data class equality skips repeated identical states, so a report comes only
                    // on a change.
                    if (mediator.value != it) {
                        mediator.value = it
                    }
                }
            }
        }

        private fun setAttributesIfNecessary(mediator: MediatorLiveData<Attributes>, id: LiveData<Long>?, preview: Boolean?) {
            if (id != null && preview != null) {
                Attributes(id, preview).let {
                    // Attributes equality compares the id LiveData by reference, so a new LiveData
                    // object counts as a change.
                    if (mediator.value != it) {
                        mediator.value = it
                    }
                }
            }
        }

    }

}
