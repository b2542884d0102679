/*
 * Search screen in which a text field drives the query of one hosted AdmitadCouponListFragment.
 * onCreate adds that fragment unless it was restored with the activity. On each text change,
 * trimmed text of at least SEARCH_THRESHOLD characters is passed to updateSearchQuery, and the
 * clear button empties the field.
 */
package com.dorretia.ratengoods.ui.promo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityPromoSearchBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
  * UI. Promo search.
  */
class PromoSearchActivity : RngActivity()
{
    companion object
    {
        // Minimum trimmed length before a query is sent; for example "  ab " trims to 2 and sends
        // nothing, while "abc" is sent.
        private const val SEARCH_THRESHOLD = 3
    }

    /**
     * Taken from the fragment manager when restored with the activity, or created and added once
     * in onCreate, so search updates always reach the shown instance.
     */
    val fragment by lazy {
        supportFragmentManager.findFragmentById(R.id.container) as? AdmitadCouponListFragment
          ?: AdmitadCouponListFragment()
    }
    private val binding by lazy { ActivityPromoSearchBinding.inflate(layoutInflater, contextContainer, false) }
    override val rootCategory = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.run()
        {
            navigationIcon?.setTint(ContextCompat.getColor(this@PromoSearchActivity, R.color.xpalette_secondary))
            setNavigationOnClickListener { onBackPressed() }
        }

        // After restore, the fragment found in the manager is already added, so the transaction is
        // skipped.
        if (!fragment.isAdded)
          supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?)
            {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
                // Shorter text, including an empty field, sends nothing, so the fragment keeps the
                // last query it received.
                if (s.trim().length >= SEARCH_THRESHOLD)
                  fragment.updateSearchQuery(s.trim().toString())
            }
        })

        // Setting null text fires onTextChanged with empty text, which is below the threshold, so
        // no query is sent.
        binding.clear.setOnClickListener { binding.search.setText(null) }
    }
}
