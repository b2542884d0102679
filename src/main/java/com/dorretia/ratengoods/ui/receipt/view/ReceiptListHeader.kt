/*
 * Builds a month header above a receipt list. The header is a horizontally paged strip of month
 * labels, monthly sums, navigation arrows, bar and pie charts, aggregation tabs and a filter chip;
 * it follows a ViewPager and can expand to show the pie chart. Each month index, counted in months
 * from YearMonth(0), owns a list of child views that createPage builds and that is kept in pages.
 * scrollToOffset takes the pager's fractional position, keeps pages within two months of it, and
 * has every child place itself through Scrollable.scrollTo. The expand fraction set by
 * animateExpand and animateCollapse reaches Expandable children through expandToFraction and also
 * sets this view's height. Taps are handled in onSingleTapUp, other touches go to the pager, and
 * chart data and visibility come from ReceiptListViewModel LiveData that each page observes and
 * removePage releases.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.receipt.util.Palette
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.receipt.activity.ReceiptListActivity
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.joda.time.Months
import org.joda.time.YearMonth

/**
 * Acts as its own gesture listener: the GestureDetector calls the On... callbacks below, and
 * onTouchEvent decides which events also go to the pager. Children are positioned only by changing
 * margins on their FrameLayout params.
 */
class ReceiptListHeader : FrameLayout, GestureDetector.OnGestureListener {
    companion object {
        /**
         * Sizes in dp, converted to pixels with display density below; the expanded height is 5 *
         * 48 + 36 = 276dp.
         */
        const val HEIGHT_COLLAPSED = 120
        const val HEIGHT_EXPANDED = 5 * 48 + 36
        const val HEIGHT_TABS = 48
        const val TAP_AREA_WIDTH = 40
        const val MAX_FLING_DURATION = 300L
    }

    /**
     * Pixel values. With density 2 the header grows from 240px collapsed to 552px expanded.
     */
    private val heightCollapsed: Float = HEIGHT_COLLAPSED * resources.displayMetrics.density
    private val heightExpanded: Float = HEIGHT_EXPANDED * resources.displayMetrics.density
    private val tapAreaWidth: Float = TAP_AREA_WIDTH * resources.displayMetrics.density

    /**
     * Extra height added on top of the expanded size in expandToFraction; animateCollapse sets it
     * back to 0 once the height animation ends.
     */
    private var chipExpandOffset: Float = 0f

