/*
 * Shows one affiliate coupon passed in the launching intent: its title, description, discount,
 * code, category chips and image, plus a countdown to its end date that refreshes every minute.
 * onCreate reads the coupon extra, then inflates the binding and sets up the toolbar, and only
 * then returns early if the extra is missing. The countdown subscription is held in
 * timerDisposable and disposed in onDestroy. Tapping the image or a chip opens the coupon list for
 * that campaign or category, and partner-link clicks and code copies report analytics events.
 */
package com.dorretia.ratengoods.ui.promo.detail_activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.chip.Chip
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.ActivityAdmitadPromoDetailBinding
import com.dorretia.ratengoods.network.client.AdmitadClient.AdmitadCoupon
import com.dorretia.ratengoods.tools.BackgroundColorTransformation
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.attachListenerToLinks
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.complaints.ActivityComplain
import com.dorretia.ratengoods.ui.promo.AdmitadCouponListActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class PromoAdmitadDetailActivity : RngActivity() {

    companion object {

        /**
         * Intent extra key for the parcelable coupon; without it the screen shows only the
         * toolbar.
         */
        const val ADMITAD_COUPON = "admitad_coupon"
    }

    private lateinit var binding: ActivityAdmitadPromoDetailBinding
    override val rootCategory: Int? = null

    /**
     * Per-minute countdown subscription, replaced by each setupTimer call and disposed in
     * onDestroy so ticks stop touching views after the activity is gone.
     */
    private var timerDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val coupon = intent.getParcelableExtra<AdmitadCoupon>(ADMITAD_COUPON)
        binding = ActivityAdmitadPromoDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupToolbar()
        // The binding and toolbar are already set when this returns, so the back button still
        // works without a coupon.
        if (coupon == null) return
        setupTimer(coupon)
        setupPromoText(coupon)
        setupDiscountAmount(coupon)

        // Transformations run in the listed order: CenterInside fits the bitmap first, so the
        // background, rounding and border apply to the fitted image.
        Glide.with(binding.image)
            .load(coupon.image)
            .transform(
                CenterInside(),
                BackgroundColorTransformation(Color.WHITE),
                RoundedCorners(Utils.dpToPx(4)),
                BorderTransformation(
                    Color.WHITE,
                    Utils.dpToPx(1),
                    2,
                    Utils.dpToPx(4)
                )
            )
            .into(binding.image)
        binding.image.setOnClickListener {
            startActivity(AdmitadCouponListActivity.getStartIntent(this, coupon.campaign))
        }
        binding.toolbar.title = coupon.campaign.name
        setupCoupon(coupon)
        setupCategories(coupon)
        binding.reportMistake.setOnClickListener {
            ActivityComplain.customFeedback(
                this,
                R.string.what_went_wrong,
                R.string.tell_us_what_went_wrong,
                R.string.describe_the_problem,
                null,
                null,
                null,
                null
            )
        }
    }

    override fun onDestroy() {
        timerDisposable?.dispose()
        super.onDestroy()
    }


    private fun setupToolbar() {
        // If the drawable can't be loaded, apply is skipped and the toolbar gets no navigation
        // icon.
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)?.apply {
            setTint(
                ContextCompat.getColor(
                    this@PromoAdmitadDetailActivity,
                    R.color.color_accent
                )
            )
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTimer(promocode: AdmitadCoupon) {
        // Disposing first keeps at most one timer alive if this is called again.
        timerDisposable?.dispose()
        // interval first emits only after a minute, so doOnSubscribe fills the text at once on the
        // calling thread; later ticks arrive off the main thread, hence runOnUiThread in onNext.
        timerDisposable = Observable
            .interval(1, TimeUnit.MINUTES)
            .doOnSubscribe { setDuration(promocode) }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { runOnUiThread { setDuration(promocode) } }
            )
    }

    private fun setDuration(promocode: AdmitadCoupon) {
        // A null dateEnd returns before touching the view, so the duration text keeps its layout
        // value.
        val (day, hour, minute) = getDuration(promocode.dateEnd ?: return)
        val timeString = getString(R.string.day_hour_minute_promo, day, hour, minute)
        binding.duration.text = HtmlCompat.fromHtml(timeString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setupCategories(promoCode: AdmitadCoupon) {
        // Clearing first stops a repeated call from duplicating chips.
        binding.categories.removeAllViews()
        promoCode.categories.forEach { category ->
            val chip = layoutInflater.inflate(
                R.layout.i_coupon_category_chip,
                binding.categories,
                false
            ) as Chip
            chip.text = category.name
            chip.setOnClickListener {
                startActivity(AdmitadCouponListActivity.getStartIntent(this, category))
            }
            binding.categories.addView(chip)
        }
        // Only an empty non-null description hides the body; a null one leaves it visible with the
        // empty text set in setupPromoText.
        if (promoCode.description?.isEmpty() == true) {
            binding.promocodeBody.visibility = View.GONE
        }
    }

    private fun setupDiscountAmount(promoCode: AdmitadCoupon) {
        // An empty but non-null discount still shows the view, with empty text.
        if (promoCode.discount != null) {
            binding.discountAmount.text = promoCode.discount
            binding.discountAmount.visibility = View.VISIBLE
        } else {
            binding.discountAmount.visibility = View.GONE
        }
    }

    private fun setupPromoText(promocode: AdmitadCoupon) {
        // One LinkMovementMethod instance is shared by all three text views so that links inside
        // their HTML respond to taps.
        val movementMethod = LinkMovementMethod()

        binding.promocodeTitle.text = getTextFromHtml(promocode.name)
        binding.promocodeTitle.movementMethod = movementMethod
        binding.promocodeBody.text = getTextFromHtml(promocode.description ?: "")
        binding.promocodeBody.movementMethod = movementMethod
        binding.promocodeOrderLink.apply {
            val resource =
                if (promocode.species == "promocode") R.string.promo_promocode_link else R.string.promo_gift_link
            text = getTextFromHtml(String.format(context.getString(resource), promocode.gotoLink))
                ?.attachListenerToLinks {
                    AppMetrica.reportEvent(
                        "Промокоды",
                        "Клик на ссылку партнера" to promocode.campaign.name + ", " + promocode.discount.orEmpty()
                    )
                }
            this.movementMethod = movementMethod
        }
    }


    private fun setupCoupon(promocode: AdmitadCoupon) {
        // Other species hide the code view and get no copy listener.
        if (promocode.species == "promocode") {
            binding.promocode.text = promocode.promocode
            binding.promocode.visibility = View.VISIBLE
            binding.promocode.setSingleClickListener {
                AppMetrica.reportEvent(
                    "Промокоды",
                    "Копирование промокода" to promocode.campaign.name + ", " + promocode.discount.orEmpty()
                )
                copyTextToClipboard(promocode.promocode)
            }
        } else {
            binding.promocode.visibility = View.GONE
        }
    }

    /**
     * Example: 53 h 30 min 45 s left gives toHours 53, so day 2 and hour 5, and toMinutes 3210 %
     * 60 gives minute 30; seconds are dropped. For a past end date the duration is negative and
     * truncating division yields values of zero or less, e.g. -90 minutes gives day 0, hour -1,
     * minute -30.
     */
    private fun getDuration(time: LocalDateTime): Triple<Int, Int, Int> {
        val duration = Duration.between(LocalDateTime.now(), time)
        val day = (duration.toHours() / 24).toInt()
        val hour = (duration.toHours() % 24).toInt()
        val minute = (duration.toMinutes() % 60).toInt()

        return Triple(day, hour, minute)
    }

    /**
     * API 24 and up use compact mode; older versions use the single-argument form.
     */
    private fun getTextFromHtml(text: String?): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text)
        }

    /**
     * Puts the code on the clipboard as plain text, using it as both label and content, then shows
     * a confirmation snackbar.
     */
    fun copyTextToClipboard(actualPromocode: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(actualPromocode, actualPromocode)
        clipboard.setPrimaryClip(clip)
        binding.root
            .showSnackbar(resources.getString(R.string.promo_copied), 0)
    }
}
