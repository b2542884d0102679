/*
 * Shows paged shop prices and fills in each row's user name asynchronously. DiffUtil treats two
 * prices as the same entry when shop id, product, user and time match, and as unchanged when the
 * price value, price code and sale agree. Binding sets the price at once, then requests the user
 * context on an IO thread. On the main thread it writes the name and a click that opens the
 * profile. The request stays in the holder until onViewRecycled disposes it.
 */
package com.dorretia.ratengoods.ui.product.main.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.databinding.IShopPriceBinding
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.profile.XProfileActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShopPricesAdapter : PagedListAdapter<ShopClient.ShopPrice, ShopPriceHolder>(
    object : DiffUtil.ItemCallback<ShopClient.ShopPrice>() {
        /**
         * Two null times count as equal, while a null time against a set time counts as different.
         */
        override fun areItemsTheSame(
            oldItem: ShopClient.ShopPrice,
            newItem: ShopClient.ShopPrice
        ): Boolean =
            oldItem.shop.id == newItem.shop.id && oldItem.product == newItem.product && oldItem.user == newItem.user
                    && ((oldItem.time == null && newItem.time == null)
                    || (oldItem.time != null && newItem.time != null && oldItem.time.isEqual(newItem.time)))

        override fun areContentsTheSame(
            oldItem: ShopClient.ShopPrice,
            newItem: ShopClient.ShopPrice
        ): Boolean {
            return oldItem.price.value == newItem.price.value && oldItem.price.code == newItem.price.code
                    && oldItem.sale == newItem.sale
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopPriceHolder =
        ShopPriceHolder(
            IShopPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )

    override fun onBindViewHolder(holder: ShopPriceHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<IShopPriceBinding>(holder.itemView)
        binding?.shopPrice = getItem(position)
        // Clears a click left from an earlier binding, so the row stays inert until this user has
        // loaded.
        binding?.root?.setOnClickListener(null)

        // A missing binding or a null user falls back to user 0. On failure the error is printed
        // and sent to Crashlytics, and the name is not updated.
        holder.userNameSubscription = UserClient
            .requestUserContext(binding?.shopPrice?.user ?: 0L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userContext ->
                    binding?.userName = userContext.name
                    binding?.root?.setOnClickListener {
                        XProfileActivity.showUserProfile(binding.root.context, userContext.userId)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
    }

    override fun onViewRecycled(holder: ShopPriceHolder) {
        // Prevents a late result from writing a name or click onto a view that now shows another
        // price.
        holder.userNameSubscription?.dispose()
    }

}
