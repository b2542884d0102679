/*
 * Fragment page that inflates the shop product layout through data binding and returns its root as
 * the page view. It holds no other state or logic.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorretia.ratengoods.databinding.FShopProductBinding
import com.dorretia.ratengoods.tools.utils.AutoClearedDataBinding

class ShopProductPage : Fragment() {

    private var binding by AutoClearedDataBinding<FShopProductBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FShopProductBinding.inflate(inflater, container, false)
        return binding.root
    }

}
