/*
 * Wraps the feed adapter with a header whose view holder is built by a factory lambda passed to
 * the base class. The lambda inflates the header layout through data binding, ties it to the given
 * lifecycle owner, and attaches the stories adapter with a spacing decoration. It then creates a
 * HeaderViewHolder over the root view and stores it as the binding's model.
 */
package com.dorretia.ratengoods.main.feed

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VXfeedHeaderBinding
import com.dorretia.ratengoods.main.HeaderViewHolder
import com.dorretia.ratengoods.main.stories.StoriesAdapter
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

class FeedItemsWrapperAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val analyticsCategory: String,
    private val storiesAdapter: StoriesAdapter,
    feedAdapter: RecyclerView.Adapter<in RecyclerView.ViewHolder>
) : HeaderWrapperAdapter<RecyclerView.ViewHolder>(
    feedAdapter,
    { parent ->
        (DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.v_xfeed_header,
            parent,
            false
        ) as VXfeedHeaderBinding).apply {
            // Needed so LiveData used in the layout's binding expressions updates with the owner's
            // lifecycle.
            setLifecycleOwner(lifecycleOwner)
            stories.adapter = storiesAdapter
            stories.addItemDecoration(SpacingDecoration(parent.context, 8, false))
        }.run {
            HeaderViewHolder(
                analyticsCategory,
                root
            ).also { holder ->
                model = holder
            }
        }
    }
)
