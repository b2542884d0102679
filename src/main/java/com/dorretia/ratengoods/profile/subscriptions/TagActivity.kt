/*
 * Shows the page for one tag. The tag text comes from an intent extra or from the data URI's
 * "text" query parameter. It is shown in a TagPage fragment and used as the screen title. A
 * TagViewModel keeps the subscription state in isSubscribed. Each change to that state rebuilds
 * the options menu, which sets the subscription item's label and checked state. Selecting that
 * item asks the view model to toggle the subscription.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ATagBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class TagActivity : RngActivity() {

    companion object {

        private const val TAG_PAGE = "tag_page"

        private const val KEY_TAG = "key_tag"

        fun getIntent(context: Context, tag: String): Intent {
            return Intent(context, TagActivity::class.java).putExtra(KEY_TAG, tag)
        }
    }

    override val rootCategory = null

    private val vmTag by lazy {
        ViewModelProvider(this).get(TagViewModel::class.java)
    }

    /**
     * The KEY_TAG extra wins when present. Otherwise the "text" query parameter of the data URI is
     * used, so a URI ending in ?text=shoes gives "shoes". If neither exists, or the value is null,
     * the tag falls back to "".
     */
    private val argTag by lazy {
        if (intent.hasExtra(KEY_TAG)) {
            intent.getStringExtra(KEY_TAG)
        } else {
            if (intent.data?.queryParameterNames?.contains("text") == true) {
                intent.data?.getQueryParameter("text")
            } else {
                null
            }
        } ?: ""
    }

    /**
     * Inflated against contextContainer but not attached to it; setContentView in onCreate does
     * the attaching.
     */
    private val binding by lazy { ATagBinding.inflate(layoutInflater, contextContainer, false) }

    override val amplitudeScreenName = "Тэг"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment replaces whatever is in the tag_page container and is kept off the back
        // stack, so Back leaves the activity instead of removing the page.
        TagPage.getInstance(argTag).also {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.tag_page, it, TAG_PAGE)
                .disallowAddToBackStack()
                .commit()
            it.setMenuVisibility(true)
        }

        // Each isSubscribed change invalidates the menu, so onPrepareOptionsMenu runs again and
        // reads the new value.
        vmTag.isSubscribed.observe(this, Observer {
            invalidateOptionsMenu()
        })

        // The target is set only after the observer is registered, and with the same argTag used
        // for the fragment and the title.
        vmTag.setTarget(argTag)
        title = argTag
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.tag, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.tag_subscription)?.also { menuItem ->
            (vmTag.isSubscribed.value == true).also { isChecked ->
                menuItem.setTitle(getSubscriptionStateText(isChecked))
                menuItem.isChecked = isChecked
                // The chip action view swallows clicks, so route them back to the menu item
                (menuItem.actionView as? Chip)?.also { chip ->
                    chip.setOnClickListener { menu.performIdentifierAction(menuItem.itemId, 0) }
                    chip.isChecked = isChecked
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }

                R.id.tag_subscription -> {
                    // The click is consumed here; the menu reflects the change only when
                    // isSubscribed changes.
                    vmTag.toggleSubscription(binding.toolbar)
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }

    /**
     * The label names the action to take: a subscribed tag offers unsubscribe, and an unsubscribed
     * one offers subscribe.
     */
    private fun getSubscriptionStateText(isChecked: Boolean): Int =
            if (isChecked) R.string.tag_unsubscribe else R.string.tag_subscribe
}
