/*
 * Runs a camera scanner screen that sends each decoded code to an inner processor, which picks an
 * action by code type: tracking, receipt upload, link dialog, excise lookup, or adding a product.
 * Products live in the adapter of an activity-scoped view model and show in a snapping horizontal
 * list with a slide-up add animation; a downward swipe removes one. Dispatch is suspended on every
 * resume and resumed either right away or when onboarding finishes. Handlers that return true pair
 * that with a dialog or request, and dialog callbacks call resumeDispatch. An adapter observer
 * logs stack changes and toggles the empty-list hint.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.util.PatternsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.amplitude.MiscEvents
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FGoScannerBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.OfflineTask
import com.dorretia.ratengoods.receipt.util.ReceiptCode
import com.dorretia.ratengoods.tools.utils.BarcodeUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.scanner.ScannerAlertDialog
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import com.dorretia.ratengoods.ui.scanner.engine.processor.BaseBarcodeSequentialDispatcher
import com.dorretia.ratengoods.ui.scanner.engine.processor.IProcessor
import com.dorretia.ratengoods.ui.scanner.utils.OfflineTasksManager
import com.dorretia.ratengoods.ui.scanner.viewmodel.ScannerViewModel
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import java.util.Locale

/**
 * Supplies the surface holder, detector config and processor to BaseScannerFragment, and binds the
 * shared product list to its own view.
 */
class GoScannerFragment : BaseScannerFragment(R.layout.f_go_scanner) {
    /**
     * Set in onCreateView and cleared in onDestroyView; asynchronous callbacks use safe calls so
     * they do nothing once the view is gone.
     */
    private var binding: FGoScannerBinding? = null
    /**
     * Scoped to the activity, so the adapter and its products outlive this fragment's view and are
     * rebound on recreation.
     */
    private val goModelDelegate = activityViewModels<ScannerViewModel>()
    private val goModel by goModelDelegate
    /**
     * Last GTIN that played a sound; scanning A, A, B beeps for the first A and for B only.
     */
    private var lastScannedBarcode: String? = null

    override fun getSurfaceHolder(): SurfaceHolder? {
        return binding?.surface?.holder
    }

    override fun createDetectorConfig(): DetectorConfig {
        // Takes the base config and replaces only its first constructor parameter with 115,
        // keeping every other field.
        return super.createDetectorConfig().copy(115)
    }

    override fun createProcessor(): IProcessor<Barcode> {
        return GoProductScannerProcessor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FGoScannerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.products.run {
            itemAnimator = SlideUpItemAnimator(this).apply {
                // Read later by animateAddImpl as the duration of each slide-up.
                addDuration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            }
            // The adapter may already hold products from an earlier view, so the hint follows its
            // current count.
            adapter = goModel.adapter

            if (goModel.adapter.itemCount > 0) {
                binding?.hint?.hide()
            } else {
                binding?.hint?.show()
            }
        }

        // Makes the list settle on one item at a time after a fling.
        PagerSnapHelper().attachToRecyclerView(binding?.products)

        // Dragging is off and only a downward swipe is accepted, which removes the swiped product.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            /* dragDirs = */ 0,
            /* swipeDirs = */ ItemTouchHelper.DOWN
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // No drag directions are enabled, so this never allows a move.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                binding?.products?.apply {
                    val position = getChildAdapterPosition(viewHolder.itemView)
                    goModel.removeProduct(position)
                }

