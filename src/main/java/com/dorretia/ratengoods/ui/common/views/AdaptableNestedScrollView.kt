package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The NestedScrollView that the screens' layouts name; it adds nothing to its base.
 */
class AdaptableNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs)
