/*
 * Shows the receipt items that still need a product match, lets the user attach a scanned product
 * to each, and sends every attached match to the server in one batch. onViewCreated builds the
 * Match list, either from saved state or from the activity-scoped view model, and orders it so
 * cashback items come first. MatchingAdapter draws each row and opens either the scanner or a
 * bottom sheet; the scanner result comes back through onActivityResult and is written into the
 * Match at the row position that was passed through the intent. The adapter's items list is the
 * state that the fragment, the adapter and MatchingDecoration all share, and the decoration
 * depends on the cashback-first order. Submitting merges one request per matched item, logs each
 * success in the local DB, publishes the outcome on receiptModel.matchResult and then navigates
 * back.
 */
package com.dorretia.ratengoods.receipt

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FReceiptGroupMatchBinding
import com.dorretia.ratengoods.databinding.IMatchBinding
import com.dorretia.ratengoods.databinding.IMatchWithCashbackStatusBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient.CashbackStatus.HAS_CASHBACK
import com.dorretia.ratengoods.network.client.api.ReceiptClient.MatchStatus
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel.CompositeReceiptItem
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.scanner.XScannerActivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.parcelize.Parcelize

class ReceiptGroupMatchFragment : Fragment() {

  companion object {
    private const val KEY_MATCHES = "matches"
    private const val TAG_BOTTOM_SHEET = "TAG_BOTTOM_SHEET"
    /**
     * Every scanner launch from the adapter uses this code, and onActivityResult ignores results
     * that carry any other code.
     */
    private const val SCANNER_REQUEST_CODE = 888
    const val KEY_PREMATCHED = "KEY_PREMATCHED"
  }

  /**
   * Set to null in onDestroyView, so every access after that goes through a safe call.
   */
  private var binding: FReceiptGroupMatchBinding? = null

  /**
   * Scoped to the activity, so items and matchResult are shared with the other screens hosted by
   * that activity.
   */
  private val receiptModel: ReceiptViewModel by lazy {
    ViewModelProvider(requireActivity())
        .get(ReceiptViewModel::class.java)
  }

  /**
   * The adapter is created lazily once per fragment instance, so it survives view recreation;
   * onViewCreated reassigns its items each time.
   */
  private val adapter: MatchingAdapter by lazy {
    MatchingAdapter(
        this
    )
  }

  /**
   * Products already chosen for some items; each is paired with a receipt item by receiptId and
   * receiptItemPosition.
   */
  private val prematched: ArrayList<Match>? by lazy {
    arguments?.getParcelableArrayList<Match>(KEY_PREMATCHED)
  }

