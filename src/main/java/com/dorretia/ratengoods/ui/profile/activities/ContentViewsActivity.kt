/*
 * Shows view counts for the last 7 and 30 days, each next to its change against the period of the
 * same length just before it. Callers build the launching Intent with getStartIntent, which stores
 * the four counts as extras. The lazy properties read them back under the same keys, and onCreate
 * writes each total and its signed, colour-coded delta into the inflated binding.
 */
package com.dorretia.ratengoods.ui.profile.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.AContentViewsBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class ContentViewsActivity : RngActivity() {

    override val rootCategory = null

    /**
     * A missing extra reads as 0, so an absent count shows a zero total and makes the delta equal
     * to the negative of the other count.
     */
    private val views7Days: Int by lazy {
        intent.getIntExtra(VIEWS_7_DAYS, 0)
    }

    private val viewsPrevious7Days: Int by lazy {
        intent.getIntExtra(VIEWS_PREVIOUS_7_DAYS, 0)
    }

    private val views30Days: Int by lazy {
        intent.getIntExtra(VIEWS_30_DAYS, 0)
    }

    private val viewsPrevious30Days: Int by lazy {
        intent.getIntExtra(VIEWS_PREVIOUS_30_DAYS, 0)
    }

    /**
     * The binding is inflated against contextContainer without attaching it, so setContentView is
     * what installs its root.
     */
    private val binding by lazy {
        AContentViewsBinding.inflate(layoutInflater, contextContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.apply {
            // The drawable is mutated before tinting so the tint stays on this copy instead of
            // changing the state shared with other users of the same resource; the tint is the
            // theme's resolved colorAccent.
            navigationIcon = getDrawable(R.drawable.ic_arrow_back)?.mutate()?.apply {
                val typedValue = TypedValue()
                theme.resolveAttribute(com.google.android.material.R.attr.colorAccent, typedValue, true)
                setTint(typedValue.data)
            }
        }.setNavigationOnClickListener { onBackPressed() }

        binding.views7Days.text = views7Days.toString()
        // Example: 120 views now against 100 before gives 20, shown as "+20" in the positive
        // colour; 80 against 100 gives "-20", because toString already carries the minus; equal
        // counts show "0" in the secondary text colour.
        val delta7Days = views7Days - viewsPrevious7Days
        binding.views7DaysDelta.text = if (delta7Days > 0) {
            "+$delta7Days"
        } else {
            delta7Days.toString()
        }
        binding.views7DaysDelta.setTextColor(
            ContextCompat.getColor(
                this,
                when {
                    delta7Days > 0 -> R.color.content_views_delta_positive
                    delta7Days == 0 -> R.color.xpalette_text_secondary
                    else -> R.color.content_views_delta_negative
                }
            )
        )

        binding.views30Days.text = views30Days.toString()
        // The 30-day pair follows the same sign and colour rules as the 7-day pair.
        val delta30Days = views30Days - viewsPrevious30Days
        binding.views30DaysDelta.text = if (delta30Days > 0) {
            "+$delta30Days"
        } else {
            delta30Days.toString()
        }
        binding.views30DaysDelta.setTextColor(
            ContextCompat.getColor(
                this,
                when {
                    delta30Days > 0 -> R.color.content_views_delta_positive
                    delta30Days == 0 -> R.color.xpalette_text_secondary
                    else -> R.color.content_views_delta_negative
                }
            )
        )
    }

    companion object {

        private const val VIEWS_7_DAYS = "views_7_days"
        private const val VIEWS_PREVIOUS_7_DAYS = "views_previous_7_days"
        private const val VIEWS_30_DAYS = "views_30_days"
        private const val VIEWS_PREVIOUS_30_DAYS = "views_previous_30_days"

        /**
         * The extra keys are private, so this builder is the only way outside the class to supply
         * the counts under the names the lazy properties read.
         */
        fun getStartIntent(context: Context,
                           views7Days: Int,
                           viewsPrevious7Days: Int,
                           views30Days: Int,
                           viewsPrevious30Days: Int
        ): Intent {
            return Intent(context, ContentViewsActivity::class.java)
                .putExtra(VIEWS_7_DAYS, views7Days)
                .putExtra(VIEWS_PREVIOUS_7_DAYS, viewsPrevious7Days)
                .putExtra(VIEWS_30_DAYS, views30Days)
                .putExtra(VIEWS_PREVIOUS_30_DAYS, viewsPrevious30Days)
        }
    }
}
