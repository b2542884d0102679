package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The AppCompatTextView that the screens' layouts name; it adds nothing to its base.
 */
class AdaptableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
