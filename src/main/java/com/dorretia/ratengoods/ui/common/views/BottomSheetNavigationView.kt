/*
 * Holds the navigation sheet's layout and binds a NavigationViewModel to it. The layout is
 * inflated when inflation from XML finishes or on the first setModel, whichever comes first, and
 * only while the view has no children of its own.
 */
package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.databinding.VBottomSheetNavigationBinding
import com.dorretia.ratengoods.navigation.NavigationViewModel

/**
 * The app's navigation as a bottom sheet (v_bottom_sheet_navigation): its buttons call the
 * NavigationViewModel given to setModel.
 */
class BottomSheetNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var binding: VBottomSheetNavigationBinding? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A view declared with children in XML keeps them and gets no binding, so setModel then
        // does nothing.
        if (childCount == 0) binding = VBottomSheetNavigationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setModel(model: NavigationViewModel) {
        // Covers a view made in code, where onFinishInflate is never called.
        if (binding == null && childCount == 0) binding = VBottomSheetNavigationBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.let {
            it.model = model
            (context as? LifecycleOwner)?.let { owner -> it.lifecycleOwner = owner }
            // Applies the bindings now instead of on the next frame.
            it.executePendingBindings()
        }
    }
}
