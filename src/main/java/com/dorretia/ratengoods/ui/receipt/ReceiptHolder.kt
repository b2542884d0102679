/*
 * Holds the ViewHolder types of the receipt list; being sealed lets an adapter tell the row kinds
 * apart exhaustively. The search-result holder binds one receipt header: a round shop-name image
 * loaded through Glide, the amount rounded to cents, and a nested list of matched items. Clicks on
 * the row or on a nested item are routed to ReceiptSearchBindings.showReceipt. The dayTop,
 * dayBottom and dateTime fields are plain mutable state not read here, so they are only meaningful
 * if the code that creates or binds these holders sets them.
 */
package com.dorretia.ratengoods.ui.receipt

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IReceiptSearchResultBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchBindings
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchItemAdapter
import com.dorretia.ratengoods.tools.utils.formatReceiptAmount
import java.math.RoundingMode
import java.time.LocalDateTime

sealed class ReceiptHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class ReceiptSearchItemViewHolder(private val binding: IReceiptSearchResultBinding) :
        ReceiptHolder(binding.root) {

        var dayTop = false
        var dayBottom = false
        var dateTime: LocalDateTime? = null

        fun bind(model: ReceiptClient.ReceiptHeader, bindings: ReceiptSearchBindings) {
            binding.apply {
                val context = itemView.context
                // The !! throws if the font cannot be loaded, so font is non-null afterwards and
                // the placeholder below always receives a RetailDrawable.
                val font = ResourcesCompat.getFont(
                    itemView.context,
                    (R.font.roboto_regular)
                )!!

                // Clearing first cancels any request left from a previous row when this view is
                // recycled, so an old image cannot land in this row.
                GlideApp.with(itemView).clear(image)
                GlideApp.with(itemView)
                    .load(RetailDrawable(null, model.shopNameShort, font))
                    .placeholder(
                        font?.let {
                            RetailDrawable(
                                null,
                                model.shopNameShort,
                                it
                            )
                        }
                    )
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .transform(CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image)

                shopName.text = model.shopNameShort
                // The amount is rounded half-up to two decimals before formatting, for example
                // 12.345 becomes 12.35 and 12.344 becomes 12.34.
                receiptSum.text = formatReceiptAmount(
                    context,
                    model.amount.setScale(2, RoundingMode.HALF_UP),
                    colorSecondary = ContextCompat.getColor(context, R.color.xpalette_text_primary)
                )

                // Each matched index selects the receipt line item at that position and the
                // matched product at the same position in matching; the Triple keeps the item, the
                // product, which may be null, and the original index value. An entry is dropped
                // when the receipt chain down to items is null, and a null matchedItems yields an
                // empty list.
                val matchedItems = model.matchedItems?.mapNotNull {
                    val index = it.toInt()
                    model.receipt?.document?.receipt?.items?.get(index)?.let { item ->
                        Triple(
                            item,
                            model.matching?.get(index)?.product,
                            it
                        )
                    }
                } ?: listOf()

                // Tapping an item in the nested list opens this receipt focused on that item.
                val adapter = ReceiptSearchItemAdapter {
                    bindings.showReceipt(model, it)
                }

                adapter.setItems(matchedItems)
                // Tapping the row itself opens the receipt at its first matched item, or with null
                // when nothing matched.
                container.setOnClickListener {
                    bindings.showReceipt(model, matchedItems.firstOrNull()?.first)
                }

                // A fresh adapter is attached on every bind, so the nested list never keeps items
                // from a previously bound receipt.
                this.products.adapter = adapter
            }
        }
    }

    class ItemHolder(itemView: View) : ReceiptHolder(itemView) {
        var dayTop = false
        var dayBottom = false
        var dateTime: LocalDateTime? = null
    }

    /**
     * Unlike the other two holders it carries no dateTime, only the two day flags.
     */
    class AggregationHolder(itemView: View) : ReceiptHolder(itemView) {
        var dayTop = false
        var dayBottom = false
    }
}
