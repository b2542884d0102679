package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The ScrollView that the screens' layouts name; it adds nothing to its base.
 */
class AdaptableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs)
