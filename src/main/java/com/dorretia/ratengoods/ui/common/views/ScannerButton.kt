/*
 * A floating action button that opens the scanner screen and reports the click to analytics. Its
 * visibility is gated in the setVisibility override: while the host activity reports bottom
 * navigation enabled, every requested state becomes GONE unless the always_show attribute was set,
 * and init applies the same rule once after reading that attribute. On click it returns early on
 * the scanner screen itself, logs a screen-specific event and an Amplitude event, then starts the
 * scanner with a list id that is nonzero only for the current user's own product list.
 */
package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.history.XHistoryActivity
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.profile.bookmarks.XBookmarksActivity
import com.dorretia.ratengoods.profile.info.XUserInfoActivity
import com.dorretia.ratengoods.profile.liked.XLikedActivity
import com.dorretia.ratengoods.receipt.XReceiptsActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.lists.ProductsListActivity
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity
import com.dorretia.ratengoods.ui.product.price.activities.XSearchShopsActivity
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import org.json.JSONException
import org.json.JSONObject

class ScannerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FloatingActionButton(context, attrs), View.OnClickListener {

    private var alwaysShow = false

    private fun isBottomNavigationEnabled(): Boolean {
        // When the context does not resolve to the app's activity type the result is false, so the
        // button stays visible.
        return Utils.getRngActivity(getContext())?.isBottomNavigationEnabled ?: false
    }

    override fun setVisibility(visibility: Int) {
        // Callers cannot force the button visible while bottom navigation is on; only always_show
        // lets the requested value through.
        if (isBottomNavigationEnabled() && !alwaysShow) {
            super.setVisibility(View.GONE)
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun onClick(v: View) {
        val activity = Utils.getRngActivity(context)
        if (activity is XScannerActivity) {
            return
        }

        // Activities not matched here log no screen event but still reach the Amplitude event and
        // the scanner start below. For the two profile screens the label depends on whether the
        // user_id extra, defaulting to -1, equals the current user's id.
        when (activity) {
            is XProductActivity -> AnalyticsUtils.logEvent("Товар", "Сканировать", null)
            is XManufacturerActivity -> AnalyticsUtils.logEvent("Производитель", "Сканировать", null)
            is XMainActivity -> AnalyticsUtils.logEvent("Главный экран", "Сканировать", null)
            is XHistoryActivity -> AnalyticsUtils.logEvent("История", "Сканировать", null)
            is XProfileActivity,
            is XUserInfoActivity -> AnalyticsUtils.logEvent(
                if (SessionManager.getCurrentUserId() == activity!!.intent.getLongExtra(
                        "user_id",
                        -1
                    )
                ) "Профиль" else "Чужой профиль", "Сканировать", null
            )
            is XSearchShopsActivity -> AnalyticsUtils.logEvent("Поиск магазина", "Сканировать", null)
            is XReceiptsActivity -> AnalyticsUtils.logEvent("Мои чеки", "Сканировать", null)
            is XBookmarksActivity -> AnalyticsUtils.logEvent("Закладки", "Сканировать", null)
            is XLikedActivity -> AnalyticsUtils.logEvent("Мне понравилось", "Сканировать", null)
        }
        // A JSONException from building the property object is only printed, so the scanner still
        // opens.
        try {
            AmplitudeManager.logEvent(
                "Клик на сканер",
                null,
                JSONObject().put("Экран", Utils.getRngActivity(context)!!.amplitudeScreenName),
                null
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (activity is ProductsListActivity) {
            // Nothing is started until the list has been loaded
            if (activity.getmProductList() != null) {
                // The extra list event is logged only for the current user's own list.
                if (activity.isCurrentUserList) {
                    AnalyticsUtils.logEvent("Мой список товаров", "Добавить товар в список", null)
                }
                val isCurrentUser = activity.getmUserId() == SessionManager.getCurrentUserId()
                // A list owned by someone else is opened with id 0, e.g. owner 5 viewed by user 7
                // gives 0, the same value passed from every other screen.
                val listId = if (isCurrentUser) activity.getmListId() else 0L
                context.startActivity(XScannerActivity.getStartIntent(v.context, listId))
            }
        } else {
            context.startActivity(XScannerActivity.getStartIntent(context, 0))
        }
    }

    init {
        setOnClickListener(this)
        // The typed array is read before visibility is set so the override already knows
        // alwaysShow, and it is recycled afterwards.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ScannerButton)
        alwaysShow = ta.getBoolean(R.styleable.ScannerButton_always_show, false)
        visibility = if (alwaysShow || !isBottomNavigationEnabled()) View.VISIBLE else View.GONE
        ta.recycle()
    }
}
