/*
 * Backs one feed card that shows a value series as a graph with day, week and month tabs, acting
 * both as the RecyclerView holder and as the data-binding model of its layout. A loaded
 * recommendation goes into data, and period pairs it with the chosen tab id. The last value, its
 * change against the previous point and the change colour all derive from period, and deltaSource
 * joins the last two for the delta text. setLoaded starts observing period and unbind stops it, so
 * setPeriod redraws the tabs and graph on each change between those calls. Sharing renders an
 * off-screen copy of the layout to a PNG, and the poll records a one-time rating.
 */
package com.dorretia.ratengoods.main.content.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VFeedGraphBinding
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.main.feed.IUnbindable
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.tools.components.ShareFileProvider
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.show
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONObject

class GraphViewModel(override val b: VFeedGraphBinding)
    : RecyclerView.ViewHolder(b.root), ILoadable<FeedClient.NestedRecommendation>, IUnbindable,
    FeedItemsAdapter.ShimmeringHolder<VFeedGraphBinding>, MaterialButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Holds the subscription of the load started through ILoadable, so it can be disposed when the
     * card goes away.
     */
    override var loadDisposable: Disposable? = null

    /**
     * The recommendation from setLoaded, posted rather than set, so dependent values update on a
     * later main-thread pass.
     */
    val data = MutableLiveData<FeedClient.NestedRecommendation>()
    /**
     * Id of the tab the user picked; null until a tab is clicked or checked.
     */
    val selectedPeriod = MutableLiveData<Int?>()
    /**
     * Pairs the current recommendation with a tab id; every derived value below and the graph
     * redraw read this pair.
     */
    val period = MediatorLiveData<Pair<FeedClient.NestedRecommendation?, Int?>>()

    /**
     * Value of the newest point in the selected tab's series, or null when no tab is selected or
     * the series is missing.
     */
    private val last = period.map {
        when (it.second) {
            R.id.day -> it.first?.data?.scale?.day
            R.id.week -> it.first?.data?.scale?.week
            R.id.month -> it.first?.data?.scale?.month
            else -> null
        }?.last()?.value
    }

    /**
     * Formats the last value with a comma as decimal separator and the unit suffix, for example
     * 104.50 in rubles becomes "104,5" plus the ruble suffix.
     */
    val lastValue = last.map {
        it?.let { it.stripTrailingZeros().toPlainString().replace('.', ',') + unitSuffix(data.value!!.data.unit) }
    }

    /**
     * Newest point minus the one before it, for example a series ending 100, 104 gives 4. It needs
     * at least two points, which the tab enabling in setPeriod and the initial choice in init keep
     * to.
     */
    private val delta = period.map {
        when (it.second) {
            R.id.day -> it.first?.data?.scale?.day
            R.id.week -> it.first?.data?.scale?.week
            R.id.month -> it.first?.data?.scale?.month
            else -> null
        }?.let {
            it[it.size - 1].value.subtract(it[it.size - 2].value)
        }
    }

    // Combines the last value (first) with its change against the previous point (second)
    private val deltaSource = MediatorLiveData<Pair<BigDecimal?, BigDecimal?>>()
    /**
     * Emits only when both the last value and the delta are known, otherwise null.
     */
    val deltaValue = deltaSource.map {
        if (it.first != null && it.second != null) {
            // The percent is delta divided by the previous value (last minus delta), and it is
            // shown only for rubles and a non-zero previous value. For example, last 104.00 and
            // delta 4.00 give 4.00 / 100.00 = 0.04, times 100 is "4 %".
            val percentStr = if (data.value!!.data.unit == FeedClient.DataUnit.RUBLE && it.first!!.compareTo(it.second!!) != 0) {
                " (" + it.second!!.divide(
                    it.first!!.subtract(it.second!!), MathContext.DECIMAL128
                ).multiply(BigDecimal.valueOf(100))
                    .abs().setScale(1, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString().replace('.', ',') + " %" + ")"
            } else {
                ""
            }
            // The first marker is used for a falling value, the second for a rise or no change.
            val dir = if (it.second!!.signum() < 0) "\u25BC" else "\u25B2"
            "$dir ${it.second!!.abs().stripTrailingZeros().toPlainString().replace('.', ',')}${unitSuffix(data.value!!.data.unit)}$percentStr"
        } else {
            null
        }
    }

    /**
     * Zero or unknown delta counts as positive, so only a strict fall gets the negative colour.
     */
    val deltaColor = delta.map {
        itemView.resources.getColor(
            if ((it?.signum() ?: 0) < 0) {
                com.dorretia.ratengoods.R.color.content_views_delta_negative
            } else {
                com.dorretia.ratengoods.R.color.content_views_delta_positive
            }
        )
    }

    /**
     * Wires the mediators once per holder; sources stay attached for the holder's whole life.
     */
    init {
        period.addSource(data) {
            val data = it.data.scale
            // The longest period that has enough points to draw a graph
            val lastPeriod = listOf(
                Pair(data.day, R.id.day),
                Pair(data.week, R.id.week),
                Pair(data.month, R.id.month)
            ).findLast { it.first.size > 1 }
            // For example, with day 5 points, week 3 and month 1, findLast picks week; if no
            // series has two points the tab id is null and no series is shown.
            period.value = Pair(it, lastPeriod?.second)
        }
        period.addSource(selectedPeriod) {
            // Keeps the current recommendation and swaps only the tab id.
            period.value = Pair(period.value?.first, it)
        }
        // Each source updates its own half of the pair and keeps the other, so deltaValue waits
        // until both have arrived.
        deltaSource.addSource(last) { deltaSource.value = Pair(it, deltaSource.value?.second) }
        deltaSource.addSource(delta) { deltaSource.value = Pair(deltaSource.value?.first, it) }
    }

    /**
     * Asks the feed service for nested recommendations by id and keeps only the first; an empty
     * list makes the map throw, which ends the Single with an error.
     */
    override fun load(id: Long): Single<FeedClient.NestedRecommendation> =
        FeedClient.feedService!!.getNestedRecommendations(id.toString()).map { it[0] }

    override fun setLoaded(data: FeedClient.NestedRecommendation?) {
        this.data.postValue(data)
        // Sharing is allowed only after data arrives; unbind turns it off again.
        b.share.isEnabled = true
        b.share.setSingleClickListener { onShareClick() }
        b.day.setOnClickListener(this)
        b.week.setOnClickListener(this)
        b.month.setOnClickListener(this)
        // Started here and stopped in unbind with the same observer instance, so a recycled holder
        // does not keep redrawing for old data.
        period.observeForever(periodObserver)
        // The poll shows only for percent series and only until the user has voted once.
        if (data?.data?.unit == FeedClient.DataUnit.PERCENT && PrefManager.priceFluctuationsPollVisible) {
            b.poll.show()
        } else {
            b.poll.hide()
        }
    }

    private fun unitSuffix(unit: FeedClient.DataUnit) = when (unit) {
        FeedClient.DataUnit.PERCENT -> " %"
        FeedClient.DataUnit.RUBLE -> " \u20BD"
        else -> ""
    }

    /**
     * Detaches the observer added in setLoaded; the mediator sources stay attached.
     */
    override fun unbind() {
        b.share.isEnabled = false
        period.removeObserver(periodObserver)
    }

    override fun onCheckedChanged(button: MaterialButton?, isChecked: Boolean) {
        // Unchecking is ignored so that the selection follows the newly checked button only.
        if (isChecked) selectedPeriod.postValue(button?.id)
    }

    override fun onClick(v: View) {
        // Posts only when the clicked tab differs from the current one, so repeated taps cause no
        // redraw.
        if (period.value?.let { v.id == it.second } != true) selectedPeriod.postValue(v.id)
    }

    private fun onShareClick() {
        // Inflates a separate copy of the card bound to this same model, so the shared image
        // matches the live card without touching it.
        val binding = VFeedGraphBinding.inflate(LayoutInflater.from(b.root.context), null, false)
        binding.lifecycleOwner = b.lifecycleOwner
        binding.model = this
        binding.executePendingBindings()
        binding.share.hide()
        binding.logo.show()
        // The copy is not observing period, so the current tab and graph are applied to it
        // directly.
        setPeriod(binding, period.value!!)
        // Width is fixed to the live card's width and height is unbounded, so the image gets the
        // card's full natural height.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(b.root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.root.layout(
            0, 0, binding.root.measuredWidth,
            binding.root.measuredHeight
        )
        // A timestamp in the file name gives each share its own file in the cache images folder.
        val img = File(b.root.context.cacheDir, "images").apply { mkdirs() }
            .resolve("image_${OffsetDateTime.now()}.png")
        FileOutputStream(img).use {
            Bitmap.createBitmap(
                binding.root.measuredWidth,
                binding.root.measuredHeight,
                Bitmap.Config.ARGB_8888
            ).apply {
                binding.root.draw(Canvas(this))
                compress(Bitmap.CompressFormat.PNG, 90, it)
            }
        }
        // The authority string has to match the one declared for this provider, otherwise no
        // content URI is produced for the file.
        val uri = ShareFileProvider.getUriForFile(
            b.root.context,
            "com.dorretia.ratengoods.ShareFileProvider", img
        )
        b.root.context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the receiving app read the URI without any storage permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
                null
            )
        )
    }

    fun onPollClick(thumbUp: Boolean) {
        AmplitudeManager.logEvent(
            "Оценка графика средних цен", "Главный экран",
            JSONObject(mapOf("Оценка" to if (thumbUp) "Хорошо" else "Плохо"))
        )
        // Cleared so setLoaded hides the poll on later binds.
        PrefManager.priceFluctuationsPollVisible = false
        b.pollPositive.isEnabled = false
        b.pollNegative.isEnabled = false
        // The disabled buttons stay visible for half a second before the poll disappears.
        b.poll.postDelayed({
            b.poll.hide()
        }, 500)
    }

    /**
     * A single stored instance, so removeObserver in unbind detaches exactly what observeForever
     * added.
     */
    val periodObserver = Observer<Pair<FeedClient.NestedRecommendation?, Int?>> { setPeriod(b, it) }
    private fun setPeriod(
        binding: VFeedGraphBinding, periodValue: Pair<FeedClient.NestedRecommendation?, Int?>
    ) {
        val data = periodValue.first?.data?.scale
        // A tab is enabled only when its series has more than one point, matching what delta
        // needs.
        binding.day.isEnabled = data?.day?.size ?: 0 > 1
        binding.week.isEnabled = data?.week?.size ?: 0 > 1
        binding.month.isEnabled = data?.month?.size ?: 0 > 1
        // Indices: 0 selected tint, 1 unselected tint, 2 selected text, 3 enabled text, 4 disabled
        // text.
        val attrs = binding.root.context.obtainStyledAttributes(
            intArrayOf(
                com.google.android.material.R.attr.colorSecondary,
                android.R.attr.colorBackground,
                com.google.android.material.R.attr.colorOnSecondary,
                android.R.attr.textColorPrimary,
                android.R.attr.textColorSecondary
            )
        )
        binding.day.backgroundTintList = attrs.getColorStateList(
            if (periodValue.second == R.id.day) 0 else 1
        )
        binding.day.setTextColor(
            attrs.getColorStateList(
                if (periodValue.second == R.id.day) 2
                else if (binding.day.isEnabled) 3 else 4
            )
        )
        binding.week.backgroundTintList = attrs.getColorStateList(
            if (periodValue.second == R.id.week) 0 else 1
        )
        binding.week.setTextColor(
            attrs.getColorStateList(
                if (periodValue.second == R.id.week) 2
                else if (binding.week.isEnabled) 3 else 4
            )
        )
        binding.month.backgroundTintList = attrs.getColorStateList(
            if (periodValue.second == R.id.month) 0 else 1
        )
        binding.month.setTextColor(
            attrs.getColorStateList(
                if (periodValue.second == R.id.month) 2
                else if (binding.month.isEnabled) 3 else 4
            )
        )
        data?.let {
            when (periodValue.second) {
                R.id.day -> it.day
                R.id.week -> it.week
                R.id.month -> it.month
                else -> null
            }
        }?.let {
            val format = when (periodValue.second) {
                R.id.day -> DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
                R.id.week -> DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
                R.id.month -> DateTimeFormatter.ofPattern("LLL yy", Locale.getDefault())
                else -> null
            }
            // An empty series leaves the graph's previous items in place.
            if (it.isNotEmpty()) {
                binding.graph.setItems(
                    it.map {
                        Pair(
                            Utils.formatBrokenDate(
                                format?.format(it.date)?.capitalize().orEmpty(), "LLL yy"
                            ), it.value
                        )
                    }, "")
            }
        }
        // No unit gives an empty suffix.
        binding.graph.setSuffix(periodValue.first?.data?.unit?.let { unitSuffix(it) }.orEmpty())
        if (periodValue.first?.data?.unit == FeedClient.DataUnit.PERCENT) {
            binding.graph.setDecimalDigits(1)
        }
        // The styled attribute array has to be recycled once every colour has been read from it.
        attrs.recycle()
    }

}
