/*
 * Draws a month header above a ViewPager of monthly receipts and keeps its own per-month child
 * views in step with the pager's scrolling. setupWithViewPager must run first: it stores the pager
 * and adapter, and a page-change listener then feeds the page index and scroll fraction into
 * scrollToPosition, which builds pages near the current index, drops pages at the edge of the
 * preload window and shifts every child through Scrollable.scrollTo. Each page's sum text, bar
 * chart and pie chart load data from view-model Singles, and the Disposable of each load is kept
 * in the view's tag so refreshes and page removal can dispose it. A centre tap or toggle()
 * animates between a collapsed bar-chart state and an expanded pie-chart state by driving
 * currentExpandFraction, which sets the header height and every Expandable child. Edge taps move
 * the pager, and other touches are forwarded to it.
 */
package com.dorretia.ratengoods.receipt.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.ReceiptEvents
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum
import com.dorretia.ratengoods.receipt.XReceiptsMonthlyAdapter
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.utils.Utils as JoysUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Acts as the listener of its own GestureDetector, so taps are recognised here while drags fall
 * through to the pager in onTouchEvent.
 */
class XReceiptsHeader(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs), GestureDetector.OnGestureListener {
    companion object {
        /**
         * In dp: onSingleTapUp multiplies it by display density and subtracts it from the edge tap
         * height.
         */
        const val HEADER_MARGIN = 8
        const val HEIGHT_COLLAPSED = 120
        const val HEIGHT_EXPANDED = 228
        /**
         * Used both as the width of the edge tap zones and as extra height added to their vertical
         * bound.
         */
        const val TAP_AREA_WIDTH = 40
    }

    interface Scrollable {
        /**
         * offset is in page widths, relative to the page currently at the left of the scroll;
         * parentWidth is this header's width.
         */
        fun scrollTo(offset: Float, parentWidth: Int)
    }

    interface Expandable {
        /**
         * fraction runs from 0 (collapsed) to 1 (expanded).
         */
        fun expandTo(fraction: Float, parentWidth: Int)
    }

    /**
     * Heights between which expandToFraction interpolates the header's layout height.
     */
    private val heightCollapsed = Utils.dpToPx(HEIGHT_COLLAPSED)
    private val heightExpanded = Utils.dpToPx(HEIGHT_EXPANDED)
    private val tapAreaWidth = Utils.dpToPx(TAP_AREA_WIDTH)

    /**
     * Long-press is turned off so a held finger doesn't swallow the gesture before the tap and
     * scroll callbacks.
     */
    private val gestureDetector = GestureDetector(context, this).apply {
        setIsLongpressEnabled(false)
    }

    private lateinit var pager: ViewPager
    private lateinit var adapter: XReceiptsMonthlyAdapter

    /**
     * Page index mapped to the child views created for that page, in the order they were added;
     * holds only pages inside the preload window.
     */
    private val pages = HashMap<Int, List<Scrollable>>()

    /**
     * Pager position of the left page during a scroll, as reported by onPageScrolled.
     */
    internal var currentOffset = 0
    /**
     * Last valid page index; starts at adapter.count - 1 and follows adapter.monthsCount
     * afterwards.
     */
    private var maxOffset = 0
    private var monthDisposable: Disposable? = null

    /**
     * Scoped to the activity, so the filter, aggregation mode and expand state are shared with
     * other users of the same view model; the !! throws if the context doesn't resolve to that
     * activity.
     */
    private val vmReceipts by lazy {
        ViewModelProvider(Utils.getRngActivity(context)!!).get(XReceiptsViewModel::class.java)
    }

    private var currentExpandFraction = 0f
    /**
     * Extra pixels added to the expanded height target; cleared when a collapse finishes
     * shrinking.
     */
    private var chipExpandOffset = 0f
    /**
     * Held so that a new expand or collapse cancels the one still running.
     */
    private var activeAnimator: Animator? = null

    fun setupWithViewPager(pager: ViewPager) {
        this.pager = pager
        // Throws if the pager has no adapter or it isn't an XReceiptsMonthlyAdapter.
        adapter = (pager.adapter as? XReceiptsMonthlyAdapter)!!
        maxOffset = adapter.count - 1

        currentOffset = pager.currentItem
        subscribeToMonthChange()

        pager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            // The first onPageSelected after registration only clears this flag and logs nothing.
            private var ignorePageSelected = true

            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                // Scrolls produced by the pager's fake drag don't move the header's pages.
                if (!pager.isFakeDragging) {
                    currentOffset = position
                    scrollToOffset(offset)
                }
            }