  /**
   * Holds the running submit batch; while it is not disposed, further taps on the submit button
   * return early.
   */
  private var matchDisposable: Disposable? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FReceiptGroupMatchBinding.inflate(inflater, container, false)
    // mutate() keeps the tint from changing other users of the same cached drawable; the theme's
    // colorAccent is used, with the green constant as fallback when the attribute is missing.
    binding?.toolbar?.navigationIcon = ContextCompat
        .getDrawable(
            requireContext(),
            R.drawable.ic_arrow_back
        )
        ?.mutate()
        ?.also { drawable ->
          withStyledAttrs(requireContext(), intArrayOf(android.R.attr.colorAccent)) {
            drawable.setTint(it.getColor(0, Consts.RATENGOODS_GREEN))
          }
        }
    return binding?.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding?.toolbar?.setNavigationOnClickListener {
      activity?.onBackPressed()
    }
    binding?.match?.setOnClickListener {
      (activity as? RngActivity)?.showProgressDialog()
      AnalyticsUtils.logEvent("Чек. Матчинг позиций", "Отправить", null)
      AmplitudeManager.logEvent("Отправить", "Чек. Хочу помочь")
      // When getReceiptService() returns null, nothing is sent, yet the progress dialog shown
      // above stays up.
      ReceiptClient.getReceiptService()?.let { service ->
        if (matchDisposable?.isDisposed == false) {
          return@setOnClickListener
        }
        // Only rows with a product produce a request; a row whose receiptItemMatch is null becomes
        // an already-completed Completable. If items is null the batch is a single completed
        // Completable.
        val requests = adapter.items
            ?.filter { it.product != null }
            ?.map { match ->
              val product = match.product
              val matchObject = match.item.receiptItemMatch
              if (product == null || matchObject == null) Completable.complete()
              else service.match(
                  ReceiptClient.ProductMatchRequest(
                      matchObject.match.id,
                      product.id,
                      match.item.matchWeight,
                      matchObject.match.magic
                  )
              )
                  .doOnComplete {
                    // Runs only after that item's request succeeds, so a failed request is never
                    // recorded locally.
                    DB.getInstance().matching().addRequestedMatches(
                        listOf(
                            com.dorretia.ratengoods.db.Match(
                                match.item.receiptId,
                                match.item.receiptItemPosition,
                                1
                            )
                        )
                    )
                  }
            }
            ?: listOf(Completable.complete())
        // merge subscribes to all requests at once and fails on the first error. doAfterTerminate
        // hides the dialog and goes back whether the batch succeeded or failed. An empty list
        // completes at once and reports true.
        matchDisposable = Completable.merge(requests)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
              (activity as? RngActivity)?.let {
                it.hideProgressDialog()
                it.onBackPressed()
              }
            }
            .subscribe({
              receiptModel.matchResult.value = true
            }, { error ->
              error.printStackTrace()
              receiptModel.matchResult.value = false
            })
      }
    }
    // Saved state takes priority, so products scanned before a configuration change are kept; the
    // view model is only the source on first creation.
    val matches = savedInstanceState
        ?.getParcelableArrayList<Match>(KEY_MATCHES)
        ?: receiptModel.items.value
            ?.filter { !it.receiptItem.name.isNullOrEmpty() }
            ?.filter { !it.isMatchRequested }
            ?.filter { it.receiptItemMatch != null }
            ?.filter {
              // Items whose match is already completed or marked not feasible have nothing left to
              // do and are dropped.
              it.receiptItemMatch?.match?.status != MatchStatus.COMPLETED.value &&
                  it.receiptItemMatch?.match?.status != MatchStatus.NOT_FEASIBLE.value
            }
            ?.map {
              // Pairs each item with a prematched product for the same receipt and position; when
              // none exists the product is null and the row shows the scan action.
              Match(
                  it,
                  prematched
                      ?.firstOrNull { product ->
                        product.item.receiptId == it.receiptId &&
                            product.item.receiptItemPosition == it.receiptItemPosition
                      }
                      ?.product
              )
            }
            ?.sortedByDescending { it.item.receiptItemMatch?.cashback?.status == HAS_CASHBACK.value }
        ?: emptyList()
    // The list must be set before the adapter is attached and before the button state is computed
    // below.
    adapter.items = matches
    // notifyItemChanged, called after a scan or a removal, reaches onItemRangeChanged, which
    // re-evaluates the submit button.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeChanged(
          positionStart: Int,
          itemCount: Int
      ) {
        // The button is enabled when at least one row has a gtin or a product; with no items it is
        // disabled.
        binding?.match?.isEnabled = adapter.items?.any { it.gtin != null || it.product != null } ?: false
      }
    })
    // The header paint is styled only when a context is present; otherwise it keeps Paint's
    // defaults.
    val paint = Paint()
    context?.let { context ->
      paint.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
      paint.color = ContextCompat.getColor(context, R.color.text_main)
      paint.textAlign = Paint.Align.CENTER
      paint.textSize = Utils.dpToPx(14).toFloat()
      paint.isAntiAlias = true
    }
    binding?.matchingItems?.addItemDecoration(MatchingDecoration(paint))
    binding?.matchingItems?.adapter = adapter
    binding?.match?.isEnabled = adapter.items?.any { it.gtin != null || it.product != null } ?: false
    (activity as RngActivity).lockBottomNavigation(true, true)
  }

  override fun onStart() {
    super.onStart()
    AnalyticsUtils.screenView("Определи позиции")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Disposing cancels a batch still in flight, so its callbacks cannot touch a view that has
    // been destroyed.
    matchDisposable?.dispose()
    binding = null
    (activity as RngActivity).lockBottomNavigation(false, false)
  }

  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // The scanner sends back the row position it was given; -1 marks a missing extra and causes an
    // early return.
    val position = data?.getIntExtra("position", -1) ?: -1
    if (requestCode != SCANNER_REQUEST_CODE || resultCode != Activity.RESULT_OK || position < 0 ||
        data == null || !data.hasExtra("product")
    ) return
    // Stores the scanned product and gtin in the shared Match and refreshes only that row, which
    // also updates the submit button through the observer.
    adapter.items?.get(position)?.let { match ->
      AnalyticsUtils.logEvent("Чек. Матчинг позиций", "Штрихкод привязан", match.item.receiptItem.name)
      AmplitudeManager.logEvent("Штрихкод привязан", "Чек. Хочу помочь")
      match.product = data.getParcelableExtra("product")
      match.gtin = data.getStringExtra("gtin")
      adapter.notifyItemChanged(position)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Match is Parcelable, so the whole list, scanned products included, is saved and read back in
    // onViewCreated.
    adapter.items?.let { matches ->
      outState.putParcelableArrayList(KEY_MATCHES, ArrayList(matches))
    }
  }

  /**
   * owner is the fragment, so scanner results go to its onActivityResult and bottom sheets go to
   * its childFragmentManager.
   */
  class MatchingAdapter(private val owner: Fragment) : RecyclerView.Adapter<MatchingViewHolder>() {

    companion object {
      private const val MATCH_WITH_CASHBACK_STATUS = 0
      private const val MATCH = 1
    }

    internal var items: List<Match>? = null

    /**
     * Rows whose cashback status equals HAS_CASHBACK get the cashback layout; every other status,
     * or a missing match or cashback, gets the plain layout.
     */
    override fun getItemViewType(position: Int): Int =
      when (items?.get(position)?.item?.receiptItemMatch?.cashback?.status) {
        HAS_CASHBACK.value -> MATCH_WITH_CASHBACK_STATUS
        else -> MATCH
      }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MatchingViewHolder = when (viewType) {
      MATCH_WITH_CASHBACK_STATUS -> MatchingViewHolder(
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.context),
              R.layout.i_match_with_cashback_status,
              parent,
              false
          )
      )
      else -> MatchingViewHolder(
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.context),
              R.layout.i_match,
              parent,
              false
          )
      )
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(
        holder: MatchingViewHolder,
        pos: Int
    ) {
      // The click action reads bindingAdapterPosition when it is clicked rather than using pos, so
      // it targets the row's position at that moment.
      items?.get(pos)?.let { match ->
        val action: (View) -> Unit = {
          val position = holder.bindingAdapterPosition
          if (match.product == null) {
            AmplitudeManager.logEvent("Отсканировать штрихкод", "Чек. Хочу помочь")
            owner.startActivityForResult(
                XScannerActivity.getStartIntent(
                    owner.requireContext(), position, match.item.receiptItem.name
                ), SCANNER_REQUEST_CODE
            )
          } else {
            val bottomSheetFragment = MatchBottomSheetFragment()
            bottomSheetFragment.arguments = Bundle().also {
              it.putParcelable(MatchBottomSheetFragment.KEY_RECEIPT_ITEM, match.item.receiptItem)
            }
            bottomSheetFragment.listener = object : MatchBottomSheetFragment.Listener {
              override fun onRescan() {
                AnalyticsUtils.logEvent("Чек. Матчинг позиций", "Пересканировать", null)
                AmplitudeManager.logEvent("Пересканировать", "Чек. Хочу помочь")
                owner.startActivityForResult(
                    XScannerActivity.getStartIntent(
                        owner.requireContext(), position, match.item.receiptItem.name
                    ), SCANNER_REQUEST_CODE
                )
              }

              // Clears both gtin and product at the clicked position, so the row goes back to its
              // unscanned state and may disable the submit button.
              override fun onRemove() {
                AnalyticsUtils.logEvent("Чек. Матчинг позиций", "Удалить штрихкод", null)
                AmplitudeManager.logEvent("Удалить штрихкод", "Чек. Хочу помочь")
                with(items?.get(position)) {
                  this?.gtin = null
                  this?.product = null
                }
                notifyItemChanged(position)
              }
            }
            bottomSheetFragment.show(
                owner.childFragmentManager,
                TAG_BOTTOM_SHEET
            )
          }
        }
        // Only one of the two binding classes matches, so exactly one of these blocks runs; only
        // the cashback layout receives the cashback data.
        when (val binding = holder.binding) {
          is IMatchWithCashbackStatusBinding -> {
            binding.item = match.item.receiptItem
            binding.product = match.product
            binding.gtin = match.gtin
            binding.cashback = match.item.receiptItemMatch?.cashback
            binding.matchAction.setOnClickListener(action)
          }
        }
        when (val binding = holder.binding) {
          is IMatchBinding -> {
            binding.item = match.item.receiptItem
            binding.product = match.product
            binding.gtin = match.gtin
            binding.matchAction.setOnClickListener(action)
          }
        }
      }
    }
  }

  // Draws a subtitle above the first item without cashback that follows the cashback items
  class MatchingDecoration(private val headerPaint: Paint) : RecyclerView.ItemDecoration() {

    /**
     * Adds a 40dp top gap to an item without cashback whose previous item has cashback. For
     * statuses [HAS, HAS, other, other], only position 2 gets the gap. Position 0 never does, and
     * neither does an unattached view, since its position is -1.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
      val adapter = parent.adapter as MatchingAdapter
      val position = parent.getChildAdapterPosition(view)
      if (position > 0) {
        val prevCashbackStatus = adapter.items?.get(position - 1)?.item?.receiptItemMatch?.cashback?.status
        val cashbackStatus = adapter.items?.get(position)?.item?.receiptItemMatch?.cashback?.status
        if (prevCashbackStatus == HAS_CASHBACK.value && cashbackStatus != HAS_CASHBACK.value) {
          outRect.top = Utils.dpToPx(40)
        }
      }
    }

    /**
     * Uses the same test as getItemOffsets on attached children only, and draws the subtitle
     * centered horizontally, 8dp above the top of the first match, inside the 40dp gap. If that
     * row is scrolled out of view, no subtitle is drawn.
     */
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
      val adapter = parent.adapter as MatchingAdapter
      (0 until parent.childCount)
          .map { parent.getChildAt(it) }
          .firstOrNull {
            val position = parent.getChildAdapterPosition(it)
            if (position > 0) {
              val prevCashbackStatus = adapter.items?.get(position - 1)?.item?.receiptItemMatch?.cashback?.status
              val cashbackStatus = adapter.items?.get(position)?.item?.receiptItemMatch?.cashback?.status
              prevCashbackStatus == HAS_CASHBACK.value && cashbackStatus != HAS_CASHBACK.value
            } else false
          }
          ?.also {
            c.drawText(
                parent.resources.getString(R.string.receipt_group_match_other_subtitle),
                it.x + it.width / 2f,
                it.y - Utils.dpToPx(8),
                headerPaint
            )
          }
    }
  }


  /**
   * Holds the binding as the common ViewDataBinding type; onBindViewHolder checks its concrete
   * class to decide what to bind.
   */
  class MatchingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * Mutable so the scanner result and the remove action can update a row in place; Parcelable so
   * the list can go into saved state and fragment arguments.
   */
  @Parcelize
  data class Match(
      var item: CompositeReceiptItem,
      var product: Product? = null,
      var gtin: String? = null
  ) : Parcelable

}
