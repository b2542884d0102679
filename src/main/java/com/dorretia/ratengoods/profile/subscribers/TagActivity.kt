/*
 * Displays one tag in a screen that hosts a TagPage fragment and offers a toolbar toggle to
 * subscribe to or unsubscribe from that tag. The tag string comes from the intent extra set by
 * getIntent and is passed to both the fragment and TagViewModel. When the view model's
 * isSubscribed value changes, subscriptionCallback calls invalidateOptionsMenu, so
 * onPrepareOptionsMenu runs again and sets the item's checked state, icon and title. The callback
 * is added in onCreate and removed in onDestroy.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class TagActivity: RngActivity() {

    /**
     * Read once, on first use; getStringExtra yields null when the intent lacks KEY_TAG.
     */
    private val argTag by lazy { intent.getStringExtra(KEY_TAG) }

    private val vmTag by lazy {
        ViewModelProviders.of(this).get(TagViewModel::class.java)
    }

    /**
     * Ignores which property changed: every change rebuilds the menu state, because
     * invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again.
     */
    private val subscriptionCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.a_tag)
        this.setSupportActionBar(this.findViewById(R.id.toolbar))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is never put on the back stack, so back or up closes the activity instead
        // of removing the page.
        this.supportFragmentManager.beginTransaction()
                .replace(
                        R.id.tag_page,
                        TagPage.getInstance(argTag),
                        TAG_PAGE
                )
                .disallowAddToBackStack()
                .commit()

        // Refresh the subscription menu item whenever the subscription state changes
        vmTag.isSubscribed().addOnPropertyChangedCallback(subscriptionCallback)
        // The callback is already registered here, so the menu also updates for any subscription
        // change that follows setTarget.
        vmTag.setTarget(argTag)

        title = argTag
    }

    override fun getRootCategory(): Int? {
        return null
    }

    override fun onDestroy() {
        // Removed before super because the view model can outlive this activity and would
        // otherwise keep a reference to it.
        vmTag.isSubscribed().removeOnPropertyChangedCallback(subscriptionCallback)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.tag, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * For example, when isSubscribed is true the item is checked and shows the unsubscribe icon
     * and text; when false it shows the subscribe ones.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.tag_subscription)?.also {
            val isSubscribed = vmTag.isSubscribed().get()
            it.isChecked = isSubscribed
            it.setIcon(getSubscriptionStateDrawable(isSubscribed))
            it.setTitle(getSubscriptionStateText(isSubscribed))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.tag_subscription -> {
                vmTag.toggleSubscription(this.findViewById<Toolbar>(R.id.toolbar))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @DrawableRes
    private fun getSubscriptionStateDrawable(isChecked: Boolean): Int {
        // The icon shows the action a tap performs, so a subscribed state gets the unsubscribe
        // icon.
        return if (isChecked) R.drawable.ic_toolbar_tag_unsubscribe else R.drawable.ic_toolbar_tag_subscribe
    }

    @StringRes
    private fun getSubscriptionStateText(isChecked: Boolean): Int {
        return if (isChecked) R.string.tag_unsubscribe else R.string.tag_subscribe
    }

    companion object {

        private const val KEY_TAG = "key_tag"

        private const val TAG_PAGE = "tag_page"

        /**
         * Builds the intent that puts the tag under KEY_TAG for argTag to read.
         */
        fun getIntent(context: Context, tag: String): Intent {
            return Intent(context, TagActivity::class.java)
                    .putExtra(KEY_TAG, tag)
        }

    }

}
