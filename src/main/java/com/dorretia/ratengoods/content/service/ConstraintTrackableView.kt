/*
 * A ConstraintLayout that, while attached to a window, checks every 300 ms how much of itself is
 * on screen and reports a "showing" event for its bound content id. The visibility result goes
 * from an Rx poller into isVisible. The bound content-id LiveData and the preview flag are merged
 * into Attributes. Each new Attributes value builds a fresh State mediator that joins the id, the
 * attributes and the visibility, and stateObserver watches it. Attaching adds the observers and
 * starts polling; detaching removes them and stops it.
 */
package com.dorretia.ratengoods.content.service

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * ConstraintLayout which determines if the user sees it. Sends out the corresponding event.
 */
class ConstraintTrackableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The timer fires once, and repeat restarts it, so it ticks until disposed. The area check
     * runs on the main thread because it reads view geometry, and distinctUntilChanged passes on
     * only changes between visible and hidden.
     */
    private val visibilityPoller =
        Flowable.timer(POLL_TIMEOUT, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onBackpressureDrop()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Example: a 400x200 view whose visible rect is 400x100 gives 40000 >= 80000 *
                // 0.5, so it counts as visible.
                getGlobalVisibleRect(rect) &&
                        rect.width() * rect.height() >= width * height * VISIBILITY_THRESHOLD
            }
            .observeOn(Schedulers.computation()).distinctUntilChanged()
    private var disposable: Disposable? = null
    private val rect = Rect()
    private val isVisible = MutableLiveData(false)
    private val liveContentId = MutableLiveData<LiveData<Long>>()
    private val isPreview = MutableLiveData(true)
    /**
     * Emits only after both the content-id source and the preview flag have values, and only when
     * the pair differs from the current value; each source callback pairs its new value with the
     * last cached value of the other.
     */
    private val attributes = MediatorLiveData<Attributes>().also {
        fun setAttrIfNecessary(contentId: LiveData<Long>?, preview: Boolean?) {
            if (contentId != null && preview != null)
                with(Attributes(contentId, preview)) {
                    if (it.value != this)
                        it.value = this
                }
        }
        var lcid: LiveData<Long>? = null
        var lp: Boolean? = null
        it.addSource(liveContentId) { setAttrIfNecessary(it, lp); lcid = it }
        it.addSource(isPreview) { setAttrIfNecessary(lcid, it);lp = it }
    }

    /**
     * Each Attributes change detaches stateObserver from the old State mediator before attaching
     * it to a newly built one, so only one mediator is observed at a time.
     */
    private val attrsObserver = Observer<Attributes> {
        stateLiveData?.removeObserver(stateObserver)
        val state = generateState(it)
        state.observeForever(stateObserver)
        stateLiveData = state
    }

    data class Attributes(
        val liveContentId: LiveData<Long>,
        val isPreview: Boolean
    )

    /**
     * Emits a State once both the current id and the visibility are known, skipping values equal
     * to the last one.
     */
    private fun generateState(attrs: Attributes) = MediatorLiveData<State>().also {
        fun setStateIfNecessary(id: Long?, isVisible: Boolean?) {
            if (id != null && isVisible != null)
                with(State(id, attrs, isVisible)) {
                    if (it.value != this)
                        it.value = this
                }
        }
        var lid: Long? = null
        var lisv: Boolean? = null
        it.addSource(attrs.liveContentId) { setStateIfNecessary(it, lisv);lid = it }
        it.addSource(isVisible) { setStateIfNecessary(lid, it); lisv = it }
    }

    private data class State(
        val id: Long,
        val attributes: Attributes,
        val isVisible: Boolean
    )

    private var stateLiveData: LiveData<State>? = null

    /**
     * The XML attribute sets the initial preview flag and defaults to true; the binding adapter
     * can override it later.
     */
    init {
        attrs?.also {
            context.obtainStyledAttributes(
                attrs, R.styleable.ConstraintTrackableView, defStyleAttr, 0
            )?.run {
                isPreview.value =
                    getBoolean(R.styleable.ConstraintTrackableView_constraint_preview, true)
                recycle()
            }
        }
    }

    /**
     * A report is sent only when the view is visible and the preview flag is true.
     */
    private val stateObserver = Observer<State> {
        if (it.isVisible && it.attributes.isPreview) {
            // Report that the user saw the content
            UserContentEventCollector.reportView("showing", *longArrayOf(it.id))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposable?.dispose()
        // postValue is used because the poller emits on a computation thread.
        disposable = visibilityPoller.subscribeBy(
            onError = Utils::networkError,
            onNext = isVisible::postValue
        )
        stateLiveData?.removeObserver(stateObserver)
        attributes.observeForever(attrsObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
        // Resetting visibility on detach means a later reattach must see the view again before it
        // counts as visible.
        isVisible.value = false
        stateLiveData?.removeObserver(stateObserver)
        attributes.removeObserver(attrsObserver)
    }

    companion object {
        /**
         * Poll interval in milliseconds.
         */
        private const val POLL_TIMEOUT = 300L
        /**
         * Share of the view's area that must be visible.
         */
        private const val VISIBILITY_THRESHOLD = 0.5

        @BindingAdapter("live_content_id")
        @JvmStatic
        fun setLiveContentId(v: ConstraintTrackableView, id: LiveData<Long>?) {
            v.liveContentId.value = id
        }

        @BindingAdapter("preview")
        @JvmStatic
        fun setPreview(v: ConstraintTrackableView, preview: Boolean?) {
            // A null binding value is ignored, so the previous or XML value stays in place.
            if (preview != null)
                v.isPreview.value = preview
        }
    }
}