                /* Сбрасываем, чтобы повторный скан того же товара снова проиграл звук */
                lastScannedBarcode = null
            }
        }).attachToRecyclerView(binding?.products)

        with(binding!!.products) {
            addItemDecoration(ViewCreatedItemDecoration())
            // Observes the view model's adapter, which outlives the view; onDestroyView must
            // unregister the same object.
            adapter?.registerAdapterDataObserver(adapterDataObserver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the long-lived adapter would keep calling an observer bound to a destroyed
        // view.
        goModel.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Blocks scan handling until we know whether onboarding is shown.
        suspendDispatch()

        // The callback runs when onboarding ends; isAdded skips it if the fragment was detached
        // meanwhile.
        val triggered = model.triggerOnboarding(this, requireActivity()) {
            if (isAdded) {
                binding?.scannerLine?.visibility = View.VISIBLE
                resumeDispatch()
            }
        }

        /* Если был показан онбординг */
        if (triggered) {
            // Scanner line stays hidden until the onboarding callback shows it again.
            binding?.scannerLine?.visibility = View.GONE
        } else {
            resumeDispatch()
        }
    }

    /**
     * Each handler returns whether the preview stays locked after the code is handled.
     */
    private inner class GoProductScannerProcessor : BaseBarcodeSequentialDispatcher() {
        override fun processQrCode(barcode: Barcode, text: String): Boolean {
            AppMetrica.reportEvent(
                "scan_qr",
                "user_id" to SessionManager.currentUserId,
                "qr" to text
            )
            AFUtils.event("QR-scan", "af_content" to text)
            AnalyticsUtils.logEvent("Сканер", "Скан qr-кода", text)

            // Parsed up front, but branch order matters: an alphanumeric text takes the first
            // branch even if it would also parse as a receipt.
            val receiptCode = ReceiptCode.tryParse(text)
            var lockPreview = false

            // Only letters and digits, e.g. "AB12", count as a promo code: it gets a toast and a
            // server event, and the preview stays unlocked.
            if (text.matches("[0-9a-zA-Z]+".toRegex())) {
                (activity as? RngActivity)
                    ?.showToast(getString(R.string.toast_qr_scanned, text))

                SwaggerClient.getService()
                    .generateEvent("SCAN_QRCODE", text, "")
                    .subscribeBy(onError = Utils::networkError)
            } else if (receiptCode != null) {
                /* Загрузка чека */
                (activity as? RngActivity)?.showProgressDialog()

                // The trim lambda strips spaces and control characters from both ends before
                // upload.
                ReceiptClient.getReceiptService()
                    .updateReceipt(
                        ReceiptClient.ReceiptDescriptor(
                            text.trim { it <= ' ' },
                            ReceiptClient.ReceiptStatus.NEW.status,
                            null
                        )
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        (activity as? RngActivity)?.hideProgressDialog()
                    }.subscribeBy(
                        ProcessQrCodeReceiptError(this@GoScannerFragment),
                        ProcessQrCodeReceiptSuccess(this@GoScannerFragment, barcode)
                    )

                // Locked right away while the upload is pending; the result handlers get the
                // fragment and barcode.
                lockPreview = true
            } else if (PatternsCompat.WEB_URL.matcher(text.lowercase(Locale.getDefault())).matches()) {
                ScannerAlertDialog
                    .showScannerAlertDialog(
                        /* activity = */ requireActivity(),
                        /* title    = */ getString(R.string.dialog_title_forward_link),
                        /* text     = */ text,
                        /* cancelable = */true
                    ) {
                        // Scanning restarts only when the dialog is dismissed.
                        resumeDispatch()
                    }

                lockPreview = true
            } else if (Utils.isDeepLink(text)) {
                try {
                    // open deep link using WebView
                    WebViewActivity.showWebView(requireContext(), text, null, false)
                    // Set only after the launch succeeds; on ActivityNotFoundException the flag
                    // stays false and scanning goes on.
                    lockPreview = true
                } catch (e: ActivityNotFoundException) {
                    Utils.networkError(e)
                }
            } else {
                (activity as? RngActivity)
                    ?.showToast(getString(R.string.toast_qr_scanned, text))
            }
            return lockPreview
        }

        override fun processDataMatrix(barcode: Barcode, text: String): Boolean {
            AmplitudeManager.logEvent(
                event = "Сканирование Data Matrix",
                properties = JSONObject().apply {
                    MiscEvents.mapScannerEngine(barcode.detector)?.let {
                        put("Движок", it)
                    }
                }
            )
            (activity as? RngActivity)?.showToast(("DataMatrix: $text"))
            // DataMatrix codes are only logged and shown, never locking the preview.
            return false
        }

        override fun processPdf(barcode: Barcode, text: String): Boolean {
            AppMetrica.reportEvent(
                "scan_alcohol",
                "user_id" to SessionManager.currentUserId,
                "pdf417" to text
            )
            AnalyticsUtils.logEvent("Сканер", "Скан акциза", text)

            // Played before the connectivity check, so an offline excise scan still beeps.
            model.playSound()

            if (Utils.isOnline()) {
                (activity as? RngActivity)?.showProgressDialog()
                SwaggerClient.getService()
                    .getEgais(text)
                    .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate {
                        (activity as? RngActivity)?.hideProgressDialog()
                    }
                    .subscribeBy(
                        ProcessPdfErrorHandler(this@GoScannerFragment, text),
                        ProcessPdfSuccessHandler(this@GoScannerFragment, text)
                    )

                // Locked while the lookup runs; the handlers receive the scanned text.
                return true
            } else {
                (activity as? RngActivity)
                    ?.showToast(getString(R.string.dialog_title_no_internet_connection))
                return false
            }
        }

        override fun processBarcode(barcode: Barcode, text: String): Boolean {
            AppMetrica.reportEvent(
                "scan_barcode",
                "user_id" to SessionManager.currentUserId,
                "gtin" to text
            )
            AFUtils.event("Scan", "af_content" to text)

            val gtinType = BarcodeUtils.getGtinType(text)

            if (Utils.isOnline()) {
                // A WRONG type shows the wrong-GTIN message and any other non-NORMAL type shows
                // the special-GTIN one; the dialog cannot be cancelled and its callback resumes
                // dispatch.
                if (gtinType != BarcodeUtils.GtinType.NORMAL) {
                    ScannerAlertDialog.showScannerAlertDialog(
                        /* activity   = */ requireActivity(),
                        /* title      = */ getString(R.string.dialog_title_bad_gtin),
                        /* text       = */ getString(
                            if (gtinType == BarcodeUtils.GtinType.WRONG) {
                                R.string.dialog_message_wrong_gtin
                            } else {
                                R.string.dialog_message_special_gtin
                            }
                        ),
                        /* cancelable = */false
                    ) {
                        resumeDispatch()
                    }
                    return true
                } else {
                    //привязать пдф417 к шк, если таковой имеется
                    val pdf417 = model.pendingAlcoCode

                    if (pdf417 != null) {
                        SwaggerClient.getService()
                            .postEgaisMap(text, pdf417)
                            .subscribeBy(onError = Utils::networkError)
                        model.pendingAlcoCode = null
                    }

                    if (text != lastScannedBarcode) {
                        model.playSound()
                    }

                    lastScannedBarcode = text

                    // Search analytics fire only the first time a GTIN enters the stack.
                    if (!goModel.hasProduct(text)) {
                        AnalyticsUtils.logEvent("Сканер", "Скан штрихкода", text)
                        AmplitudeManager.logEvent(
                            event = "Сканирование штрихкода",
                            properties = JSONObject().apply {
                                put("Тип", "Go")
                                put("Gtin", text)
                                MiscEvents.mapScannerEngine(barcode.detector)?.let {
                                    put("Движок", it)
                                }
                            }
                        )

                        val bundle = Bundle()
                        bundle.putString("fb_search_string", text)
                        logger.logEvent("fb_mobile_search", bundle)
                    }

                    // A negative index means nothing to scroll to.
                    val idx = goModel.addProduct(gtin = text, barcode = barcode)
                    if (idx >= 0) {
                        binding?.products?.smoothScrollToPosition(idx)
                    }

                    binding?.hint?.visibility = View.GONE
                }
            } else {
                // Offline scans are queued as gtin tasks instead; no product is added and no sound
                // plays.
                OfflineTasksManager.saveOfflineTask(
                    OfflineTask(text, "gtin")
                )

                (activity as? RngActivity)?.showToast(
                    getString(R.string.scanner_product_added_to_history))
            }
            // Product scans never lock the preview, since a bad GTIN returns early.
            return false
        }
    }

    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            AnalyticsUtils.logEvent(
                category = "Сканер",
                action = "Товар добавлен в стек",
                label = positionStart + 1 /* add item document index going from 1 */
            )
            // Redraws decorations for the shifted item positions.
            binding?.products?.invalidateItemDecorations()
            OneSignalManager.updateOneSignalTags()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            AnalyticsUtils.logEvent(
                category = "Сканер",
                action = "Товар удален из стека",
                label = positionStart + 1
            )
            binding?.products?.invalidateItemDecorations()
            // The hint comes back only when the last product is removed.
            if (goModel.adapter.itemCount == 0) {
                binding?.hint?.show()
            }
        }

    }

    /**
     * Takes over add animations from DefaultItemAnimator. A holder moves from pending (animateAdd)
     * to a batch (runPendingAnimations) to running (animateAddImpl). Each path resets alpha and
     * translation and calls dispatchAddFinished.
     */
    private class SlideUpItemAnimator(
        private val items: RecyclerView
    ) : DefaultItemAnimator() {
        private val overriddenPendingAdditions = ArrayList<RecyclerView.ViewHolder>()
        private val overriddenAdditions = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
        private val overriddenAdditionAnimations = ArrayList<RecyclerView.ViewHolder>()

        override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
            val view = holder.itemView

            view.animate().interpolator = AccelerateDecelerateInterpolator()
            // Finishes any animation still running on this holder before the start values are set.
            endAnimation(holder)
            view.alpha = 0F
            // Starts one list height below its place and fully transparent.
            view.translationY = items.measuredHeight.toFloat()
            overriddenPendingAdditions += holder
            // True asks RecyclerView to call runPendingAnimations later.
            return true
        }

        override fun endAnimation(item: RecyclerView.ViewHolder) {
            // Ends the holder at whichever stage it is in, snapping it to its final look.
            if (overriddenPendingAdditions.remove(item)) {
                item.itemView.alpha = 1f
                item.itemView.translationY = 0f
                dispatchAddFinished(item)
            }

            for (i in overriddenAdditions.indices.reversed()) {
                val additions = overriddenAdditions[i]

                if (additions.remove(item)) {
                    item.itemView.alpha = 1f
                    item.itemView.translationY = 0f
                    dispatchAddFinished(item)

                    if (additions.isEmpty()) {
                        overriddenAdditions.removeAt(i)
                    }
                }
            }

            // super.endAnimation cancels the view animator, and its end listener then reports the
            // add as finished.
            overriddenAdditionAnimations.remove(item)
            super.endAnimation(item)
        }

        override fun endAnimations() {
            // Iterates backwards so removeAt leaves unvisited indices in place.
            for (i in overriddenPendingAdditions.indices.reversed()) {
                val item = overriddenPendingAdditions[i]

                item.itemView.alpha = 1f
                item.itemView.translationY = 0f

                dispatchAddFinished(item)
                overriddenPendingAdditions.removeAt(i)
            }

            for (i in overriddenAdditions.indices.reversed()) {
                val additions = overriddenAdditions[i]

                for (j in additions.indices.reversed()) {
                    val item = additions[j]
                    item.itemView.alpha = 1f
                    item.itemView.translationY = 0f
                    dispatchAddFinished(item)
                    additions.removeAt(j)

                    if (additions.isEmpty()) {
                        overriddenAdditions.remove(additions)
                    }
                }
            }

            // Cancelling fires each listener's onAnimationEnd, which dispatches finish and
            // untracks the holder.
            cancelAll(overriddenAdditionAnimations)
            super.endAnimations()
        }

        override fun isRunning(): Boolean {
            // Counts the custom lists too, so RecyclerView waits for slide-ups before treating
            // animations as done.
            return super.isRunning() ||
                    overriddenPendingAdditions.isNotEmpty() ||
                    overriddenAdditions.isNotEmpty() ||
                    overriddenAdditionAnimations.isNotEmpty()
        }

        @Suppress("DEPRECATION")
        override fun runPendingAnimations() {
            // Superclass work runs first; the slide-ups below start at once, without waiting for
            // removals.
            super.runPendingAnimations()

            if (overriddenPendingAdditions.isEmpty()) {
                return
            }

            // Copied into a batch so an endAnimation during the loop still finds these holders.
            val additions = ArrayList(overriddenPendingAdditions)
            overriddenAdditions += additions
            overriddenPendingAdditions.clear()

            for (item in additions) {
                animateAddImpl(item)
            }
            // Once every animation has started, holders are tracked only in
            // overriddenAdditionAnimations.
            additions.clear()
            overriddenAdditions.remove(additions)
        }

        @Suppress("DEPRECATION")
        private fun animateAddImpl(holder: RecyclerView.ViewHolder) {
            val view = holder.itemView
            val animation = view.animate()

            // Tracked before start so isRunning is true for the whole animation.
            overriddenAdditionAnimations += holder

            animation
                .alpha(1F)
                .translationY(0F)
                .setDuration(addDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animator: Animator) {
                        dispatchAddStarting(holder)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        // A cancelled add jumps to its final state; onAnimationEnd still follows.
                        view.alpha = 1f
                        view.translationY = 0f
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Drops the listener so later animations on a recycled view don't call
                        // this one.
                        animation.setListener(null)
                        dispatchAddFinished(holder)
                        overriddenAdditionAnimations -= holder
                        // Signals completion only when nothing else from this animator is running.
                        dispatchFinishedWhenDone()
                    }
                })
                .start()
        }

        private fun cancelAll(viewHolders: List<RecyclerView.ViewHolder>) {
            // Goes backwards because each cancel can remove its holder from this same list through
            // onAnimationEnd.
            for (i in viewHolders.indices.reversed()) {
                viewHolders[i].itemView.animate().cancel()
            }
        }

        private fun dispatchFinishedWhenDone() {
            // Avoids reporting completion while other adds are still running.
            if (!isRunning) {
                dispatchAnimationsFinished()
            }
        }
    }

}