    /**
     * The pager's item position is used directly as the month index, so pager page i and pages[i]
     * refer to the same month.
     */
    var pager: ViewPager? = null
        set(value) {
            field = value
            value?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Skips the first onPageSelected call, so only later page changes are logged.
                private var ignorePageSelected = true

                override fun onPageSelected(position: Int) {
                    if (ignorePageSelected) {
                        ignorePageSelected = false
                        return;
                    }
                    // isExpanded is null while an expand or collapse animation runs, so a swipe
                    // during an animation is logged with the non-expanded label.
                    val eventLabel =
                        if (model.isExpanded.value == true) "Свайп с пай-чартом на другой месяц" else  "Свайп на другой месяц"
                    // Turns the pager position back into a calendar month; monthOfYear is 1-based,
                    // hence the - 1 when indexing R.array.months.
                    val ym = YearMonth(0).plusMonths(position)
                    val months = resources.getStringArray(R.array.months)
                    AnalyticsUtils.logEvent("Мои чеки", eventLabel, months[ym.monthOfYear - 1])
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Positions reported during a fake drag are ignored; only other scrolls move
                    // the header content.
                    value.let { pager ->
                        if (!pager.isFakeDragging) {
                            // Position 14 with positionOffset 0.25 becomes offset 14.25, a quarter
                            // of the way from month 14 to month 15.
                            scrollToOffset(position + positionOffset)
                        }
                    }
                }
            })
        }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * With long press turned off, a slow tap still ends in onSingleTapUp instead of being taken by
     * a long-press callback.
     */
    private val gestureDetector = GestureDetector(context, this).apply {
        setIsLongpressEnabled(false)
    }

    /**
     * Maps a month index to that month's children, in the order createPage added them. init and
     * scrollToPosition fill it; removePage followed by pages.remove clears entries.
     */
    private val pages = HashMap<Int, List<Scrollable>>()
    /**
     * Highest month index. No page is created beyond it, and its page gets no next-month arrow.
     */
    private val maxOffset = Months.monthsBetween(YearMonth(0), YearMonth.now()).months.toFloat()
    /**
     * Fractional month index in view. It starts at the current month; a whole number means one
     * page is exactly centred.
     */
    internal var currentOffset = maxOffset
    /**
     * 0 is collapsed and 1 is expanded; values in between occur only while the height animates.
     */
    private var currentExpandFraction = 0f

    /**
     * Taken from the hosting activity's ViewModelProviders, so the header, its children and the
     * activity share isExpanded, state, aggregationMode and the LiveData sources.
     */
    internal val model by lazy {
        ViewModelProviders.of(Utils.getRngActivity(context) as FragmentActivity).get(ReceiptListViewModel::class.java)
    }

    /**
     * Uses pages, maxOffset and currentOffset, so it must stay below their declarations. It builds
     * the current and previous months' pages before the pager reports any scroll.
     */
    init {
        pages[currentOffset.roundToInt()] = createPage(currentOffset.roundToInt())
        pages[currentOffset.roundToInt() - 1] = createPage(currentOffset.roundToInt() - 1)

        // Observed with the activity as lifecycle owner, unlike the per-page observers. When the
        // state carries a ReceiptSum, every existing page's chip shows it.
        model.getMergedState().observe(Utils.getRngActivity(context)!!, Observer { state ->
            if (state?.second != null) {
                // Pages without a ChipView yield null from firstOrNull, and filterIsInstance drops
                // those nulls.
                pages.values.map { it.firstOrNull { it is ChipView } }
                    .filterIsInstance<ChipView>()
                    .forEach {
                        it.setReceiptSum(state.second!!)
                    }
            }
        })
    }

    /**
     * Creates and adds every child for one month index and registers their LiveData observers. The
     * returned list is what scrollToPosition, expandToFraction, the animations and removePage
     * iterate over.
     */
    private fun createPage(page: Int): List<Scrollable> {
        val objects = ArrayList<Scrollable>()

        // Page 0 is YearMonth(0) itself; page 13 is thirteen months later.
        val yearMonth = YearMonth(0).plusMonths(page)

        fun createMonthTextView(ym: YearMonth) = MonthTextView(context)
            .also {
                it.text = resources.getStringArray(R.array.months)[ym.monthOfYear - 1]
                addView(it)
                objects.add(it)
            }

        // The arrow reads the label's margin and cached text widths so it sits just after the
        // month name.
        fun createExpandArrowView(dependency: MonthTextView) = ExpandArrowView(context)
            .also {
                it.dependency = dependency
                // Shown only when SessionManager.hasFtsToken() is true; onSingleTapUp applies the
                // same check before expanding.
                it.visibility = if (SessionManager.hasFtsToken()) VISIBLE else GONE
                addView(it)
                objects.add(it)
            }

        fun createSumTextView(ym: YearMonth) = SumTextView(context)
            .also {
                // Each new sum also calls expandTo, so the width and left margin are remeasured
                // for the new text at the current fraction.
                val observer = Observer<ReceiptClient.ReceiptSum> { sum ->
                    it.text = sum?.toString() ?: resources.getString(R.string.price_default)
                    it.expandTo(currentExpandFraction, width)
                }
                // getReceiptStateSum builds a new LiveData per call, so the one observed is kept
                // with its observer for removePage.
                val liveData = model.getReceiptStateSum(ym)
                // observeForever keeps the observer regardless of lifecycle until removePage
                // removes it through the pair stored in the tag.
                liveData.observeForever(observer)
                it.tag = liveData to observer
                addView(it)
                objects.add(it)
            }

        fun createPrevPageArrowView() = PrevPageArrowView(context)
            .also {
                addView(it)
                objects.add(it)
            }

        fun createNextPageArrowView() = NextPageArrowView(context)
            .also {
                addView(it)
                objects.add(it)
            }

        fun createBarChart(ym: YearMonth) = BarChart(context)
            .also {
                it.setMonth(ym)
                val observer = Observer<HashMap<Int, Float>> { data -> it.setData(data) }
                model.getReceiptSumDaily(ym).observeForever(observer)
                // The tag holds only the observer; removePage asks the model for the same month's
                // daily LiveData again to remove it.
                it.tag = observer
                addView(it)
                objects.add(it)
            }

        fun createPieChart(ym: YearMonth) = PieChart(context)
            .also {
                val observer = Observer<HashMap<String?, ReceiptClient.ReceiptSum>> { data -> it.setData(data) }
                // Same scheme as the bar chart: the observer goes in the tag and is removed
                // through a second getReceiptSumByClassifier call for this month.
                model.getReceiptSumByClassifier(ym).observeForever(observer)
                it.tag = observer
                addView(it)
                objects.add(it)
            }

        fun createAggregationTabs() = AggregationTabs(context)
            .also {
                val observer = Observer<Boolean> { needsTabs ->
                    it.visibility = if (needsTabs == true) VISIBLE else GONE
                }
                model.needsTabs.observeForever(observer)
                it.tag = observer
                // Visibility is set once from the current value, because the observer alone would
                // only update it on later changes.
                it.visibility = if (model.needsTabs.value == true) VISIBLE else GONE
                addView(it)
                objects.add(it)
            }

        fun createChipView() = ChipView(context, model)
            .also {
                val observer = Observer<Boolean> { needsChips ->
                    it.visibility = if (needsChips == true) VISIBLE else GONE
                }
                model.needsChips.observeForever(observer)
                it.tag = observer
                it.visibility = if (model.needsChips.value == true) VISIBLE else GONE
                // Tapping the chip sets AGGREGATED with no sum; the init observer ignores states
                // whose second is null, so chip texts stay as they are.
                it.setOnClickListener {
                    model.state.value = Pair(ReceiptListViewModel.State.AGGREGATED, null)
                }
                addView(it)
                objects.add(it)

                // Picks up a sum that was selected before this page existed.
                val state = model.state.value
                state?.second?.let { sum -> it.setReceiptSum(sum) }
            }

        val monthTextView = createMonthTextView(yearMonth)
        createExpandArrowView(monthTextView)
        createSumTextView(yearMonth)
        // Month 0 has no previous month and maxOffset has no next one, so those arrows are left
        // out.
        if (page > 0) {
            createPrevPageArrowView()
        }
        if (page < maxOffset) {
            createNextPageArrowView()
        }
        val barChart = createBarChart(yearMonth)
        val pieChart = createPieChart(yearMonth)
        createAggregationTabs()
        createChipView()

        // Matches the new page's charts to the current mode; while an animation runs, isExpanded
        // is null and the bar chart is shown.
        if (model.isExpanded.value == true) {
            barChart.hide()
            pieChart.show()
        } else {
            barChart.show()
            pieChart.hide()
        }

        return objects;
    }

    /**
     * Reverses createPage for one month: it removes every observer registered there and detaches
     * each child. It leaves the map entry in place; callers remove it with pages.remove right
     * after.
     */
    private fun removePage(page: Int) {
        val yearMonth = YearMonth(0).plusMonths(page)
        pages[page]?.let {
            it.filterIsInstance<View>().forEach { v ->
                when (v) {
                    is SumTextView -> (v.tag as Pair<LiveData<ReceiptClient.ReceiptSum>, Observer<ReceiptClient.ReceiptSum>>)
                        .let { (liveData, observer) -> liveData.removeObserver(observer) }
                    is BarChart -> model.getReceiptSumDaily(yearMonth)
                        .removeObserver(v.tag as Observer<HashMap<Int, Float>>)
                    is PieChart -> model.getReceiptSumByClassifier(yearMonth)
                        .removeObserver(v.tag as Observer<HashMap<String?, ReceiptClient.ReceiptSum>>)
                    is AggregationTabs -> model.needsTabs.removeObserver(v.tag as Observer<Boolean>)
                    is ChipView -> model.needsChips.removeObserver(v.tag as Observer<Boolean>)
                }
                // Children of other types registered no observer and are only removed from the
                // layout.
                removeView(v)
            }
        }
    }

    /**
     * Receives the pager's scroll position. Both steps run so that pages newly created in
     * scrollToPosition also get the current expand fraction and height.
     */
    fun scrollToOffset(offset: Float) {
        currentOffset = offset
        scrollToPosition()
        expandToFraction()
    }

    /**
     * Keeps pages within two months of floor(currentOffset): it creates the pages two before and
     * two after when missing and within 0..maxOffset, and drops the pages three away. With offset
     * 10.4, the floor is 10, so pages 8 and 12 are created and 7 and 13 removed.
     */
    internal fun scrollToPosition() {
        if (Math.floor(currentOffset.toDouble()).toInt() - 2 >= 0 && pages[Math.floor(currentOffset.toDouble())
                .toInt() - 2] == null
        ) {
            pages[Math.floor(currentOffset.toDouble()).toInt() - 2] =
                createPage(Math.floor(currentOffset.toDouble()).toInt() - 2)
        }
        if (Math.floor(currentOffset.toDouble()).toInt() + 2 <= maxOffset && pages[Math.floor(currentOffset.toDouble())
                .toInt() + 2] == null
        ) {
            pages[Math.floor(currentOffset.toDouble()).toInt() + 2] =
                createPage(Math.floor(currentOffset.toDouble()).toInt() + 2)
        }

        if (pages[Math.floor(currentOffset.toDouble()).toInt() - 3] != null) {
            removePage(Math.floor(currentOffset.toDouble()).toInt() - 3)
            pages.remove(Math.floor(currentOffset.toDouble()).toInt() - 3)
        }
        if (pages[Math.floor(currentOffset.toDouble()).toInt() + 3] != null) {
            removePage(Math.floor(currentOffset.toDouble()).toInt() + 3)
            pages.remove(Math.floor(currentOffset.toDouble()).toInt() + 3)
        }

        // Each child gets currentOffset minus its month index: at 10.4 that is 0.4 for page 10 and
        // -1.6 for page 12. A positive value puts a page left of centre, a negative one right of
        // it.
        pages.forEach {
            val page = it.key

            it.value.forEach {
                it.scrollTo(currentOffset - page, width)
            }
        }
    }

    /**
     * Applies currentExpandFraction to every Expandable child, then interpolates the header
     * height. With density 2 and chipExpandOffset 0, fraction 0.5 gives 240 + (552 - 240) * 0.5 =
     * 396px.
     */
    internal fun expandToFraction() {
        pages.forEach {
            val page = it.key

            it.value.filterIsInstance<Expandable>().forEach {
                it.expandTo(currentExpandFraction, width)
            }
        }

        layoutParams.height =
            (heightCollapsed + (heightExpanded + chipExpandOffset - heightCollapsed) * currentExpandFraction).roundToInt()
        // Assigning the params again makes the view apply the new height in a fresh layout pass.
        layoutParams = layoutParams
    }

    /**
     * Casts the first BarChart and PieChart of each page, which createPage always adds. Plays
     * three steps in order: hide all bar charts, grow the fraction from 0 to 1, then show all pie
     * charts. isExpanded stays null for the whole sequence and becomes true at the end.
     */
    private fun animateExpand() {
        val charts = pages.values.map {
            val barChart: BarChart = it.firstOrNull { it is BarChart } as BarChart
            val pieChart: PieChart = it.firstOrNull { it is PieChart } as PieChart

            barChart to pieChart
        }

        val animateHideBarChart = AnimatorSet().apply {
            playTogether(charts.map { it.first.animateHide() })
        }

        val animateShowPieChart = AnimatorSet().apply {
            playTogether(charts.map { it.second.animateShow() })
        }

        val height = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = FastOutSlowInInterpolator()

            // Each animation frame stores the fraction and reapplies it to the children and the
            // header height.
            addUpdateListener {
                currentExpandFraction = it.animatedValue as Float
                expandToFraction()
            }
        }

        AnimatorSet().apply {
            playSequentially(animateHideBarChart, height, animateShowPieChart)

            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    model.isExpanded.value = null
                }

                override fun onAnimationEnd(animation: Animator) {
                    model.isExpanded.value = true
                }
            })
        }.start()
    }

    /**
     * Mirror of animateExpand: hide pie charts, shrink the fraction from 1 to 0, then show bar
     * charts, with isExpanded null until it ends as false.
     */
    private fun animateCollapse() {
        val charts = pages.values.map {
            val barChart: BarChart = it.firstOrNull { it is BarChart } as BarChart
            val pieChart: PieChart = it.firstOrNull { it is PieChart } as PieChart

            barChart to pieChart
        }

        val animateShowBarChart = AnimatorSet().apply {
            playTogether(charts.map { it.first.animateShow() })
        }

        val animateHidePieChart = AnimatorSet().apply {
            playTogether(charts.map { it.second.animateHide() })
        }

        val height = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = FastOutSlowInInterpolator()

            addUpdateListener {
                currentExpandFraction = it.animatedValue as Float
                expandToFraction()
            }

            // chipExpandOffset is cleared only after the height reaches 0, so the collapse starts
            // from the full height including it.
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    chipExpandOffset = 0f
                }
            })
        }

        AnimatorSet().apply {
            playSequentially(animateHidePieChart, height, animateShowBarChart)

            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    model.isExpanded.value = null
                }

                override fun onAnimationEnd(animation: Animator) {
                    model.isExpanded.value = false
                }
            })
        }.start()
    }

    /**
     * Runs every event through the gesture detector first. ACTION_DOWN and any event the detector
     * does not consume are forwarded to the pager as a copy, so moves and flings (onScroll and
     * onFling return false) swipe the pager.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var ret = gestureDetector.onTouchEvent(event)
        if (event?.actionMasked == MotionEvent.ACTION_DOWN || !ret) {
            val pagerEvent = MotionEvent.obtain(event)
            // Shifts the copy by the pager's y into the pager's coordinates; the copy is recycled
            // and the original event is left unchanged.
            pagerEvent.offsetLocation(0f, -(pager?.y ?: 0f))
            // For ACTION_DOWN the pager's answer replaces the detector's, so the rest of the
            // gesture reaches this view only if the pager accepted the down event.
            ret = pager?.dispatchTouchEvent(pagerEvent) ?: false
            pagerEvent.recycle()
        }

        return ret
    }

    /**
     * Splits a tap by area: left and right edge strips change month, and the middle of the top row
     * expands or collapses the charts. It returns true in every case, so a recognised tap is not
     * forwarded to the pager.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Coordinates are shifted by this view's own x and y before the area tests.
        val x = e.x - x
        val y = e.y - y

        // The left strip is tapAreaWidth wide. Its height is the arrows' top margin minus 8dp plus
        // tapAreaWidth: (48 - 8) + 40 = 80dp collapsed and (120 - 8) + 40 = 152dp expanded.
        if (x >= 0 && x < tapAreaWidth && y >= 0 && y < (48 + 72 * currentExpandFraction - 8) * resources.displayMetrics.density + tapAreaWidth) {
            pager?.let {
                // The pager then reports the move through onPageScrolled, which scrolls the
                // header.
                pager?.currentItem = pager?.currentItem!! - 1
            }
            return true
        }
        if (x >= width - tapAreaWidth && x < width && y >= 0 && y < (48 + 72 * currentExpandFraction - 8) * resources.displayMetrics.density + tapAreaWidth) {
            pager?.let {
                pager?.currentItem = pager?.currentItem!! + 1
            }
            return true
        }

        val actionMode = (Utils.getRngActivity(context) as? ReceiptListActivity)?.getActionMode()?.value
        // Expand and collapse are allowed only when the activity has no action mode value and
        // SessionManager.hasFtsToken() is true.
        if (actionMode == null && SessionManager.hasFtsToken()) {
            // The middle half of the width. The height limit is heightCollapsed minus 40dp (80dp)
            // when collapsed, and 6dp plus tapAreaWidth (46dp) otherwise.
            if (x >= width / 4.0f && x < width / 4f * 3 && y >= 0 && y <
                (if (currentExpandFraction == 0f) heightCollapsed - 40 * resources.displayMetrics.density else 6 * resources.displayMetrics.density + tapAreaWidth)
            ) {
                // Exact 0 and 1 occur only at rest, so a tap during an animation does nothing.
                if (currentExpandFraction == 0f) {
                    val months = resources.getStringArray(R.array.months)
                    // The rounded offset picks the month in view for the analytics label; 10.4
                    // logs month 10.
                    val ym = YearMonth(0).plusMonths(currentOffset.roundToInt())
                    AnalyticsUtils.logEvent("Мои чеки", "Пай-чарт", months[ym.monthOfYear - 1])
                    animateExpand()
                    model.state.value = Pair(ReceiptListViewModel.State.AGGREGATED, null)
                } else if (currentExpandFraction == 1f) {
                    animateCollapse()
                    model.state.value = Pair(ReceiptListViewModel.State.TIMELINE, null)
                }
            }
        }

        return true
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    /**
     * Returning false leaves flings unconsumed, so onTouchEvent forwards them to the pager.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Returning false sends drag moves on to the pager, which does the actual swiping.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    /**
     * offset is the child's distance from centre in pages (currentOffset minus its month index);
     * parentWidth is the header width in pixels.
     */
    interface Scrollable {
        fun scrollTo(offset: Float, parentWidth: Int)
    }

    /**
     * fraction runs from 0 when collapsed to 1 when expanded.
     */
    interface Expandable {
        fun expandTo(fraction: Float, parentWidth: Int)
    }

    /**
     * Month label that is large and centred for the page in view and shrinks toward a side edge as
     * its page scrolls away.
     */
    class MonthTextView : AppCompatTextView, Scrollable {
        companion object {
            const val TEXT_SIZE_SMALL = 12
            const val TEXT_SIZE_LARGE = 16
            const val TEXT_COLOR_SMALL = -0x646465
            const val TEXT_COLOR_LARGE = -0xc7bab1
            const val PADDING = 4
            const val MARGIN_TOP_SMALL = 20
            const val MARGIN_TOP_LARGE = 16
        }

        private val padding = PADDING * resources.displayMetrics.density
        private val marginTopSmall = MARGIN_TOP_SMALL * resources.displayMetrics.density
        private val marginTopLarge = MARGIN_TOP_LARGE * resources.displayMetrics.density

        /**
         * Widths of the current text at 12sp and 16sp, cached by setText for the margin maths here
         * and in ExpandArrowView.
         */
        var smallTextWidth = 0f
        var largeTextWidth = 0f

        constructor(context: Context) : super(context) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
        }

        override fun setText(text: CharSequence?, type: BufferType?) {
            super.setText(text, type)

            // A copy of the view's paint, so measuring at other sizes leaves the drawn text
            // unchanged.
            val paint = TextPaint(paint)

            paint.textSize = TEXT_SIZE_SMALL * resources.displayMetrics.scaledDensity
            smallTextWidth = paint.measureText(text.toString())

            paint.textSize = TEXT_SIZE_LARGE * resources.displayMetrics.scaledDensity
            largeTextWidth = paint.measureText(text.toString())
        }

        override fun scrollTo(offset: Float, parentWidth: Int) {
            // Colour and size move from the large style at offset 0 to the small style from
            // |offset| 1 onward; offset -0.5 gives 14sp.
            val fraction = min(offset.absoluteValue, 1f)

            val textColor = ArgbEvaluator().evaluate(fraction, TEXT_COLOR_LARGE, TEXT_COLOR_SMALL) as Int
            setTextColor(textColor)

            val textSize = TEXT_SIZE_LARGE + fraction * (TEXT_SIZE_SMALL - TEXT_SIZE_LARGE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            val params = layoutParams as ViewGroup.MarginLayoutParams
            if (offset.absoluteValue < 1) {
                // Offset 0 gives parentWidth / 2 - largeTextWidth / 2, a centred large label.
                // Offset 1 gives padding (left edge). Offset -1 gives parentWidth - smallTextWidth
                // - padding (right edge).
                params.leftMargin =
                    (padding
                            + (parentWidth - smallTextWidth - padding * 2) * (1 - offset) / 2
                            - (largeTextWidth - smallTextWidth) / 2 * (1 - offset.absoluteValue)).roundToInt()
                params.topMargin =
                    (marginTopLarge + (marginTopSmall - marginTopLarge) * (offset.absoluteValue)).roundToInt()
                // Measured with the view's own paint, whose size setTextSize has just changed, so
                // the width fits the interpolated size.
                params.width = ceil(paint.measureText(text.toString())).toInt()
            } else if (offset >= 1) {
                // Past one page the label slides further left by its width plus padding per page;
                // offset 2 puts its left edge at -smallTextWidth, just off screen.
                params.leftMargin = (padding - (smallTextWidth + padding) * (offset.absoluteValue - 1)).roundToInt()
                params.topMargin = marginTopSmall.roundToInt()
                params.width = ceil(smallTextWidth).toInt()
            } else if (offset <= -1) {
                // Mirror of the case above for pages right of centre, sliding off the right edge.
                params.leftMargin =
                    (parentWidth - smallTextWidth - padding + (smallTextWidth + padding) * (offset.absoluteValue - 1)).roundToInt()
                params.topMargin = marginTopSmall.roundToInt()
                params.width = ceil(smallTextWidth).toInt()
            }
        }
    }

    /**
     * Monthly sum that moves one full header width per page of offset and, on expansion, shrinks
     * from 20sp to 16sp and drops from 48dp to 120dp from the top.
     */
    class SumTextView : AppCompatTextView, Scrollable, Expandable {
        companion object {
            const val TEXT_SIZE_COLLAPSED = 20
            const val TEXT_SIZE_EXPANDED = 16
            const val MARGIN_TOP_COLLAPSED = 48
            const val MARGIN_TOP_EXPANDED = 120
        }

        private val marginTopCollapsed = MARGIN_TOP_COLLAPSED * resources.displayMetrics.density
        private val marginTopExpanded = MARGIN_TOP_EXPANDED * resources.displayMetrics.density
        private var collapsedTextWidth = 0f
        private var expandedTextWidth = 0f

        /**
         * Kept because scrollTo and expandTo each receive only one of the two values, while the
         * left margin needs both.
         */
        private var currentOffset = 0f
        private var currentFraction = 0f

        constructor(context: Context) : super(context) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
            text = resources.getString(R.string.price_default)
        }

        override fun setText(text: CharSequence?, type: BufferType?) {
            super.setText(text, type)

            val paint = TextPaint(paint)

            paint.textSize = TEXT_SIZE_COLLAPSED * resources.displayMetrics.scaledDensity
            collapsedTextWidth = paint.measureText(text.toString())

            paint.textSize = TEXT_SIZE_EXPANDED * resources.displayMetrics.scaledDensity
            expandedTextWidth = paint.measureText(text.toString())
        }

        override fun scrollTo(offset: Float, parentWidth: Int) {
            currentOffset = offset
            val params = layoutParams as ViewGroup.MarginLayoutParams
            calculateLeftMargin(params, parentWidth)
        }

        override fun expandTo(fraction: Float, parentWidth: Int) {
            currentFraction = fraction

            val textSize = TEXT_SIZE_COLLAPSED + fraction * (TEXT_SIZE_EXPANDED - TEXT_SIZE_COLLAPSED)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Width follows the text size just set.
            params.width = ceil(paint.measureText(text.toString())).toInt()
            params.topMargin =
                (marginTopCollapsed + (marginTopExpanded - marginTopCollapsed) * fraction).roundToInt()

            calculateLeftMargin(params, parentWidth)
        }

        /**
         * Centres the text width interpolated between the two cached widths, then shifts it by one
         * header width per page. Width 1000px, widths 200 and 160, fraction 0.5 and offset 0.25
         * give 500 - 90 - 250 = 160px.
         */
        private fun calculateLeftMargin(params: ViewGroup.MarginLayoutParams, parentWidth: Int) {
            params.leftMargin = ((parentWidth / 2) -
                    (collapsedTextWidth + (expandedTextWidth - collapsedTextWidth) * currentFraction) / 2 -
                    currentOffset * parentWidth).roundToInt()
        }
    }

    /**
     * Chevron after the month name that flips on expansion and is visible only near the centred
     * page.
     */
    class ExpandArrowView : AppCompatImageView, Scrollable, Expandable {
        companion object {
            const val MARGIN_TOP = 14
            const val MARGIN_LEFT = 2
            const val VISIBLE_DISTANCE = 24
        }

        private val marginTop = MARGIN_TOP * resources.displayMetrics.density
        private val marginLeft = MARGIN_LEFT * resources.displayMetrics.density
        private val visibleDistance = VISIBLE_DISTANCE * resources.displayMetrics.density

        /**
         * Must be set before the first scrollTo; createPage assigns it right after construction.
         */
        lateinit var dependency: MonthTextView

        constructor(context: Context) : super(context) {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.chevron_down))
            layoutParams = FrameLayout.LayoutParams(drawable.intrinsicWidth, drawable.intrinsicHeight)
        }

        override fun scrollTo(offset: Float, parentWidth: Int) {
            // Repositions the label first so the leftMargin read below matches this offset.
            dependency.scrollTo(offset, parentWidth)

            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = marginTop.roundToInt()

            val dependencyParams = dependency.layoutParams as ViewGroup.MarginLayoutParams
            // Placed marginLeft past the label's end, using its text width interpolated between
            // the large and small sizes.
            params.leftMargin =
                (dependencyParams.leftMargin + dependency.largeTextWidth + (dependency.smallTextWidth - dependency.largeTextWidth) * offset.absoluteValue + marginLeft).roundToInt()

            // Fades out within 24dp of scroll. At density 3 and width 1080px the limit is 72px:
            // offset 0.05 (54px) gives alpha 0.25, and offset 0.07 (75.6px) makes it GONE.
            alpha = max(1 - offset.absoluteValue * parentWidth / visibleDistance, 0f)
            visibility = if (SessionManager.hasFtsToken() && offset.absoluteValue * parentWidth / visibleDistance <= 1) VISIBLE else GONE
        }

        override fun expandTo(fraction: Float, parentWidth: Int) {
            // Rotates from 0 degrees collapsed to 180 degrees expanded.
            rotation = 180 * fraction
        }
    }

    /**
     * Previous-month chevron pinned near the left edge of the centred page and pushed left by one
     * header width per page of offset; it fades like ExpandArrowView.
     */
    class PrevPageArrowView : AppCompatImageView, Scrollable, Expandable {
        companion object {
            const val MARGIN_TOP_COLLAPSED = 48
            const val MARGIN_TOP_EXPANDED = 120
            const val MARGIN_LEFT = 8
            const val VISIBLE_DISTANCE = 24
        }

        private val marginTopCollapsed = MARGIN_TOP_COLLAPSED * resources.displayMetrics.density
        private val marginTopExpanded = MARGIN_TOP_EXPANDED * resources.displayMetrics.density
        private val marginLeft = MARGIN_LEFT * resources.displayMetrics.density
        private val visibleDistance = VISIBLE_DISTANCE * resources.displayMetrics.density

        constructor(context: Context) : super(context) {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.chevron_left))
            layoutParams = FrameLayout.LayoutParams(drawable.intrinsicWidth, drawable.intrinsicHeight)
        }

        override fun scrollTo(offset: Float, parentWidth: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams

            params.leftMargin = (marginLeft - parentWidth * offset).roundToInt()

            alpha = max(1 - offset.absoluteValue * parentWidth / visibleDistance, 0f)
            visibility = if (offset.absoluteValue * parentWidth / visibleDistance <= 1) VISIBLE else GONE
        }

        override fun expandTo(fraction: Float, parentWidth: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Same 48dp-to-120dp top margin as SumTextView, keeping the arrow on the sum's row.
            params.topMargin = (marginTopCollapsed + (marginTopExpanded - marginTopCollapsed) * fraction).roundToInt()
        }
    }

    /**
     * Next-month chevron with right gravity; the rightMargin grows with offset, so a positive
     * offset moves it left like the rest of its page.
     */
    class NextPageArrowView : AppCompatImageView, Scrollable, Expandable {
        companion object {
            const val MARGIN_TOP_COLLAPSED = 48
            const val MARGIN_TOP_EXPANDED = 120
            const val MARGIN_RIGHT = 8
            const val VISIBLE_DISTANCE = 24
        }

        private val marginTopCollapsed = MARGIN_TOP_COLLAPSED * resources.displayMetrics.density
        private val marginTopExpanded = MARGIN_TOP_EXPANDED * resources.displayMetrics.density
        private val marginRight = MARGIN_RIGHT * resources.displayMetrics.density
        private val visibleDistance = VISIBLE_DISTANCE * resources.displayMetrics.density

        constructor(context: Context) : super(context) {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.chevron_right))
            layoutParams =
                FrameLayout.LayoutParams(drawable.intrinsicWidth, drawable.intrinsicHeight).also {
                    it.gravity = Gravity.RIGHT
                }
        }

        override fun scrollTo(offset: Float, parentWidth: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams

            params.rightMargin = (marginRight + parentWidth * offset).roundToInt()

            alpha = max(1 - offset.absoluteValue * parentWidth / visibleDistance, 0f)
            visibility = if (offset.absoluteValue * parentWidth / visibleDistance <= 1) VISIBLE else GONE
        }

        override fun expandTo(fraction: Float, parentWidth: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (marginTopCollapsed + (marginTopExpanded - marginTopCollapsed) * fraction).roundToInt()
        }
    }

    /**
     * Chip showing the selected receipt sum's label in a colour derived from its classifier, with
     * a close icon. The chip sits at a fixed top margin and moves only horizontally with its page;
     * 228 + 32 + 16 = 276dp equals HEIGHT_EXPANDED.
     */
    class ChipView : AppCompatTextView, Scrollable {
        companion object {
            const val MARGIN_TOP = 228
            const val MARGIN_LEFT = 16
            const val HEIGHT = 32
            const val MARGIN_BOTTOM = 16

            const val PADDING_LEFT = 12
            const val PADDING_DRAWABLE = 8
            const val MAX_WIDTH = 160
        }

        private val model: ReceiptListViewModel
        private val marginTop = MARGIN_TOP * resources.displayMetrics.density
        private val marginLeft = MARGIN_LEFT * resources.displayMetrics.density
        private val chipHeight = HEIGHT * resources.displayMetrics.density
        private val chipPaddingLeft = PADDING_LEFT * resources.displayMetrics.density
        private val chipPaddingDrawable = PADDING_DRAWABLE * resources.displayMetrics.density
        private val maxChipWidth = MAX_WIDTH * resources.displayMetrics.density

        /**
         * Wrapped and mutated so that tinting in setReceiptSum changes this chip's drawables, not
         * the state shared with other users of the resource.
         */
        private val backgroundDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context!!, R.drawable.background_chip)!!).mutate()
        private val closeDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context!!, R.drawable.close_circle)!!).mutate()

        constructor(context: Context, model: ReceiptListViewModel) : super(context) {
            this.model = model

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setGravity(Gravity.CENTER_VERTICAL)
            ellipsize = TextUtils.TruncateAt.END
            setLines(1)

            setPadding(chipPaddingLeft.roundToInt(), 0, chipPaddingDrawable.roundToInt(), 0)
            compoundDrawablePadding = chipPaddingDrawable.roundToInt()

            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, chipHeight.roundToInt())
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop.roundToInt()

            // Background setter for API 16 and above; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                background = backgroundDrawable
            } else {
                setBackgroundDrawable(backgroundDrawable)
            }
            setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null)

            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
        }

        override fun setText(text: CharSequence?, type: BufferType?) {
            super.setText(text, type)

            // layoutParams is still null while the super constructor sets the initial text
            layoutParams?.let {
                // Padding, text, icon and drawable padding, capped at 160dp, with longer text
                // ellipsized at the end. At density 2 with a 24px icon, a 300px text gives 24 +
                // 300 + 24 + 32 = 380px, capped to 320px.
                it.width = min(chipPaddingLeft + paint.measureText(text.toString()) +
                        closeDrawable.intrinsicWidth + 2 * chipPaddingDrawable,
                    maxChipWidth).roundToInt()
            }
        }

        /**
         * Colours the chip from the classifier, derives a text colour for both the text and the
         * close icon, and picks the text by aggregation mode.
         */
        fun setReceiptSum(receiptSum: ReceiptClient.ReceiptSum) {
            val color = Palette.approximateColorForString(receiptSum.classifier)

            DrawableCompat.setTint(backgroundDrawable, color)

            val textColor = RetailDrawable.getTextColor(color)
            setTextColor(textColor)
            DrawableCompat.setTint(closeDrawable, textColor)

            // A null aggregation mode counts as BY_CATEGORY.
            val mode = model.aggregationMode.value ?: ReceiptListViewModel.BY_CATEGORY
            // In mode 1, when shopNameShort is null, the literal classifier and a null classifier
            // each fall back to a different status string; any other classifier leaves the text
            // null.
            val text = when (mode) {
                // by organization
                1 -> when (receiptSum.classifier) {
                    "000000000000" -> receiptSum.shopNameShort ?: resources.getString(R.string.receipt_status_valid)
                    null -> receiptSum.shopNameShort ?: resources.getString(R.string.receipt_status_other)
                    else -> receiptSum.shopNameShort
                }
                ReceiptListViewModel.BY_CATEGORY -> receiptSum.classifier
                else -> null
            }
            setText(text)
        }

        override fun scrollTo(offset: Float, parentWidth: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Moves one header width per page of offset, like the sum.
            params.leftMargin = (marginLeft - parentWidth * offset).roundToInt()
        }
    }

    /**
     * Two tabs kept in step with model.aggregationMode: selecting a tab writes its position, and
     * the observer selects the tab for the current value. It neither scrolls nor expands and stays
     * at the bottom through Gravity.BOTTOM.
     */
    class AggregationTabs : TabLayout, Expandable, Scrollable {
        private val activity by lazy { Utils.getRngActivity(context) }
        private val model by lazy {
            ViewModelProviders.of(activity as FragmentActivity)
                .get(ReceiptListViewModel::class.java)
        }
        private val interpolator = FastOutSlowInInterpolator()
        private val aggregationObserver = Observer<Int> {
            // Null counts as 0, and the modulo keeps the index within the tabs; mode 3 selects tab
            // 1.
            getTabAt((it ?: 0) % tabCount)?.select()
        }

        constructor(context: Context) : super(context) {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                View.MeasureSpec.makeMeasureSpec(Utils.dpToPx(48), View.MeasureSpec.AT_MOST))
                .also {
                    it.gravity = Gravity.BOTTOM
                }

            setTabTextColors(ContextCompat.getColor(context, R.color.subtitle_text), ContextCompat.getColor(context, R.color.color_accent))

            newTab().also { it.text = resources.getString(R.string.categories) }.let(::addTab)
            newTab().also { it.text = resources.getString(R.string.organizations) }.let(::addTab)

            addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabReselected(tab: Tab?) {
                }

                override fun onTabUnselected(tab: Tab?) {
                }

                override fun onTabSelected(tab: Tab?) {
                    // Writes the position of the selected tab, so categories are 0 and
                    // organizations are 1.
                    model.aggregationMode.value = selectedTabPosition
                }
            })

            // Registered after both tabs are added, so tabCount is already 2 when the observer
            // first runs.
            model.aggregationMode.observe(activity as LifecycleOwner, aggregationObserver)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Registered again on each attach, because onDetachedFromWindow removes it.
            model.aggregationMode.observe(activity as LifecycleOwner, aggregationObserver)
        }

        override fun onDetachedFromWindow() {
            model.aggregationMode.removeObserver(aggregationObserver)
            super.onDetachedFromWindow()
        }

        override fun scrollTo(offset: Float, parentWidth: Int) {
        }

        override fun expandTo(fraction: Float, parentWidth: Int) {
        }
    }
}
