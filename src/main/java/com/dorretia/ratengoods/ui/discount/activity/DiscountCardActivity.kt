/*
 * Shows one discount card screen, which opens as either an editor or a read-only view depending on
 * the launching intent's extras. The companion's factory methods build those intents. onCreate
 * reads the extras lazily, seeds the activity-scoped DiscountCardViewModel, and puts the edit or
 * view fragment in the container under one tag. An observer on model.card keeps the toolbar title,
 * the navigation icon and the model's code fields matched to the card the model currently holds.
 */
package com.dorretia.ratengoods.ui.discount.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ADiscountCardBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.fragment.DiscountCardEditFragment
import com.dorretia.ratengoods.ui.discount.fragment.DiscountCardViewFragment
import com.dorretia.ratengoods.ui.discount.model.DiscountCard
import com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel

class DiscountCardActivity : RngActivity() {

    /**
     * Scoped to this activity through ViewModelProvider; onCreate fills its card, codeType and
     * code before attaching a fragment.
     */
    private val model: DiscountCardViewModel by lazy {
        ViewModelProvider(this).get(DiscountCardViewModel::class.java)
    }
    /**
     * Null for intents from getIntentFromScanner, getIntentNewCard and getIntentWithPicture, which
     * put no DISCOUNT_CARD extra; a null card sends onCreate to the edit fragment.
     */
    private val card: DiscountCard? by lazy {
        intent.getParcelableExtra<DiscountCard>(DISCOUNT_CARD)
    }
    private val codeType: String? by lazy {
        intent.getStringExtra(DISCOUNT_CARD_CODE_TYPE)
    }
    private val code: String? by lazy {
        intent.getStringExtra(DISCOUNT_CARD_CODE)
    }
    /**
     * False unless the intent came from getIntentEdit; together with a non-null card it picks the
     * edit fragment over the view fragment.
     */
    private val edit: Boolean by lazy {
        intent.getBooleanExtra(DISCOUNT_CARD_EDIT, false)
    }
    /**
     * Resolves to R.id.nav_cards only when the activity was launched with a non-empty data string,
     * and to null for every intent the companion factories build, since none of them set data.
     */
    override val rootCategory: Int? by lazy {
        if (intent.dataString.isNullOrEmpty()) null else R.id.nav_cards
    }
    override val amplitudeScreenName: String = "Дисконтная карта"

    override fun shouldSendScreenEvent(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ADiscountCardBinding.inflate(layoutInflater, contextContainer, false)
        lockBottomNavigation(true, true)
        val coordinatorLayout = binding.root
        setContentView(coordinatorLayout)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.discount_card_title))

        // For each card value: an untitled or null card gets the default title and a close icon,
        // and a titled card gets its own title and a back arrow. The model's codeType and code are
        // replaced by the card's own values, which become null when the card is null.
        model.card.observe(this) {
            val title = if (it?.title != null) it.title else getString(R.string.discount_card_title)
            setTitle(title)

            model.codeType.value = it?.codeType
            model.code.value = it?.code

            binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, if (it?.title == null) R.drawable.ic_close else R.drawable.ic_arrow_back)
            // SRC_ATOP keeps the icon's shape and paints it in the accent colour.
            binding.toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.color_accent), PorterDuff.Mode.SRC_ATOP)
        }

        // Example: getIntentFromScanner gives a null card and edit false, so this branch runs;
        // getIntentFromList gives a card and edit false, so the view branch runs.
        if (card == null || edit) {
            model.codeType.value = codeType
            model.code.value = code
            model.card.value = card

            // Uses replace under FRAGMENT_TAG with no back stack entry, so this transaction adds
            // nothing for Back to pop.
            supportFragmentManager.beginTransaction()
                    .disallowAddToBackStack()
                    .replace(R.id.discount_card_container, DiscountCardEditFragment(), FRAGMENT_TAG)
                    .commit()
        } else {
            model.card.value = card

            supportFragmentManager.beginTransaction()
                    .disallowAddToBackStack()
                    .replace(R.id.discount_card_container, DiscountCardViewFragment(), FRAGMENT_TAG)
                    .commit()
        }
    }

    /**
     * The toolbar's home button goes through onBackPressed, so it acts like the system Back
     * action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Runs once when the class loads, before any instance inflates vector drawables such as
         * the toolbar navigation icons.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        const val DISCOUNT_CARD_CODE_TYPE = "DISCOUNT_CARD_CODE_TYPE"
        const val DISCOUNT_CARD_CODE = "DISCOUNT_CARD_CODE"
        const val DISCOUNT_CARD_PICTURE = "DISCOUNT_CARD_PICTURE"
        const val FRAGMENT_TAG = "FRAGMENT_TAG"

        /**
         * Private, so these two extras can only be set through getIntentFromList and
         * getIntentEdit.
         */
        private const val DISCOUNT_CARD = "DISCOUNT_CARD"
        private const val DISCOUNT_CARD_EDIT = "DISCOUNT_CARD_EDIT"

        /**
         * Either value may be null, and the model is then seeded with null.
         */
        fun getIntentFromScanner(context: Context, codeType: String?, code: String?): Intent {
            return Intent(context, DiscountCardActivity::class.java)
                    .putExtra(DISCOUNT_CARD_CODE_TYPE, codeType)
                    .putExtra(DISCOUNT_CARD_CODE, code)
        }

        fun getIntentFromList(context: Context, card: DiscountCard): Intent {
            return Intent(context, DiscountCardActivity::class.java)
                    .putExtra(DISCOUNT_CARD, card)
        }

        fun getIntentEdit(context: Context, card: DiscountCard): Intent {
            return Intent(context, DiscountCardActivity::class.java)
                    .putExtra(DISCOUNT_CARD, card)
                    .putExtra(DISCOUNT_CARD_EDIT, true)
        }

        /**
         * With no extras, card is null and edit is false, so the edit fragment opens with no card.
         */
        fun getIntentNewCard(context: Context): Intent {
            return Intent(context, DiscountCardActivity::class.java)
        }

        fun getIntentWithPicture(context: Context, uri: Uri?): Intent {
            return Intent(context, DiscountCardActivity::class.java)
                    .putExtra(DISCOUNT_CARD_PICTURE, uri)
        }
    }
}
