/*
 * Shows one receipt. It starts from a header passed in the intent, or, when opened through a data
 * URI, fetches the header by the numeric last path segment. It then loads the full receipt data
 * and pushes every displayed value into a ReceiptViewModel that the data-bound layout observes.
 * onCreate wires LiveData observers and QR-code generation. onResume and the URI fetch call
 * load(), which sets the banner and calls loadReceipt(). loadReceipt() requests or refetches the
 * data with timed retries and pairs it with locally stored requested matches. It then hands the
 * result to receiptLoaded(), which fills the icon, title, colours, subtitle and item list. The
 * options popup offers the receipt list, export, PDF sharing of the printable view and deletion,
 * and onActivityResult turns a scanner result into a match request.
 */
package com.dorretia.ratengoods.receipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.AReceiptBinding
import com.dorretia.ratengoods.databinding.VReceiptBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.db.Match
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.receipt.drawable.TiledCenteredDrawable
import com.dorretia.ratengoods.receipt.util.ReceiptCode
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel
import com.dorretia.ratengoods.tools.Generator
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.base.activities.RngActivity

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import retrofit2.HttpException

class ReceiptActivity : RngActivity() {
    companion object {
        /**
         * Runs once when the class is initialized, so vector resources can be inflated through
         * AppCompat before any instance sets up its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Public so other screens can start this activity for a result with these codes.
         * onActivityResult below reacts only to SCANNER_REQUEST_CODE and the export code.
         */
        const val RECEIPT_ITEM_CATEGORY_REQUEST_CODE = 1
        const val SCANNER_REQUEST_CODE = 888

        private const val EXTRA_RECEIPT_HEADER = "extra_receipt_header"
        private const val EXTRA_FROM_SCANNER = "extra_from_scanner"
        private const val EXTRA_MATCHED_ITEM = "extra_from_search"

        /**
         * The header travels as a Parcelable extra and is read back through headerParam. A null
         * matchedItem leaves matchedId null, so receiptLoaded plays no highlight scroll.
         */
        fun getStartIntent(context: Context, header: ReceiptClient.ReceiptHeader, isFromScanner: Boolean,
                           matchedItem: ReceiptClient.ReceiptItem? = null): Intent {
            return Intent(context, ReceiptActivity::class.java)
                    .putExtra(EXTRA_RECEIPT_HEADER, header)
                    .putExtra(EXTRA_FROM_SCANNER, isFromScanner)
                    .putExtra(EXTRA_MATCHED_ITEM, matchedItem)
        }

        /**
         * Shorthand for a receipt that was not reached from the scanner and has no item to
         * highlight.
         */
        fun getStartIntent(context: Context, header: ReceiptClient.ReceiptHeader): Intent =
                getStartIntent(context, header, false)
    }

    /**
     * Set as soon as the highlight scroll fires, so later calls to receiptLoaded, such as forced
     * reloads, do not replay it.
     */
    private var animationPlayed: Boolean = false
    /**
     * Kept so the header observer starts at most one QR generation at a time. A new one starts
     * only when this is null or already disposed.
     */
    private var generatorDisposable: Disposable? = null
    /**
     * Guards against starting a second delete request while one is still in flight, for example
     * after a double tap.
     */
    private var deleteDisposable: Disposable? = null
    /**
     * Holds every fetch subscription. It is cleared in onDestroy so results arriving later do not
     * touch a destroyed activity.
     */
    private val loadDisposables = CompositeDisposable()

    private val model: ReceiptViewModel by lazy {
        ViewModelProvider(this).get(ReceiptViewModel::class.java)
    }

