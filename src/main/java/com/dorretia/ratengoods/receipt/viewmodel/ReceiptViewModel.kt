/*
 * Holds the LiveData state of a receipt screen and the click handlers that its views call. Each
 * handler logs analytics and then routes the user to the auth sheet, FTS registration, a search
 * web view, a product screen, the scanner (through a confirmation dialog), or a fragment stacked
 * over R.id.receipt_container. bannerState is derived when it is read, from the session, the
 * current header value and FtsManager flags. CompositeReceiptItem pairs a receipt line with its
 * optional match, sorts by match status and then by position, and can be parcelled.
 */
package com.dorretia.ratengoods.receipt.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.receipt.FtsRegistrationActivity
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.receipt.ReceiptGroupMatchFragment
import com.dorretia.ratengoods.receipt.SelectReceiptItemCategoryFragment
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.complaints.ActivityComplain
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import java.net.URLEncoder
import kotlin.text.Charsets
import org.json.JSONObject

class ReceiptViewModel(
    app: Application
) : AndroidViewModel(app) {

    val header = MutableLiveData<ReceiptClient.ReceiptHeader>()
    val receipt = MutableLiveData<ReceiptClient.Receipt>()
    val status = MutableLiveData<String>()
    val icon = MutableLiveData<Drawable>()
    val title = MutableLiveData<String>()
    val titleTextColor = MutableLiveData<Int>()
    val subtitle = MutableLiveData<String>()
    val items = MutableLiveData<List<CompositeReceiptItem>>()
    val matchResult = MutableLiveData<Boolean>()
    val receiptItemCategoryResult = MutableLiveData<Boolean>()
    /**
     * Starts as false, so observers see a not-running state before any request; the other LiveData
     * fields hold no value until set.
     */
    val receiptRequestRunning = MutableLiveData<Boolean>(false)

    fun onBannerClick(v: View) {
        // Every path that needs an activity returns early when none can be resolved from the
        // view's context.
        val activity = Utils.getRngActivity(v.context) ?: return
        val intent = Intent(activity, FtsRegistrationActivity::class.java)

        // bannerState is computed at click time, so it reflects the header and session as they are
        // at that moment.
        AnalyticsUtils.logEvent("Чек", "Клик на баннер", bannerState)

        // The registration intent is launched only for authorized users; anyone else gets the auth
        // bottom sheet instead.
        if (!SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.authorize(activity, false)
        } else {
            activity.startActivity(intent)
        }
    }

    fun onReceiptItemClick(v: View, item: ReceiptClient.ReceiptItem) {
        // unmatched receipt item
        // from this screen we can simply search for a product
        val context = v.context
        // The SparseArray carries an extra keyed parameter alongside the event; the unmatched and
        // matched handlers differ only in its value.
        AnalyticsUtils.logEvent("Чек", "Клик на товар в чеке", item.name, SparseArray<String>().apply {
            put(7, "Search")
        })
        AmplitudeManager.logEvent("Клик на товар в чеке", "Чек", JSONObject(mapOf("?" to "Поиск")))
        // The item name is URL-encoded before it goes into the query string, so a name such as
        // "Milk 1L" becomes "Milk+1L" and Cyrillic text survives as percent escapes.
        WebViewActivity.showWebView(context, WebViewActivity.createDeepLink(context, "/search/product/?query=${URLEncoder.encode(item.name, Charsets.UTF_8.name())}"), null, false)
    }

    fun onMatchedReceiptItemClick(v: View, item: ReceiptClient.ReceiptItem, product: Product) {
        // matched receipt item
        AnalyticsUtils.logEvent("Чек", "Клик на товар в чеке", item.name, SparseArray<String>().apply {
            put(7, "Match")
        })
        AmplitudeManager.logEvent("Клик на товар в чеке", "Чек", JSONObject(mapOf("?" to "Товар")))
        XProductActivity.start(v.context, product, 0)
    }

    fun onCashbackClick(v: View, receiptItem: ReceiptClient.ReceiptItem, position: Int) {
        val activity = Utils.getRngActivity(v.context) ?: return

        AnalyticsUtils.logEvent("Чек", "Проверить кэшбэк", receiptItem.name)

        AlertDialog.Builder(v.context, R.style.RnG_Dialog)
                .setTitle(R.string.cashback_dialog_title)
                .setMessage(R.string.cashback_dialog_body)
                .setPositiveButton(R.string.cashback_dialog_scan) { dialog, which ->
                    activity.startActivityForResult(XScannerActivity.getStartIntent(activity, position, receiptItem.name), ReceiptActivity.SCANNER_REQUEST_CODE)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cashback_dialog_cancel) { dialog, which ->
                    dialog.cancel()
                }
                .show()
    }

    fun onCategoryClick(v: View, category: String?, position: Int) {
        // A null category is reported with a fallback label, so the event always has a non-null
        // key.
        AppMetrica.reportEvent("[Чеки] Клик на категорию товара в чеке", (category ?: "Выбрать категорию") to null)
        val context = v.context
        // The safe-call chain makes the whole transaction a no-op without an activity. add keeps
        // the receipt underneath, and the back-stack entry lets Back pop the picker with the
        // reverse animations.
        Utils.getRngActivity(context)?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_n_fade_in_left,
                        R.anim.slide_n_fade_out_right,
                        R.anim.slide_n_fade_in_right,
                        R.anim.slide_n_fade_out_left)
                ?.add(R.id.receipt_container, SelectReceiptItemCategoryFragment.newInstance(
                        category, position), TAG_SELECT_RECEIPT_ITEM_CATEGORY)
                ?.addToBackStack(TAG_SELECT_RECEIPT_ITEM_CATEGORY)
                ?.commit()
    }

    val bannerState: String
        get() {
            val userState = if (SessionManager.isUserAuthorized()) "Есть РГ" else "Нет РГ"
            // Both conditions must hold: a VALID status with a null receipt still yields the
            // no-data label.
            val validityState = if (header.value?.status == ReceiptClient.ReceiptStatus.VALID.status
                    && header.value?.receipt != null) {
                "Есть в ФНС"
            } else {
                "Нет данных в ФНС"
            }
            return TextUtils.join(", ",
                    if (FtsManager.hasFtsToken || !FtsManager.canUseRngFtsToken) {
                        arrayOf(
                                userState,
                                validityState)
                    } else {
                        arrayOf(
                                userState,
                                "Демо-режим",
                                validityState)
                    }
            )
        }

    fun startMatch(v: View) {
        startMatch(v.context)
    }

    /**
     * Matches passed here are handed to the fragment as a parcelable list; with no prematched
     * items the fragment gets no arguments at all.
     */
    fun startMatch(context: Context, vararg prematched: ReceiptGroupMatchFragment.Match) {
        AnalyticsUtils.logEvent("Чек", "Хочу помочь!", null)
        AmplitudeManager.logEvent("Хочу помочь", "Чек")
        Utils.getRngActivity(context)?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_n_fade_in_left,
                        R.anim.slide_n_fade_out_right,
                        R.anim.slide_n_fade_in_right,
                        R.anim.slide_n_fade_out_left)
                ?.add(R.id.receipt_container, ReceiptGroupMatchFragment().apply {
                    if (prematched.isNotEmpty()) {
                        arguments = Bundle().apply { putParcelableArrayList(ReceiptGroupMatchFragment.KEY_PREMATCHED, prematched.toCollection(ArrayList())) }
                    }
                }, TAG_MATCH_DIALOG)
                ?.addToBackStack(TAG_MATCH_DIALOG)
                ?.commit()
    }

    fun reportError(v: View) {
        AnalyticsUtils.logEvent("Чек", "Сообщить об ошибке", null)
        AmplitudeManager.logEvent("Сообщить об ошибке")
        ActivityComplain.customFeedback(
                v.context,
                R.string.receipt_complaint_title,
                R.string.receipt_complaint_subtitle,
                R.string.receipt_complaint_hint,
                v.resources.getString(R.string.receipt_complaint_subject),
                v.resources.getString(R.string.receipt_complaint_subject),
                6,
                header.value?.id ?: -1L,
                "Жалоба",
                "Клик на тип жалобы",
                "Успешная отправка жалобы",
                "Жалоба на Чек")
    }

    /**
     * Combines a receipt line with its match result. receiptItemMatch is the only mutable field
     * and can be replaced after construction, for example once a match is resolved.
     */
    class CompositeReceiptItem(
            val receiptId: Long,
            val receiptItemPosition: Int,
            val matchWeight: Int,
            val isMatchRequested: Boolean,
            val receiptItem: ReceiptClient.ReceiptItem,
            var receiptItemMatch: ReceiptClient.ReceiptItemMatch?
    ) : Comparable<CompositeReceiptItem>, Parcelable {
        override fun compareTo(other: CompositeReceiptItem): Int {
            // Looks up the appearance weight by the match status value; a missing match or an
            // unrecognised status gives null.
            val weight = ReceiptClient.MatchStatus.values().firstOrNull {
                it.value == receiptItemMatch?.match?.status
            }?.appearanceWeight
            val otherWeight = ReceiptClient.MatchStatus.values().firstOrNull {
                it.value == other.receiptItemMatch?.match?.status
            }?.appearanceWeight

            // if receiptItem has receiptItemMatch.status less or equal to other's
            // then this receiptItem should be placed above others
            return if (weight == null && otherWeight != null) {
                -1
            } else if (weight != null && otherWeight == null) {
                // Items without a weight sort before weighted ones. For example, null versus 2
                // returns -1, and 2 versus null returns 1.
                1
            } else if (weight == otherWeight) {
                // Equal weights, including both null, fall back to the item's original order in
                // the receipt.
                receiptItemPosition.compareTo(other.receiptItemPosition)
            } else {
                // Both weights are non-null here, because the both-null case already returned
                // through weight == otherWeight.
                weight!!.compareTo(otherWeight!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in exactly the order createFromParcel reads them, so adding or
         * reordering a field means changing both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(receiptId)
            dest.writeInt(receiptItemPosition)
            dest.writeInt(matchWeight)
            // Parcel has no boolean in this API usage, so the flag is stored as 1 or 0 and read
            // back with != 0.
            dest.writeInt(if (isMatchRequested) 1 else 0)
            dest.writeParcelable(receiptItem, flags)

            // A 0/1 presence marker precedes the optional match, so the reader knows whether match
            // data follows.
            if (receiptItemMatch == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The match is written inline with its own writeToParcel, so the reader must use
                // its CREATOR directly rather than readParcelable.
                receiptItemMatch?.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CompositeReceiptItem> = object : Parcelable.Creator<CompositeReceiptItem> {
                override fun createFromParcel(source: Parcel): CompositeReceiptItem {
                    return CompositeReceiptItem(
                            source.readLong(),
                            source.readInt(),
                            source.readInt(),
                            source.readInt() != 0,
                            source.readParcelable(CompositeReceiptItem::class.java.classLoader)!!,
                            if (source.readInt() == 0) {
                                null
                            } else {
                                ReceiptClient.ReceiptItemMatch.CREATOR.createFromParcel(source)
                            })
                }

                override fun newArray(size: Int): Array<CompositeReceiptItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Each tag serves both as the fragment tag and as the back-stack entry name for its
         * transaction.
         */
        const val TAG_MATCH_DIALOG = "TAG_MATCH_DIALOG"
        const val TAG_SELECT_RECEIPT_ITEM_CATEGORY = "TAG_SELECT_RECEIPT_ITEM_CATEGORY"
    }
}
