package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The LinearLayout that the screens' layouts name; it adds nothing to its base.
 */
class AdaptableLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
