/*
 * Hosts one ContentPage for a feed entry type. getIntent passes the title and the type's ordinal,
 * and onCreate turns the ordinal back into the type and adds the page once.
 */
package com.dorretia.ratengoods.main.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * The whole list behind a feed block ("read all"): the featured content, or else all reviews.
 */
class ContentActivity : RngActivity() {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_TYPE = "extra_type"
        private const val TAG_PAGE = "content_page"

        fun getIntent(context: Context, title: CharSequence?, type: FeedEntry.Type): Intent =
            Intent(context, ContentActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_TYPE, type.ordinal)
    }

    override val rootCategory: Int? = null
    override val amplitudeScreenName = "Контент"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_content)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getCharSequenceExtra(EXTRA_TITLE)
        // After recreation the fragment manager restores the tagged page, so a new one is added
        // only when none is found.
        if (supportFragmentManager.findFragmentByTag(TAG_PAGE) == null) {
            // An ordinal outside the enum, say 99, falls back to UNKNOWN; a missing extra reads as
            // 0, the first constant.
            val type = FeedEntry.Type.values().getOrElse(intent.getIntExtra(EXTRA_TYPE, 0)) { FeedEntry.Type.UNKNOWN }
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_page, ContentPage.getInstance(type), TAG_PAGE)
                .commit()
        }
    }

    /**
     * Up goes back to whatever screen opened this one.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
