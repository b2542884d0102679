/*
 * A country picker that is given the current country id and returns the chosen one. It loads
 * countries from the user service, puts a "not selected" entry with id 0 at the top, and lists
 * them with the current id marked. The toolbar search view sends its query to the adapter as a
 * prefix filter. Setting either the items or the filter rebuilds the visible list. Tapping a row
 * sets RESULT_OK with that UserCountry under RESULT_COUNTRY and closes the screen.
 */
package com.dorretia.ratengoods.ui.profile.activities.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityXcountryChoiceBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserCountry
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.views.SearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class XCountryChoiceActivity : RngActivity() {

    companion object {
        const val RESULT_COUNTRY = "country"

        private const val ARG_COUNTRY_ID = "country_id"
        private const val ARG_COUNTRY_NAME = "country_name"

        /**
         * The picked country is not returned from here. It comes back later through setResult,
         * under the RESULT_COUNTRY key.
         */
        fun getStartIntent(context: Context, countryId: Int): Intent {
            return Intent(context, XCountryChoiceActivity::class.java).putExtra(ARG_COUNTRY_ID, countryId)
        }
    }

    override val rootCategory: Nothing? = null

    val adapter = CountriesAdapter()
    /**
     * If the extras or the key are missing, this is 0, the same id as the prepended "not selected"
     * entry. So that entry is then shown as selected.
     */
    private val countryId: Int by lazy { (intent.extras?.getInt(ARG_COUNTRY_ID) ?: 0) }
    /**
     * The binding is inflated against contextContainer but not attached to it. It only becomes the
     * content view through setContentView in onCreate.
     */
    private val binding by lazy { ActivityXcountryChoiceBinding.inflate(layoutInflater, contextContainer, false) }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // selectedId is set before the request returns. Until items arrive, getItemCount is 0 and
        // the list stays empty.
        adapter.selectedId = countryId
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(this)
        UserClient.getService().countries
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = Utils::networkError, onSuccess = {
                    val arrayList = ArrayList(it)
                    // Leading entry that stands for "no country selected"
                    arrayList.add(0, UserCountry().apply {
                        // Id 0 matches the default countryId, so this row is the one marked when
                        // no country was passed in.
                        id = 0
                        name = getString(R.string.profile_edit_choose_country_not_selected)
                    })
                    adapter.items = arrayList
                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.profile_choice, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu).also {
            (menu?.findItem(R.id.action_search)?.actionView as? SearchView)?.also {
                it.searchThreshold = 1
                // Each query replaces adapter.filter, which filters the full list again instead of
                // the previous result.
                it.searchQueryListener = {
                    adapter.filter = it
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    class CountriesAdapter : RecyclerView.Adapter<CountryHolder>() {

        /**
         * This holds the rows actually shown. Every assignment redraws the whole list.
         */
        private var filteredItems: List<UserCountry>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var items: List<UserCountry>? = null
            set(value) {
                field = value
                applyFilter()
            }

        var filter: String? = null
            set(value) {
                field = value
                applyFilter()
            }

        var selectedId: Int = 0

        private fun applyFilter() {
            // The match is a case-insensitive prefix test. For example, the filter "ge" keeps
            // "Germany" but drops "Algeria". Rows with a null name are dropped whenever a filter
            // is set. A null filter shows all items.
            filteredItems = items?.let { items ->
                filter?.let { filter ->
                    items.filter { it.name?.startsWith(filter, true) == true }
                } ?: items
            }
        }

        override fun getItemCount(): Int {
            return filteredItems?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.i_profile_choice, parent, false)
            return CountryHolder(view)
        }

        override fun onBindViewHolder(holder: CountryHolder, position: Int) {
            holder.itemView.apply {
                val text = findViewById<TextView>(R.id.text)
                val selected = findViewById<View>(R.id.selected)

                val country = filteredItems?.get(position)
                text?.text = country?.name
                // The check mark appears only on the row whose id equals selectedId.
                selected?.visibility = if (country != null && selectedId == country.id)
                    View.VISIBLE else View.GONE

                // The row's country is captured when the row is bound. The result is set on, and
                // finish is called for, the activity that Utils.getRngActivity returns for the
                // row's context.
                setSingleClickListener { view ->
                    Utils.getRngActivity(view.context)?.apply {
                        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_COUNTRY, country))
                    }
                    Utils.getRngActivity(view.context)?.finish()
                }
            }
        }
    }

    class CountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