            override fun onPageSelected(position: Int) {
                if (!ignorePageSelected) {
                    // The month index counts position months from January 1970, e.g. position 14
                    // gives March, so monthValue 3 and index 2.
                    AnalyticsUtils.logEvent(
                        "Мои чеки",
                        if (vmReceipts.isExpanded.value == true)
                            "Свайп с пай-чартом на другой месяц"
                        else
                            "Свайп на другой месяц",
                        ReceiptEvents.VALUES_MONTHS[LocalDate.ofEpochDay(0).plusMonths(position.toLong()).monthValue - 1]
                    )
                } else {
                    ignorePageSelected = false
                }
            }
        })

        // Builds the pages around the current item and lays them out unscrolled.
        scrollToPosition(0f)
    }

    /**
     * Re-applies the current expand fraction after scrolling so pages created by this scroll get
     * the same expanded layout as older ones.
     */
    fun scrollToOffset(offset: Float) {
        scrollToPosition(offset)
        expandToFraction()
    }

    /**
     * Reloads the pie chart of every loaded page for the given aggregation mode, disposing any
     * earlier load kept in the pie's tag first.
     */
    private fun mapPieCharts(aggregationMode: Int) {
        pages.mapNotNull { (key, value) ->
            value.filterIsInstance<XPieChart>()
                .firstOrNull()
                ?.let { it to adapter.getMonth(key) }
        }.forEach { (pie, month) ->
            (pie.tag as? Disposable)?.dispose()
            // Results arrive one second late and are applied on the main thread; the new
            // Disposable replaces the old one in the tag so removePage disposes the latest load.
            pie.tag = vmReceipts.getAggregationSingle(aggregationMode, month)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Utils::networkError,
                    onSuccess = { pie.setValues(it.map { aggr -> aggr.classifier to aggr }.toMap()) }
                )
        }
    }

    /**
     * Children are added to this header in order, so later ones draw on top; the returned list
     * keeps the same order and every item is also a Scrollable.
     */
    private fun createPage(offset: Int): List<Scrollable> {
        val title = adapter.getPageTitle(offset)
        val month = adapter.getMonth(offset)
        val views = mutableListOf<Scrollable>()

        val monthText = XMonthTextView(context).apply {
            this.text = title
            addView(this)
            views += this
        }

        XExpandArrowView(context).apply {
            // The arrow is tied to this page's month title.
            setDependency(monthText)
            visibility = VISIBLE
            addView(this)
            views += this
        }

        XSumTextView(context).apply {
            val filter = vmReceipts.filter.value
            (this.tag as? Disposable)?.dispose()
            // With no filter it shows the month total, and an empty monthly result becomes zero;
            // with a filter it shows the sum of the record whose classifier equals the filter's,
            // or zero if none matches.
            this.tag = ((vmReceipts.aggregationMode.value ?: 0).let {
                if (filter == null)
                    vmReceipts.getMonthlySingle(month).map { sum -> sum.sum }.toSingle(BigDecimal.ZERO)
                else
                    vmReceipts.getAggregationSingle(it, month).map { aggr ->
                        aggr.firstOrNull { record ->
                            record.classifier == filter.second.classifier
                        }?.sum ?: BigDecimal.ZERO
                    }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = Utils::networkError,
                onSuccess = {
                    val format = JoysUtils.getDecimalFormat(false)
                    format.minimumFractionDigits = 2
                    text =
                        (if (it.compareTo(BigDecimal.ZERO) != 0) format.format(it) else resources.getString(R.string.price_default)) +
                        " " +
                        resources.getString(R.string.rub)
                }
            )
            // A zero sum shows the price_default string instead of a number; any value is
            // formatted with at least two decimals, and the rub string is appended after a space.
            addView(this)
            views += this
        }

        // The first page has no previous arrow and the page at maxOffset has no next arrow.
        if (offset > 0) {
            //left arrow view
            XPrevPageArrowView(context)
                .apply {
                    addView(this)
                    views += this
                }
        }

        if (offset < maxOffset) {
            //right arrow view
            XNextPageArrowView(context)
                .apply {
                    addView(this)
                    views += this
                }
        }

        val bar = XBarChart(context).apply {
            setMonth(month)
            // Daily sums are keyed by day of month; a record without a date counts as today, and
            // if two records share a day the later one wins in toMap.
            tag = vmReceipts.getDailySingle(month)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Utils::networkError,
                    onSuccess = {
                        setValues(it.map { sum -> (sum.date ?: LocalDate.now()).dayOfMonth to sum.sum.toFloat() }.toMap())
                    }
                )
            addView(this)
            views += this
        }

        // Keyed by classifier; a repeated classifier keeps the last record.
        val pie = XPieChart(context).apply {
            tag = vmReceipts
                .getAggregationSingle(vmReceipts.aggregationMode.value ?: 0, month)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Utils::networkError,
                    onSuccess = {
                        setValues(it.map { aggr -> aggr.classifier to aggr }.toMap())
                    }
                )
            addView(this)
            views += this
        }

        // New pages start in the visible state that matches the stored expand state, so a page
        // created while expanded shows its pie, not its bar.
        if (vmReceipts.isExpanded.value == true) {
            bar.hide()
            pie.show()
        } else {
            bar.show()
            pie.hide()
        }

        return views
    }

    /**
     * Disposes the loads held by sum, bar and pie views, then removes all the page's views from
     * this header; the caller drops the map entry.
     */
    private fun removePage(offset: Int) {
        pages[offset]?.let { views ->
            views.filterIsInstance<View>().forEach { view ->
                when (view) {
                    is XSumTextView,
                    is XBarChart,
                    is XPieChart -> (view.tag as? Disposable)?.dispose()
                }
                removeView(view)
            }
        }
    }

    /**
     * Keeps maxOffset equal to the month count minus one as the adapter's count changes; any
     * previous subscription is disposed first.
     */
    private fun subscribeToMonthChange() {
        monthDisposable?.dispose()
        monthDisposable = adapter.monthsCount
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { maxOffset = it - 1 }
            )
    }

    /**
     * With offscreenPageLimit 1, preloadedPages is 2: pages at currentOffset - 1, currentOffset
     * and currentOffset + 1 are created if missing, and those at currentOffset - 2 and + 2 are
     * removed.
     */
    private fun scrollToPosition(positionOffset: Float) {
        val preloadedPages = pager.offscreenPageLimit + 1

        for (diff in 1 until preloadedPages) {
            val prevPageOffset = currentOffset - diff
            val nextPageOffset = currentOffset + diff

            if (prevPageOffset >= 0 && pages[prevPageOffset] == null) {
                pages[prevPageOffset] = createPage(prevPageOffset)
            }

            if (nextPageOffset <= maxOffset && pages[nextPageOffset] == null) {
                pages[nextPageOffset] = createPage(nextPageOffset)
            }
        }

        // The bounds check keeps createPage from running for an index outside 0..maxOffset.
        if (currentOffset >= 0 && currentOffset <= maxOffset && pages[currentOffset] == null) {
            pages[currentOffset] = createPage(currentOffset)
        }

        val leftPageOffset = currentOffset - preloadedPages
        val rightPageOffset = currentOffset + preloadedPages

        if (leftPageOffset >= 0 && pages[leftPageOffset] != null) {
            removePage(leftPageOffset)
            pages.remove(leftPageOffset)
        }

        if (rightPageOffset <= maxOffset && pages[rightPageOffset] != null) {
            removePage(rightPageOffset)
            pages.remove(rightPageOffset)
        }

        // Each page is shifted by its distance from the current page plus the scroll fraction,
        // e.g. with currentOffset 3 and fraction 0.25, page 3 gets 0.25 and page 4 gets -0.75.
        pages.forEach { (offset, page) ->
            page.forEach {
                val pageOffset = currentOffset - offset
                it.scrollTo(pageOffset + positionOffset, width)
            }
        }
    }

    /**
     * Applies currentExpandFraction to every Expandable child of every loaded page, then resizes
     * the header.
     */
    private fun expandToFraction() {
        pages.forEach { (_, page) ->
            page.filterIsInstance<Expandable>().forEach {
                it.expandTo(currentExpandFraction, width)
            }
        }

        layoutParams.apply {
            // Linear between the two heights: with chipExpandOffset 0 and fraction 0.5 the height
            // is halfway, e.g. 174 for heights of 120 and 228; reassigning layoutParams makes the
            // new height take effect and expects the header to already have layout params.
            height = (heightCollapsed + (heightExpanded + chipExpandOffset - heightCollapsed) * currentExpandFraction).roundToInt()
            this@XReceiptsHeader.layoutParams = this
        }
    }

    /**
     * Each page is expected to hold one XBarChart and one XPieChart, as createPage adds both,
     * otherwise the casts throw.
     */
    private fun animateExpand() = pages.values.map { page ->
        page.find { it is XBarChart } as XBarChart to page.find { it is XPieChart } as XPieChart
    }.let {

        val barsDown = AnimatorSet().apply {
            playTogether(
                it.map { (bar, _) -> bar.animateHide() }
            )
        }

        val piesUp = AnimatorSet().apply {
            playTogether(
                it.map { (_, pie) -> pie.animateShow() }
            )
        }

        val animUp = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { animator ->
                currentExpandFraction = animator.animatedValue as Float
                expandToFraction()
            }
        }

        AnimatorSet().apply {
            // Order: bars hide, the header grows from fraction 0 to 1, then pies show; the
            // expanded state is stored only after all three end.
            playSequentially(barsDown, animUp, piesUp)
            addListener(object: SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    vmReceipts.isExpanded.value = true
                }
            })

            // Cancelling the previous set also runs its end listener, so a cancelled collapse
            // still clears the filter.
            activeAnimator?.apply {
                cancel()
            }

            activeAnimator = this

            start()
        }
    }

    /**
     * Reverse of animateExpand, with the same one-bar-one-pie requirement on every loaded page.
     */
    private fun animateCollapse() = pages.values.map { page ->
        page.find { it is XBarChart } as XBarChart to page.find { it is XPieChart } as XPieChart
    }.let {

        val barsUp = AnimatorSet().apply {
            playTogether(
                it.map { (bar, _) -> bar.animateShow() }
            )
        }

        val piesDown = AnimatorSet().apply {
            playTogether(
                it.map { (_, pie) -> pie.animateHide() }
            )
        }

        val animDown = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { animator ->
                currentExpandFraction = animator.animatedValue as Float
                expandToFraction()
            }
            addListener(object: SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    chipExpandOffset = 0f
                }
            })
        }

        AnimatorSet().apply {
            // Pies hide, the header shrinks from 1 to 0, then bars show again.
            playSequentially(piesDown, animDown, barsUp)
            addListener(object: SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    // The collapsed state is stored at the start, so pages created during the
                    // collapse already show bars.
                    vmReceipts.isExpanded.value = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The filter is cleared only once the whole collapse has finished.
                    vmReceipts.clearFilter()
                }
            })

            activeAnimator?.apply {
                cancel()
            }

            activeAnimator = this

            start()
        }
    }

    // Kept so that onDetachedFromWindow can remove them: the view model outlives this view.
    private val aggregationObserver = Observer<Int?> { it?.let(::mapPieCharts) }
    /**
     * Pushes the current filter's ReceiptSum to every loaded pie chart; a null filter passes null.
     */
    private lateinit var filterObserver: Observer<Pair<Int, ReceiptSum>?>
    private lateinit var invalidateObserver: Observer<Boolean?>

    /**
     * Observers registered here get the current values at once, and since pages is still empty at
     * that point the lateinit adapter isn't touched.
     */
    init {
        vmReceipts.aggregationMode.observeForever(aggregationObserver)

        filterObserver = Observer { filter ->
            pages.flatMap { (_, page) ->
                page.filterIsInstance<XPieChart>()
            }.forEach {
                it.setFilter(filter?.second)
            }
        }
        vmReceipts.filter.observeForever(filterObserver)

        invalidateObserver = Observer {
            // On a true trigger every loaded page reloads its daily bars, its sum text and,
            // through mapPieCharts, its pie chart.
            if (it == true) {
                pages.mapNotNull { (key, page) ->
                    page.filterIsInstance<XBarChart>().firstOrNull()?.let { result ->
                        result to adapter.getMonth(key)
                    }
                }.forEach {
                    (it.first.tag as? Disposable)?.dispose()
                    it.first.tag = vmReceipts.getDailySingle(it.second)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = { sums -> it.first.setValues(sums.map { daily ->
                                val d = daily.date ?: LocalDate.now()
                                d.dayOfMonth to daily.sum.toFloat()
                            }.toMap()) })
                }
                // Read once, so every sum text reloaded here uses the same filter.
                val filter = vmReceipts.filter.value
                pages.mapNotNull { (key, page) ->
                    page.filterIsInstance<XSumTextView>().firstOrNull()?.let { result ->
                        result to adapter.getMonth(key)
                    }
                }.forEach {
                    (it.first.tag as? Disposable)?.dispose()
                    it.first.tag = ((vmReceipts.aggregationMode.value ?: 0).let { aggregation ->
                        if (filter == null)
                            vmReceipts.getMonthlySingle(it.second).map { sum -> sum.sum }.toSingle(BigDecimal.ZERO)
                        else
                            vmReceipts.getAggregationSingle(aggregation, it.second).map { aggr ->
                                aggr.firstOrNull { record ->
                                    record.classifier == filter.second.classifier
                                }?.sum ?: BigDecimal.ZERO
                            }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = { s ->
                            val format = JoysUtils.getDecimalFormat(false)
                            format.minimumFractionDigits = 2
                            it.first.text =
                                (if (s.compareTo(BigDecimal.ZERO) != 0) format.format(s) else resources.getString(R.string.price_default)) +
                                    " " +
                                    resources.getString(R.string.rub)
                        })
                }
                // Pies reload only when an aggregation mode is set, and then with mapPieCharts'
                // one-second delay.
                vmReceipts.aggregationMode.value?.let(::mapPieCharts)
            }
        }
        vmReceipts.invalidateTrigger.observeForever(invalidateObserver)
    }

    /**
     * Returning true on down lets the detector go on to report the tap for this gesture.
     */
    override fun onDown(e: MotionEvent) = true
    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Subtracts the header's own x and y from the event position.
        val dX = e.x - x
        val dY = e.y - y

        // Left edge zone: the allowed height is 40 × density plus tapAreaWidth when collapsed and
        // 112 × density plus tapAreaWidth when fully expanded.
        if (
            dX >= 0f && dX < tapAreaWidth
                && dY >= 0f && dY < (48 + (currentExpandFraction * 72) - HEADER_MARGIN) * resources.displayMetrics.density + tapAreaWidth
        ) {
            pager.currentItem -= 1
        } else if (
            dX >= (width - tapAreaWidth).toFloat() && dX < width.toFloat()
                && dY >= 0f && dY < (48 + (currentExpandFraction * 72) - HEADER_MARGIN) * resources.displayMetrics.density + tapAreaWidth
        ) {
            pager.currentItem += 1
        } else if (
            vmReceipts.actionMode.value == null &&
            dX >= width / 4f && dX < width / 4f * 3 &&
            dY >= 0f && dY < (
                    if (currentExpandFraction == 0f) heightCollapsed - (40 * resources.displayMetrics.density)
                    else tapAreaWidth + (3 * 2 * resources.displayMetrics.density)
                    )
        ) {
            // Only the two resting fractions act, so a tap during an animation does nothing.
            if (currentExpandFraction == 0f) {
                AnalyticsUtils.logEvent(
                    "Мои чеки",
                    "Пай-чарт",
                    ReceiptEvents.VALUES_MONTHS[LocalDate.ofEpochDay(0).plusMonths(currentOffset.toLong()).monthValue - 1]
                )
                animateExpand()
            } else if (currentExpandFraction == 1f) {
                animateCollapse()
            }
        }

        // The tap is always reported as consumed, whichever zone it hit.
        return true
    }

    /**
     * Scrolls and flings are left unconsumed so onTouchEvent passes the moves on to the pager.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = false
    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = false

    override fun onDetachedFromWindow() {
        // The observers were registered with observeForever and don't stop by themselves.
        monthDisposable?.dispose()
        vmReceipts.aggregationMode.removeObserver(aggregationObserver)
        vmReceipts.filter.removeObserver(filterObserver)
        vmReceipts.invalidateTrigger.removeObserver(invalidateObserver)
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = gestureDetector.onTouchEvent(event)

        // The down event always reaches the pager so it sees the start of every gesture; later
        // events reach it only when the detector didn't consume them, such as drags.
        if (event.actionMasked == MotionEvent.ACTION_DOWN || !handled) {
            val clone = MotionEvent.obtain(event)
            // Shifts the copy by the pager's y so the pager receives the position relative to
            // itself.
            clone.offsetLocation(0f, -pager.y)

            val ev = pager.dispatchTouchEvent(clone)

            // The copy from obtain is recycled after the pager has handled it.
            clone.recycle()

            return ev
        }

        return true
    }

    /**
     * Same expand and collapse choice as a centre tap, with no zone or action-mode checks.
     */
    fun toggle() {
        if (currentExpandFraction == 0f) {
            AnalyticsUtils.logEvent(
                "Мои чеки",
                "Пай-чарт",
                ReceiptEvents.VALUES_MONTHS[LocalDate.ofEpochDay(0).plusMonths(currentOffset.toLong()).monthValue - 1]
            )
            animateExpand()
        } else if (currentExpandFraction == 1f) {
            animateCollapse()
        }
    }
}
