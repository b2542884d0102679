/*
 * Wraps the feed adapter with a header built from the actions binding, showing stories and a
 * balance line. Each header creation refreshes the shared BalanceLiveData, hands it to the
 * binding, and observes it on the lifecycle owner to write the formatted balance into the profit
 * text. The NewHeaderViewHolder receives the whole binding rather than its root and becomes the
 * binding's model.
 */
package com.dorretia.ratengoods.main.feed

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FNewActionsBinding
import com.dorretia.ratengoods.main.fragments.NewHeaderViewHolder
import com.dorretia.ratengoods.main.stories.NewStoriesAdapter
import com.dorretia.ratengoods.tools.BalanceLiveData
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

class NewFeedItemsWrapperAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val analyticsCategory: String,
    private val storiesAdapter: NewStoriesAdapter,
    feedAdapter: RecyclerView.Adapter<in RecyclerView.ViewHolder>
) : HeaderWrapperAdapter<RecyclerView.ViewHolder>(
    feedAdapter,
    { parent ->
        FNewActionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            setLifecycleOwner(lifecycleOwner)
            // apply returns BalanceLiveData itself, so the binding variable and the observer below
            // share the same object.
            balance = BalanceLiveData.apply {
                update()

                observe(lifecycleOwner, Observer { balance ->
                    budgetHeaderItem.profitTextSecondary.text =
                        root.context.getString(R.string.profit_header).format(balance.toString())
                })
            }

            stories.adapter = storiesAdapter
            stories.addItemDecoration(SpacingDecoration(parent.context, 8, false))
        }.run {
            NewHeaderViewHolder(
                analyticsCategory,
                this
            ).also { holder ->
                model = holder
            }
        }
    }
)
