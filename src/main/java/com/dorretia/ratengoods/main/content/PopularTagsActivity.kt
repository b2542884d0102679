/*
 * Shows the popular tags screen with its own toolbar, title and up arrow.
 */
package com.dorretia.ratengoods.main.content

import android.os.Bundle
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.APopularTagsBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * Popular tags ("all tags" of the feed's tags block): the layout holds PopularTagsFragment.
 */
class PopularTagsActivity : RngActivity() {

    override val rootCategory: Int? = null
    override val amplitudeScreenName = "Популярные тэги"

    /**
     * Inflated against contextContainer without being attached, then handed to setContentView in
     * onCreate.
     */
    private val binding by lazy { APopularTagsBinding.inflate(layoutInflater, contextContainer, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.main_top_tags_popular_title)
    }

    /**
     * Up behaves as back, returning to the screen that opened this one.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