    /**
     * Null when the activity was opened only by a data URI. In that case onResume skips load(),
     * and the fetch in onCreate calls it instead.
     */
    private val headerParam by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRA_RECEIPT_HEADER) as? ReceiptClient.ReceiptHeader
    }
    private val isFromScannerParam by lazy { intent.getBooleanExtra(EXTRA_FROM_SCANNER, false) }
    /**
     * Null when there is no data URI or its last segment is not a number; either way the header is
     * not fetched by id.
     */
    private val receiptId by lazy {
        intent?.data?.lastPathSegment?.toLongOrNull()
    }
    /**
     * Item to scroll to and highlight after loading. receiptLoaded compares it to each adapter
     * item's receiptItem by equality.
     */
    private val matchedId by lazy {
        intent?.getParcelableExtra<ReceiptClient.ReceiptItem>(EXTRA_MATCHED_ITEM)
    }


    /**
     * Inflated into the base class's contextContainer without attaching; setContentView in
     * onCreate attaches it.
     */
    private val rootBinding by lazy {
        AReceiptBinding.inflate(layoutInflater, contextContainer, false)
    }

    /**
     * Attaches itself to rootBinding.receiptContainer on first access, which forces rootBinding to
     * inflate first.
     */
    internal val binding: VReceiptBinding by lazy {
        DataBindingUtil.inflate<VReceiptBinding>(
                layoutInflater, R.layout.v_receipt, rootBinding.receiptContainer, true)
    }

    /**
     * Font that RetailDrawable uses for the shop icon. The !! throws if the font resource cannot
     * be loaded.
     */
    private val typeface: Typeface by lazy { ResourcesCompat.getFont(this, R.font.roboto_regular)!! }

    private val receiptItemsAdapter = ReceiptItemsAdapter()

    /**
     * Snapshot of whether a token exists. onResume compares it with the current value to detect a
     * change made while this screen was hidden.
     */
    private var hasFtsToken = FtsManager.hasFtsToken

    /**
     * Screens opened through a data URI report the receipts section as their navigation root;
     * otherwise there is none.
     */
    override val rootCategory: Int? by lazy { if (!intent.dataString.isNullOrEmpty()) R.id.nav_receipts else null }
    override val amplitudeScreenName = "Чек"
    override fun shouldSendScreenEvent() = true

    /**
     * Generic holder that wraps the root view of any data binding.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(rootBinding.root)

        binding.model = model
        /**
         * Without a lifecycle owner, the LiveData expressions in the layout would not update the
         * views.
         */
        binding.lifecycleOwner = this

        binding.topTriangles.setImageDrawable(TiledCenteredDrawable(
                AppCompatResources.getDrawable(this, R.drawable.ic_triangle_top)!!
        ))

        binding.bottomTriangles.setImageDrawable(TiledCenteredDrawable(
                AppCompatResources.getDrawable(this, R.drawable.ic_triangle_bottom)!!
        ))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }

        binding.receiptItems.apply {
            // The themed context makes the divider read its drawable from the receipts style
            // instead of the activity theme.
            addItemDecoration(DividerItemDecoration(ContextThemeWrapper(this@ReceiptActivity, R.style.RnG_Receipts),
                    DividerItemDecoration.VERTICAL))
            adapter = receiptItemsAdapter
            // The list is laid out inside binding.scrollView, so its own nested scrolling is
            // switched off and the outer view scrolls it, as the highlight code below relies on.
            setHasFixedSize(true)
            isScrollContainer = false
            isNestedScrollingEnabled = false
        }

        /**
         * The match button is shown only if some item has a name, has no match request stored yet,
         * and has a match record whose status is neither COMPLETED nor NOT_FEASIBLE. A null or
         * dummy header also hides it, because the isDummy comparison with false is then not true.
         */
        model.items.observe(this) { items ->
            binding.match.visibility = if (items?.any { !it.receiptItem.name.isNullOrEmpty() && !it.isMatchRequested && it.receiptItemMatch != null && (it.receiptItemMatch?.match?.status != ReceiptClient.MatchStatus.COMPLETED.value) && (it.receiptItemMatch?.match?.status != ReceiptClient.MatchStatus.NOT_FEASIBLE.value) && model.header.value?.isDummy == false } == true) View.VISIBLE else View.GONE
        }

        /**
         * true forces a reload so the new match state is refetched, false shows an error toast,
         * and null is ignored.
         */
        model.matchResult.observe(this) { result ->
            when (result) {
                true -> {
                    loadReceipt(doForceUpdate = true)
                    rootBinding.receiptContainer.showSnackbar(R.string.receipt_group_match_thank_you, Snackbar.LENGTH_SHORT)
                }
                false -> Toast.makeText(this, R.string.receipt_group_match_something_goes_wrong, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Same pattern as the match result: success refetches the receipt and confirms with a
         * snackbar.
         */
        model.receiptItemCategoryResult.observe(this) { result ->
            when (result) {
                true -> {
                    loadReceipt(doForceUpdate = true)
                    binding.root?.showSnackbar(R.string.receipt_item_select_category_sent, Snackbar.LENGTH_SHORT)
                }
                false -> Toast.makeText(this, R.string.receipt_item_select_category_something_goes_wrong, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Resets the view state to the extra header and a NEW status before any network result
         * arrives. The header is null here when the screen was opened by URI.
         */
        model.header.value = headerParam
        model.status.value = ReceiptClient.ReceiptStatus.NEW.status
        model.titleTextColor.value = KUtils.getThemedColor(this, R.attr.ftsReceiptTextColor)
        model.subtitle.value = null

        /**
         * URI entry point: fetch the header by id, then run load(). On any failure the error is
         * reported, the receipt list opens, and this screen finishes.
         */
        receiptId?.let {
            ReceiptClient.receiptService?.getReceipt(it)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ result ->
                        model.header.value = result
                        load()
                    }, { e ->
                        Utils.networkError(e)
                        startActivity(Intent(this, XReceiptsActivity::class.java))
                        finish()
                    })
                    ?.let { loadDisposables.add(it) }
        }

        binding.banner.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        model.header.observe(this) { header ->
            debugLog("header is $header")

            // Generation runs only for a non-null, non-dummy header with a QR string, on the
            // computation scheduler. While a generation is still running, further header changes
            // are ignored. On error the QR view is hidden.
            if (header != null && generatorDisposable.let { it == null || it.isDisposed } && !header.isDummy) generatorDisposable = header.qrCode?.let {
                generateCode(it)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onSuccess = { bitmap ->
                                    binding.qrCode.apply {
                                        setImageBitmap(bitmap)
                                        visibility = View.VISIBLE
                                    }
                                },
                                onError = { e ->
                                    e.printStackTrace()
                                    binding.qrCode.visibility = View.GONE
                                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the QR generation and clears pending fetches so their callbacks cannot reach
        // views after destruction.
        generatorDisposable?.dispose()
        loadDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        val hadFtsToken = hasFtsToken
        val hasFtsToken = FtsManager.hasFtsToken
        // If the token appeared or disappeared while the screen was hidden, the model goes back to
        // its initial state from the extra so the receipt is evaluated again.
        if (hadFtsToken != hasFtsToken) {
            this.hasFtsToken = hasFtsToken
            model.header.value = headerParam
            model.status.value = ReceiptClient.ReceiptStatus.NEW.status
            model.titleTextColor.value = KUtils.getThemedColor(this, R.attr.ftsReceiptTextColor)
            model.subtitle.value = null
        }

        // Reloads on every resume when a header came in the intent. URI-opened screens rely on the
        // fetch in onCreate instead.
        headerParam?.let { load() }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Чек")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Defaults to -1 when there is no data or no position extra, which fails the position >= 0
        // check below.
        val position = data?.getIntExtra("position", -1) ?: -1

        when {
            // Looks up the item by its stored receipt position, not its list index, because the
            // list is sorted. first throws if no adapter item has that position. A null item list
            // skips the match.
            requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK && position >= 0 && data?.hasExtra("product") == true -> receiptItemsAdapter.items?.run {
                first { it.receiptItemPosition == position } to data.getParcelableExtra<Product>("product")
            }?.let { model.startMatch(this, ReceiptGroupMatchFragment.Match(it.first, it.second)) }

            // A successful export is only confirmed with a snackbar.
            requestCode == ReceiptExportActivity.RECEIPTS_SENT && resultCode == Activity.RESULT_OK ->
                binding.root.showSnackbar(R.string.request_sent, Snackbar.LENGTH_LONG)
        }
    }

    /**
     * Wrapping the synchronous generator in Single.create lets subscribeOn move it off the main
     * thread. Anything it throws reaches the subscriber's onError.
     */
    private fun generateCode(text: String): Single<Bitmap> = Single.create { emitter ->
        emitter.onSuccess(Generator.CODE_QR_GEN.generate(this, text, errorCorrectionLevel = ErrorCorrectionLevel.L))
    }

    private fun load() {
        when {
            // Unauthorized users see the error banner, others get it hidden. Both paths load the
            // receipt the same way.
            !SessionManager.isUserAuthorized()
            -> {
                showBanner(R.string.receipt_banner_demo_expired_authenticated, R.color.banner_error_backdrop)
                loadReceipt()
            }

            else -> {
                binding.banner.visibility = View.GONE
                loadReceipt()
            }
        }
    }

    /**
     * doForceUpdate refetches a non-NEW receipt from the server instead of reusing the current
     * header, and marks the result as RESULT_OK for the caller.
     */
    private fun loadReceipt(doForceUpdate: Boolean = false) {
        model.header.value?.let { header ->
            when {
                // An INVALID header is shown as is, with no network request.
                header.status == ReceiptClient.ReceiptStatus.INVALID.status -> receiptLoaded(header)
                else -> {
                    // True when the user has no token of their own but the shared one may still be
                    // used.
                    val isExemplarInfoMode = !FtsManager.hasFtsToken && FtsManager.canUseRngFtsToken
                    // True when the receipt document is missing yet the QR string parses as a
                    // receipt code. After the request ends in this state, the shared token is
                    // switched off.
                    val receiptNotAvailable = header.receipt?.document?.receipt == null && header.qrCode?.let { ReceiptCode.tryParse(it) } != null

                    // A NEW receipt first asks the server to fetch its data, with
                    // receiptRequestRunning bracketing that call, and then reloads the header by
                    // id. Other statuses either refetch (forced) or reuse the header unchanged.
                    loadDisposables.add((if (header.status == ReceiptClient.ReceiptStatus.NEW.status) {
                        ReceiptClient.receiptService.requestReceiptDataAsync(
                                ReceiptClient.RequestReceiptDataAsyncBody(header.qrCode ?: "", 2))
                                .doOnSubscribe { model.receiptRequestRunning.postValue(true) }
                                .doOnEvent { model.receiptRequestRunning.postValue(false) }
                                .andThen(ReceiptClient.receiptService.getReceipt(header.id))
                    } else {
                        if (doForceUpdate) {
                            setResult(Activity.RESULT_OK)
                            ReceiptClient.receiptService.getReceipt(header.id)
                        } else Single.just(header)
                    }).retryWhen { errors ->
                        // Retry with the listed delays; give up on auth errors or once the delays run out
                        errors.zipWith(listOf(500L, 500L, 300L, 300L, 300L, -1L),
                                BiFunction { t: Throwable, u: Long -> t to u })
                                .flatMap {
                                    val code = (it.first as? HttpException)?.response()?.code()
                                    // Pairs each error with the next delay. Errors 1 and 2 wait
                                    // 500 ms, errors 3 to 5 wait 300 ms, and the sixth meets -1
                                    // and is passed on, so there are at most five retries. A 401
                                    // or 403 fails at once.
                                    if (!arrayOf(401, 403).contains(code) && it.second != -1L) Flowable.timer(it.second, TimeUnit.MILLISECONDS) else Flowable.error<Long>(it.first)
                                }
                    }
                            .flatMapObservable {
                                // The DB query runs on the io scheduler too. It pairs the header
                                // with the matches already requested for that receipt id.
                                Observable.fromCallable { DB.getInstance().matching().getRequestedMatches(it.id) }
                                        .map<Pair<ReceiptClient.ReceiptHeader, List<Match>>> { requestedItems -> it to requestedItems }
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate {
                                // Runs after either success or failure.
                                if (receiptNotAvailable) {
                                    FtsManager.canUseRngFtsToken = false
                                }
                            }
                            .subscribe({ receipt ->
                                if (receiptNotAvailable && isExemplarInfoMode) {
                                    FtsManager.ftsToken
                                    AnalyticsUtils.logEvent("Чек", "Демо-режим", receipt.first.inn ?: "Нет данных в ФНС")
                                }

                                // Receives the fetched header and its stored requested matches,
                                // which mark items as already requested.
                                receiptLoaded(receipt.first, requestedItems = receipt.second)
                            }, { e ->
                                val response = (e as? HttpException)?.response()
                                // HTTP errors only add analytics, keyed on auth (401/403) or
                                // missing data (404/406) and on demo mode; any other error is
                                // reported as a network error.
                                if (response != null) {
                                    when (response.code()) {
                                        in listOf(401, 403) -> {
                                            if (isExemplarInfoMode) {
                                                FtsManager.ftsToken
                                                AnalyticsUtils.logEvent("Чек", "Демо-режим. Авторизация в ФНС устарела", null)

                                            } else {
                                                AnalyticsUtils.logEvent("Чек", "Авторизация в ФНС устарела", null)
                                            }
                                        }
                                        in listOf(404, 406) -> {
                                            if (isExemplarInfoMode) {
                                                FtsManager.ftsToken
                                                AnalyticsUtils.logEvent("Чек", "Демо-режим", "Нет данных в ФНС")
                                            }
                                        }
                                    }
                                } else Utils.networkError(e)

                                // Every failure ends with the header forced to show the INVALID
                                // status. Only model.status takes the forced value; icon, title
                                // and subtitle follow the header's own status.
                                receiptLoaded(header, ReceiptClient.ReceiptStatus.INVALID)
                            }))
                }
            }
        }
    }

    /**
     * Fills the model in one pass. Icon, title, colour and subtitle share a three-way split:
     * INVALID; NEW or VALID without receipt data; otherwise a loaded receipt.
     */
    private fun receiptLoaded(header: ReceiptClient.ReceiptHeader, forcedStatus: ReceiptClient.ReceiptStatus? = null,
                              requestedItems: List<Match> = emptyList()) {
        model.header.value = header

        model.status.value = forcedStatus?.status ?: header.status

        // A loaded receipt, and any drawable lookup that returns null, falls through the elvis to
        // a RetailDrawable built from the INN and short shop name.
        model.icon.value = when {
            header.status == ReceiptClient.ReceiptStatus.INVALID.status -> ContextCompat.getDrawable(this@ReceiptActivity, R.drawable.ic_receipt_invalid)
            header.status == ReceiptClient.ReceiptStatus.NEW.status || (header.status == ReceiptClient.ReceiptStatus.VALID.status && header.receipt == null) -> ContextCompat.getDrawable(this@ReceiptActivity, R.drawable.ic_receipt_new)
            else -> null
        } ?: RetailDrawable(header.inn, header.shopNameShort, typeface)

        model.title.value = when {
            header.status == ReceiptClient.ReceiptStatus.INVALID.status -> getString(R.string.receipt_status_invalid)
            header.status == ReceiptClient.ReceiptStatus.NEW.status || (header.status == ReceiptClient.ReceiptStatus.VALID.status && header.receipt == null) -> getString(R.string.receipt_status_new)
            else -> header.shopName ?: getString(R.string.title_receipt_empty_shop_name)
        }

        model.titleTextColor.value = when {
            header.status == ReceiptClient.ReceiptStatus.INVALID.status -> KUtils.getThemedColor(this, R.attr.ftsInvalidReceiptTextColor)
            header.status == ReceiptClient.ReceiptStatus.NEW.status || (header.status == ReceiptClient.ReceiptStatus.VALID.status && header.receipt == null) -> KUtils.getThemedColor(this, R.attr.ftsNewReceiptTextColor)
            else -> KUtils.getThemedColor(this, R.attr.ftsReceiptTextColor)
        }

        model.subtitle.value = when {
            header.status == ReceiptClient.ReceiptStatus.INVALID.status -> getString(R.string.receipt_status_invalid_description)
            header.status == ReceiptClient.ReceiptStatus.NEW.status || (header.status == ReceiptClient.ReceiptStatus.VALID.status && header.receipt == null) -> getString(R.string.receipt_status_new_description)
            else -> {

                val receipt = header.receipt
                val inn = receipt?.document?.receipt?.retailInn
                val cost = getString(if (header.isDummy) R.string.title_receipt_empty_shop_name else R.string.cost)

                // For example, a retail INN of "123" that differs from the shop name gives the INN
                // label followed by " 123". A missing INN, or one equal to the shop name, shows
                // the cost text, or the empty-shop title for a dummy header.
                if (inn == null || inn == header.shopName) cost
                else "${getString(R.string.title_receipt_inn)} $inn"
            }
        }

        val receipt = header.receipt?.document?.receipt

        receipt?.let {
            // Each item keeps its original index idx, which is used to look up header.matching and
            // to match stored requested positions.
            val items = it.items.orEmpty().mapIndexed { idx, item ->

                header.matching?.get(idx).let {
                    if (it?.cashback?.status == ReceiptClient.CashbackStatus.HAS_CASHBACK.value)
                        AnalyticsUtils.logEvent("Чек", "Возможен кэшбэк", item.name)
                }

                ReceiptViewModel.CompositeReceiptItem(
                        header.id,
                        idx,
                        header.matchWeight,
                        requestedItems.any { it.position == idx },
                        item,
                        header.matching?.get(idx))
            }.sorted().toList<ReceiptViewModel.CompositeReceiptItem>()
            receiptItemsAdapter.setItems(items)

            // The adapter is fed directly, while the model update is posted and drives the
            // match-button observer.
            model.items.postValue(items)

            // The 200 ms delay gives the list time to lay out so the item's view can be found. If
            // the item is not in the list, indexOfFirst gives -1 and no view is found, so the
            // scroll goes to 0,0 with no highlight.
            matchedId?.let { item ->
                if (!animationPlayed) Single.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onSuccess = {
                            binding.receiptItems.run {
                                animationPlayed = true
                                val pos = receiptItemsAdapter.items?.indexOfFirst { it.receiptItem == item }
                                layoutManager?.findViewByPosition(pos ?: 0).let {
                                    // The view's x and y inside the list serve as the target
                                    // offset for the outer scroll view.
                                    binding.scrollView.smoothScrollTo(it?.x?.toInt() ?: 0, it?.y?.toInt() ?: 0)
                                    it?.run { Utils.playHighlightAnimation(this) }
                                }
                            }

                        })
            }
        }

        model.receipt.value = receipt
    }

    private fun showBanner(@StringRes textId: Int, @ColorRes bgId: Int) {
        // Reports the model's bannerState before the banner becomes visible.
        AnalyticsUtils.logEvent("Чек", "Показ баннера", model.bannerState)

        binding.banner.text = getString(textId)
        binding.banner.setBackgroundColor(ContextCompat.getColor(this, bgId))
        binding.banner.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The toolbar holds only a short menu; the full action list opens as a popup from
        // R.id.add.
        menuInflater.inflate(R.menu.receipt_menu_short, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The receipt-list entry is shown only to authorized users with FTS enabled who reached
        // this screen from the scanner or through a URI.
        menu?.findItem(R.id.my_receipts)?.isVisible = SessionManager.isUserAuthorized() && FtsManager.getFtsEnabled() && (isFromScannerParam || receiptId != null)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }

            item.itemId == R.id.add -> {
                // The popup is anchored to the toolbar's top end. Its listener returns true for
                // handled items and false for any other id.
                PopupMenu(this, binding.toolbar, Gravity.TOP or Gravity.END).also { popup ->
                    popup.inflate(R.menu.receipt_menu)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.my_receipts -> {
                                AnalyticsUtils.logEvent("Чек", "К моим чекам", null)
                                AmplitudeManager.logEvent("К моим чекам", "Чек")
                                startActivity(Intent(this@ReceiptActivity, XReceiptsActivity::class.java))
                            }
                            R.id.export -> {
                                // Export takes Int ids, so the Long header id is narrowed with
                                // toInt. It reads the extra header, so nothing happens when the
                                // screen was opened by URI alone.
                                val ids = ArrayList<Int>()
                                headerParam?.let {
                                    ids.add(it.id.toInt())
                                    AppMetrica.reportEvent("[Чеки] открытие экспорт одного чека", SessionManager.getCurrentUserId().toString() to null)
                                    startActivityForResult(ReceiptExportActivity.getStartIntent(this@ReceiptActivity, ids), ReceiptExportActivity.RECEIPTS_SENT)
                                }
                            }
                            R.id.receipt_share -> {
                                val header = model.header.value
                                // Logs the INN, or a status-based label when the INN is absent.
                                AnalyticsUtils.logEvent("Чек", "Расшарить чек", header?.inn
                                        ?: if (header?.status == ReceiptClient.ReceiptStatus.VALID.status) "Есть в ФНС" else "Нет данных в ФНС")
                                AmplitudeManager.logEvent("Расшарить чек", "Чек")

                                val pdfDocument = PdfDocument()
                                // One page sized to printRoot's measured width and height; the
                                // view is then drawn straight onto the page canvas.
                                val pageInfo = PdfDocument.PageInfo
                                        .Builder(binding.printRoot.measuredWidth, binding.printRoot.measuredHeight, 1)
                                        .create()

                                val page = pdfDocument.startPage(pageInfo)

                                binding.printRoot.draw(page.canvas)

                                pdfDocument.finishPage(page)

                                try {
                                    // The name combines the activity title with the current
                                    // date-time. The file goes to the app's private files
                                    // directory and is shared through the FileProvider authority,
                                    // with read permission granted to the receiving app.
                                    val fileName = "${title}_${com.dorretia.ratengoods.ui.joys.utils.Utils.getDateTimeFormat().format(Date())}.pdf"
                                    val file = getFileStreamPath(fileName)
                                    FileOutputStream(file).use {
                                        pdfDocument.writeTo(it)

                                        val uri = FileProvider.getUriForFile(
                                                this@ReceiptActivity,
                                                "com.dorretia.ratengoods.ShareFileProvider", file)

                                        val intent = Intent(Intent.ACTION_SEND)
                                        intent.type = "application/pdf"
                                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                        startActivity(Intent.createChooser(intent, null))
                                    }
                                } catch (e: Exception) {
                                    Utils.toast(this@ReceiptActivity, e.message, Toast.LENGTH_SHORT)
                                } finally {
                                    pdfDocument.close()
                                }
                            }
                            R.id.receipt_delete -> {
                                model.header.value?.let { receipt ->
                                    if (deleteDisposable.let { it == null || it.isDisposed }) deleteDisposable = ReceiptClient.receiptService?.deleteReceipt(receipt.id)
                                            ?.doOnSubscribe { showProgressDialog() }
                                            ?.doAfterTerminate { hideProgressDialog() }
                                            ?.subscribeBy(
                                                    onError = Utils::networkError,
                                                    onComplete = {
                                                        setResult(Activity.RESULT_OK)
                                                        finish()
                                                    })
                                }
                            }
                            else -> return@setOnMenuItemClickListener false
                        }

                        true
                    }

                    popup.show()
                }
                // Opening the popup always consumes the toolbar click.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Logs a back action only when the back stack is not empty and a ReceiptGroupMatchFragment
        // is among the fragments. Default back handling then follows either way.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.fragments.any { it is ReceiptGroupMatchFragment }
                    .run { if (this) AmplitudeManager.logEvent("Назад", "Чек. Хочу помочь") }
        }

        super.onBackPressed()
    }
}
