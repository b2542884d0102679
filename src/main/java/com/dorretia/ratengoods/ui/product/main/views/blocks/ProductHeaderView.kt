/*
 * Hosts the product header layout through data binding, ties it to a ProductViewModel, and also
 * tints the divider from the model's rate color.
 */
package com.dorretia.ratengoods.ui.product.main.views.blocks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VProductHeaderBinding
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel

class ProductHeaderView(context: Context?, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The binding inflates and attaches the layout at construction, so bind can be called right
     * away.
     */
    private val headerBinding: VProductHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v_product_header, this, true)

    fun bind(productViewModel: ProductViewModel,
             lifecycleOwner: LifecycleOwner) {
        headerBinding.model = productViewModel
        // The lifecycle owner lets binding expressions follow the model's LiveData.
        headerBinding.lifecycleOwner = lifecycleOwner

        // Each emitted rate color repaints the divider while the owner is active; null values are
        // skipped.
        productViewModel.rateColor.observe(lifecycleOwner, Observer {
            // Цвета рейтинга
            it?.run {
                findViewById<View>(R.id.divider)!!.setBackgroundColor(this)
            }
        })
    }
}
