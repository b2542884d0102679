/*
 * Shows one month's receipts in a RecyclerView as one of three lists, chosen by the state the
 * shared view model emits: a paged timeline, per-classifier sums sorted by size, or receipts
 * filtered by the first item's classifier. On each state change the adapter is cleared, and the
 * new source is built only once the model's expanded flag reaches the value that state waits for.
 * The single live subscription sits in receiptListDisposable and is disposed before a replacement
 * is built or when the view is destroyed. Timeline pages are cached in the model per month, page
 * and size. An item decoration reserves room for day headers and draws them over the list.
 */
package com.dorretia.ratengoods.ui.receipt

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.ContiguousListDataSource
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView
import com.dorretia.ratengoods.ui.receipt.activity.ReceiptListActivity
import com.dorretia.ratengoods.ui.receipt.adapter.ReceiptAdapter
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import org.joda.time.LocalDate
import org.joda.time.YearMonth
import org.joda.time.format.DateTimeFormat

class ReceiptListFragment : Fragment() {

  companion object {
    /**
     * Key under which newInstance stores the month; onViewCreated casts it back without a
     * fallback, so the fragment must be created through newInstance.
     */
    private const val ARG_MONTH = "month"

    // Runs the callback once the test accepts the current or a later value
    fun <T : Any> LiveData<T>.xxx(
      owner: LifecycleOwner,
      test: (a: T?) -> Boolean,
      callback: () -> Unit
    ) {
      // The current value is tested first, so an already matching value runs the callback at once
      // and no observer is registered. Otherwise the observer stays registered, tied to the
      // owner's lifecycle, until a value passes. It removes itself before calling back, so the
      // callback runs at most once.
      if (test(value)) callback()
      else {
        // let only names the receiver, because inside the anonymous observer this refers to the
        // observer, which is what gets removed.
        let { liveData ->
          observe(owner, object : Observer<T?> {
            override fun onChanged(v: T?) {
              if (test(v)) {
                liveData.removeObserver(this)
                callback()
              }
            }
          })
        }
      }
    }


    /**
     * The month goes into the arguments Bundle rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    fun newInstance(month: YearMonth): ReceiptListFragment {
      val fragment = ReceiptListFragment()
      val args = Bundle()
      args.putSerializable(ARG_MONTH, month)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Holds whichever list subscription the current state built; each state disposes it before
   * assigning its own, and onDestroyView disposes it.
   */
  private var receiptListDisposable: Disposable? = null
  /**
   * Scoped to the activity, so fragments of the same activity share one model; the first access
   * must happen while attached because of activity!!.
   */
  val model: ReceiptListViewModel by lazy { ViewModelProviders.of(activity!!).get(ReceiptListViewModel::class.java) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.f_receipt_list, container, false)
  }

  override fun onDestroyView() {
    // Disposing here stops paged-list emissions from reaching an adapter whose views are gone.
    receiptListDisposable?.dispose()
    receiptListDisposable = null
    super.onDestroyView()
  }

  /**
   * Requests one page of receipts from day 1 of the month at start of day, in the default zone, to
   * day 1 of the next month, newest first, with data and products included. cache() lets later
   * subscribers get the stored result without a new request.
   */
  private fun getSingle(
    month: YearMonth,
    page: Int,
    pageSize: Int
  ): Single<PagedResult<ReceiptClient.ReceiptHeader>> {
    return ReceiptClient.receiptService!!.getReceipts(
      ReceiptClient.ReceiptFilter(
        dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
        dateTo = month.plusMonths(1).toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
      ),
      ReceiptClient.ReceiptInclude(ReceiptClient.ReceiptIncludes.DATA, ReceiptClient.ReceiptIncludes.PRODUCTS),
      ReceiptClient.ReceiptOrder(ReceiptClient.ReceiptOrders.TIME_DESC),
      page = page,
      pageSize = pageSize
    ).cache()
  }

