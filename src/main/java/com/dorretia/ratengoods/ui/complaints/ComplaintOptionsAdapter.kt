/*
 * Supplies a fixed list of five complaint choices to a RecyclerView inside a bottom sheet. A tap
 * sends the chosen complaint for the product shown by the hosting activity. Each row is inflated
 * from one layout and bound with the option's title and left icon. On a tap, the activity is
 * resolved from the row's context and the ProductViewModel scoped to it is read. When its entity
 * yields a product, the option's title, hint and analytics label and the product's id and gtin go
 * to ActivityComplain.sendFeedBack, and then the sheet is dismissed.
 */
package com.dorretia.ratengoods.ui.complaints

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView
import java.lang.ref.WeakReference

class ComplaintOptionsAdapter(dialog: Dialog) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val options = ArrayList<ComplaintOption>(5)

    /**
     * The dialog is held weakly so the adapter does not keep it alive; if it has been collected or
     * is not a BottomSheetDialog, a tap does nothing.
     */
    private val dialog: WeakReference<Dialog> = WeakReference(dialog)

    /**
     * Insertion order here is the order the rows appear in. Each entry pairs an icon, a title
     * string, a hint string and an analytics label.
     */
    init {
        options.add(ComplaintOption(
                R.drawable.ic_complain_option_shop,
                R.string.complain_option_shop,
                R.string.complain_option_shop_hint,
                "Жалоба на Магазин")
        )
        options.add(ComplaintOption(
                R.drawable.ic_complain_option_manufacturer,
                R.string.complain_option_manufacturer,
                R.string.complain_option_manufacturer_hint,
                "Жалоба на Производителя")
        )
        options.add(ComplaintOption(
                R.drawable.ic_complain_option_description,
                R.string.complain_option_description,
                R.string.complain_option_description_hint,
                "Жалоба на Описание товара")
        )
        options.add(ComplaintOption(
                R.drawable.ic_complain_option_name,
                R.string.complain_option_name,
                R.string.complain_option_name_hint,
                "Жалоба на Название товара")
        )
        options.add(ComplaintOption(
                R.drawable.placeholder_logo_padded_small,
                R.string.complain_option_rng,
                R.string.complain_option_rng_hint,
                "Жалоба на Rate&Goods")
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.i_complain_option, parent, false)
        // The anonymous holder caches no views, so onBindViewHolder looks up the text view on
        // every bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        val textView = holder.itemView.findViewById<VectorCompatTextView>(R.id.complain_option)
        // If the row has no view with that id, text and icon are skipped, but the click listener
        // is still set.
        textView?.run {
            this.text = this.context.getString(option.title)
            this.setDrawableLeft(option.icon)
        }
        // The tap is ignored unless the row's context resolves to an XProductActivity, because the
        // product comes from that activity's view model.
        holder.itemView.setOnClickListener {
            (dialog.get() as? BottomSheetDialog)?.also { bsd ->
                (Utils.getRngActivity(it.context) as? XProductActivity)?.also { fa ->
                    val productModel = ViewModelProvider(fa)[ProductViewModel::class.java]
                    // The sheet is dismissed inside the callback, so it stays open until the
                    // entity delivers a product; the literal 1 is passed to sendFeedBack
                    // unchanged.
                    productModel.entity.observeOnce(fa) { product ->
                        ActivityComplain.sendFeedBack(
                                fa,
                                option.title,
                                option.hint,
                                1,
                                product.id,
                                product.gtin,
                                option.analyticsLabel
                        )
                        bsd.dismiss()
                    }
                }
            }
        }
    }

    /**
     * The count is always five, since options is filled only in init.
     */
    override fun getItemCount(): Int = options.size
}
