/*
 * Shows a dialog listing scan results passed in through its arguments, rendering each with a row
 * layout chosen by the kind of code it holds. Alcohol and product rows start a network lookup as
 * soon as they are bound and become clickable only after that lookup succeeds, while link and
 * receipt rows act when clicked. The adapter adds each row lookup to the fragment's
 * CompositeDisposable, and onDestroyView clears that container and drops the view binding. Clicks
 * mostly open another screen and dismiss the dialog, but in matching mode a product row returns
 * the product to the host activity and finishes it.
 */
package com.dorretia.ratengoods.ui.gallery_scanner.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.DialogGalleryScannerListBinding
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultAlcoBinding
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultDmBinding
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultLinkBinding
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultProductBinding
import com.dorretia.ratengoods.databinding.ItemGalleryScannerResultReceiptBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.receipt.ReceiptSyncService
import com.dorretia.ratengoods.receipt.util.ReceiptCode
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.gallery_scanner.ScanResult
import com.dorretia.ratengoods.ui.gallery_scanner.ScanResultType
import com.dorretia.ratengoods.ui.scanner.AlcoActivity
import com.dorretia.ratengoods.ui.scanner.BrandLinkService
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import com.dorretia.ratengoods.product.activities.XProductActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class GalleryScannerListDialogFragment : DialogFragment(), BrandLinkService {

    companion object {
        private const val ARG_RESULTS = "results"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts that
         * type, and keeping it in the arguments lets results be read back after the fragment is
         * recreated.
         */
        fun newInstance(results: List<ScanResult>) = GalleryScannerListDialogFragment().also {
            it.arguments = Bundle().apply {
                putParcelableArrayList(ARG_RESULTS, ArrayList(results))
            }
        }
    }

    private var binding: DialogGalleryScannerListBinding? = null
    private val disposables = CompositeDisposable()
    /**
     * Read on first access from the arguments; when there are none, the list is empty and the
     * adapter shows zero rows.
     */
    val results by lazy {
        arguments?.getParcelableArrayList<ScanResult>(ARG_RESULTS) ?: ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // is called in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.RnG_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable so onDestroyView can release it, which is why every later use
        // goes through a safe call.
        binding = DialogGalleryScannerListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter receives the fragment itself so it can reach the disposables, dismiss(), the
        // host activity and the activity-scoped view model.
        binding?.list?.adapter = ResultsAdapter(this@GalleryScannerListDialogFragment, results)
        binding?.list?.layoutManager = LinearLayoutManager(context)
        // The divider decoration is added only when the drawable resolves; otherwise the list has
        // no dividers.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            binding?.list?.addItemDecoration(
                DividerDrawableItemDecoration(requireContext(), it, DividerItemDecoration.VERTICAL, 24, 24)
            )
        }
        binding?.cancel?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes every pending row lookup so no callback touches recycled rows after the
        // view is gone, and unlike dispose() it leaves the container usable if the view is created
        // again.
        disposables.clear()
        binding = null
    }

    class ResultsAdapter(
        val fragment: GalleryScannerListDialogFragment,
        val results: ArrayList<ScanResult>
    ) :
        RecyclerView.Adapter<ResultHolder>() {

        /**
         * The delegate resolves on first access, which only happens inside a product row's click
         * handler; it shares the host activity's XScannerViewModel, whose mode and
         * matchingPosition drive the matching branch.
         */
        val model by fragment.activityViewModels<XScannerViewModel>()

        companion object {
            // View type ids; the values only need to be distinct because getItemViewType and
            // onCreateViewHolder compare them with each other.
            private const val TYPE_LINK = 0
            private const val TYPE_RECEIPT = 1
            private const val TYPE_PRODUCT = 2
            private const val TYPE_ALCO = 3
            private const val TYPE_DM = 4
        }

        override fun getItemCount(): Int {
            return results.size
        }

        override fun getItemViewType(position: Int): Int {
            // The checks run in order. A QR code whose trimmed, lowercased text matches WEB_URL
            // becomes a link row even if it could also parse as a receipt. A non-URL QR code that
            // ReceiptCode parses becomes a receipt row. PDF maps to the alcohol row and DM to the
            // DM row. Any other result becomes a product row, including an unrecognised QR code.
            return if (ScanResultType.QR == results[position].type && PatternsCompat.WEB_URL.matcher(
                    results[position].data.trim().lowercase(Locale.getDefault())
                ).matches()
            ) {
                TYPE_LINK
            } else if (ScanResultType.QR == results[position].type && ReceiptCode.tryParse(
                    results[position].data.trim()
                ) != null
            ) {
                TYPE_RECEIPT
            } else if (ScanResultType.PDF == results[position].type) {
                TYPE_ALCO
            } else if (ScanResultType.DM == results[position].type) {
                TYPE_DM
            } else {
                TYPE_PRODUCT
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Each layout is inflated through its binding class, which attaches the binding to the
            // root view. This lets onBindViewHolder recover it with DataBindingUtil.getBinding,
            // even though the holder keeps only the root.
            return ResultHolder(
                when (viewType) {
                    TYPE_LINK -> ItemGalleryScannerResultLinkBinding.inflate(
                        inflater, parent, false
                    ).root

                    TYPE_RECEIPT -> ItemGalleryScannerResultReceiptBinding.inflate(
                        inflater, parent, false
                    ).root

                    TYPE_ALCO -> ItemGalleryScannerResultAlcoBinding.inflate(
                        inflater, parent, false
                    ).root

                    TYPE_DM -> ItemGalleryScannerResultDmBinding.inflate(
                        inflater, parent, false
                    ).root

                    else -> ItemGalleryScannerResultProductBinding.inflate(
                        inflater, parent, false
                    ).root
                }
            )
        }

        override fun onBindViewHolder(holder: ResultHolder, position: Int) {
            // The branch is chosen by the binding's class, which mirrors the view type; a null
            // binding matches no branch and leaves the row unbound.
            when (val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)) {
                is ItemGalleryScannerResultLinkBinding -> {
                    binding.result = results[position]
                    // The listener uses the position captured at bind time to read the result.
                    holder.itemView.setOnClickListener {
                        WebViewActivity.showWebView(
                            holder.itemView.context,
                            results[position].data,
                            "",
                            false
                        )
                        fragment.dismiss()
                    }
                }

                is ItemGalleryScannerResultAlcoBinding -> {
                    binding.result = results[position]
                    // Holders are recycled, so removing the previous lookup from the composite
                    // disposes it. Without this, a late response could attach a click handler
                    // meant for a different result. Clearing the listener keeps the row inert
                    // until the new lookup succeeds.
                    holder.lookup?.let { fragment.disposables.remove(it) }
                    holder.itemView.setOnClickListener(null)
                    holder.lookup = SwaggerClient.getService().getEgais(results[position].data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onSuccess = { response ->
                                holder.itemView.setOnClickListener {
                                    val activity =
                                        Utils.getRngActivity(holder.itemView.context)
                                    AlcoActivity.show(activity!!, response.data, results[position].data)
                                    fragment.dismiss()
                                }
                            },
                            onError = { throwable ->
                                if (throwable is HttpException) {
                                    // A 404 or 500 response still opens AlcoActivity, with null
                                    // data and the scanned text. Other HTTP codes change nothing,
                                    // so the row stays unclickable, and non-HTTP errors go to
                                    // Utils.networkError.
                                    if (throwable.response()
                                            ?.let { it.code() == 404 || it.code() == 500 } == true
                                    ) {
                                        val activity = Utils.getRngActivity(holder.itemView.context)
                                        AlcoActivity.show(activity!!, null, results[position].data)
                                        fragment.dismiss()
                                    }
                                } else {
                                    Utils.networkError(throwable)
                                }
                            })
                    // Registering the lookup lets onDestroyView cancel it and lets the next bind
                    // of this holder remove it.
                    holder.lookup?.let { fragment.disposables.add(it) }
                }

                is ItemGalleryScannerResultProductBinding -> {
                    binding.result = results[position]
                    holder.lookup?.let { fragment.disposables.remove(it) }
                    // Product and rating are reset so a recycled row does not show the previous
                    // product while the new lookup runs.
                    binding.product = null
                    binding.rateAverage = null
                    holder.itemView.setOnClickListener(null)
                    // The lookup has two steps: scanProduct resolves the scanned code to an object
                    // with an id, then getProductById fetches the full product. A failure in
                    // either step reaches the error consumer.
                    holder.lookup = ProductClient.getProductServiceTransition()
                        .scanProduct(results[position].data, 1)
                        .flatMap { ProductClient.getProductService().getProductById(it.id) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { product ->
                                binding.product = product
                                // The displayed average is formatted from ratingF, while the
                                // colour is chosen from rating.
                                binding.rateAverage =
                                    Utils.DEFAULT_NUMBER_FORMAT.format(product.ratingF)
                                binding.rateColor = holder.itemView.resources.getColor(
                                    Utils.getColorResForRating(product.rating)
                                )
                                holder.itemView.setOnClickListener {
                                    // Outside matching mode the product screen opens and the
                                    // dialog stays up. In matching mode the host activity receives
                                    // RESULT_OK with the matching position, the product and the
                                    // raw scanned code as "gtin", and then finishes.
                                    if (model.mode.value != XScannerViewModel.ScannerMode.MATCHING) {
                                        XProductActivity.start(
                                            holder.itemView.context,
                                            product,
                                            1
                                        )
                                    } else {
                                        fragment.activity?.setResult(
                                            Activity.RESULT_OK,
                                            Intent()
                                                .putExtra("position", model.matchingPosition)
                                                .putExtra("product", product)
                                                .putExtra("gtin", results[position].data)
                                        )
                                        fragment.activity?.finish()
                                    }
                                }
                            },
                            { throwable ->
                                throwable.printStackTrace()
                                // Failures are only logged and reported, so the row stays
                                // unclickable.
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                            }
                        )
                    holder.lookup?.let { fragment.disposables.add(it) }
                }

                is ItemGalleryScannerResultReceiptBinding -> {
                    // Receipt rows get their type only when tryParse succeeds, so code is normally
                    // non-null here; if it were null, the bound value would be null.
                    val code = ReceiptCode.tryParse(results[position].data.trim())
                    binding.value = code?.let {
                        // The QR time comes either in the full or in the short format
                        val time = try {
                            // The time is parsed with the full format first and then the short
                            // one; if both fail, time is null.
                            ReceiptSyncService.QR_TIME_FORMAT.parse(it.time, OffsetDateTime::from)
                        } catch (e: Exception) {
                            try {
                                ReceiptSyncService.QR_TIME_FORMAT_SHORT.parse(it.time, OffsetDateTime::from)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // With a parsed time, the text is the sum followed by a comma and the date
                        // as day.month.year hours:minutes; without one, the suffix is empty and
                        // only the sum appears.
                        holder.itemView.resources.getString(
                            R.string.gallery_scanner_list_receipt_format,
                            it.sum,
                            time?.let { parsed ->
                                ", ${DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(parsed)}"
                            } ?: ""
                        )
                    }
                    holder.itemView.setOnClickListener {
                        // The progress dialog shown here is hidden by doAfterTerminate on both
                        // success and failure.
                        Utils.getRngActivity(holder.itemView.context)?.showProgressDialog()
                        // The trimmed raw QR text is sent with the NEW status to register the
                        // receipt on the server.
                        ReceiptClient.getReceiptService()
                            .updateReceipt(
                                ReceiptClient.ReceiptDescriptor(
                                    results[position].data.trim(), ReceiptClient.ReceiptStatus.NEW.status, null
                                )
                            )
                            .doAfterTerminate {
                                Utils.getRngActivity(holder.itemView.context)?.hideProgressDialog()
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { header ->
                                    holder.itemView.context.let { context ->
                                        fragment.sendCodeToBrandLink(header)
                                        // After the header is passed to the fragment's
                                        // BrandLinkService implementation, the receipt screen
                                        // opens for that header and the dialog closes.
                                        context.startActivity(
                                            ReceiptActivity.getStartIntent(
                                                context,
                                                header,
                                                true
                                            )
                                        )
                                        fragment.dismiss()
                                    }
                                },
                                { throwable ->
                                    Utils.networkError(throwable)
                                    // On failure the dialog stays open, so the user can tap the
                                    // row again to retry.
                                    Toast.makeText(
                                        holder.itemView.context,
                                        R.string.fts_confirmation_something_goes_wrong,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            )
                    }
                }

                is ItemGalleryScannerResultDmBinding -> {
                    // DM rows only display the result and have no click action.
                    binding.result = results[position]
                }
            }
        }
    }

    class ResultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row's in-flight lookup, kept so that rebinding the holder can cancel it before
         * starting a new one.
         */
        var lookup: Disposable? = null
    }
}