  /**
   * Returns the model's cached Single for (month, page, pageSize), building a new request when
   * isInvalidate is set or nothing is cached. doOnError drops the map entry, so a later call
   * starts a fresh request instead of replaying the cached error.
   */
  fun getPageSingle(
    month: YearMonth,
    page: Int,
    pageSize: Int,
    isInvalidate: Boolean
  ): Single<PagedResult<ReceiptClient.ReceiptHeader>> {
    val pagedYearMonth = ReceiptListViewModel.PagedYearMonth(month, page, pageSize)
    var single = model.receipts[pagedYearMonth]
    if (isInvalidate || single == null) single = getSingle(month, page, pageSize)
      .doOnError { model.receipts.remove(pagedYearMonth) }
    model.receipts[pagedYearMonth] = single
    return single
  }

  /**
   * Both paints are configured once in init and reused on every draw; only their alpha changes per
   * item.
   */
  class ReceiptItemDecoration(val resources: Resources, typeface: Typeface) : RecyclerView.ItemDecoration() {
    private val textPaint = TextPaint()
    private val backgroundPaint = Paint()

    init {
      textPaint.color = ResourcesCompat.getColor(resources, R.color.x_text_secondary, null)
      // scaledDensity times 14 turns 14sp into pixels, so the header text follows the user's font
      // scale.
      textPaint.textSize = resources.displayMetrics.scaledDensity * 14.0f
      textPaint.typeface = typeface
      textPaint.isAntiAlias = true

      backgroundPaint.color = ResourcesCompat.getColor(resources, R.color.divider, null)
      backgroundPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      // Reserves space above each child in dp: 40 above a day's first receipt, which is the header
      // band drawn in onDrawOver, 8 above a day's first aggregation row, and 1 elsewhere. With
      // density 2, a dayTop item gets 80px. Every holder in the list must be a ReceiptHolder for
      // the cast to succeed.
      val offset = when (val holder = parent.getChildViewHolder(view) as ReceiptHolder) {
        is ReceiptHolder.AggregationHolder -> if (holder.dayTop) 8.0f else 1.0f
        is ReceiptHolder.ItemHolder -> if (holder.dayTop) 40.0f else 1.0f
        else -> 1.0f
      }
      outRect.set(0, (offset * view.resources.displayMetrics.density).roundToInt(), 0, 0)
    }

    // Draws a sticky day header above each day's first visible item
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

