/*
 * A FrameLayout that never draws and reports a "showing" event for a content id when at least half
 * of its area is on screen and its preview flag is true. A timer polls visibility every 300 ms,
 * measures on the main thread and posts each change to isVisible. Binding adapters feed an id
 * LiveData and the preview flag into the attributes mediator. Each new Attributes value replaces
 * the state mediator, which pairs the current id with visibility; its observer does the reporting.
 * Attaching starts polling and observing, and detaching disposes the poller, resets visibility to
 * false and removes the observers.
 */
package com.dorretia.ratengoods.content.service

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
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

class TrackableView : FrameLayout {

    companion object {
        /**
         * Polling interval in milliseconds.
         */
        private const val POLL_TIMEOUT = 300L
        /**
         * Fraction of the view's own area that must lie in its global visible rect.
         */
        private const val VISIBILITY_THRESHOLD = 0.5

        @BindingAdapter("live_content_id")
        @JvmStatic
        fun setLiveContentId(v: TrackableView, id: LiveData<Long>?) {
            // The LiveData itself is stored, not its value; the attributes mediator reads it as a
            // whole.
            v.liveContentId.value = id
        }

        @BindingAdapter("preview")
        @JvmStatic
        fun setPreview(v: TrackableView, preview: Boolean?) {
            // A null preview is ignored, so the XML value or the default true stays.
            preview?.let { v.isPreview.value = it }
        }
    }

    // The view counts as visible when at least half of its area is on screen
    private val visibilityPoller = Flowable.timer(POLL_TIMEOUT, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onBackpressureDrop()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Example: a 100x200 view needs 20000 * 0.5 = 10000 visible pixels, so a 100x100
                // visible rect passes. A view fully off screen fails at getGlobalVisibleRect, and
                // rect is not read.
                getGlobalVisibleRect(rect) &&
                        width * height * VISIBILITY_THRESHOLD <= rect.width() * rect.height()
            }
            .observeOn(Schedulers.computation())
            .distinctUntilChanged()

    private var disposable: Disposable? = null
    /**
     * Starts false so that a State can form before the first poll result.
     */
    private val isVisible = MutableLiveData<Boolean>().apply { value = false }
    private val rect = Rect()

    private val liveContentId = MutableLiveData<LiveData<Long>>()
    private val isPreview = MutableLiveData<Boolean>().apply { value = true }
    private val attributes = MediatorLiveData<Attributes>().apply {
        // Captured locals hold the latest value from each source, because a source callback only
        // carries its own value.
        var currentLiveContentId: LiveData<Long>? = null
        var currentIsPreview: Boolean? = null

        addSource(liveContentId) { liveContentId ->
            currentLiveContentId = liveContentId
            setAttributesIfNecessary(this, currentLiveContentId, currentIsPreview)
        }

        addSource(isPreview) { isPreview ->
            currentIsPreview = isPreview
            setAttributesIfNecessary(this, currentLiveContentId, currentIsPreview)
        }
    }

    /**
     * Replaced on each new Attributes value. Only one state mediator is observed at a time.
     */
    private var stateLiveData: LiveData<TrackableView.State>? = null
    private val attrsObserver = Observer<Attributes> {
        // Unhooking the old mediator first stops reports for a stale id and preview pair.
        stateLiveData?.removeObserver(stateObserver)
        stateLiveData = generateState(it)?.apply {
            observeForever(stateObserver)
        }
    }

    private val stateObserver = Observer<TrackableView.State> {
        if (it.isVisible && it.attributes.isPreview) {
            UserContentEventCollector.reportView("showing", *longArrayOf(it.id))
        }
    }

    constructor(context: Context) : super(context) {
        // The view only tracks visibility, so onDraw is skipped.
        setWillNotDraw(true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(true)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TrackableView)?.also {
                isPreview.value = it.getBoolean(R.styleable.TrackableView_preview, true)
                it.recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(true)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TrackableView, defStyleAttr, 0)?.also {
                isPreview.value = it.getBoolean(R.styleable.TrackableView_preview, true)
                it.recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        setWillNotDraw(true)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TrackableView, defStyleAttr, defStyleRes)?.also {
                isPreview.value = it.getBoolean(R.styleable.TrackableView_preview, true)
                it.recycle()
            }
        }
    }

    private fun setAttributesIfNecessary(
            liveData: MediatorLiveData<Attributes>,
            liveContentId: LiveData<Long>?,
            isPreview: Boolean?) {
        // Nothing is emitted until an id LiveData is bound. isPreview starts as true, so it is
        // already set.
        if (liveContentId != null && isPreview != null) {
            val newValue = Attributes(liveContentId, isPreview)

            // Data class equality compares the LiveData by reference, so binding the same source
            // and flag again does not rebuild the state.
            if (liveData.value != newValue) {
                liveData.value = newValue
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Disposes any earlier subscription, so a repeated attach never runs two pollers.
        disposable?.dispose()

        disposable = visibilityPoller.subscribeBy(
                onError = Utils::networkError,
                onNext = { isVisible.postValue(it) }
        )

        stateLiveData?.removeObserver(stateObserver)

        // observeForever delivers any existing Attributes value right away, and attrsObserver then
        // builds a fresh state mediator.
        attributes.observeForever(attrsObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
        // Resetting on the main thread means a later attach starts as not visible.
        isVisible.value = false
        stateLiveData?.removeObserver(stateObserver)
        this.attributes.removeObserver(attrsObserver)
    }

    private data class Attributes(val liveContentId: LiveData<Long>, val isPreview: Boolean)
    private data class State(val id: Long, val attributes: Attributes, val isVisible: Boolean)

    /**
     * Each call returns a new mediator, so it has no carried-over value and emits the first
     * complete State.
     */
    private fun generateState(attributes: Attributes): MediatorLiveData<State>? {
        return MediatorLiveData<TrackableView.State>().apply {
            var currentId: Long? = null
            var currentIsVisible: Boolean? = null

            addSource(attributes.liveContentId) { liveContentId ->
                currentId = liveContentId
                setStateIfNecessary(attributes, this, currentId, currentIsVisible)
            }

            addSource(isVisible) { isVisible ->
                currentIsVisible = isVisible
                setStateIfNecessary(attributes, this, currentId, currentIsVisible)
            }
        }
    }

    private fun setStateIfNecessary(
            attributes: Attributes,
            liveData: MediatorLiveData<State>,
            id: Long?,
            isVisible: Boolean?) {
        if (id != null && isVisible != null) {
            val newValue = State(id, attributes, isVisible)

            // Equal States are not emitted again, so a report happens once per change into a
            // visible state.
            if (liveData.value != newValue) {
                liveData.value = newValue
            }
        }
    }
}
