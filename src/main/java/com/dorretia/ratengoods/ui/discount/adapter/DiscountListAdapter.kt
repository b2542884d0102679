/*
 * Shows the discount cards from the local database in a RecyclerView and reloads them whenever the
 * activity-scoped search view model publishes a new query. search swaps the LiveData source, and
 * its observer recomputes favoriteCount, the length of the leading run of favorite cards. When
 * that count is odd, one blank spacer item is placed right after the favorites, so every adapter
 * position is shifted through getItemPosition before the card list is indexed. Tapping a card
 * opens its detail screen, and its menu button opens an action sheet only while online.
 */
package com.dorretia.ratengoods.ui.discount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ItemDiscountCardBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.viewmodel.SearchViewModel
import com.dorretia.ratengoods.ui.discount.DiscountListBottomSheetFragment
import com.dorretia.ratengoods.ui.discount.activity.DiscountCardActivity
import com.dorretia.ratengoods.ui.discount.model.DiscountCardFactory

class DiscountListAdapter constructor(val activity: AppCompatActivity) :
    RecyclerView.Adapter<DiscountListAdapter.DiscountHolder>() {

    companion object {
        const val TYPE_CARD = 0
        /**
         * View type for the blank spacer, one above TYPE_CARD.
         */
        const val TYPE_SPACE = TYPE_CARD + 1
    }

    class DiscountHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Scoped to the activity, so any component of the same activity that gets this view model
     * shares its search query.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(activity).get(SearchViewModel::class.java)
    }
    /**
     * Replaced on every search call and observed with the activity as lifecycle owner.
     */
    lateinit var cards: LiveData<List<DiscountClient.DiscountCard>>
    /**
     * Count of favorites at the start of the list; an odd value adds one spacer item after them.
     */
    var favoriteCount = 0
    var isSearching = false

    init {
        setHasStableIds(true)
        searchViewModel.search.observe(activity) {
            search(it)
        }
        // Loads the unfiltered list during construction, so cards is already initialized when the
        // RecyclerView first asks for the count, ids or bindings.
        search(null)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with favoriteCount 3, position 3 is the spacer and positions 4 and up hold
        // cards 3 and up.
        if (favoriteCount % 2 == 1 && position == favoriteCount) {
            return TYPE_SPACE
        }
        return TYPE_CARD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountHolder {
        return if (viewType == TYPE_CARD) {
            DiscountHolder(ItemDiscountCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
                .root
            )
        } else {
            // A bare View has no data binding, and onBindViewHolder leaves it alone because of its
            // view type.
            DiscountHolder(View(parent.context))
        }
    }

    override fun getItemId(position: Int): Long {
        if (favoriteCount % 2 == 1 && position == favoriteCount) {
            return 0
        }
        // Returns id 0 while the list has not loaded yet.
        return cards.value?.get(getItemPosition(position))?.id ?: 0
    }

    override fun getItemCount(): Int {
        // Example: 5 cards with 3 favorites gives 6 items, counting the spacer.
        var i = cards.value?.size ?: 0
        if (favoriteCount % 2 == 1) {
            i++
        }
        return i
    }

    override fun onBindViewHolder(holder: DiscountHolder, position: Int) {
        // For the spacer position the shifted index points at the last favorite, so only the
        // view-type check keeps the spacer from being bound.
        val card = cards.value?.get(getItemPosition(position))
        if (getItemViewType(position) == TYPE_CARD && card != null) {
            val binding = DataBindingUtil.getBinding<ItemDiscountCardBinding>(holder.itemView)
            binding?.card = card
            binding?.root?.setOnClickListener {
                AnalyticsUtils.logEvent(
                    "\u041c\u043e\u0438 \u043a\u0430\u0440\u0442\u044b",
                    "\u041a\u043b\u0438\u043a \u043d\u0430 \u043a\u0430\u0440\u0442\u0443",
                    card.title
                )
                binding.root.context.startActivity(
                    DiscountCardActivity.getIntentFromList(binding.root.context,
                        DiscountCardFactory.create(card).build()
                    )
                )
            }
            binding?.more?.setOnClickListener {
                // Offline taps only show a short toast, and no analytics event is logged.
                if (Utils.isOnline()) {
                    AnalyticsUtils.logEvent(
                        "\u041c\u043e\u0438 \u043a\u0430\u0440\u0442\u044b",
                        "\u041c\u0435\u043d\u044e \u043a\u0430\u0440\u0442\u044b",
                        null
                    )
                    DiscountListBottomSheetFragment.newInstance(card).show(
                        activity.supportFragmentManager, "actions"
                    )
                } else {
                    Toast.makeText(activity,
                        R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun search(query: String?) {
        // An empty query is not treated as searching, but because it is not null it still goes to
        // the filtered getCards(query) overload.
        isSearching = !query.isNullOrEmpty()
        if (this::cards.isInitialized) {
            // Detaches the previous source, so its later updates can no longer refresh the adapter
            // or overwrite favoriteCount.
            cards.removeObservers(activity)
        }
        cards = if (query != null) {
            DB.getInstance().discount().getCards(query)
        } else {
            DB.getInstance().discount().getCards()
        }
        cards.observe(activity) {
            notifyDataSetChanged()
            // Favorites come first; when every card is a favorite, the whole list counts
            favoriteCount = it?.indexOfFirst { item -> !item.favorite }?.takeIf { index -> index >= 0 }
                ?: it?.size ?: 0
        }
    }

    fun getItemPosition(listPosition: Int): Int {
        var i = listPosition
        // Example: with favoriteCount 3, list position 4 maps to card index 3; positions below 3
        // map to themselves.
        if (favoriteCount % 2 == 1 && listPosition >= favoriteCount) {
            i--
        }
        return i
    }

}