      for (view in (0 until parent.childCount).map { parent.getChildAt(it) }) {
        parent.getChildAdapterPosition(view)
        when (val holder = parent.getChildViewHolder(view) as ReceiptHolder) {
          is ReceiptHolder.ItemHolder -> {
            // Only a day's first item, or whichever item sits within about 1dp of the list top,
            // gets a header. That makes the current day's header stay pinned while scrolling
            // through the middle of a day.
            if (!holder.dayTop && view.top > view.resources.displayMetrics.density.roundToInt()) continue

            // A missing dateTime is treated as today.
            val day = holder.dateTime?.let { LocalDate(it.year, it.monthValue, it.dayOfMonth) } ?: LocalDate.now()
            // Today and yesterday get named labels; other days use Joda's locale short date
            // format.
            val dayName = when {
              LocalDate.now().isEqual(day) -> resources.getString(R.string.today)
              LocalDate.now().minusDays(1).isEqual(day) -> resources.getString(R.string.yesterday)
              else -> DateTimeFormat.shortDate().print(day)
            }

            // The header normally sits 40dp above its item, clamped at 0 so it sticks to the top.
            // For a day's last item it is also capped at bottom minus 40dp, so the next day pushes
            // it off. Example at density 2: top -100, bottom 60 gives min(max(-180, 0), 60 - 80) =
            // -20, so the header has slid up 20px.
            val top = if (holder.dayBottom)
              min(
                max(
                  view.top.toFloat() - 40.0f * resources.displayMetrics.density,
                  0.0f
                ), view.bottom.toFloat() - 40.0f * resources.displayMetrics.density
              ) else
              max(
                view.top.toFloat() -
                    40 * resources.displayMetrics.density, 0.0f
              )

            // Alpha follows the item view, and the left and right edges add translationX, so the
            // header fades and slides with item animations.
            backgroundPaint.alpha = (255 * holder.itemView.alpha).roundToInt()
            c.drawRect(
              view.left.toFloat() + view.translationX,
              top,
              view.right.toFloat() + view.translationX,
              top + 40 * resources.displayMetrics.density,
              backgroundPaint
            )

            textPaint.alpha = (255 * holder.itemView.alpha).roundToInt()
            // Text starts 16dp from the left edge, with its baseline 29dp below the header top,
            // inside the 40dp band.
            c.drawText(
              dayName,
              view.left.toFloat() + view.translationX + 16 * resources.displayMetrics.density,
              top + 29 * resources.displayMetrics.density,
              textPaint
            )
          }
          else -> {}
        }

      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    val adapter =
      ReceiptAdapter(
        model,
        ResourcesCompat.getFont(context!!, R.font.roboto_regular)!!,
        this
      )
    view.findViewById<RecyclerView>(R.id.receipt_items)?.adapter = adapter
    // Each emission is a Triple of state, first item and mode; any flag wait left by the previous
    // state is cleared first.
    model.mergedState.observe(this, Observer { triple ->
      triple?.let {
        val (state, receiptFirstItem, mode) = it
        // A wait for the expanded flag left by the previous state ends here.
        model.isExpanded.removeObservers(viewLifecycleOwner)
        val month = arguments?.getSerializable(ARG_MONTH) as YearMonth

        when (state) {

          ReceiptListViewModel.State.TIMELINE -> {
            // Clearing the list immediately keeps rows from the previous state hidden while the
            // flag wait is pending.
            adapter.submitList(null, month, false)
            // The timeline is built only once the model's expanded flag is false, and it is the
            // only state that enables swipe-to-refresh.
            model.isExpanded.xxx(viewLifecycleOwner, { value -> value == false }) {
              view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isEnabled = true
              receiptListDisposable?.dispose()

              // The data source factory turns each page request into a Single. Pages hold 20
              // items, and the first load also asks for 20.
              receiptListDisposable = RxPagedListBuilder(
                PagedDataSource.Factory { page, pageSize ->
                  // Retries after 0.5, 0.5, 1, 1 and 2 seconds; -1 passes the error on
                  Single.defer<PagedResult<ReceiptClient.ReceiptHeader>> {
                    // defer calls getPageSingle again on each retry. Because a failure removed the
                    // cached entry, each retry makes a new request instead of replaying the error.
                    getPageSingle(month, page, pageSize, false)
                  }.retryWhen { errs: Flowable<Throwable> ->
                    errs.zipWith(
                      arrayOf(500L, 500L, 1000L, 1000L, 2000L, -1L).toList()
                    ) { error, delay -> error to delay }.flatMap {
                      // zipWith pairs the nth error with the nth delay. The first five errors wait
                      // and resubscribe; the sixth meets -1 and fails the Single, so there are at
                      // most six attempts.
                      if (it.second != -1L)
                        Flowable.timer(it.second, TimeUnit.MILLISECONDS)
                      else Flowable.error(it.first)
                    }
                  }.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.visibility =
                      View.GONE
                  }.doAfterSuccess { res ->
                    view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.text =
                      getString(R.string.fts_placeholder_receipts)
                    if (res.pagination.total == 0) {
                      view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.visibility =
                        View.VISIBLE
                    }
                    // A refresh reloads from page 1, so only page 1 finishing stops the refresh
                    // spinner.
                    if (page == 1) {
                      if (view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == true) {
                        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing =
                          false
                      }
                    }
                  }
                }, PagedList.Config.Builder().setInitialLoadSizeHint(20).setPageSize(20).build()
              )
                .setFetchScheduler(Schedulers.io())
                .setNotifyScheduler(AndroidSchedulers.mainThread())
                .buildObservable().subscribeBy(onNext = {
                  adapter.submitList(it as PagedList<Any>, month, false)
                })
            }
          }

          // Aggregated sums also wait for the expanded flag, here true, and swipe-to-refresh is
          // turned off.
          ReceiptListViewModel.State.AGGREGATED -> {
            adapter.submitList(null, month, false)

            model.isExpanded.xxx(viewLifecycleOwner, { value -> value == true }) {
              view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isEnabled = false
              receiptListDisposable?.dispose()

              // The composite holds both the sums request and the paged-list subscription created
              // inside it, so one dispose stops both.
              val composite = CompositeDisposable()
              receiptListDisposable = composite
              // After the sums arrive they are sorted by sum, largest first, and served from
              // memory in pages of 20.
              composite.add(
                model.getReceiptSumByClassifier(month).toSingle(this@ReceiptListFragment)
                  .doOnSubscribe {
                    view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.visibility =
                      View.GONE
                  }.doAfterSuccess {
                    view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.text =
                      getString(R.string.fts_placeholder_aggregations)
                    // An empty sums map shows the aggregation placeholder text.
                    if (it.isEmpty()) {
                      view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.visibility =
                        View.VISIBLE
                    }
                  }.subscribeBy(onSuccess = {
                    val list = it.values.sortedByDescending { it.sum }
                    RxPagedListBuilder(
                      ContiguousListDataSource.Factory(list),
                      PagedList.Config.Builder().setInitialLoadSizeHint(20).setPageSize(20).build()
                    )
                      .setFetchScheduler(Schedulers.io())
                      .setNotifyScheduler(AndroidSchedulers.mainThread())
                      .buildObservable().subscribeBy(onNext = {
                        adapter.submitList(it as PagedList<Any>, month, true)
                      }).let { composite.add(it) }
                  }))
            }
          }

          else -> {
            // Lists receipts for receiptFirstItem's classifier. Mode 1 passes the classifier and
            // whether it is null as the first two filter values; mode 0 passes it as the third;
            // any other mode leaves all three null.
            adapter.submitList(null, month, false)

            model.isExpanded.xxx(viewLifecycleOwner, { value -> value == true }) {
              view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isEnabled = false
              receiptListDisposable?.dispose()

              receiptListDisposable = RxPagedListBuilder(
                PagedDataSource.Factory { page, pageSize ->
                  ReceiptClient.receiptService!!.getReceipts(
                    ReceiptClient.ReceiptFilter(
                      if (mode == 1) receiptFirstItem?.classifier else null,
                      if (mode == 1) receiptFirstItem?.classifier == null else null,
                      if (mode == 0) receiptFirstItem?.classifier else null,
                      dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
                      dateTo = month.plusMonths(1).toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
                    ),
                    ReceiptClient.ReceiptInclude(ReceiptClient.ReceiptIncludes.DATA, ReceiptClient.ReceiptIncludes.PRODUCTS),
                    ReceiptClient.ReceiptOrder(ReceiptClient.ReceiptOrders.TIME_DESC),
                    page = page,
                    pageSize = pageSize
                  ).retryWhen { s ->
                    s.zipWith(
                      arrayOf(500L, 500L, 1000L, 1000L, 2000L, -1L).toList()
                    ) { errs, delay -> errs to delay }.flatMap {
                      // Same retry schedule as the timeline, but there is no page cache and no
                      // spinner handling here, since refresh is disabled in this state.
                      if (it.second != -1L)
                        Flowable.timer(it.second, TimeUnit.MILLISECONDS)
                      else Flowable.error(it.first)
                    }
                  }.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.visibility =
                      View.GONE
                  }.doAfterSuccess { res ->
                    view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.text =
                      getString(R.string.fts_placeholder_filtered_receipts)

                    // Shows the filtered-receipts placeholder when the server reports no matches.
                    if (res.pagination.total == 0) {
                      view.findViewById<VectorCompatTextView>(R.id.receipt_placeholder)?.visibility =
                        View.VISIBLE
                    }
                  }
                }, PagedList.Config.Builder().setInitialLoadSizeHint(20).setPageSize(20).build()
              )
                .setFetchScheduler(Schedulers.io())
                .setNotifyScheduler(AndroidSchedulers.mainThread())
                .buildObservable().subscribeBy(onNext = {
                  adapter.submitList(it as PagedList<Any>, month, false)
                })
            }
          }

        }
      }
    })

    // Headers use the medium font, while the adapter gets the regular one.
    view.findViewById<RecyclerView>(R.id.receipt_items)?.addItemDecoration(
      ReceiptItemDecoration(
        resources,
        ResourcesCompat.getFont(activity!!, R.font.roboto_medium)!!
      )
    )

    view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
      // reset leads to resetLiveData firing, which invalidates the adapter below; timeline page 1
      // then ends the spinner.
      model.reset()
    }

    model.resetLiveData.observe(this, Observer {
      adapter.invalidate()
    })

    (activity as ReceiptListActivity).actionMode.observe(this, Observer {
      // Swipe-to-refresh is enabled only while the activity has no action mode.
      view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = it == null
    })
  }
}
