/*
 * Lets the user pick another user by searching. Each text change in the toolbar's search view is
 * posted to the view model's query. The adapter's click callback returns the chosen user to the
 * calling activity as a result extra and then finishes. The search view is set up whenever the
 * options menu is prepared, and the second search item is hidden. Bottom navigation stays visible
 * but locked while this screen is open.
 */
package com.dorretia.ratengoods.ui.joys

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivitySearchUserBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.joys.adapter.UserSearchRecyclerAdapter
import com.dorretia.ratengoods.ui.joys.viewmodel.SearchUserViewModel

class SearchUserActivity : RngActivity(), SearchView.OnQueryTextListener {

    override val rootCategory: Int? = null

    companion object {
        /**
         * Key under which the chosen user is put into the result Intent; callers read the result
         * with the same key.
         */
        const val EXTRA_USER = "user"
    }

    /**
     * Inflated into contextContainer without attaching; the first access happens in
     * setContentView.
     */
    private val binding: ActivitySearchUserBinding by lazy {
        ActivitySearchUserBinding.inflate(layoutInflater, contextContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(lock = true, hide = false)

        setContentView(binding.root)

        binding.model = ViewModelProvider(this).get(SearchUserViewModel::class.java)

        binding.model?.let {
            // The clicked user is cast to Parcelable, so the item type must implement it or the
            // cast throws.
            it.adapter = UserSearchRecyclerAdapter(this) { user ->
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_USER, user as Parcelable))
                finish()
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_search)?.let {
            it.isVisible = true
            initSearchView(it)
        }

        menu?.findItem(R.id.action_search_new)?.let {
            it.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    private lateinit var searchView: SearchView
    /**
     * Runs on every menu preparation, so the searchView field is reassigned each time.
     */
    protected fun initSearchView(searchItem: MenuItem) {
        searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(this@SearchUserActivity)
        searchView.queryHint = getString(R.string.transaction_user_search_hint)

        val transition = LayoutTransition()
        transition.setDuration(600)
        val container = searchView.findViewById<LinearLayout>(androidx.appcompat.R.id.search_bar)
        container.layoutTransition = transition


        // Posted so the toolbar has been laid out and its width is non-zero. With a width of 1080
        // px, disappearing children slide from 0 to 1080 and appearing ones slide from 1080 back
        // to 0.
        searchView.post {
            // Adding animation transition:
            val slideTransition = LayoutTransition()
            slideTransition.setDuration(600)
            slideTransition.setAnimator(
                LayoutTransition.DISAPPEARING,
                ObjectAnimator.ofFloat(
                    null, "translationX",
                    0f, binding.toolbar.width.toFloat()
                )
            )
            slideTransition.setAnimator(
                LayoutTransition.APPEARING,
                ObjectAnimator.ofFloat(
                    null, "translationX",
                    binding.toolbar.width.toFloat(), 0f
                )
            )
            // Expects the toolbar's last child to be a ViewGroup; otherwise the cast throws.
            val container =
                binding.toolbar.getChildAt(binding.toolbar.childCount - 1) as ViewGroup
            container.layoutTransition = slideTransition
        }

        searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
            .setBackgroundColor(Color.TRANSPARENT)

        // Expanding and de-iconifying opens the text field at once, so typing can start without a
        // tap.
        searchItem.expandActionView()
        searchView.isIconified = false
        searchView.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // Reads the theme's highlight colour for the close button tint, falling back to black; the
        // array is recycled in every case.
        val array = obtainStyledAttributes(intArrayOf(android.R.attr.textColorHighlight))
        var textColorHighlight: Int = Color.BLACK
        try {
            textColorHighlight = array.getColor(0, Color.BLACK)
        } catch (ex: Exception) {
        } finally {
            array.recycle()
        }

        with(searchView.findViewById<AppCompatImageView>(androidx.appcompat.R.id.search_close_btn)) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(textColorHighlight))
            setOnClickListener {
                // Clears the text without submitting; the change still reaches onQueryTextChange,
                // resetting the model's query.
                searchView.setQuery("", false)
            }
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // postValue delivers on the main thread later; if several posts arrive before delivery,
        // only the latest value is kept.
        binding.model?.query?.postValue(newText)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            // No result is set on this path, so the caller receives the default cancelled result.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView; results already follow each
        // text change.
        return false
    }
}
